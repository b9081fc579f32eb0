/*
 * Shows the message centre: a paged list of messages, an unread count in the footer, and a
 * delete-on-long-press flow. Loading starts when `onLazyLoad` or `loadMore` asks the view model
 * for the page held by `refreshStatusDelegate`. Results come back through the observers registered
 * in `initView`, not as return values. The list observer fills the adapter, hands the received ids
 * to the view model and asks for a fresh unread count. The count observer then updates the footer
 * title and the host activity's unread mark. `initView` must run before any page, loading or
 * recycler accessor, because they all go through the helper it creates.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.databinding.ListBaseBinding;
import app.dialog.LongPressDeleteDialog;
import app.region.ClickAction;
import app.region.Navigator;
import app.ui.adapter.MessageAdapter;
import app.ui.refresh.PagingCallback;
import app.ui.refresh.RefreshHelper;
import app.ui.refresh.RefreshMarker;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.MessageBean;
import com.velnevia.apartment.butler.data.ao.MessageCountBean;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.MessageListActivity;
import com.velnevia.apartment.butler.ui.fragment.base.BaseLazyFragment;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;
import com.velnevia.apartment.butler.viewmodel.MessageViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心
 *
 */
public final class MessageFragment extends BaseLazyFragment<ListBaseBinding> implements PagingCallback, RefreshMarker {

    /**
     * Created in `initView`. The list observer replaces or appends its items, and the mark-read
     * observer removes single rows from it.
     */
    private MessageAdapter adapter;
    /**
     * Holds the current page number, the recycler view and the refresh or loading state. It stays
     * null until `initView` builds it.
     */
    private RefreshHelper refreshStatusDelegate;

    /**
     * Adapter index of the row confirmed for deletion in `showDeleteDialog`. The mark-read
     * observer reads it to know which row to drop.
     */
    private int position;

    /**
     * Built on the first `getViewModel` call. It is scoped to this fragment through
     * `ViewModelProviders.of(this)`, so every observer and every load call in this class shares
     * one instance.
     */
    private final Lazy<MessageViewModel> viewModelLazy = LazyKt.lazy(new Function0<MessageViewModel>() {
        @Override
        public MessageViewModel invoke() {
            return ViewModelProviders.of(MessageFragment.this).get(MessageViewModel.class);
        }
    });

    private MessageViewModel getViewModel() {
        return viewModelLazy.getValue();
    }


    @Override
    public void onLazyLoad() {
        loadMore();
    }

    public int getCurrentPage() {
        return refreshStatusDelegate.getPage();
    }

    public void setCurrentPage(int page) {
        refreshStatusDelegate.setPage(page);
    }

    @NotNull
    public RecyclerView getRecyclerView() {
        RecyclerView c = refreshStatusDelegate.getRecyclerView();
        return c;
    }

    public void showLoading() {
        refreshStatusDelegate.showLoading();
    }

    public boolean isRefreshing() {
        return refreshStatusDelegate.isRefreshing();
    }

    // 从第一页重新加载
    public final void refresh() {
        // Resetting to page 1 before loading makes the list observer see `firstPage` as true, so
        // the adapter's items are replaced rather than appended.
        setCurrentPage(1);
        loadMore();
    }

    public void handleResult(@NotNull Resource<?> it) {
        refreshStatusDelegate.handleResource(it);
    }

    @Override
    public void reload() {
        loadMore();
    }


    @Override
    public void loadMore() {
        // The page number is read from the helper at call time. The result is delivered to the
        // `getMessageList` observer below.
        getViewModel().loadPage(getCurrentPage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {

        // Must be created before `getRecyclerView`, `attachScrollListener` and `showLoading`
        // below, all of which dereference it.
        refreshStatusDelegate = new RefreshHelper(
                this,
                mBinding.refreshLayout,
                mBinding.recyclerView,
                mBinding.statusView
        );

        // The status view's retry action calls `reload`, which repeats the current page request.
        mBinding.setStatusViewModel(new StatusView.OnReloadListener() {
            @Override
            public final void onReload() {
                reload();
            }
        });

        adapter = new MessageAdapter(this);
        getRecyclerView().setAdapter(adapter);
        refreshStatusDelegate.attachScrollListener();

        // 加载中
        showLoading();


       // Each category text view opens `MessageListActivity` with its own argument: 1, 2 or 3.
       // Clicks on any other view id fall through and do nothing.
       mBinding.setListViewModel(new ClickAction() {
           @Override
           public void onClick(@NotNull View v) {
               switch (v.getId()) {

                   case R.id.contact_msg_tv:
                       Navigator.navigate(activity, MessageListActivity.class, 1);
                       break;

                   case R.id.bills_msg_tv:
                       Navigator.navigate(activity, MessageListActivity.class, 2);
                       break;

                   case R.id.invoice_msg_tv:
                       Navigator.navigate(activity, MessageListActivity.class, 3);
                       break;
               }
           }
       });

        // Receives every page requested through `loadMore`, for the lifetime of the fragment's
        // view.
        getViewModel().getMessageList(1, null).observe(getViewLifecycleOwner(), new Observer<Resource<List<MessageBean>>>() {
            @Override
            public final void onChanged(Resource<List<MessageBean>> it) {

                // read before handleResult, which ends the refresh and steps back an empty page
                boolean firstPage = getCurrentPage() == 1;
                handleResult(it);

                // The first page replaces the list; a later one is appended.
                if (it.isSuccess()) {
                    if (firstPage) {
                        adapter.setItems(it.getData());
                    } else {
                        adapter.addItems(it.getData());
                    }
                    // Only the ids of the page just received are collected. For example, a second
                    // page of 10 messages passes exactly those 10 ids to the view model, not the
                    // whole list.
                    ArrayList<String> ids = new ArrayList<>();
                    for (MessageBean item : it.getData()) {
                        ids.add(item.getId());
                    }

                    getViewModel().setMessageIds(ids);
                    getViewModel().refreshUnread();

                } else if (it.isEmpty()) {
                    // An empty first page clears the unread mark; an empty later page leaves the
                    // mark as it is.
                    if (firstPage) {
                        // Any host that is not `MainActivity` becomes null here, so the unread
                        // mark is only touched when this fragment sits inside `MainActivity`.
                        FragmentActivity activity = MessageFragment.this.activity;
                        if (!(activity instanceof MainActivity)) {
                            activity = null;
                        }
                        if (((MainActivity) activity) != null) {
                            ((MainActivity) activity).setUnreadMark(false);
                        }
                    }
                }

            }
        });

        // Loading states are ignored. A success with unread messages shows a title such as
        // "消息中心(3)" for a count of 3 and sets the mark. Every other finished result (failure,
        // empty, or success with nothing unread) restores the plain title and clears the mark.
        getViewModel().getUnreadCount().observe(getViewLifecycleOwner(), new Observer<Resource<MessageCountBean>>() {
            @Override
            public final void onChanged(Resource<MessageCountBean> it) {


                if (!it.isLoading()) {
                    if (it.isSuccess()&&it.getData().haveUnread()) {
                        final String title = "消息中心(" + it.getData().getUnreadCount() + ")";
                        TextView textView = mBinding.footerTv;
                        textView.setText(title);

                        FragmentActivity activity = MessageFragment.this.activity;
                        if (!(activity instanceof MainActivity)) {
                            activity = null;
                        }
                        if (((MainActivity) activity) != null) {
                            ((MainActivity) activity).setUnreadMark(true);
                        }
                    } else {

                        TextView textView = mBinding.footerTv;
                        textView.setText("消息中心");
                        FragmentActivity activity = MessageFragment.this.activity;
                        if (!(activity instanceof MainActivity)) {
                            activity = null;
                        }
                        if (((MainActivity) activity) != null) {
                            ((MainActivity) activity).setUnreadMark(false);
                        }
                    }

                }
            }
        });

        // A success and an empty result are both treated as done, and both remove the row at the
        // saved `position`. Any other result leaves the list unchanged.
        getViewModel().markMessageRead().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public final void onChanged(Resource<Boolean> it) {
                if (it.isSuccess()||it.isEmpty()) {
                    adapter.getItems().remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }
        });
    }


    /**
     * Only a confirm listener is set, so dismissing the dialog changes nothing. On confirm, the
     * message id goes to the view model and the row index is kept for the mark-read observer.
     */
    public final void showDeleteDialog(@NotNull final MessageBean bean, final int position) {
        final LongPressDeleteDialog.Builder builder = new LongPressDeleteDialog.Builder(requireContext());
        builder.setOnConfirmListener(new LongPressDeleteDialog.OnConfirmListener() {
            @Override
            public final void onConfirm() {
              getViewModel().setMessageId(bean.getId());
                MessageFragment.this.position=position;
            }
        });
        builder.show();
    }



    /**
     * Clears the view cache along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }
}
