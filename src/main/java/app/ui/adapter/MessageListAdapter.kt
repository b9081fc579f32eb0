/*
 * Binds message rows in a paged list whose load-more footer is always shown, and routes taps by
 * message type. DiffUtil matches rows by id and redraws them when their text form changes. A long
 * press passes the message and its current position to the owning HomeFragment for a delete
 * dialog. A tap parses the message's business JSON into a bill or a contract and opens the
 * matching screen.
 */
package app.ui.adapter

import android.app.Activity
import android.databinding.ViewDataBinding
import app.databinding.MessageItemBinding
import app.region.Navigator
import app.ui.adapter2.BaseLoadMoreAdapter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.velnevia.apartment.butler.App
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.BillBean
import com.velnevia.apartment.butler.data.ao.ContractBean
import com.velnevia.apartment.butler.data.ao.MessageBean
import com.velnevia.apartment.butler.ui.activity.BillDetailActivity
import com.velnevia.apartment.butler.ui.activity.MainActivity
import com.velnevia.apartment.butler.ui.activity.WebActivity
import com.velnevia.apartment.butler.ui.fragment.HomeFragment

class MessageListAdapter(private val homeFragment: HomeFragment) :
    BaseLoadMoreAdapter<MessageBean>(object : android.support.v7.util.DiffUtil.ItemCallback<MessageBean>() {
        /**
         * Contents match when both toString texts are equal, so a changed field redraws the row
         * only if that field appears in the text.
         */
        override fun areContentsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        /**
         * Two entries are the same message when their ids match, which lets DiffUtil move an
         * existing row instead of rebuilding it.
         */
        override fun areItemsTheSame(oldItem: MessageBean, newItem: MessageBean): Boolean {
            return oldItem.id == newItem.id
        }
    }) {

    override fun shouldShowLoadMore(): Boolean {
        return true
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_message
    }

    override fun onBindItem(holder: BaseLoadMoreAdapter.BindingHolder, binding: ViewDataBinding, item: MessageBean?, position: Int) {
        super.onBindItem(holder, binding, item, position)
        // A null item gets only the base class's binding and nothing from the rest of this method.
        item ?: return
        val itemBinding = binding as MessageItemBinding

        // A non-empty title from the message is always used; otherwise only types 1 to 3 set
        // titleTv, and other types leave it untouched.
        if (item.title.isNullOrEmpty()) {
            when (item.type) {
                1 -> itemBinding.titleTv.text = ""
                2 -> itemBinding.titleTv.text = ""
                3 -> itemBinding.titleTv.text = ""
            }
        } else {
            itemBinding.titleTv.text = item.title
        }

        itemBinding.root.setOnLongClickListener {
            // adapterPosition is read when the press happens, not at bind time, so it follows any
            // moves since binding; returning true consumes the press, so no click follows.
            homeFragment.showDeleteDialog(item, holder.adapterPosition)
            true
        }
        itemBinding.root.setOnClickListener {

            // Type 2 opens a bill and type 1 a contract; a tap on any other type does nothing.
            when (item.type) {
                2 -> {
                    if (item.businessJsonStr.isNullOrEmpty()) {
                        ToastUtils.showShort("缺少必要的参数信息")
                    } else {
                        val businessJsonStr = Gson().fromJson(item.businessJsonStr, MessageBean.BusinessJsonStrInfo::class.java)
                        // Only the bill id, bill type, pay status and type come from the JSON, and
                        // BillDetailActivity receives every other field as null.
                        val bill = BillBean(businessJsonStr.rentBillId, null, businessJsonStr.billType, null,
                            businessJsonStr.billPayStatus, null, null, null, null, null, null, null, businessJsonStr.type)
                        Navigator.startActivity(context as Activity, BillDetailActivity::class.java, bill)
                    }
                }
                1 -> {
                    if (item.businessJsonStr.isNullOrEmpty()) {
                        ToastUtils.showShort("缺少必要的参数信息")
                        return@setOnClickListener
                    }
                    val contractJsonStrInfo = Gson().fromJson(item.businessJsonStr, MessageBean.ContractJsonStrInfo::class.java)
                    // contractType is converted with ?.toInt(), so it stays null when the JSON
                    // lacks it.
                    val contract = ContractBean(contractId = contractJsonStrInfo.contractId, rentName = "",leaseType = contractJsonStrInfo.leaseType,
                        contractType = contractJsonStrInfo.contractType?.toInt(),contractStatus = contractJsonStrInfo.contractStatus,
                        contractSource = 0,lessorId = contractJsonStrInfo.lessorId)
                    // Status 1 goes through MainActivity's signing authorization check, and that
                    // activity is looked up among the tracked activities; if none is found, the
                    // tap does nothing. Every other status opens the contract in WebActivity.
                    when (contractJsonStrInfo.contractStatus) {
                        1 -> {
                            val activity = App.getInstance().lifecycleCallbacks.findActivity(MainActivity::class.java)
                            (activity as? MainActivity)?.checkAuthBeforeSigning(contract)
                        }
                        else -> Navigator.startActivity(context as Activity, WebActivity::class.java, contract)
                    }

                }
            }
        }
    }

}
