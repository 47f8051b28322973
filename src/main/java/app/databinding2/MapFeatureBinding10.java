/*
 * Abstract data-binding base holding a MapFeatureDetailViewModel, supplied through the abstract
 * setViewModel, and exposing a button and a divider view as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class MapFeatureBinding10 extends ViewDataBinding {
    public final Button mButton;
    public final View mDivider;
    protected MapFeatureDetailViewModel mViewModel;

    public abstract void setViewModel(MapFeatureDetailViewModel mapFeatureDetailViewModel);

    /**
     * A TextView argument is also received but not stored, so only the button and the divider are
     * reachable from the binding.
     */
    protected MapFeatureBinding10(Object bindingComponent, View root, int localFieldCount, Button buttonDirections2, TextView textView, View divider2) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = buttonDirections2;
        this.mDivider = divider2;
    }
}
