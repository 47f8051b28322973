/*
 * Abstract binding base for a card with a label, message, icon, action button and progress bar,
 * all exposed as public final fields set once in the constructor. Six variables have abstract
 * setters: three strings, one string-typed click action and two Boolean flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.click.ClickAction;

public abstract class ProgressActionBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final Button actionButton;

    public final TextView messageView;

    public final ImageView iconView;

    public final TextView labelView;


    protected String mTitle;

    protected String mSubtitle;

    protected ClickAction<String> mOptions;

    protected String mDescription;

    /**
     * Boxed Boolean rather than boolean, so this and mLoading can be null as well as true or
     * false.
     */
    protected Boolean mExpanded;

    protected Boolean mLoading;

    protected ProgressActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, Button actionButton, TextView messageView, ImageView iconView,
        TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.messageView = messageView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setOptions(ClickAction<String> options);

    public abstract void setDescription(String description);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setLoading(Boolean loading);
}
