/*
 * Abstract binding base holding a hunting-area feature detail view model, which subclasses receive
 * through setHuntingArea. It keeps no view references of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HuntingAreaBinding3 extends ViewDataBinding {
    protected au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel mHuntingArea;
    protected HuntingAreaBinding3(Object _bindingComponent, View _root,
        int _localFieldCount, android.view.View headerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHuntingArea(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel HuntingArea);
}
