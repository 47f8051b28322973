/*
 * Abstract binding base holding one hunting area species item as its bound model; no setter for it
 * is declared in this class.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaSpeciesItem;

public abstract class HuntingAreaBinding13 extends ViewDataBinding {

    protected HuntingAreaSpeciesItem mViewModel;

    protected HuntingAreaBinding13(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
