/*
 * Abstract ViewDataBinding that holds a MainViewModel and a PageType in protected fields for
 * subclasses. The constructor forwards its three arguments to the parent unchanged.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType;

public abstract class MainPageBinding3 extends ViewDataBinding {


    protected MainPageBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected MainViewModel mViewModel;

    protected PageType mItem;

}
