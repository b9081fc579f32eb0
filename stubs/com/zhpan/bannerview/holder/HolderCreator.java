// Small working replacement for BannerViewPager's holder factory (com.zhpan.bannerview,
// AndroidX-only upstream): one holder per page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder<?>> {
    VH createViewHolder();
}
