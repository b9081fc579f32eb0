/*
 * Binds each bill row in a paging list. The bill type picks the amount caption and the date
 * caption, and also picks which status field sets the status label and its color. A tap opens
 * BillDetailActivity with the bound bill. For diffing, rows are matched by rentBillId and compared
 * by toString. bindItem runs after the base binding and stops early for null items.
 */
package app.ui.adapter

import android.support.v7.util.DiffUtil
import android.app.Activity
import android.databinding.ViewDataBinding
import android.support.v4.content.ContextCompat
import app.databinding.BillItemBinding
import app.ui.adapter2.BaseLoadMoreAdapter
import app.ui.navigate
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.BillBean
import com.velnevia.apartment.butler.ui.activity.BillDetailActivity

class BillAdapter :
        BaseLoadMoreAdapter<BillBean>(object : DiffUtil.ItemCallback<BillBean>() {
            /**
             * Content equality goes through toString, so a change counts only when it alters the
             * string form.
             */
            override fun areContentsTheSame(oldItem: BillBean, newItem: BillBean) = (oldItem.toString() == newItem.toString())

            override fun areItemsTheSame(oldItem: BillBean, newItem: BillBean) = (oldItem.rentBillId == newItem.rentBillId)
        }) {

    override fun bindItem(binding: ViewDataBinding, item: BillBean?, position: Int) {
        super.bindItem(binding, item, position)
        if (item == null) return

        binding as BillItemBinding

        var dateText: String
        var dateColor: Int

        // billType 1 reads billPayStatus, and every other billType, not just 2, reads
        // billRentType. For example, billType 2 with billRentType 4 shows 待确认 in colorOrange.
        when (item.billType) {
            1 -> {
                binding.feeDescTv.text = "应付金额"
                when (item.billPayStatus) {
                    1 -> {
                        dateText = "未支付"
                        dateColor = R.color.colorOrange
                    }
                    2 -> {
                        dateText = "已支付"
                        dateColor = R.color.colorTextBlackSecondary
                    }
                    else -> {
                        dateText = "部分支付"
                        dateColor = R.color.colorPrimary
                    }
                }
            }
            else -> {
                binding.feeDescTv.text = "应退金额"
                when (item.billRentType) {
                    1 -> {
                        dateText = "正常"
                        dateColor = R.color.colorTextBlack
                    }
                    2 -> {
                        dateText = "未生效"
                        dateColor = R.color.colorTextBlackSecondary
                    }
                    3 -> {
                        dateText = "已关闭"
                        dateColor = R.color.colorTextBlackSecondary
                    }
                    4 -> {
                        dateText = "待确认"
                        dateColor = R.color.colorOrange
                    }
                    5 -> {
                        dateText = "退款中"
                        dateColor = R.color.colorPrimary
                    }
                    6 -> {
                        dateText = "已退款"
                        dateColor = R.color.colorTextBlackSecondary
                    }
                    else -> {
                        // An unknown billRentType gives empty text and color 0, which means no
                        // color resource was chosen.
                        dateText = ""
                        dateColor = 0
                    }
                }
            }
        }

        binding.payStatusTv.text = dateText
        // When the color is 0, setTextColor is skipped.
        if (dateColor != 0) {
            binding.payStatusTv.setTextColor(ContextCompat.getColor(context, dateColor))
        }

        // This caption checks billType 2 explicitly, unlike the status branch above. A billType
        // such as 3 therefore gets a rent status label but an empty date caption.
        if (item.billType == 1) {
            binding.dateDescTv.text = "最晚应付款日"
        } else if (item.billType == 2) {
            binding.dateDescTv.text = "最晚应退款日"
        } else {
            binding.dateDescTv.text = ""
        }

        // The binding's expanded flag is true only when the item's type string equals latefee.
        binding.setExpanded(item.type == "latefee")

        binding.root.setOnClickListener {
            (context as Activity).navigate(BillDetailActivity::class.java, item)
        }
    }

    override fun shouldShowLoadMore() = true

    override fun getItemLayoutId() = R.layout.item_bill
}
