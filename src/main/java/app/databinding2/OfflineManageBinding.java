/*
 * Abstract binding that holds an OfflineManageFragment as its manageModel variable. Subclasses
 * must implement the abstract setter to store it and rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;

public abstract class OfflineManageBinding extends ViewDataBinding {
  // variables
  protected OfflineManageFragment manageModel;

  protected OfflineManageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setManageModel(OfflineManageFragment manageModel);
}
