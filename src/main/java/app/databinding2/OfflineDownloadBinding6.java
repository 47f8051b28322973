package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;

public abstract class OfflineDownloadBinding6 extends ViewDataBinding {

    protected OfflineDownloadBinding6(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding. downloadItem is the field this base class provides to
     * hold the value.
     */
    public abstract void setDownloadItem(OfflineDownloadViewModel downloadItem);

    protected OfflineDownloadViewModel downloadItem;



}
