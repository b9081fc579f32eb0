/*
 * Shows the home tab: a row of shortcuts that open other activities, and a paged list of messages.
 * Paging state lives in RefreshHelper. loadMore asks MessageViewModel for the helper's current
 * page, and the observer on getMessageList puts each result into the adapter. After each
 * successful page, the ids it holds go back to the view model to refresh the unread count, which
 * drives the unread mark in MainActivity. Deleting a row takes two steps: the dialog records the
 * id and position, and the markMessageRead observer removes the row later. refreshStatusDelegate
 * is lateinit, so paging calls need initView to have run first.
 */
package com.velnevia.apartment.butler.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.databinding.StatusListBinding2
import app.dialog.LongPressDeleteDialog
import app.region.ClickAction
import app.ui.adapter.MessageListAdapter
import app.ui.refresh.PagingCallback
import app.ui.refresh.RefreshHelper
import app.ui.refresh.RefreshMarker
import data.resource.Resource
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.MessageBean
import com.velnevia.apartment.butler.ui.activity.BillActivity
import com.velnevia.apartment.butler.ui.activity.ContractActivity
import com.velnevia.apartment.butler.ui.activity.InvoiceActivity
import com.velnevia.apartment.butler.ui.activity.MainActivity
import com.velnevia.apartment.butler.ui.activity.SearchHistoryActivity
import com.velnevia.apartment.butler.ui.activity.ServiceActivity
import com.velnevia.apartment.butler.ui.fragment.base.BaseLazyFragment
import com.velnevia.apartment.butler.ui.refresh_status.StatusView
import com.velnevia.apartment.butler.viewmodel.MessageViewModel

class HomeFragment : BaseLazyFragment<StatusListBinding2>(),
    PagingCallback,
    RefreshMarker {

    override fun getLayoutId() = R.layout.fragment_home

    private lateinit var refreshStatusDelegate: RefreshHelper
    private lateinit var adapter: MessageListAdapter
    /**
     * Index of the row waiting to be removed. The dialog's confirm sets it and the markMessageRead
     * observer reads it. Only one pending removal is tracked, and it starts at 0.
     */
    private var removePosition: Int = 0

    private val messageViewModel: MessageViewModel by lazy {
        ViewModelProviders.of(this).get(MessageViewModel::class.java)
    }

    override fun onLazyLoad() {
        loadMore()
    }

    fun currentPage() = refreshStatusDelegate.page

    fun isFirstPage() = refreshStatusDelegate.isFirstPage

    /**
     * Going back to page 1 makes isFirstPage true when the result comes in, so the observer
     * replaces the list instead of appending to it.
     */
    fun refreshFromFirstPage() {
        setPage(1)
        loadMore()
    }

    override fun reload() {
        loadMore()
    }

    override fun loadMore() {
        messageViewModel.loadPage(currentPage())
    }


    override fun initView() {
        // This listener runs once, removing itself on the first layout pass. It then sets the
        // status view's top margin to the recycler's top so the status overlay lines up with the
        // list area. This needs FrameLayout parameters, or the cast throws.
        mBinding.statusView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.statusView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams =
                        mBinding.statusView.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = mBinding.recyclerView.top
                    mBinding.statusView.layoutParams = layoutParams
                }
            })
        mBinding.setViewModel(object : ClickAction() {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.service_tv -> {
                        startActivity(ServiceActivity::class.java)
                    }
                    R.id.invoice_tv -> {
                        startActivity(InvoiceActivity::class.java)
                    }
                    R.id.bills_tv -> {
                        startActivity(BillActivity::class.java)
                    }
                    R.id.contact_tv -> {
                        startActivity(ContractActivity::class.java)
                    }
                    R.id.go_search_tv -> {
                        startActivity(SearchHistoryActivity::class.java)
                    }
                }
            }
        })

        mBinding.setStatusListener(object : StatusView.OnReloadListener {
            override fun onReload() {
                reload()
            }
        })

        refreshStatusDelegate = RefreshHelper(
            this,
            mBinding.refreshLayout,
            mBinding.recyclerView,
            mBinding.statusView
        )
        // This listener starts again from page 1, whereas the one set through the binding reloads
        // the current page.
        mBinding.statusView.setOnReloadListener(object : StatusView.OnReloadListener {
            override fun onReload() {
                refreshFromFirstPage()
            }
        })


        adapter = MessageListAdapter(this)
        mBinding.recyclerView.adapter = adapter
        refreshStatusDelegate.attachScrollListener()

        messageViewModel.getMessageList(2, null).observe(viewLifecycleOwner,
            Observer<Resource<List<MessageBean>>> {
                // The helper gets every result, whether loading, error or empty, before the
                // adapter is touched.
                handleResource(it)
                if (it!!.isSuccess()) {
                    if (isFirstPage()){
                        adapter.setItems(it.data)
                    }else{
                        adapter.addItems(it.data)
                    }
                    // Only the ids of the page just received are collected. For a second page of
                    // 20 messages, the view model gets those 20 ids, not the whole list.
                    val ids= arrayListOf<String?>()
                    for (item in it.data){
                        ids.add(item.id)
                    }
                    messageViewModel.setMessageIds(ids)
                    messageViewModel.refreshUnread()
                } else if (it.isEmpty() && isFirstPage()){
                    (activity as? MainActivity)?.setUnreadMark(false)
                }else if (it.isError()){
                    mBinding.refreshLayout.visibility=View.VISIBLE
                }
            })

        messageViewModel.unreadCount.observe(viewLifecycleOwner, Observer {
            //控制显示消息提示返回
            if (!it!!.isLoading) {
                (activity as? MainActivity)?.setUnreadMark(it.isSuccess && it.data.haveUnread())
            }
        })
        messageViewModel.markMessageRead().observe(viewLifecycleOwner, Observer {
            if (it!!.isSuccess || it.isEmpty){
                // The row at the index saved by the dialog is removed, and the adapter is told
                // about that single position.
                adapter.getItems().removeAt(removePosition)
                adapter.notifyItemRemoved(removePosition)
            }
        })
    }

    /**
     * Confirming the dialog deletes nothing at once; it only hands the id to the view model and
     * saves the position. For example, long-pressing the third row gives pos 2. On confirm,
     * setMessageId(bean.id) runs and removePosition becomes 2. When markMessageRead later reports
     * success or empty, index 2 is removed and notifyItemRemoved(2) fires.
     */
    fun showDeleteDialog(bean:MessageBean,pos:Int){
        LongPressDeleteDialog.Builder(requireContext()).apply {
            setOnConfirmListener(object : LongPressDeleteDialog.OnConfirmListener {
                override fun onConfirm() {
                    messageViewModel.setMessageId(bean.id)
                    removePosition=pos
                }
            })
            show()
        }
    }

    fun setPage(page: Int) {
        refreshStatusDelegate.page = page
    }

    fun handleResource(resource: Resource<*>?) {
        refreshStatusDelegate.handleResource(resource)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
