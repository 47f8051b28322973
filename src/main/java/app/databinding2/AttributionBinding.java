/*
 * Abstract binding base holding an AttributionViewModel; subclasses implement setViewModel, and
 * the constructor only forwards the component, root view and observable-field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel;

public abstract class AttributionBinding extends ViewDataBinding {

    protected AttributionViewModel viewModel;

    protected AttributionBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setViewModel(final AttributionViewModel p0);
}
