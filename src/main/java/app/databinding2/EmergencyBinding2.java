/*
 * Abstract base for bindings driven by an EmergencyViewModel; a subclass implements setViewModel,
 * stores the model in the protected field and schedules its own rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;

public abstract class EmergencyBinding2 extends ViewDataBinding {

    protected EmergencyViewModel viewModel;

	protected EmergencyBinding2(Object bindingComponent, View view, int viewId) {
		super(bindingComponent, view, viewId);
	}

	public abstract void setViewModel(@Nullable EmergencyViewModel viewModel);
}
