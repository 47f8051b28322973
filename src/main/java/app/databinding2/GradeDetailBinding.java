/*
 * Abstract ViewDataBinding base that declares a single bound variable, gradeDetail, of type
 * GradeSectionItem, for subclasses to set and bind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.item.GradeSectionItem;

public abstract class GradeDetailBinding extends ViewDataBinding {
  protected GradeSectionItem gradeDetail;

  protected GradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
