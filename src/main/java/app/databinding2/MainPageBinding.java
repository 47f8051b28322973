/*
 * Abstract binding that holds a MainViewModel in a protected field, set by a subclass through
 * setViewModel; MainBinding passes an instance of this type to its base class.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;

public abstract class MainPageBinding extends ViewDataBinding {

    protected MainViewModel viewModel;


    protected MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MainViewModel viewModel);

}
