package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.click.ClickAction;

/**
 * Exposes the container, button and image view. Label, description, button text and click action
 * are binding variables, each with a setter.
 */
public abstract class ButtonImageBinding extends ViewDataBinding {

    public final View container;
    public final Button button;
    public final ImageView imageView;
    protected String label;
    protected String description;
    protected ClickAction<Object> clickAction;
    protected String buttonText;

    protected ButtonImageBinding(final Object o, final View view, final int n, final View container, final Button button, final ImageView imageView) {
        super(o, view, n);
        this.container = container;
        this.button = button;
        this.imageView = imageView;
    }

    public abstract void setClickAction(final ClickAction<Object> p0);

    public abstract void setLabel(final String p0);

    public abstract void setDescription(final String p0);

    public abstract void setButtonText(final String p0);
}
