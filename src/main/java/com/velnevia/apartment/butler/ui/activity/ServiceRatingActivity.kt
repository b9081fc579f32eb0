/*
 * Collects a star rating and a comment for one work order and sends them through ServiceViewModel.
 * initView reads the work order id from "param_1" and observes the LiveData returned by
 * rateService. onClick writes the score and trimmed text into the view model and then calls
 * refresh. The observer handles each resulting Resource, and on success it refreshes a running
 * ServiceLogListActivity and closes this screen.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Editable
import android.view.View
import app.databinding.RatingCommentBaseBinding
import app.region.SimpleTextWatcher
import app.ui.base.BaseToolbarActivity
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.velnevia.apartment.butler.App
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.viewmodel.ServiceViewModel
import data.resource.Resource

class ServiceRatingActivity : BaseToolbarActivity<RatingCommentBaseBinding>() {

    companion object {

        private fun getBinding(activity: ServiceRatingActivity) = activity.mBinding
        private fun showResult(activity: ServiceRatingActivity, r: Resource<Boolean>?, vararg users: String) =
            activity.bindData(r, *users)

        private fun showToast(activity: ServiceRatingActivity, text: String) {
            activity.showToast(text)
        }
    }

    private lateinit var viewModel: ServiceViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_service_rating
    }

    override fun getIgnoredTouchIds(): IntArray {
        return intArrayOf(R.id.input_et)
    }

    fun onClick(v: View) {
        // The float rating is truncated, so 3.5 stars sends 3. Anything below 1 shows a prompt and
        // returns without sending.
        val rating: Int = mBinding.ratingBar.rating.toInt()
        if (rating < 1) {
            showToast("请评价星级")
            return
        }
        // Score and content are set before refresh so the request sees both.
        viewModel.setRatingScore(rating)
        val text = mBinding.inputEt.text.toString()
        viewModel.setRatingContent(text.trim())
        viewModel.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener)
        mBinding.setInputViewModel(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Shows the current length against 100, for example "37/100". This line only
                // displays the count.
                getBinding(this@ServiceRatingActivity).textLengthTv.text = String.format("%d/100", s.length)
            }
        })

        val workOrderId = intent.getStringExtra("param_1")
        viewModel = ViewModelProviders.of(this).get(ServiceViewModel::class.java)
        // Throws if the "param_1" extra is missing.
        val ratingResult = viewModel.rateService(workOrderId!!)
        ratingResult.observe(this, object : Observer<Resource<Boolean>> {
            override fun onChanged(r: Resource<Boolean>?) {
                showResult(this@ServiceRatingActivity, r)
                // Throws on a null Resource. An empty Resource and a successful one both count as
                // a completed rating.
                if (r!!.isEmpty() || r.isSuccess) {
                    showToast("评价成功")
                    // The list is refreshed only if a ServiceLogListActivity is found among the
                    // tracked activities.
                    val activity = App.getInstance().lifecycleCallbacks.findActivity(ServiceLogListActivity::class.java)
                    if (activity is ServiceLogListActivity) {
                        activity.refreshCurrentFragment()
                    }
                    finish()
                }
            }
        })
    }

    /**
     * When the user drags the bar below one star, it is raised back to 1. Changes that do not come
     * from the user are ignored.
     */
    object RatingChangeListener : SimpleRatingBar.OnRatingBarChangeListener {
        override fun onRatingChanged(ratingBar: SimpleRatingBar, rating: Float, fromUser: Boolean) {
            if (fromUser.not()) {
                return
            }
            if (rating < 1) {
                ratingBar.rating = 1F
            }
        }
    }
}
