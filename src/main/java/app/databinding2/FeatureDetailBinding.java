/*
 * Abstract binding over four models from the explore filter package. Each model sits in a
 * protected field and has its own abstract setter, which a subclass implements to store the value
 * and refresh the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ExploreViewModel;
import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.ListViewViewModel;

public abstract class FeatureDetailBinding extends ViewDataBinding {

    /**
     * The field names differ from the type names: headerModel holds a ListViewViewModel, listModel
     * an ExploreViewModel, detailModel an ExploreFilterViewModel and itemModel a
     * HuntingFilterViewModel.
     */
    protected ListViewViewModel headerModel;
    protected ExploreViewModel listModel;
    protected ExploreFilterViewModel detailModel;
    protected HuntingFilterViewModel itemModel;

	protected FeatureDetailBinding(Object bindingComponent, View view, int viewId) {
		super(bindingComponent, view, viewId);
	}

	public abstract void setItemModel(@Nullable HuntingFilterViewModel itemModel);

	public abstract void setListModel(@Nullable ExploreViewModel listModel);

	public abstract void setHeaderModel(@Nullable ListViewViewModel headerModel);

	public abstract void setDetailModel(@Nullable ExploreFilterViewModel detailModel);
}
