/*
 * Hosts a ContractBridgeFragment in fragment_container and switches it between residential and
 * business modes from the options menu. isResidential is shared state: the menu handler flips it
 * and showContractFragment passes it to each new fragment. Calling submitContract refreshes
 * ContractViewModel, and when the observed contractStatus turns out successful or empty,
 * WebActivity is opened.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.databinding.FrameLayoutBinding
import app.region.FragmentUtils
import app.ui.base.BaseToolbarActivity
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.ui.fragment.ContractBridgeFragment
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment
import com.velnevia.apartment.butler.viewmodel.ContractViewModel

class ContractActivity : BaseToolbarActivity<FrameLayoutBinding>() {

    private val viewModelLazy = lazy { ViewModelProviders.of(this).get(ContractViewModel::class.java) }
    private val contractViewModel by viewModelLazy

    /**
     * Null until onCreateOptionsMenu runs, which is why it is only touched through safe calls. It
     * is disabled there and only shows the current mode's title.
     */
    private var nowContractItem :MenuItem?=null
    /**
     * Starts true, so the fragment created in initView is residential.
     */
    private var isResidential = true
    /**
     * Setting the id and then calling refresh produces the contractStatus update observed in
     * initView.
     */
    fun  submitContract(contractId :String?) {
        contractViewModel.contractId = contractId
        contractViewModel.refresh()
    }
    private  var contractFragment =null as ContractBridgeFragment?
    fun showContractFragment() {
        // Each call builds a new fragment and replaces the old one under the tag contract_host.
        contractFragment = BaseFragment.newFragment(ContractBridgeFragment::class.java, isResidential) as ContractBridgeFragment
        FragmentUtils.replaceFragment(this, R.id.fragment_container, contractFragment, "contract_host")
    }

    /**
     * Does nothing before showContractFragment has created a fragment.
     */
    fun reloadContract() {
        if (null != contractFragment ) {
            contractFragment!!.refreshCurrentList()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu) :Boolean {
        menuInflater.inflate(R.menu.menu_contract,menu)

         nowContractItem = menu.findItem(R.id.action_now_contract)
        nowContractItem?.setEnabled(false);

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        when(itemId) {
            R.id.action_residential_contract -> {
                // The guard means choosing the mode already shown neither rebuilds the fragment
                // nor changes the title.
                if (!isResidential) {
                    nowContractItem?.setTitle("住房租赁")
                    isResidential = true

                    showContractFragment()
                }
            }
            R.id.action_business_contract  -> {
                if (isResidential) {
                    nowContractItem?.setTitle("商办租赁")
                    isResidential = false
                    showContractFragment()
                }
            }
            else -> {
            }

        }


        // Returns the superclass result even for the two items handled above.
        return super.onOptionsItemSelected(item)
    }
    override fun initView(bundle: Bundle?) {
        showContractFragment()


        contractViewModel.contractStatus.observe(this, Observer {
            bindData(it,"正在提交...")
            // Both success and empty go to WebActivity with request code 1006, passing it.data.
            if (it!!.isSuccess || it.isEmpty) {

                navigate(WebActivity::class.java,1006,it.data)
            }
        })

    }
    override fun getLayoutId() = R.layout.activity_contract
}
