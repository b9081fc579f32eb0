/*
 * Shows one housing resource in detail. initView reads its source and id from the extras, observes
 * the view model's detail LiveData through DetailObserver, and then calls refresh. On success the
 * observer stores the bean on the binding, where onClick later reads the phone and coordinates. It
 * then builds the dynamic parts: a photo banner, label chips, a striped payment-cycle table,
 * contact rows, and requirement and facility chips. Banner pages come from ImageHolderFactory as
 * BannerImageHolder instances. Clicking a page opens PhotoPreviewActivity at that page's index.
 * The banner loop runs only between onResume and onPause.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.chip.Chip
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.HouseResDetailBinding
import app.databinding.StringBaseBinding
import app.region.ViewBindings
import app.ui.base.BaseToolbarActivity
import app.upgrade.CommonUtils
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.HouseResDetailBean
import com.velnevia.apartment.butler.viewmodel.HouseResViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.HolderCreator
import com.zhpan.bannerview.holder.ViewHolder
import data.resource.Resource
import uoko.android.img.lib.preview.PhotoPreviewActivity

class HouseResDetailActivity : BaseToolbarActivity<HouseResDetailBinding>() {

    /**
     * Each call to createViewHolder() returns a new BannerImageHolder for bannerPager.
     */
    object ImageHolderFactory : HolderCreator<ViewHolder<*>> {
        override fun createViewHolder() = BannerImageHolder()
    }

    class BannerImageHolder : ViewHolder<String> {
        override fun getLayoutId() = R.layout.item_image_view
        override fun onBind(view: View, data: String, position: Int, size: Int) {
                ViewBindings.loadImage(view as ImageView, data, 0)
        }
    }

    /**
     * Holds the activity so that the listeners it creates can reach it through observer.activity.
     */
    class DetailObserver(val activity: HouseResDetailActivity) : Observer<Resource<HouseResDetailBean>> {
        override fun onChanged(resource: Resource<HouseResDetailBean>?) {
            // bindData sees every state, but only a success result gets past the check below.
            activity.bindData(resource)
            if (resource!!.isSuccess) {
                val bean = resource.data
                // The binding is set even when the bean is null, and the return comes afterwards.
                activity.mBinding.houseResDetail = bean

                if (bean == null) return

                // Only a non-null, non-empty url goes on. The preview list holds resolveUrl
                // results, while the banner itself is created from the unresolved entries.
                bean.url.takeIf { !it.isNullOrEmpty() }?.toList()?.run {
                    val list = arrayListOf<String>()
                    for (url in this) {
                        list.add(ViewBindings.resolveUrl(url))
                    }

                    activity.mBinding.bannerPager
                            .setHolderCreator(ImageHolderFactory)
                            .setOnPageClickListener(PreviewPageListener(list, this@DetailObserver,bean))
                            .create(this)
                }
                // Each label is inflated without attaching, cast to Chip and appended to
                // moreTagGroup.
                bean.label?.forEach {
                    val view = activity.layoutInflater.inflate(R.layout.layout_tag, activity.mBinding.moreTagGroup, false)
                    (view as Chip).apply {
                        setText(it, TextView.BufferType.NORMAL)
                    }
                    activity.mBinding.moreTagGroup.addView(view)
                }
                // The header row is added when the first entry is processed, even if that entry is
                // null.
                bean.cycle?.forEachIndexed { index,it ->
                    // The first row is a header above the payment cycles
                    if (index == 0) {
                        val header = DataBindingUtil.inflate<StringBaseBinding>(activity.layoutInflater,R.layout.layout_rent_payment_period,activity.mBinding.infoContainer,false)
                        header.apply {
                            titleText = "付款周期"
                            subtitleText = "租金(元/月)"
                        }
                        header.root.apply { setBackgroundResource(R.color.colorDivider) }
                        activity.mBinding.infoContainer.addView(header.root)
                    }

                    // Null entries add no row but still count toward the index parity below.
                    it?.run {
                        val body =  DataBindingUtil.inflate<StringBaseBinding>(activity.layoutInflater,R.layout.layout_rent_payment_period,activity.mBinding.infoContainer,false)

                        body.apply {
                            titleText = paymentCycleName
                            subtitleText = rent
                        }
                        // Odd indexes get the divider background. For three cycles, the rows go
                        // header shaded, index 0 plain, index 1 shaded, index 2 plain.
                        if (index % 2 != 0) {
                            body.root.apply { setBackgroundResource(R.color.colorDivider) }
                        }
                        activity.mBinding.infoContainer.addView(body.root)

                    }
                }

                // Each contact row is hidden when its value is null or empty.
                if (bean.link.isNullOrEmpty()) {
                    activity.mBinding.contactTv.visibility = View.GONE
                } else {
                    activity.mBinding.contactTv.text = String.format("联系人：%s", bean.link)
                }

                if (bean.phone.isNullOrEmpty()) {
                    activity.mBinding.contactPhoneTv.visibility = View.GONE
                } else {
                    // The call button is enabled only on this branch, when a phone number exists.
                    activity.mBinding.callBtn.isEnabled = true
                    activity.mBinding.contactPhoneTv.text = String.format("联系电话：%s", bean.phone)


                    activity.mBinding.contactPhoneTv.setOnClickListener(PhoneClickListener(this@DetailObserver,bean))
                }

                // Requirement strings go to tagGroup and facility strings to facilityGroup, both
                // using layout_tag2 chips.
                bean.ask?.forEach {
                    val view = activity.layoutInflater.inflate(R.layout.layout_tag2, activity.mBinding.tagGroup, false)
                    (view as Chip).apply {
                        setText(it, TextView.BufferType.NORMAL)
                    }
                    activity.mBinding.tagGroup.addView(view)
                }

                bean.assort?.forEach {
                    val view = activity.layoutInflater.inflate(R.layout.layout_tag2, activity.mBinding.facilityGroup, false)
                    (view as Chip).apply {
                        setText(it, TextView.BufferType.NORMAL)
                    }
                    activity.mBinding.facilityGroup.addView(view)
                }
            }
        }
    }

    class PhoneClickListener(private val observer :DetailObserver,private val bean :HouseResDetailBean) : View.OnClickListener {
        override fun onClick(view: View?) {
            CommonUtils.dialPhone(observer.activity, bean.phone)
        }
    }

    /**
     * Opens the preview on the resolved URL list, starting at the clicked index.
     */
    class PreviewPageListener(private val photos :ArrayList<String>,private val observer :DetailObserver,bean :HouseResDetailBean) :
            BannerViewPager.OnPageClickListener {
        override fun onPageClick(i: Int) {
            PhotoPreviewActivity.start(observer.activity, photos, i)
        }

    }
    private val viewModelLazy = lazy { ViewModelProviders.of(this).get(HouseResViewModel::class.java)  }
    private val viewModel by viewModelLazy

    override fun initView(bundle: Bundle?) {
        val resFrom = intent.getStringExtra("param_1")
        val resId = intent.getStringExtra("param_2")
        // The observer is attached before refresh, so the result of that refresh is delivered to
        // it.
        viewModel.getHouseResDetail(resFrom, resId).observe(this, DetailObserver(this))
        viewModel.refresh()
    }
    /**
     * Reads the bean back from the binding, so before a successful load the phone branch shows the
     * toast and the location branch does nothing.
     */
    fun onClick(v :View) {
        when(v.id) {
            R.id.call_btn ,R.id.contact_phone_tv->{
                val bean = mBinding.houseResDetail
                val phone = bean?.phone
                if (phone.isNullOrEmpty()) {
                    showToast("暂无电话号码")
                } else {
                    CommonUtils.dialPhone(this, mBinding.houseResDetail?.phone!!)
                }
            }
            R.id.house_location_tv->{
                mBinding.houseResDetail?.run {
                    // Zero or negative coordinates count as missing. For example, a lat of "0"
                    // shows the toast instead of opening the map.
                    if (this.lat.isNullOrEmpty() || this.lng.isNullOrEmpty() ||
                            this.lat.toDouble() <= 0 || this.lng.toDouble() <= 0) {
                        showToast("暂无经纬度信息")
                    } else {
                        navigate(HouseResMapActivity::class.java, this.lat.toString(), this.lng.toString())
                    }
                }
            }
        }
    }
    /**
     * The banner stops looping while paused, and onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        mBinding.bannerPager.stopLoop()
    }

    override fun onResume() {
        super.onResume()
        mBinding.bannerPager.startLoop()
    }
    override fun getLayoutId() = R.layout.activity_house_res_detail
}
