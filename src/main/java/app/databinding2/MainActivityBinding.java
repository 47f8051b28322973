/*
 * Abstract binding for a screen with a LinearLayout container, a CoordinatorLayout and an embedded
 * toolbar binding, all fixed at construction, plus a lifecycle owner and MainViewModel held in
 * protected fields for subclasses. The toolbar binding is attached as a contained binding, so its
 * rebind work is tied to this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout container;
	@NonNull
	public final MainPageBinding toolbarBinding;
	@NonNull
	public final CoordinatorLayout coordinator;

    protected androidx.lifecycle.LifecycleOwner lifecycleOwner;
    protected MainViewModel viewModel2;

	protected MainActivityBinding(Object bindingComponent, View view, int viewId, LinearLayout container,
			MainPageBinding toolbarBinding, CoordinatorLayout coordinator, FrameLayout frame) {
		super(bindingComponent, view, viewId);
		this.container = container;
		this.toolbarBinding = toolbarBinding;
		// setContainedBinding makes this binding the toolbar binding's container, so rebind
		// requests from the toolbar are routed through this binding.
		setContainedBinding(this.toolbarBinding);
		this.coordinator = coordinator;
	}

}
