/*
 * Binds house listing rows. Each row's tag strip is rebuilt from the item's desc strings, and a
 * tap passes the item's id and type to the owning HouseResFragment through openDetail. For
 * diffing, items are matched by id and compared by toString.
 */
package app.ui.adapter

import android.support.v7.util.DiffUtil
import android.databinding.ViewDataBinding
import android.support.design.chip.Chip
import android.view.LayoutInflater
import android.widget.TextView
import app.databinding.HouseResItemBaseBinding
import app.ui.adapter2.BaseLoadMoreAdapter
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.HouseResBean
import com.velnevia.apartment.butler.ui.fragment.HouseResFragment

class HouseResAdapter(private val host: HouseResFragment) :
        BaseLoadMoreAdapter<HouseResBean>(object : DiffUtil.ItemCallback<HouseResBean>() {
            override fun areContentsTheSame(oldItem: HouseResBean, newItem: HouseResBean) = (oldItem.toString() == newItem.toString())

            override fun areItemsTheSame(oldItem: HouseResBean, newItem: HouseResBean) = (oldItem.id == newItem.id)
        }) {

    override fun bindItem(binding: ViewDataBinding, item: HouseResBean?, position: Int) {
        super.bindItem(binding, item, position)
        if (item == null) return

        binding as HouseResItemBaseBinding

        // Rows are recycled, so chips left from the previously bound item are cleared before new
        // ones are added.
        binding.tagGroup.removeAllViews()

        item.desc?.let {
            if (it.isNotEmpty()) {
                for (v in it) {
                    // Each string becomes one Chip, inflated from layout_tag with attachToRoot
                    // false and then added by hand. A null or empty desc leaves the strip empty.
                    val chip = LayoutInflater.from(context).inflate(R.layout.layout_tag, binding.tagGroup, false) as Chip
                    chip.setText(v, TextView.BufferType.NORMAL)
                    binding.tagGroup.addView(chip)
                }
            }
        }

        binding.root.setOnClickListener {
            host.openDetail(item.id, item.type)
        }
    }

    override fun shouldShowLoadMore() = true

    override fun getItemLayoutId() = R.layout.item_house_res
}
