/*
 * Abstract binding for a grade information list that keeps a GradeInformationListViewModel field;
 * the constructor passes only its first three arguments to the base class.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;

public abstract class GradeListBinding4 extends ViewDataBinding {

    protected GradeInformationListViewModel viewModel;


    protected GradeListBinding4(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, View content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
