/*
 * Abstract base for a generated view binding that holds five explore and filter view models in
 * protected fields and declares one abstract setter per model type for concrete subclasses to
 * implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.explore.filter.AccessibilityViewModel;
import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ExploreListViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;

public abstract class FeatureFilterBinding extends ViewDataBinding {

    // variables
    protected ExploreFilterViewModel headerModel;

    protected AccessibilityViewModel footerModel;

    protected ListViewViewModel detailModel;

    protected HuntingFilterViewModel listModel;

    protected ExploreListViewModel filterModel;

    protected FeatureFilterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The parameter names match the fields but the method names do not, so pair each setter with
     * its field by parameter type.
     */
    public abstract void setInfographic(ExploreFilterViewModel headerModel);

    public abstract void setCardModel(AccessibilityViewModel footerModel);

    public abstract void setBreadcrumb(ListViewViewModel detailModel);

    public abstract void setFilter(HuntingFilterViewModel listModel);

    public abstract void setListViewModel(ExploreListViewModel filterModel);
}
