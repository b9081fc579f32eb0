/*
 * Shows a work order's life history as a paged list with pinned date headers. initView sets up the
 * adapter and the header decoration and observes queryWorkOrderLife. loadMore then requests the
 * current page. Each successful page is turned, through ioToMainTransformer, into a list with a
 * header bean before each new date. That list replaces the adapter contents on the first page and
 * is appended on later pages. The decoration subscriptions are collected in disposables and
 * cleared in onDestroy.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import app.rx.RxTransformers
import app.rx.SimpleSubscriber
import app.ui.adapter.WorkOrderLifeAdapter
import app.ui.base.BaseToolbarListActivity
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean
import com.velnevia.apartment.butler.viewmodel.ServiceViewModel
import data.resource.Resource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.ArrayList

class WorkOrderLifeListActivity : BaseToolbarListActivity() {

    companion object {
        private fun getAdapter(activity: WorkOrderLifeListActivity) = activity.adapter
        private fun getDisposables(activity: WorkOrderLifeListActivity) = activity.disposables
    }

    private lateinit var adapter: WorkOrderLifeAdapter

    private lateinit var viewModel: ServiceViewModel

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun initView(savedInstanceState: Bundle?) {

        adapter = WorkOrderLifeAdapter()
        recyclerView.adapter = adapter
        resetList()

        // Headers are rows of item type 1, which is the type pinned here and searched for when a
        // later page continues the list.
        val sectionDecorator = PinnedHeaderItemDecoration.Builder(1).create() as PinnedHeaderItemDecoration
        recyclerView.addItemDecoration(sectionDecorator)

        val workOrderId = intent.getStringExtra("param_1")
        viewModel = ViewModelProviders.of(this).get(ServiceViewModel::class.java)
        viewModel.queryWorkOrderLife(workOrderId!!)
            .observe(this, object : Observer<Resource<List<WorkOrderLifeBean>>> {
                override fun onChanged(response: Resource<List<WorkOrderLifeBean>>?) {

                    // List state is bound first, and headers are added only for successful
                    // responses.
                    bindListData(response)

                    if (response!!.isSuccess) {
                        // The filter drops empty pages, so nothing is added and first() is never
                        // called on an empty list.
                        val decorationDisposable = Observable.just(response.data)
                            .filter(NonEmptyListPredicate())
                            .map(object : Function<List<WorkOrderLifeBean>, ArrayList<WorkOrderLifeBean>> {
                                override fun apply(t: List<WorkOrderLifeBean>): ArrayList<WorkOrderLifeBean> {
                                    val result = ArrayList<WorkOrderLifeBean>()
                                    // a date header is inserted before each run of items with the same date
                                    var lastTime = if (isFirstPage()) {
                                        val first = response.data.first()
                                        result.add(WorkOrderLifeBean(first.dateStr))
                                        first.dateStr
                                    } else {
                                        // continue from the last date header already in the list
                                        val items = getAdapter(this@WorkOrderLifeListActivity).items
                                        // If a later page starts with the same date as the last
                                        // header already shown, no header is repeated.
                                        items[items.indexOfLast { it.itemType == 1 }].dateStr
                                    }
                                    t.forEach {
                                        if (lastTime != it.dateStr) {
                                            lastTime = it.dateStr
                                            result.add(WorkOrderLifeBean(it.dateStr))
                                        }
                                        // Data rows are set to type 0 so that only headers are
                                        // pinned.
                                        it.itemType = 0
                                        result.add(it)
                                    }
                                    return result
                                }
                            })
                            .compose(RxTransformers.ioToMainTransformer())
                            .subscribeWith(object : SimpleSubscriber<List<WorkOrderLifeBean>>() {
                                override fun onNext(t: List<WorkOrderLifeBean>) {
                                    // isFirstPage is checked again when the result arrives on the
                                    // main thread, which chooses between replacing the items and
                                    // appending them.
                                    if (isFirstPage()) {
                                        getAdapter(this@WorkOrderLifeListActivity).setItems(t)
                                    } else {
                                        getAdapter(this@WorkOrderLifeListActivity).addItems(t)
                                    }
                                }
                            })
                        getDisposables(this@WorkOrderLifeListActivity).add(decorationDisposable)
                    }
                }

            })
        // Called after the observer is attached, so the first page's response is handled.
        loadMore()
    }

    class NonEmptyListPredicate : Predicate<List<WorkOrderLifeBean>> {
        override fun test(t: List<WorkOrderLifeBean>): Boolean {
            return t.isNotEmpty()
        }
    }

    override fun loadMore() {
        // Requests the page held by the base list activity.
        viewModel.loadPage(page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any pending decoration work, so it no longer updates the adapter after
        // destroy.
        disposables.clear()
    }
}
