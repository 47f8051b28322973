/*
 * Abstract toolbar binding that holds a TipsViewModel field; its constructor takes a Toolbar and a
 * tabs view but passes only its first three arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.di.provider2.TipsViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    protected TipsViewModel viewModel;


    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, View tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
