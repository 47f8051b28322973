/*
 * Abstract data-binding base that holds one EmergencyLocationItem for a layout; it declares no
 * setter, so subclasses decide how the item is assigned and shown.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem;

public abstract class EmergencyBinding6 extends ViewDataBinding {
    protected EmergencyLocationItem mItem;

    protected EmergencyBinding6(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
