/*
 * Abstract binding base for a grade information detail layout. It exposes its toolbar to callers
 * and holds a view model field for a subclass to bind; no setter is declared here.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel;

public abstract class GradeDetailBinding5 extends ViewDataBinding {

    public final Toolbar toolbar;


    protected GradeInformationDetailViewModel mViewModel;

    protected GradeDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
