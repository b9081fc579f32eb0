/*
 * Lists regions for city picking and narrows them by a typed keyword. showRegions keeps the full
 * list and reapplies any remembered keyword. filterCities stores the lowercased keyword and
 * filters at once if the adapter already has items. The adapter's Filter matches prefixes against
 * the full list, publishes the matches, and sets the host's empty or success state. Tapping a row
 * hands that region back to PickCityActivity.
 */
package com.velnevia.apartment.butler.ui.fragment

import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.widget.Filter
import android.widget.Filterable
import app.ui.adapter2.BaseLoadMoreAdapter
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.RegionBean
import com.velnevia.apartment.butler.ui.activity.PickCityActivity
import com.velnevia.apartment.butler.ui.fragment.base.BaseListFragment
import data.resource.Resource
import java.util.Locale

/**
 * Name: 城市搜索 fragment
 */
class SearchCityFragment: BaseListFragment() {

    private lateinit var adapter: CityAdapter

    /**
     * Stays null until the first filterCities call. After that, every showRegions call applies it
     * again.
     */
    private var keyword: String? = null

    // every region showRegions was given, which each keyword filters afresh
    private var regions: List<RegionBean> = emptyList()

    /**
     * For example, with keyword "ch" stored, the full list is shown first and then narrowed to
     * regions whose pinyin or shortName starts with "ch".
     */
    fun showRegions(data: List<RegionBean>?) {
        regions = data.orEmpty()
        adapter.setItems(data)
        keyword?.let { adapter.filter.filter(it) }
    }

    override fun initView() {
        mBinding.emptyContainer.setBackgroundResource(android.R.color.white)
        // Pull-to-refresh is disabled; rows come only from showRegions.
        mBinding.refreshLayout.isEnabled = false
        adapter = CityAdapter(this)
        recyclerView.adapter = adapter
    }

    fun filterCities(kw: String) {
        // Kept so that regions shown later are filtered by it as well
        keyword = kw.toLowerCase(Locale.CHINA)
        // Before any items exist, filtering is skipped, but the keyword stays stored for
        // showRegions to apply.
        if (adapter.items != null) {
            adapter.filter.filter(kw.toLowerCase(Locale.CHINA))
        }
    }

    class CityAdapter(private val host: SearchCityFragment):
        BaseLoadMoreAdapter<RegionBean>(object : DiffUtil.ItemCallback<RegionBean>() {
            override fun areContentsTheSame(oldItem: RegionBean, newItem: RegionBean): Boolean {
                // Contents count as equal when their toString output matches.
                return oldItem.toString() == newItem.toString()
            }

            override fun areItemsTheSame(oldItem: RegionBean, newItem: RegionBean): Boolean {
                // Rows with the same region code are treated as the same item.
                return oldItem.code == newItem.code
            }
        }), Filterable {
        override fun getItemLayoutId() = R.layout.item_city

        override fun shouldShowLoadMore() = true

        override fun getFilter(): Filter {
            return object: Filter() {
                override fun performFiltering(constraint: CharSequence): FilterResults {
                    // This is a prefix match on pinyin or on shortName, run against every region
                    // the fragment was given.
                    val data = host.regions.filter {
                        // The constraint is the lowercased keyword. It is compared with pinyin and
                        // with shortName as they are, with no case folding.
                        it.pinyin!!.startsWith(constraint.toString()) || it.shortName!!.startsWith(constraint) }
                    val result = FilterResults()
                    result.count = data.size
                    result.values = data
                    return result
                }

                override fun publishResults(constraint: CharSequence, results: FilterResults) {
                    // results.values holds the list built in performFiltering.
                    val items = results.values as List<RegionBean>
                    setItems(items)
                    // No match switches the host to its empty state; any match switches it to
                    // success with the matches.
                    if (items.isEmpty()) {
                        host.applyResource(Resource.empty<List<RegionBean>>())
                    } else {
                        host.applyResource(Resource.success<List<RegionBean>>(items))
                    }
                }
            }
        }

        override fun onBindLoadMore(binding: ViewDataBinding, item: RegionBean?, pos: Int) {
            super.onBindLoadMore(binding, item, pos)
            // A row bound without an item gets no click listener.
            if (item == null) return
            binding.root.setOnClickListener {
                (context as? PickCityActivity)?.returnCityResult(item)
            }
        }

    }

}
