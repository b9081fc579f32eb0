// Small working replacement for BannerViewPager (com.zhpan.bannerview, AndroidX-only upstream), on
// the support ViewPager: one page per item made by the holders, turning over every 3 seconds while
// looping (more than one page), and telling a listener which page was tapped.
package com.zhpan.bannerview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager viewPager;
    private final List<T> items = new ArrayList<>();
    private HolderCreator<? extends ViewHolder<T>> holderCreator;
    private OnPageClickListener onPageClickListener;
    private final Runnable turnOver = new Runnable() {
        @Override
        public void run() {
            // From the last page this goes back to page 0 with a smooth scroll, so the pager runs
            // backwards across every page (with 3 items: 0, 1, 2, 0). The library's loop keeps
            // turning forward instead.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setHolderCreator(HolderCreator<? extends ViewHolder<T>> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    public void create(List<T> list) {
        items.clear();
        items.addAll(list);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ViewHolder<T> holder = holderCreator.createViewHolder();
                View view = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
                holder.onBind(view, items.get(position), position, items.size());
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onPageClickListener != null) {
                            onPageClickListener.onPageClick(position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (items.size() > 1) {
            postDelayed(turnOver, INTERVAL);
        }
    }

    public void stopLoop() {
        removeCallbacks(turnOver);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnOver);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
