/*
 * Abstract binding that keeps a title TextView and a subtitle TextView, fixed at construction, and
 * stores title, subtitle, page and page-count values that subclasses fill in through the four
 * abstract setters. The int constructor argument goes unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView titleView;

    protected String subtitle;
    protected String title;
    /**
     * Boxed, so a null page or page count can be passed through the setters.
     */
    protected Integer page;
    protected Integer pageCount;

	protected DualTextBinding(Object bindingComponent, View view, int viewId, TextView subtitleView, TextView titleView) {
		super(bindingComponent, view, viewId);
		this.subtitleView = subtitleView;
		this.titleView = titleView;
	}

	public abstract void setSubtitle(@Nullable String subtitle);

	public abstract void setTitle(@Nullable String title);

	public abstract void setPage(@Nullable Integer page);

	public abstract void setPageCount(@Nullable Integer pageCount);
}
