/*
 * Collects a reason and cancels the work order whose id arrives as the "param_1" intent extra.
 * initView sets up the input watcher and observes the LiveData that ServiceViewModel.cancelOrder
 * returns. onClick stores the trimmed reason and calls refresh on the view model. Once a success
 * or empty result arrives, the screen closes with RESULT_OK.
 */
package com.velnevia.apartment.butler.ui.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Editable
import android.view.View
import app.databinding.FormBinding
import app.region.SimpleTextWatcher
import app.ui.base.BaseToolbarActivity
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.viewmodel.ServiceViewModel

class WorkOrderRevokeActivity : BaseToolbarActivity<FormBinding>() {
    private lateinit var viewModel: ServiceViewModel

    override fun getLayoutId() = R.layout.activity_work_order_revoke

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.handler = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mBinding.textLengthTv.text = String.format("%d/100", s.length)
                // Trimming means input of only spaces still counts toward the counter, for example
                // "3/100", but leaves the button disabled.
                mBinding.okBtn.isEnabled = s.trim().isNotEmpty()
            }
        }

        val id = intent.getStringExtra("param_1")

        viewModel = ViewModelProviders.of(this).get(ServiceViewModel::class.java)
        viewModel.cancelOrder(id!!).observe(this, Observer {
            bindData(it, "正在提交...")
            // An empty result is treated as success too, so either one shows the toast and closes
            // the screen.
            if (it!!.isSuccess || it.isEmpty) {
                showToast("已关闭")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun getIgnoredTouchIds() = intArrayOf(R.id.input_et)

    fun onClick(v: View) {
        val reason = mBinding.inputEt.text.toString()
        // viewModel is a lateinit set in initView.
        viewModel.setReason(reason.trim())
        viewModel.refresh()
    }
}
