/*
 * Abstract binding holding one title string, which subclasses set through the abstract setTitle.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    protected String title;

	protected TitleBinding(Object bindingComponent, View view, int viewId) {
		super(bindingComponent, view, viewId);
	}

	public abstract void setTitle(@Nullable String title);
}
