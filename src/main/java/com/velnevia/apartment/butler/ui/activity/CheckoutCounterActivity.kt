/*
 * Runs a payment screen. initView binds PaymentViewModel to the layout, starts observing its pay()
 * result, and then copies the order id, pay URL and order info from the intent extras into the
 * view model. Each success or error result adds a success or failure fragment to
 * base_content_container, and showPaymentResult does the same for results that arrive another way.
 * Back presses go to the success fragment whenever one is held.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import app.databinding.PaymentBaseBinding
import app.region.FragmentUtils
import app.ui.base.BaseToolbarActivity
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.ui.fragment.PaidFailedFragment
import com.velnevia.apartment.butler.ui.fragment.PaidSuccessfulFragment
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment
import com.velnevia.apartment.butler.viewmodel.PaymentViewModel

class CheckoutCounterActivity : BaseToolbarActivity<PaymentBaseBinding>() {
    /**
     * Lazy, so the view model is only fetched on first use. ViewModelProviders.of(this) then gives
     * back the same instance across configuration changes.
     */
    private val paymentViewModelLazy = lazy { ViewModelProviders.of(this).get(PaymentViewModel::class.java) }
    private val paymentViewModel by paymentViewModelLazy

    private var successfulFragment :PaidSuccessfulFragment?=null

    /**
     * Starts another attempt through the same view model whose pay() LiveData is observed in
     * initView.
     */
    fun requestPayment() = paymentViewModel.retryPay()

    override fun onBackPressed() {
        // While the success page is shown, back closes it instead of the activity
        if (null != successfulFragment) {
            successfulFragment!!.removeSelf()
            return
        }
        super.onBackPressed()

    }

    override fun initView(bundle: Bundle?) {

        // Both listener arguments are ignored and alipayRb is read again, so useAlipay is true
        // only while that button is checked.
        mBinding.payWayGroup.setOnCheckedChangeListener { _, _ ->
            paymentViewModel.useAlipay = mBinding.alipayRb.isChecked
        }

        mBinding.viewModel =paymentViewModel

        // Every result goes to bindData first. Results that are neither success nor error stop
        // there and add no fragment.
        paymentViewModel.pay(this).observe(this, Observer {
            this.bindData(it)

            if (it!!.isSuccess) {
                successfulFragment = BaseFragment.newFragment(PaidSuccessfulFragment::class.java) as PaidSuccessfulFragment
                FragmentUtils.addFragment(this, R.id.base_content_container, successfulFragment, "successful")
            } else if (it.isError) {
                // The error text is stored on the shared view model before the failure fragment is
                // added.
                val message = it.exception.message
                paymentViewModel.payMessage.value = message

                FragmentUtils.addFragment(this, R.id.base_content_container, BaseFragment.newFragment(PaidFailedFragment::class.java), "failed")
            }

        })

        // getStringExtra returns null for a missing key, and that null is passed on to the view
        // model.
        val orderId = intent.getStringExtra("param_1")
        val payUrl = intent.getStringExtra("param_2")
        val orderInfo = intent.getStringExtra("param_3")
        paymentViewModel.orderId = orderId
        paymentViewModel.payUrl.value = payUrl
        paymentViewModel.orderInfo.value = orderInfo
    }

    /**
     * Takes the same two branches as the observer in initView, for callers that already hold a
     * result.
     */
    fun showPaymentResult(successful :Boolean,message :String?) {
        if (successful) {

            successfulFragment = BaseFragment.newFragment(PaidSuccessfulFragment::class.java) as PaidSuccessfulFragment
            FragmentUtils.addFragment(this, R.id.base_content_container, successfulFragment, "successful")

        } else  {
            paymentViewModel.payMessage.value = message

            FragmentUtils.addFragment(this, R.id.base_content_container, BaseFragment.newFragment(PaidFailedFragment::class.java), "failed")
        }
    }

    override fun getLayoutId() = R.layout.activity_checkout_counter
}
