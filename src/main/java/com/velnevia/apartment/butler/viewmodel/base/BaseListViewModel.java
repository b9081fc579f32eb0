/*
 * Paged list base: loadPage stores the page number in mPage, then fires the inherited refresh
 * trigger so observers reload that page.
 */
package com.velnevia.apartment.butler.viewmodel.base;

/**
 * 列表 ViewModel 基类
 *
 */

public abstract class BaseListViewModel extends BaseViewModel {

    public int mPage = 1;
    public int mPageSize = 10;

    public void loadPage(int pageNum) {
        setPageNum(pageNum);
        refresh();
    }

    public void setPageNum(int pageNum) {
        this.mPage = pageNum;
    }

}
