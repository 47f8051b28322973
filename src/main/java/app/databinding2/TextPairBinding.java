package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Two string variables, left and right, each set independently.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    protected String rightText;
    protected String leftText;

    protected TextPairBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setRightText(final String p0);

    public abstract void setLeftText(final String p0);
}
