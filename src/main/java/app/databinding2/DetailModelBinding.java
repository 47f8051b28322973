/*
 * Abstract binding base that holds a camera zoom view model in mDetailModel, which subclasses fill
 * through setDetailModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailModelBinding extends ViewDataBinding {
    protected app.map.camera.CameraZoomViewModel mDetailModel;
    protected DetailModelBinding(Object _bindingComponent, View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDetailModel(app.map.camera.CameraZoomViewModel DetailModel);
}
