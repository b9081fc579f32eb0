/*
 * Binds service catalogue rows; a tap on a row opens ServiceFormActivity with the item's id and
 * name. The binding is never cast to a generated type, so this bindItem sets no views itself
 * beyond the click listener. Unlike the other adapters here, this one returns false from
 * shouldShowLoadMore.
 */
package app.ui.adapter

import android.support.v7.util.DiffUtil
import android.app.Activity
import android.databinding.ViewDataBinding
import app.ui.adapter2.BaseLoadMoreAdapter
import app.ui.navigate
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.ServiceItemBean
import com.velnevia.apartment.butler.ui.activity.ServiceFormActivity

class ServiceItemAdapter :
        BaseLoadMoreAdapter<ServiceItemBean>(object : DiffUtil.ItemCallback<ServiceItemBean>() {
            override fun areContentsTheSame(oldItem: ServiceItemBean, newItem: ServiceItemBean) = (oldItem.toString() == newItem.toString())

            override fun areItemsTheSame(oldItem: ServiceItemBean, newItem: ServiceItemBean) = (oldItem.id == newItem.id)
        }) {

    override fun bindItem(binding: ViewDataBinding, item: ServiceItemBean?, position: Int) {
        super.bindItem(binding, item, position)
        if (item == null) return

        binding.root.setOnClickListener {
            (context as Activity).navigate(ServiceFormActivity::class.java, item.id, item.name)
        }
    }

    override fun shouldShowLoadMore() = false

    override fun getItemLayoutId() = R.layout.item_service
}
