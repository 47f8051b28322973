/*
 * Abstract binding base holding a track item and a map feature detail view model as protected
 * fields. It declares no setters, so subclasses assign the fields directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MapFeatureBinding3 extends ViewDataBinding {
    protected au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackItem featureState;
    protected au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel mapFeature;
    protected MapFeatureBinding3(Object _bindingComponent, View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
