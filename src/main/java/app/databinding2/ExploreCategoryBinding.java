/*
 * Abstract data-binding base for a layout driven by four bound values: a HuntingFilterViewModel as
 * the category, an ExploreListViewModel as the list, a ListViewViewModel as the header and an
 * ExploreFilterViewModel as the footer. Each value sits in a protected field and is supplied
 * through its own abstract setter, and concrete subclasses do the binding work.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ExploreListViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;

public abstract class ExploreCategoryBinding extends ViewDataBinding {
    protected HuntingFilterViewModel mCategoryViewModel;
    protected ExploreListViewModel mListViewModel;
    protected ListViewViewModel mHeaderViewModel;
    protected ExploreFilterViewModel mFooterViewModel;

    protected ExploreCategoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCategoryViewModel(HuntingFilterViewModel huntingFilterViewModel);

    public abstract void setListViewModel(ExploreListViewModel exploreListViewModel);

    public abstract void setHeaderViewModel(ListViewViewModel listViewViewModel);

    public abstract void setFooterViewModel(ExploreFilterViewModel exploreFilterViewModel);
}
