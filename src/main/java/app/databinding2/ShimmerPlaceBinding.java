/*
 * Abstract binding base that exposes a container, a shimmer layout, two text views and four image
 * views as public final fields, with one ExploreItem variable set through the abstract setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.data.sync.ExploreItem;

public abstract class ShimmerPlaceBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    protected ExploreItem item;

    /**
     * The views arrive in parameter order and are assigned one-to-one; the first three arguments
     * go straight to ViewDataBinding.
     */
    protected ShimmerPlaceBinding(final Object o, final View view, final int n, final LinearLayout container, final ShimmerFrameLayout shimmerLayout, final TextView titleView, final TextView subtitleView, final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon, final ImageView fourthIcon) {
        super(o, view, n);
        this.container = container;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }

    public abstract void setItem(final ExploreItem p0);
}
