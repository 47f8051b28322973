/*
 * Abstract binding with no views or variables of its own; it only passes its arguments to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

	protected PlainBinding(Object bindingComponent, View view, int viewId) {
		super(bindingComponent, view, viewId);
	}

}
