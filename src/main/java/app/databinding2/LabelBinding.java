/*
 * Abstract binding base for a two-text label with primary and secondary strings, each with an
 * abstract setter; no views are exposed as fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    protected String mSecondaryText;

    protected String mPrimaryText;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSecondaryText(String secondaryText);

    public abstract void setPrimaryText(String primaryText);
}
