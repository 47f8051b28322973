/*
 * Abstract data-binding base for a layout bound to an EmergencyViewModel, which it keeps in a
 * protected field that a subclass such as EmergencyListBinding fills through the abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;

public abstract class EmergencyBinding3 extends ViewDataBinding {

    protected EmergencyBinding3(Object _bindingComponent, View _root,   int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected EmergencyViewModel emergencyViewModel;

    public abstract void setEmergencyViewModel(EmergencyViewModel emergencyViewModel);
}
