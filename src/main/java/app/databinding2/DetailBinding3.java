/*
 * Abstract binding base declaring six bindable variables, mostly explore and filter view models
 * plus one untyped object, each with an abstract setter. Each setter takes the same type as one
 * protected field, and its parameter name matches that field's suffix. Storing the value and
 * rebinding are left to the concrete subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.explore.filter.AccessibilityViewModel;
import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ExploreViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;

public abstract class DetailBinding3 extends ViewDataBinding {

    protected ExploreViewModel mFooter;

    /**
     * Typed as Object, so setDataObject accepts any value and callers get no compile-time type
     * check.
     */
    protected Object mExtra;

    protected ExploreFilterViewModel mInfo;

    protected HuntingFilterViewModel mSummary;

    protected ListViewViewModel mHeader;

    protected AccessibilityViewModel mItem;

    protected DetailBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContainer(ExploreViewModel footer);

    public abstract void setDataObject(Object extra);

    public abstract void setInfographic(ExploreFilterViewModel info);

    public abstract void setFilter(HuntingFilterViewModel summary);

    public abstract void setBreadcrumb(ListViewViewModel header);

    public abstract void setCardModel(AccessibilityViewModel item);
}
