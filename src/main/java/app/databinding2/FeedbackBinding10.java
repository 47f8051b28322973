/*
 * Abstract binding base for a feedback form layout holding one bindable view model, whose setter a
 * concrete subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;

public abstract class FeedbackBinding10 extends ViewDataBinding {

    protected FeedbackFormViewModel mViewModel;

    protected FeedbackBinding10(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(FeedbackFormViewModel viewModel);
}
