package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;

/**
 * Binding base holding the nullable offline download view model; the concrete subclass supplies
 * setDownloadModel.
 */
public abstract class OfflineDownloadBinding extends ViewDataBinding {

    // variables
    @Nullable protected OfflineDownloadViewModel mDownloadModel;

    protected OfflineDownloadBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDownloadModel(@Nullable OfflineDownloadViewModel downloadModel);

}
