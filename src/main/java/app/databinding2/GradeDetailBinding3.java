/*
 * Abstract data-binding base that keeps a GradeInformationDetailViewModel in a protected field and
 * makes subclasses implement setViewModel, the public way to supply it to the layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel;

public abstract class GradeDetailBinding3 extends ViewDataBinding {
    protected GradeInformationDetailViewModel mViewModel;

    public abstract void setViewModel(GradeInformationDetailViewModel gradeInformationDetailViewModel);

    protected GradeDetailBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
