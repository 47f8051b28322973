/*
 * Abstract binding base for the offline management screen. It exposes its toolbar and keeps a view
 * model field typed as the offline manage fragment, with no setter declared here.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;

public abstract class OfflineManageBinding4 extends ViewDataBinding {

    public final Toolbar toolbar;


    protected OfflineManageFragment mViewModel;

    protected OfflineManageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
