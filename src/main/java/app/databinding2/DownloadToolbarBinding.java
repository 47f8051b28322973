/*
 * Abstract binding base holding an OfflineDownloadViewModel field; the constructor forwards the
 * component, root view and observable-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;

public abstract class DownloadToolbarBinding extends ViewDataBinding {

    protected OfflineDownloadViewModel viewModel;

    protected DownloadToolbarBinding(final Object o, final View view, final int n, final Toolbar toolbar) {
        super(o, view, n);
    }
}
