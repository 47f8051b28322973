/*
 * Abstract binding base whose MapFeatureDetailViewModel field is named mMapFeature and whose
 * abstract setter, setViewModel, subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class MapFeatureBinding2 extends ViewDataBinding {

    protected MapFeatureDetailViewModel mMapFeature;

    protected MapFeatureBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setViewModel(final MapFeatureDetailViewModel p0);
}
