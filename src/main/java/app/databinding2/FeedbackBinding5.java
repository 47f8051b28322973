package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackImageSource;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackImageSelectionViewModel;

/**
 * Four binding variables: drawable, title, image source and selection view model. Each one is set
 * through its own abstract setter.
 */
public abstract class FeedbackBinding5 extends ViewDataBinding {

    protected Drawable drawable;
    protected String title;
    protected FeedbackImageSource imageSource;
    protected FeedbackImageSelectionViewModel selectionViewModel;
    protected au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel mFeedbackItem;

    protected FeedbackBinding5(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setDrawable(final Drawable p0);

    public abstract void setImageSource(final FeedbackImageSource p0);

    public abstract void setTitle(final String p0);

    public abstract void setSelectionViewModel(final FeedbackImageSelectionViewModel p0);
    public abstract void setFeedbackItem(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel FeedbackItem);
}
