/*
 * Abstract binding base for an explore row. It exposes its two image views and text label to
 * callers and holds a quick-filter item and a hunting-filter view model, which subclasses set
 * through the two abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imageLeft;
    public final android.widget.ImageView imageRight;
    public final android.widget.TextView textLabel;
    /**
     * Both variables are null when the object is constructed, until a subclass's setter stores
     * them.
     */
    protected au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem mExploreModel;
    protected app.explore.filter.HuntingFilterViewModel mSelection;
    protected ExploreItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.view.View background, android.widget.ImageView imageLeft,
        android.widget.ImageView imageRight, android.widget.TextView textLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textLabel = textLabel;
    }
    public abstract void setExploreModel(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem ExploreModel);
    public abstract void setSelection(app.explore.filter.HuntingFilterViewModel Selection);
}
