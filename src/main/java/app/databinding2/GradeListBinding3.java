/*
 * Abstract binding that keeps a GradeInformationListViewModel and a GradeInformationListItem in
 * protected fields for subclasses; it declares no setters and passes the int argument straight to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.item.GradeInformationListItem;

public abstract class GradeListBinding3 extends ViewDataBinding {

    protected GradeInformationListViewModel listModel;
    protected GradeInformationListItem itemModel;

	protected GradeListBinding3(Object bindingComponent, View view, int viewId) {
		super(bindingComponent, view, viewId);
	}

}
