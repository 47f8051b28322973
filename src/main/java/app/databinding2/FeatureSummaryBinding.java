/*
 * Abstract base whose one nullable variable is a TipsViewModel stored as the feature model; a
 * subclass implements setFeatureModel and binds from it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.provider2.TipsViewModel;

public abstract class FeatureSummaryBinding extends ViewDataBinding {

    // variables
    @Nullable protected TipsViewModel mFeatureModel;

    protected FeatureSummaryBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFeatureModel(@Nullable TipsViewModel featureModel);

}
