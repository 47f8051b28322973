/*
 * Abstract base for a binding with two variables, a lifecycle owner and a nullable ExploreActivity
 * used as the model; a subclass implements both setters and reads the fields while binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.explore.host.ExploreActivity;

public abstract class ExploreBaseBinding extends ViewDataBinding {

    // variables
    @Nullable protected ExploreActivity mExploreModel;
    protected LifecycleOwner mOwner;

    protected ExploreBaseBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOwner(LifecycleOwner owner);

    public abstract void setExploreModel(@Nullable ExploreActivity exploreModel);

}
