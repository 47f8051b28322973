/*
 * Abstract binding base for a layout built around a horizontal scroll view, which is exposed as a
 * public final field set once in the constructor. It declares two variables, a lifecycle owner and
 * an adapter typed as the explore activity, each with an abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import app.explore.host.ExploreActivity;

public abstract class HorizontalScrollBinding extends ViewDataBinding {

    public final HorizontalScrollView scrollView;

    protected androidx.lifecycle.LifecycleOwner mOwner;

    protected ExploreActivity mAdapter;

    protected HorizontalScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

    public abstract void setOwner(androidx.lifecycle.LifecycleOwner owner);

    public abstract void setAdapter(ExploreActivity adapter);
}
