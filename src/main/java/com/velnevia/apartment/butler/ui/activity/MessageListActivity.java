/*
 * Shows the messages of one category, chosen by the "param_1" extra, as a paged list, and deletes
 * a row after a long-press dialog is confirmed. initView builds the adapter and registers two
 * observers, one on the message list and one on markMessageRead, before asking for the first page
 * through loadMore. The dialog's confirm handler stores the row in position and gives the message
 * id to the view model. The markMessageRead observer later removes that stored row, so the two
 * share the position field.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import app.dialog.LongPressDeleteDialog;
import app.ui.adapter.MessageAdapter;
import app.ui.base.BaseToolbarListActivity;

import com.velnevia.apartment.butler.data.ao.MessageBean;
import com.velnevia.apartment.butler.viewmodel.MessageViewModel;

import data.resource.Resource;

import java.util.List;

/**
 * 消息列表: the notices of one category, param_1 1 合同, 2 账单, 3 发票; a long press deletes one.
 */
public final class MessageListActivity extends BaseToolbarListActivity {

    public MessageViewModel viewModel;
    public MessageAdapter adapter;

    /**
     * Row of the last confirmed delete, removed once the server reports back.
     */
    public int position;

    @Override
    public void loadMore() {
        viewModel.loadPage(getPage());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra falls back to 1. The title maps 2 to bills and 3 to invoices, and any
        // other value, 1 included, shows contracts.
        int type = getIntent().getIntExtra("param_1", 1);
        setTitle(type == 2 ? "账单消息" : type == 3 ? "发票消息" : "合同消息");

        adapter = new MessageAdapter();
        getRecyclerView().setAdapter(adapter);
        resetList();

        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        // bindListData gets every result, failures included, but the adapter changes only on
        // success.
        viewModel.getMessageList(1, type).observe(this, new Observer<Resource<List<MessageBean>>>() {
            @Override
            public void onChanged(Resource<List<MessageBean>> it) {
                bindListData(it);
                if (it.isSuccess()) {
                    // Page 1 replaces the rows, so a reload does not append duplicates; later
                    // pages are added after the rows already shown.
                    if (getPage() == 1) {
                        adapter.setItems(it.getData());
                    } else {
                        adapter.addItems(it.getData());
                    }
                }
            }
        });
        viewModel.markMessageRead().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> it) {
                // An empty result also counts as a completed delete. position is read when the
                // result arrives, not when the dialog was confirmed.
                if (it.isSuccess() || it.isEmpty()) {
                    adapter.getItems().remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }
        });
        // The observers are registered before the first load, so the first page lands in the
        // adapter.
        loadMore();
    }

    public void showDeleteDialog(final MessageBean bean, final int position) {
        LongPressDeleteDialog.Builder builder = new LongPressDeleteDialog.Builder(this);
        builder.setOnConfirmListener(new LongPressDeleteDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The row is stored before the view model gets the id, so the observer removes the
                // row that was confirmed. A second confirm made before the first result arrives
                // overwrites it.
                MessageListActivity.this.position = position;
                viewModel.setMessageId(bean.getId());
            }
        });
        builder.show();
    }
}
