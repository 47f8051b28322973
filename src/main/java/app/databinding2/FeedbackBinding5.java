package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackImageSource;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackImageSelectionViewModel;

/**
 * Four binding variables: icon, label text, image source and option view model. Each one is set
 * through its own abstract setter.
 */
public abstract class FeedbackBinding5 extends ViewDataBinding {

    protected Drawable icon;
    protected String labelText;
    protected FeedbackImageSource selection;
    protected FeedbackImageSelectionViewModel option;

    protected FeedbackBinding5(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setIcon(final Drawable p0);

    public abstract void setSelection(final FeedbackImageSource p0);

    public abstract void setLabelText(final String p0);

    public abstract void setOption(final FeedbackImageSelectionViewModel p0);
}
