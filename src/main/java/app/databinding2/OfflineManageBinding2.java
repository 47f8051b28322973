/*
 * Abstract binding base whose protected view-model field is typed as OfflineManageFragment, with
 * an abstract setViewModel that each concrete subclass must supply.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;

public abstract class OfflineManageBinding2 extends ViewDataBinding {
  protected OfflineManageFragment mViewModel;

  protected OfflineManageBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(OfflineManageFragment viewModel);
}
