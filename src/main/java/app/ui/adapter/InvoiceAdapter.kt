/*
 * Binds invoice rows in a paging list. Only the confirm button reacts to taps; it opens
 * ApplyForInvoiceActivity with the bound invoice. Items are matched by id and compared by
 * toString.
 */
package app.ui.adapter

import android.support.v7.util.DiffUtil
import android.app.Activity
import android.databinding.ViewDataBinding
import app.databinding.InvoiceBaseBinding
import app.ui.adapter2.BaseLoadMoreAdapter
import app.ui.navigate
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.InvoiceBean
import com.velnevia.apartment.butler.ui.activity.ApplyForInvoiceActivity

class InvoiceAdapter :
        BaseLoadMoreAdapter<InvoiceBean>(object : DiffUtil.ItemCallback<InvoiceBean>() {
            override fun areContentsTheSame(oldItem: InvoiceBean, newItem: InvoiceBean) = (oldItem.toString() == newItem.toString())

            override fun areItemsTheSame(oldItem: InvoiceBean, newItem: InvoiceBean) = (oldItem.id == newItem.id)
        }) {

    override fun bindItem(binding: ViewDataBinding, item: InvoiceBean?, position: Int) {
        super.bindItem(binding, item, position)
        if (item == null) return

        binding as InvoiceBaseBinding

        // The listener captures this binding's item, so each rebind replaces it with one for the
        // new invoice.
        binding.confirmBtn.setOnClickListener {
            (context as Activity).navigate(ApplyForInvoiceActivity::class.java, item)
        }
    }

    override fun shouldShowLoadMore() = true

    override fun getItemLayoutId() = R.layout.item_invoice
}
