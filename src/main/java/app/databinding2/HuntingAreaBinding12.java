/*
 * Abstract data-binding base that holds one HuntingAreaMetaItem; with no setter declared,
 * subclasses decide how the item is assigned and bound.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaMetaItem;

public abstract class HuntingAreaBinding12 extends ViewDataBinding {
    protected HuntingAreaMetaItem mItem;

    protected HuntingAreaBinding12(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
