/*
 * Abstract base that holds the nullable EmergencyViewModel a subclass sets and reads while
 * binding; its constructor passes only the component, root view and observed-field count on to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;

public abstract class EmergencyBaseBinding extends ViewDataBinding {

    // variables
    @Nullable protected EmergencyViewModel mEmergency;

    protected EmergencyBaseBinding(Object bindingComponent,
            View root, int localFieldCount, Toolbar toolbar,
            View toolbarSeparator) {
        super(bindingComponent, root, localFieldCount);
    }

}
