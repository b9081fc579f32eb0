/*
 * Binds service log rows. The rating button is set up only for logs whose statusCode is at least
 * 5. A tap anywhere on the row opens ServiceDetailActivity with the log id. Items are matched by
 * id and compared by toString for diffing.
 */
package app.ui.adapter

import android.support.v7.util.DiffUtil
import android.app.Activity
import android.databinding.ViewDataBinding
import android.support.v4.content.ContextCompat
import app.databinding.ServiceLogBinding
import app.ui.adapter2.BaseLoadMoreAdapter
import app.ui.navigate
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.ServiceLogBean
import com.velnevia.apartment.butler.ui.activity.ServiceDetailActivity
import com.velnevia.apartment.butler.ui.activity.ServiceRatingActivity

class ServiceLogAdapter :
        BaseLoadMoreAdapter<ServiceLogBean>(object : DiffUtil.ItemCallback<ServiceLogBean>() {
            override fun areContentsTheSame(oldItem: ServiceLogBean, newItem: ServiceLogBean) = (oldItem.toString() == newItem.toString())

            override fun areItemsTheSame(oldItem: ServiceLogBean, newItem: ServiceLogBean) = (oldItem.id == newItem.id)
        }) {

    override fun bindItem(binding: ViewDataBinding, item: ServiceLogBean?, position: Int) {
        super.bindItem(binding, item, position)
        if (item == null) return

        binding as ServiceLogBinding

        // A null statusCode, or one below 5, leaves the button untouched. For example, statusCode
        // 6 with appraiseStatus 0 enables it in colorPrimary, and a tap opens
        // ServiceRatingActivity with the id. appraiseStatus 1 disables it and shows it in
        // colorTextBlackSecondary.
        if (item.statusCode != null && item.statusCode!! >= 5) {
            val btn = binding.goRatingBtn
            // Rating is only possible while the log has not been appraised yet
            btn.isEnabled = item.appraiseStatus == 0

            if (btn.isEnabled) {
                btn.text = "评价"
                btn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                btn.setStrokeColorResource(R.color.colorPrimary)

                btn.setOnClickListener {
                    (context as Activity).navigate(ServiceRatingActivity::class.java, item.id)
                }
            } else {
                // No listener is set in this branch, since a disabled button does not deliver
                // clicks.
                btn.text = "已评价"
                btn.setTextColor(ContextCompat.getColor(context, R.color.colorTextBlackSecondary))
                btn.setStrokeColorResource(R.color.colorTextBlackSecondary)
            }
        }

        binding.root.setOnClickListener {
            (context as Activity).navigate(ServiceDetailActivity::class.java, item.id)
        }
    }

    override fun shouldShowLoadMore() = true

    override fun getItemLayoutId() = R.layout.item_service_log
}
