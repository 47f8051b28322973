/*
 * Abstract binding for a map screen. It exposes the map container, the map view and the location
 * button as public views, and keeps a view model, two lifecycle-owner fields and an included
 * offline indicator binding for a subclass to use.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.explore.host.ExploreActivity;

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView;

public abstract class ExploreMapBinding extends ViewDataBinding {

    public final FrameLayout mapContainer;

    public final ExploreMapView map;

    public final ImageView locationButton;

    protected ExploreActivity mapViewModel;

    protected Object mapLifecycleOwner;

    protected LifecycleOwner lifecycleOwner;

    public final DetailModelBinding offlineIndicator;


    protected ExploreMapBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mapContainer, FrameLayout wrapContainer, ExploreMapView map, ImageView locationButton, DetailModelBinding offlineIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
        this.map = map;
        this.locationButton = locationButton;
        this.offlineIndicator = offlineIndicator;
        // Makes this binding the parent of the included indicator, so the indicator's rebind
        // requests are routed through this binding.
        setContainedBinding(this.offlineIndicator);
    }

}
