/*
 * Abstract binding for a slide with one ImageView and one TextView, both fixed at construction,
 * and an OnboardingSlideViewModel held in a protected field for subclasses to set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideViewModel;

public abstract class OnboardingBinding3 extends ViewDataBinding {

	@NonNull
	public final ImageView image;
	@NonNull
	public final TextView label;

    protected OnboardingSlideViewModel viewModel;

	protected OnboardingBinding3(Object bindingComponent, View view, int viewId, ImageView image, TextView label) {
		super(bindingComponent, view, viewId);
		this.image = image;
		this.label = label;
	}

}
