/*
 * Abstract binding base for a layout with a box line, a button and an icon. Concrete subclasses
 * implement the four setters, and the getters read the protected fields back.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.click.ClickAction;

/**
 * Exposes the box line, button and icon. Title, message, button text and button action are
 * binding variables, each with a setter and a getter.
 */
public abstract class ButtonImageBinding extends ViewDataBinding {

    public final View boxLine;
    public final Button button;
    public final ImageView icon;
    protected String title;
    protected String message;
    protected ClickAction<Object> buttonAction;
    protected String buttonText;

    /**
     * The argument named container becomes boxLine; all three views are kept as public final
     * fields.
     */
    protected ButtonImageBinding(final Object o, final View view, final int n, final View container, final Button button, final ImageView imageView) {
        super(o, view, n);
        this.boxLine = container;
        this.button = button;
        this.icon = imageView;
    }

    public abstract void setButtonAction(final ClickAction<Object> p0);

    public abstract void setTitle(final String p0);

    public abstract void setMessage(final String p0);

    public abstract void setButtonText(final String p0);

    /**
     * Each getter returns its field as is, which is null until something assigns it.
     */
    public String getTitle() { return title; }

    public String getMessage() { return message; }

    public String getButtonText() { return buttonText; }

    public ClickAction<Object> getButtonAction() { return buttonAction; }
}
