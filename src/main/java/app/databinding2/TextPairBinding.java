/*
 * Abstract binding base whose subclasses implement both setters; the constructor passes the
 * component, root view and observable-field count straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Two string variables, title and subtitle, each set independently.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    protected String subtitle;
    protected String title;

    protected TextPairBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setSubtitle(final String p0);

    public abstract void setTitle(final String p0);
}
