/*
 * Binds message rows, sets a fallback title from the message type, and routes taps and long
 * presses. A long press asks for a delete dialog. A tap on a bill or contract message parses
 * businessJsonStr with Gson into a partly filled bean and opens the matching screen. It overrides
 * onBindItem rather than bindItem so the listeners can read the holder's position.
 */
package app.ui.adapter

import android.support.v7.util.DiffUtil
import android.app.Activity
import android.databinding.ViewDataBinding
import app.databinding.MessageItemBinding
import app.ui.adapter2.BaseLoadMoreAdapter
import app.ui.adapter2.BaseLoadMoreAdapter.BindingHolder
import app.ui.navigate
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.velnevia.apartment.butler.App
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.BillBean
import com.velnevia.apartment.butler.data.ao.ContractBean
import com.velnevia.apartment.butler.data.ao.MessageBean
import com.velnevia.apartment.butler.ui.activity.BillDetailActivity
import com.velnevia.apartment.butler.ui.activity.MainActivity
import com.velnevia.apartment.butler.ui.activity.MessageListActivity
import com.velnevia.apartment.butler.ui.activity.WebActivity
import com.velnevia.apartment.butler.ui.fragment.MessageFragment

class MessageAdapter() :
        BaseLoadMoreAdapter<MessageBean>(object : DiffUtil.ItemCallback<MessageBean>() {
            override fun areContentsTheSame(oldItem: MessageBean, newItem: MessageBean) = (oldItem.toString() == newItem.toString())

            override fun areItemsTheSame(oldItem: MessageBean, newItem: MessageBean) = (oldItem.id == newItem.id)
        }) {

    // This is null when the no-argument constructor is used, and then a long press reaches only a
    // MessageListActivity context.
    private var fragment: MessageFragment? = null

    constructor(fragment: MessageFragment) : this() {
        this.fragment = fragment
    }

    override fun onBindItem(holder: BindingHolder, binding: ViewDataBinding, item: MessageBean?, position: Int) {
        super.onBindItem(holder, binding, item, position)
        if (item == null) return

        binding as MessageItemBinding

        // A message with no title and a type other than 1, 2 or 3 keeps whatever text titleTv
        // already holds.
        if (item.title.isNullOrEmpty()) {
            when (item.type) {
                1 -> binding.titleTv.text = "合同"
                2 -> binding.titleTv.text = "账单"
                3 -> binding.titleTv.text = "发票"
            }
        } else {
            binding.titleTv.text = item.title
        }

        binding.root.setOnLongClickListener {
            // adapterPosition is read when the press happens, not at bind time, so it stays
            // current after earlier rows are removed.
            fragment?.showDeleteDialog(item, holder.adapterPosition)
            val activity = context as? MessageListActivity
            activity?.showDeleteDialog(item, holder.adapterPosition)
            // Returning true consumes the long press, so the click listener does not also fire.
            return@setOnLongClickListener true
        }
        // Only types 2 and 1 react to a tap; any other type does nothing.
        binding.root.setOnClickListener {
            if (item.type == 2) {
                // Bill messages need businessJsonStr to build the detail target; when it is null
                // or empty, the tap stops after a toast.
                if (item.businessJsonStr.isNullOrEmpty()) {
                    ToastUtils.showShort("缺少必要的参数信息")
                    return@setOnClickListener
                }
                val serializer = Gson()
                val bi = serializer.fromJson(item.businessJsonStr, MessageBean.BusinessJsonStrInfo::class.java)
                // Only rentBillId, billType, billPayStatus and type come from the JSON; the other
                // BillBean fields are null.
                val bean = BillBean(bi.rentBillId, null, bi.billType, null, bi.billPayStatus,
                        null, null, null, null, null, null, null, bi.type)
                (context as Activity).navigate(BillDetailActivity::class.java, bean)
            } else if (item.type == 1) {
                if (item.businessJsonStr.isNullOrEmpty()) {
                    ToastUtils.showShort("缺少必要的参数信息")
                    return@setOnClickListener
                }
                val serializer = Gson()
                val cj = serializer.fromJson(item.businessJsonStr, MessageBean.ContractJsonStrInfo::class.java)
                // contractType is converted with toInt, or passed as null when it is absent.
                val bean = ContractBean(cj.contractId, null, "", cj.leaseType, cj.contractType?.toInt(),
                        cj.contractStatus, 0, null, null, null, null, cj.lessorId)
                // Status 1 needs a live MainActivity, looked up through the app's lifecycle
                // callbacks. If none is found, the tap does nothing.
                if (cj.contractStatus == 1) {
                    (App.getInstance().lifecycleCallbacks.findActivity(MainActivity::class.java) as? MainActivity)
                            ?.checkAuthBeforeSigning(bean)
                } else {
                    (context as Activity).navigate(WebActivity::class.java, bean)
                }
            }
        }
    }

    override fun shouldShowLoadMore() = true

    override fun getItemLayoutId() = R.layout.item_message
}
