/*
 * Abstract binding that holds an OfflineDownloadViewModel for a subclass to bind through
 * setDownloadModel; its constructor passes the component, root and field count straight to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;

public abstract class DownloadBinding extends ViewDataBinding {
  protected OfflineDownloadViewModel downloadModel;

  protected DownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDownloadModel(OfflineDownloadViewModel model);
}
