/*
 * Abstract binding base that exposes a TalesMapView and an overlay view as public final fields,
 * each set once in the constructor. It also holds an untyped data object and a
 * TalesDetailViewModel for subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.TalesMapView;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel;

public abstract class TalesDetailBinding extends ViewDataBinding {

  public final TalesMapView talesMap;

  public final View talesMapOverlay;

  /**
   * This field is typed as Object, so any value fits here.
   */
  protected Object talesData;

  protected TalesDetailViewModel talesModel;

  protected TalesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TalesMapView talesMap, View talesMapOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talesMap = talesMap;
    this.talesMapOverlay = talesMapOverlay;
  }

}
