/*
 * Abstract base binding for a tale list row, holding an action model, a tale and a preview item as
 * protected variables for subclasses; the image argument is not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.tale.list.TalePreviewItem;
import app.di.repository.MapViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale;

public abstract class TaleItemBinding extends ViewDataBinding {
  protected MapViewModel taleActions;

  protected Tale tale;

  protected TalePreviewItem taleSummary;

  protected TaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
