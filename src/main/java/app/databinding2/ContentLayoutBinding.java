/*
 * Abstract binding base exposing a relative layout and two frame layouts, with protected lifecycle
 * owner and HuntingFilterViewModel variables whose setters subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.explore.filter.HuntingFilterViewModel;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout2;
    protected LifecycleOwner lifecycleOwner;
    protected HuntingFilterViewModel viewModel;

    /**
     * The frame layouts are the second and fourth view arguments, exposed as frameLayout and
     * frameLayout2 respectively.
     */
    protected ContentLayoutBinding(final Object o, final View view, final int n, final RelativeLayout relativeLayout, final FrameLayout frameLayout, final HorizontalScrollView horizontalScrollView, final FrameLayout frameLayout2) {
        super(o, view, n);
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
    }

    public abstract void setOwner(final LifecycleOwner p0);

    public abstract void setViewModel(final HuntingFilterViewModel p0);
}
