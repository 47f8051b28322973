/*
 * Maps a one-view layout onto a binding that carries a hunting-area view model but has no
 * variables by id, no observed fields and nothing to bind, so every pending, invalidate and
 * execute step does nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;

/**
 * Binding of feature_detail_huntingarea_resource_box. The first commit names no resource links for
 * the box, so it keeps the hunting-area view model and binds no views.
 */
public class FeatureDetailHuntingareaResourceBoxBinding extends HuntingAreaBinding8 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public FeatureDetailHuntingareaResourceBoxBinding(DataBindingComponent bindingComponent, View root) {
    // Slot count 1 holds just the root view at index 0, with no includes and no views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FeatureDetailHuntingareaResourceBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    // Returns false for every id, so the model reaches this binding only through the typed setter.
    return false;
  }

  @Override
  public void setHuntingAreaModel(FeatureDetailHuntingAreaViewModel huntingAreaModel) {
    // Stores the model in the inherited field without marking anything dirty or asking for a
    // rebind, as no binding step reads it.
    this.huntingAreaModel = huntingAreaModel;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected void executeBindings() {
  }
}
