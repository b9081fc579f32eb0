package app.ui.adapter

import android.app.Activity
import android.databinding.ViewDataBinding
import app.databinding.MessageItemBinding
import app.region.Navigator
import app.ui.adapter2.BaseLoadMoreAdapter
import c.e.a.a.o
import c.j.b.e_2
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
    BaseLoadMoreAdapter<MessageBean>(object : a.c.i.h.c_2.d_2<MessageBean>() {
        override fun a(oldItem: MessageBean, newItem: MessageBean): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        override fun b(oldItem: MessageBean, newItem: MessageBean): Boolean {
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
        item ?: return
        val itemBinding = binding as MessageItemBinding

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
            homeFragment.showDialog(item, holder.adapterPosition)
            true
        }
        itemBinding.root.setOnClickListener {

            when (item.type) {
                2 -> {
                    if (item.businessJsonStr.isNullOrEmpty()) {
                        o.a("缺少必要的参数信息")
                    } else {
                        val businessJsonStr = e_2().a(item.businessJsonStr, MessageBean.BusinessJsonStrInfo::class.java)
                        val bill = BillBean(rentBillId = businessJsonStr.rentBillId, type = businessJsonStr.billType,
                            payStatus = businessJsonStr.billPayStatus, apartmentType = businessJsonStr.type)
                        Navigator.startActivity(context as Activity, BillDetailActivity::class.java, bill)
                    }
                }
                1 -> {
                    val contractJsonStrInfo = e_2().a(item.businessJsonStr, MessageBean.ContractJsonStrInfo::class.java)
                    val contract = ContractBean(id = contractJsonStrInfo.contractId, name = "",leaseType = contractJsonStrInfo.leaseType,
                        contractType = contractJsonStrInfo.contractType?.toInt(),contracStatus = contractJsonStrInfo.contractStatus,
                        sort = 0,apartmentId = contractJsonStrInfo.lessorId)
                    when (contractJsonStrInfo.contractStatus) {
                        1 -> {
                            val activity = App.getInstance().activityStack.findActivity(MainActivity::class.java)
                            (activity as? MainActivity)?.checkAuthBeforeSigning(contract)
                        }
                        else -> Navigator.startActivity(context as Activity, WebActivity::class.java, contract)
                    }

                }
            }
        }
    }

}
