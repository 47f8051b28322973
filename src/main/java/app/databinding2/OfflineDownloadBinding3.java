/*
 * Abstract binding for an offline-download layout that exposes its Switch as a public final view
 * set once at construction, and holds an OfflineDownloadViewModel that a subclass stores through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;

public abstract class OfflineDownloadBinding3 extends ViewDataBinding {

    public final Switch offlineSwitch;

    protected OfflineDownloadViewModel viewModel;


    protected OfflineDownloadBinding3(Object _bindingComponent, View _root, int _localFieldCount, Switch offlineSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offlineSwitch = offlineSwitch;
    }

    public abstract void setViewModel(OfflineDownloadViewModel viewModel);

}
