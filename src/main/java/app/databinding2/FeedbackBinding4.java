/*
 * Abstract binding for a feedback image-selection layout: it exposes the container LinearLayout
 * passed in at construction and holds a FeedbackImageSelectionViewModel that a subclass stores
 * through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackImageSelectionViewModel;

public abstract class FeedbackBinding4 extends ViewDataBinding {

    public final LinearLayout container;

    protected FeedbackImageSelectionViewModel viewModel;


    protected FeedbackBinding4(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(FeedbackImageSelectionViewModel viewModel);

}
