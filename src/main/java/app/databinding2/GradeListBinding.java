/*
 * Abstract base whose single nullable variable is a GradeInformationListViewModel; a subclass
 * implements setGradeModel and reads mGradeModel while binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;

public abstract class GradeListBinding extends ViewDataBinding {

    // variables
    @Nullable protected GradeInformationListViewModel mGradeModel;

    protected GradeListBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setGradeModel(@Nullable GradeInformationListViewModel gradeModel);

}
