/*
 * Abstract base for a generated view binding whose layout takes a debug view model and a feature
 * item, each held in a protected field for concrete subclasses to use.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature.FeatureItem;

public abstract class DebugBinding extends ViewDataBinding {

    // variables
    protected DebugViewModel debugViewModel;

    protected FeatureItem debugOptions;

    protected DebugBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
