/*
 * Abstract binding that only keeps a MarkerPhotoViewModel field and forwards construction to
 * ViewDataBinding; it declares no views or setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MarkerPhotoViewModel;

public abstract class PhotoBinding extends ViewDataBinding {

    protected MarkerPhotoViewModel viewModel;


    protected PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
