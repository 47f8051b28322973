/*
 * Abstract binding holding a TipItem and a TipsViewModel in protected fields for subclasses to
 * fill; it declares no setters and passes the int argument straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.provider2.TipsViewModel;
import app.tips.item.TipItem;

public abstract class EmergencyItemBinding extends ViewDataBinding {

    protected TipItem placeViewModel;
    protected TipsViewModel placeDetailModel;

	protected EmergencyItemBinding(Object bindingComponent, View view, int viewId) {
		super(bindingComponent, view, viewId);
	}

}
