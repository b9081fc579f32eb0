/*
 * Lists the real-name verification state of entries in a RecyclerView. initView gets a
 * VerifyListViewModel, attaches the lazily built adapter and a reload hook, then calls refresh.
 * Each onStart queries the list again and pushes the results into the adapter. Tapping an item
 * asks the model for a URL for that item and opens it in WebActivity. Every path shares the
 * viewModel field, so initView must run before onStart or any click.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.support.v7.util.DiffUtil;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.core.ViewIds;
import app.databinding.StatusListBinding3;
import app.databinding.VerifyListItemBinding;
import app.ui.adapter2.BaseLoadMoreAdapter;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.VerifyListBean;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;
import com.velnevia.apartment.butler.viewmodel.VerifyListViewModel;
import com.velnevia.apartment.butler.viewmodel.base.BaseViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class VerifyListActivity extends BaseToolbarActivity<StatusListBinding3> {
  /**
   * Assigned in initView; onStart checks it and throws UninitializedPropertyAccessException if it
   * is still unset.
   */
  public VerifyListViewModel viewModel;
  /**
   * Built on first getAdapter call through AdapterFactory, then reused for the life of the
   * activity.
   */
  public final Lazy<VerifyListAdapter> adapterLazy = LazyKt.lazy(new AdapterFactory());
  /**
   * Keeps the LiveData from the latest onStart so that the next onStart can detach its observer.
   */
  private LiveData<Resource<List<VerifyListBean>>> verifyList;

  @Override
  public void onStart() {
    super.onStart();
    VerifyListViewModel verifyListViewModel = this.viewModel;
    if (verifyListViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Each start queries the list again; the previous start's observer is removed first.
    if (verifyList != null) {
      verifyList.removeObservers(this);
    }
    verifyList = verifyListViewModel.queryVerifyList();
    verifyList.observe(this, new Observer<Resource<List<VerifyListBean>>>() {
      @Override
      public final void onChanged(Resource<List<VerifyListBean>> resource) {
        // A null resource passes null to setItems; no explicit notifyDataSetChanged is made here.
        getAdapter().setItems(resource != null ? resource.getData() : null);
      }
    });
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    ViewModel viewModel = ViewModelProviders.of(this).get(VerifyListViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…istViewModel::class.java)");
    this.viewModel = (VerifyListViewModel) viewModel;
    setTitle("实名认证情况");
    RecyclerView recyclerView = mBinding.rvVerifyList;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "mBinding.rvVerifyList");
    // This first getAdapter call is what builds the adapter.
    recyclerView.setAdapter(getAdapter());
    RecyclerView recyclerView2 = mBinding.rvVerifyList;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "mBinding.rvVerifyList");
    recyclerView2.setLayoutManager(new LinearLayoutManager(this));
    Intrinsics.checkExpressionValueIsNotNull(mBinding, "mBinding");
    // Each reload calls queryVerifyList again and observes what it returns. This LiveData is not
    // kept in verifyList, and its observer also calls notifyDataSetChanged after setting the
    // items.
    mBinding.setStatus(new StatusView.OnReloadListener() {

      @Override
      public final void onReload() {
        VerifyListViewModel viewModel = VerifyListActivity.this.viewModel;
        viewModel.queryVerifyList().observe(VerifyListActivity.this, new Observer<Resource<List<VerifyListBean>>>() {
          @Override
          public final void onChanged(Resource<List<VerifyListBean>> resource) {
            getAdapter().setItems(resource != null ? resource.getData() : null);
            getAdapter().notifyDataSetChanged();
          }
        });
      }
    });
    BaseViewModel baseViewModel = this.viewModel;
    if (baseViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // The first load comes from this refresh; each onStart then queries the list again.
    baseViewModel.refresh();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_verify_list;
  }

  public final VerifyListAdapter getAdapter() {
    return (VerifyListAdapter) this.adapterLazy.getValue();
  }

  public interface OnItemClickListener {
    void onItemClick(VerifyListBean item);
  }

  /**
   * Binds each VerifyListBean to item_verify and gives every row the same clickListener through
   * the binding.
   */
  public final class VerifyListAdapter extends BaseLoadMoreAdapter<VerifyListBean> {
    public final VerifyListActivity.OnItemClickListener clickListener;

    @Override
    public boolean shouldShowLoadMore() {
      // Returns false for this list, turning off the base adapter's load-more behaviour.
      return false;
    }

    @Override
    public int getItemLayoutId() {
      return R.layout.item_verify;
    }

    @Override
    public void onBindLoadMore(ViewDataBinding binding, VerifyListBean item, int position) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      // The cast expects the item_verify layout to produce a VerifyListItemBinding; any other
      // binding type throws ClassCastException.
      VerifyListItemBinding verifyListItemBinding = (VerifyListItemBinding) binding;
      verifyListItemBinding.setVerifyListener(clickListener);
      View view = verifyListItemBinding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
      TextView tv_item_verify_status = view.findViewById(ViewIds.tv_item_verify_status);
      // Only hasAuth equal to Boolean.TRUE counts as complete; false, null or a null item all show
      // not_complete.
      tv_item_verify_status.setText(Intrinsics.areEqual(item != null ? item.getHasAuth() : null, Boolean.valueOf(true)) ? R.string.has_complete : R.string.not_complete);
      View view2 = verifyListItemBinding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(view2, "binding.root");
      TextView tv_item_verify_status2 = view2.findViewById(ViewIds.tv_item_verify_status);
      // The same test picks the colour: opaque blue (0,127,255) for complete and orange
      // (240,115,0) otherwise.
      tv_item_verify_status2.setTextColor(Intrinsics.areEqual(item != null ? item.getHasAuth() : null, Boolean.valueOf(true)) ? Color.argb(255, 0, 127, 255) : Color.argb(255, 240, 115, 0));
    }

    public VerifyListAdapter() {
      // Both callbacks use whole-object equality, so an item whose fields change counts as a
      // different item, and DiffUtil treats it as a removal plus an insertion, not as an in-place
      // change.
      super(new DiffUtil.ItemCallback<VerifyListBean>() {
        @Override
        public boolean areContentsTheSame(VerifyListBean p0, VerifyListBean p1) {
          Intrinsics.checkParameterIsNotNull(p0, "p0");
          Intrinsics.checkParameterIsNotNull(p1, "p1");
          // p0 and p1 are checked non-null, so this equals call and the areEqual in areItemsTheSame give the
          // same answer for the same pair.
          return p0.equals(p1);
        }

        @Override
        public boolean areItemsTheSame(VerifyListBean p0, VerifyListBean p1) {
          Intrinsics.checkParameterIsNotNull(p0, "p0");
          Intrinsics.checkParameterIsNotNull(p1, "p1");
          return Intrinsics.areEqual((Object) p0, (Object) p1);
        }
      });
      // One listener, created with the adapter, serves every row; it reads viewModel when clicked,
      // so initView must already have set it.
      clickListener = new VerifyListActivity.OnItemClickListener() {

        @Override
        public void onItemClick(VerifyListBean v) {
          Intrinsics.checkParameterIsNotNull(v, "v");
          VerifyListViewModel viewModel = VerifyListActivity.this.viewModel;
          String id = v.getId();
          // A missing id is sent as an empty string rather than null.
          if (id == null) {
            id = "";
          }
          viewModel.queryTrusteeUrl(id, "").observe(VerifyListActivity.this, new Observer<Resource<String>>() {

            @Override
            public final void onChanged(Resource<String> resource) {
              // bindData gets every emission before the null check, which then throws
              // NullPointerException on a null resource.
              VerifyListActivity.this.bindData(resource);
              if (resource == null) {
                Intrinsics.throwNpe();
                throw null;
              }
              Intrinsics.checkExpressionValueIsNotNull(resource, "it!!");
              if (resource.isSuccess()) {
                VerifyListActivity verifyListActivity = VerifyListActivity.this;
                // Only a successful result opens WebActivity, with 3 and the returned data as
                // arguments.
                verifyListActivity.navigate(WebActivity.class, 3, resource.getData());
              }
            }
          });
        }
      };
    }
  }

  /**
   * Kotlin lazy initializer: LazyKt.lazy calls invoke once, on the first getAdapter call, and
   * caches the new adapter.
   */
  private final class AdapterFactory extends Lambda<VerifyListAdapter> implements Function0<VerifyListAdapter> {
    @Override
    public final VerifyListAdapter invoke() {
      return new VerifyListAdapter();
    }

    public AdapterFactory() {
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
    }
  }
}
