/*
 * Abstract binding base whose single variable is typed as OfflineRegionCreateFragment; subclasses
 * implement setViewModel, and the constructor only forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.explore.filter.OfflineRegionCreateFragment;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    protected OfflineRegionCreateFragment viewModel;

    protected ToolbarBinding2(final Object o, final View view, final int n, final Toolbar toolbar) {
        super(o, view, n);
    }

    public abstract void setViewModel(final OfflineRegionCreateFragment p0);
}
