/*
 * Declares the base info variable for a service detail layout. The field starts null, and this
 * class neither reads nor assigns it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;

/**
 * Base with no stored views that binds one ServiceDetailBean.BaseInfo through setBaseInfo.
 */
public abstract class ServiceBaseInfoBinding extends ViewDataBinding {

    public ServiceDetailBean.BaseInfo mBaseInfo;

    public ServiceBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseInfo(ServiceDetailBean.BaseInfo BaseInfo);
}
