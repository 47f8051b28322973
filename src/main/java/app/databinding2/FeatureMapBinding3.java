/*
 * Abstract binding for a map-feature detail layout that exposes its primary and secondary buttons
 * as public final fields and holds two bindable variables, a MapFeatureDetailViewModel and a
 * FeatureDetailMapFeature. Subclasses implement the two setters, and the constructor passes the
 * component, root and field count to ViewDataBinding before storing the buttons.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public abstract class FeatureMapBinding3 extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  protected MapFeatureDetailViewModel mapFeatureModel;

  /**
   * Feature data bound next to the view model; setFeatureDetail supplies it.
   */
  protected FeatureDetailMapFeature featureDetail;

  protected FeatureMapBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout externalLink, ProgressBar loading, TextView nameText,
      LinearLayout pdfContainer, Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setMapFeatureModel(MapFeatureDetailViewModel viewModel);

  public abstract void setFeatureDetail(FeatureDetailMapFeature data);
}
