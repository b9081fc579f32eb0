/*
 * Comparator that sorts ServiceFormBean items by their order value; renderForms uses it to lay out
 * form rows, and any element that is not a ServiceFormBean makes the cast throw.
 */
package com.velnevia.apartment.butler.ui.activity;

import com.velnevia.apartment.butler.data.ao.ServiceFormBean;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class OrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        // compareValues places a null order before any non-null one.
        return ComparisonsKt.compareValues(((ServiceFormBean) t).getOrder(),
                ((ServiceFormBean) t1).getOrder());
    }
}
