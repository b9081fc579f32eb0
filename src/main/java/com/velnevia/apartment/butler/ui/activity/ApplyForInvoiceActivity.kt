/*
 * Collects invoice request details for a bill passed in the intent and submits them through
 * InvoiceViewModel. initView shows the personal form first. As the user changes radio groups, it
 * swaps child forms into contentLayout and purposeButton, and each swap replaces
 * viewModel.postBean through an InvoiceDetailBean factory that receives the current bean. Text
 * watchers on every form write trimmed input straight into whichever postBean is current, so the
 * bean, not the views, holds the entered data. onClick validates that bean, asks for confirmation
 * and calls viewModel.refresh(). The saveInvoice observer moves on to the status screen when a
 * result reports success or empty.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.RadioGroup
import app.databinding.InvoiceBinding
import app.databinding.InvoicePurposeBaseBinding
import app.databinding.ListItemBinding
import app.databinding.MultiSelectBaseBinding
import app.databinding.RadioStatusBinding
import app.dialog.ConfirmDialog
import app.region.SimpleTextWatcher
import app.ui.base.BaseToolbarActivity
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.InvoiceBean
import com.velnevia.apartment.butler.data.ao.InvoiceDetailBean
import com.velnevia.apartment.butler.viewmodel.InvoiceViewModel

class ApplyForInvoiceActivity : BaseToolbarActivity<InvoiceBinding>() {

    /**
     * Assigned only by the ViewModelProviders call in initView. The radio and text listeners
     * registered before that point read it only when they fire, so they must not fire until
     * initView has passed that call, or the lateinit access throws.
     */
    private lateinit var viewModel: InvoiceViewModel

    override fun getLayoutId(): Int = R.layout.activity_apply_for_invoice

    override fun initView(savedInstanceState: Bundle?) {
        // getParcelableExtra can return null. The binding accepts null, but the later bill!! makes
        // a missing "obj_1" extra throw a NullPointerException.
        val bill = intent.getParcelableExtra<InvoiceBean>("obj_1")
        mBinding.invoice = bill

        // The personal form is inflated directly at start-up, not through typeGroup's listener,
        // and attachToParent is true, so it is already inside contentLayout.
        val personalBinding = DataBindingUtil.inflate<RadioStatusBinding>(layoutInflater, R.layout.layout_apply_for_invoice_for_personal, mBinding.contentLayout, true).also {
            it.typeGroup.setOnCheckedChangeListener(InceptToggleListener(it))
        }
        bindPersonalListeners(personalBinding)

        // Each switch between company and person discards the current child views and rebuilds
        // them. Earlier values reach the new bean only through the factory call, and the freshly
        // inflated views are not filled from postBean here. Checked ids other than the two handled
        // leave contentLayout empty.
        mBinding.typeGroup.setOnCheckedChangeListener { _, checkedId ->
            mBinding.contentLayout.removeAllViews()
            if (checkedId == R.id.for_company_rb) {
                // postBean is replaced before inflating, so the watchers bound below write into
                // the new bean. fplx is not assigned on this path until a purpose is picked.
                viewModel.postBean = InvoiceDetailBean.forFirmNormal(viewModel.postBean)
                val firmBinding = DataBindingUtil.inflate<InvoicePurposeBaseBinding>(layoutInflater, R.layout.layout_apply_for_invoice_for_company, mBinding.contentLayout, true).also {
                    // The normal company sub-form is shown by default inside purposeButton,
                    // without going through purposeGroup's listener.
                    val companyNormalBinding = DataBindingUtil.inflate<ListItemBinding>(layoutInflater, R.layout.layout_apply_for_invoice_for_company_normal, it.purposeButton, true)
                    bindCompanyNormalListeners(companyNormalBinding)
                    it.purposeGroup.setOnCheckedChangeListener { _, purposeId ->
                        it.purposeButton.removeAllViews()
                        when (purposeId) {
                            // btn4 and for_dedicated share the dedicated layout and differ only in
                            // newIncpetLay visibility and fplx. btn4 gives fplx 1, the value
                            // onClick treats as special, while for_dedicated gives 4.
                            R.id.btn4 -> {
                                viewModel.postBean = InvoiceDetailBean.forFirmSpecial(viewModel.postBean)
                                val specialBinding = DataBindingUtil.inflate<MultiSelectBaseBinding>(layoutInflater, R.layout.layout_apply_for_invoice_for_company_dedicated, it.purposeButton, true).also { b ->
                                    b.newIncpetLay.setVisibility(View.VISIBLE)
                                }
                                // Must come after the factory call above replaced postBean;
                                // assigning it earlier would change the discarded bean.
                                viewModel.postBean.fplx = 1
                                bindCompanyDedicatedListeners(specialBinding)
                            }
                            R.id.for_dedicated -> {
                                viewModel.postBean = InvoiceDetailBean.forFirmSpecial(viewModel.postBean)
                                val specialBinding = DataBindingUtil.inflate<MultiSelectBaseBinding>(layoutInflater, R.layout.layout_apply_for_invoice_for_company_dedicated, it.purposeButton, true).also { b ->
                                    b.newIncpetLay.setVisibility(View.GONE)
                                }
                                viewModel.postBean.fplx = 4
                                bindCompanyDedicatedListeners(specialBinding)
                            }
                            R.id.for_normal -> {
                                viewModel.postBean = InvoiceDetailBean.forFirmNormal(viewModel.postBean)
                                val normalBinding = DataBindingUtil.inflate<ListItemBinding>(layoutInflater, R.layout.layout_apply_for_invoice_for_company_normal, it.purposeButton, true)
                                // With fplx 3, onClick checks the title, tax number and phone for
                                // this company form, but not address or bank fields.
                                viewModel.postBean.fplx = 3
                                bindCompanyNormalListeners(normalBinding)
                            }

                            else -> {
                            }
                        }
                    }
                }
            } else if (checkedId == R.id.for_person_rb) {
                viewModel.postBean = InvoiceDetailBean.forPersonal(viewModel.postBean)
                val personal = DataBindingUtil.inflate<RadioStatusBinding>(layoutInflater, R.layout.layout_apply_for_invoice_for_personal, mBinding.contentLayout, true).also {
                    bindPersonalListeners(it)
                    it.typeGroup.setOnCheckedChangeListener(InceptToggleListener(it))
                }
            }
        }

        viewModel = ViewModelProviders.of(this).get(InvoiceViewModel::class.java)

        // Registered once for the activity's lifecycle; it!! throws if a null result is emitted.
        // Navigation passes the current postBean, so that bean must still be the one submitted.
        // Any other result only calls bindData and stays on this screen.
        viewModel.saveInvoice().observe(this@ApplyForInvoiceActivity) {
            bindData(it)
            if (it!!.isSuccess || it.isEmpty) {
                navigate(AppliedInvoiceStatusActivity::class.java, viewModel.postBean)
                finish()
            }
        }

        // Only the turnover id, serial, amount and pay time come from the bill. The personal
        // factory is applied last because the personal form is the one visible at start-up.
        val initPostBean = InvoiceDetailBean().apply {
            turnoverId = bill!!.id
            turnoverSerial = bill.turnoverSerial
            checkAmount = bill.openMoney
            payTime = bill.payTime
        }
        viewModel.postBean = InvoiceDetailBean.forPersonal(initPostBean)
    }

    /**
     * Sets the personal form's invoice kind. btn1 hides inceptLay and sets fplx 1, btn2 shows it
     * and sets fplx 3, and other ids change nothing. postBean is read at click time, so the
     * listener follows bean replacements.
     */
    inner class InceptToggleListener(val binding: RadioStatusBinding) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            when (checkedId) {
                R.id.btn1 -> {
                    binding.inceptLay.setVisibility(View.GONE)
                    viewModel.postBean.fplx = 1
                }
                R.id.btn2 -> {
                    binding.inceptLay.setVisibility(View.VISIBLE)
                    viewModel.postBean.fplx = 3
                }
            }
        }
    }

    /**
     * Each watcher trims its text and stores null for blank input. For example, "  " becomes ""
     * and then null, so onClick's isNullOrEmpty checks treat whitespace-only entries as missing.
     * This form feeds gmfMc, bz, phone and email.
     */
    private fun bindPersonalListeners(binding: RadioStatusBinding) {
        binding.setDepositItem(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfMc = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setRentItem(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.bz = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setUtilityItem(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.phone = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setParkingItem(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.email = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
    }

    /**
     * Uses the same trim-to-null rule. The seven items fill gmfMc, gmfNsrsbh, gmfDz, gmfDh, gmfYh,
     * gmfYhzh and bz in that order, which are the fields onClick checks for company invoices.
     */
    private fun bindCompanyNormalListeners(binding: ListItemBinding) {
        binding.setItemOne(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfMc = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemTwo(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfNsrsbh = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemThree(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfDz = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemFour(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfDh = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemFive(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfYh = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemSix(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfYhzh = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemSeven(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.bz = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
    }

    /**
     * Fills the same seven fields as the normal company form and additionally fills phone and
     * email from items 8 and 9, with the same trim-to-null rule.
     */
    private fun bindCompanyDedicatedListeners(binding: MultiSelectBaseBinding) {
        binding.setItemVm1(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfMc = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemVm2(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfNsrsbh = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemVm3(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfDz = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemVm4(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfDh = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemVm5(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfYh = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemVm6(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.gmfYhzh = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemVm7(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.bz = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemVm8(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.phone = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
        binding.setItemVm9(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                viewModel.postBean.email = editable.toString().trim()
                        .takeIf(String::isNotEmpty)
            }
        })
    }

    /**
     * Checks run in a fixed order and stop at the first missing value with a toast, so the user
     * sees one message per tap. A title is required for every invoice. The company checks depend
     * on invoiceTitle, which is not assigned anywhere in this class.
     */
    fun onClick(v: View) {
        if (viewModel.postBean.gmfMc.isNullOrEmpty()) {
            showToast("请填写发票抬头")
            return
        }
        // Company invoices need a tax number and phone; type 1 also needs address and bank details
        if (viewModel.postBean.invoiceTitle == 2) {
            if (viewModel.postBean.gmfNsrsbh.isNullOrEmpty()) {
                showToast("请填写单位税号")
                return
            }

            // For example, fplx 3 with a tax number and phone passes even when the address and
            // bank fields are null.
            val isSpecial = viewModel.postBean.fplx == 1
            if (isSpecial && viewModel.postBean.gmfDz.isNullOrEmpty()) {
                showToast("请填写单位地址")
                return
            }

            if (viewModel.postBean.gmfDh.isNullOrEmpty()) {
                showToast("请填写单位电话")
                return
            }

            if (isSpecial && viewModel.postBean.gmfYh.isNullOrEmpty()) {
                showToast("请填写开户银行名称")
                return
            }

            if (isSpecial && viewModel.postBean.gmfYhzh.isNullOrEmpty()) {
                showToast("请填写开户银行账号")
                return
            }
        }

        // Only the positive button calls viewModel.refresh(). Dismissing the dialog leaves
        // postBean as it is, so the user can edit and tap again.
        ConfirmDialog.Builder(this).apply {
            setTitle("提交开票提醒")
            setMessage("提交开票信息后不能再修改，确定要提交吗？")
            setPositiveListener(DialogInterface.OnClickListener { _, _ ->
                viewModel.refresh()
            })
            show()
        }
    }
}
