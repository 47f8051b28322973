/*
 * Binds a pair of zoom buttons to a CameraZoomViewModel. The view model's zoom LiveData (slot 0,
 * bit 0x1) decides whether each button is enabled for its direction, and the view model's zoom
 * action queue supplies the click handling for both. Setting the view model marks bit 0x2 and
 * invalidateAll marks 0x4. executeBindings re-reads the zoom on any of the three bits but re-reads
 * the action queue only when the view model changes or on a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.miledex.MapZoomBindingsKt;
import app.map.camera.CameraZoomViewModel;
import app.map.model.ZoomDirection;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapZoomConfig;

public class ZoomControlsBinding extends DetailModelBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // No included layouts and no extra view ids, so only the three tagged views are mapped.
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }


    private final LinearLayout zoomLayout;
    private final ImageView zoomInButton;
    private final ImageView zoomOutButton;


    private long dirtyFlags = -1L;

    public ZoomControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private ZoomControlsBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // One observer slot, used for the zoom LiveData.
        super(bindingComponent, root, 1);

        this.zoomLayout = (LinearLayout) data[0];
        this.zoomLayout.setTag(null);

        this.zoomInButton = (ImageView) data[1];
        this.zoomInButton.setTag(null);

        this.zoomOutButton = (ImageView) data[2];
        this.zoomOutButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        boolean containsLocalizedTrue;
        switch (index) {
            case 0 :
                containsLocalizedTrue = onChangeZoom((androidx.lifecycle.MutableLiveData<Double>) observable, fieldId);
                break;
            default :
                containsLocalizedTrue = false;
        }
        return containsLocalizedTrue;
    }

    /**
     * There are no included bindings, so pending work means only this binding's own bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside both masks in executeBindings (0x7 and 0x6), so it refreshes
            // both the enabled state and the click listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangeZoom(androidx.lifecycle.MutableLiveData<Double> zoom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 42 is handled, and its value must be a CameraZoomViewModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setDetailModel((CameraZoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailModel(CameraZoomViewModel detailModel) {
        this.mDetailModel = detailModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: a zoom change sets only 0x1, so 0x7 matches and both buttons' enabled state is
        // recomputed. 0x6 does not match, so the existing click listeners are left in place.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CameraZoomViewModel detailModel = this.mDetailModel;
        LiveData<Double> detailModelZoom = null;
        ClickAction<MapZoomConfig> detailModelZoomActionQueue = null;
        Double detailModelZoomD = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (detailModel != null) {
                // read detailModel.zoom
                detailModelZoom = detailModel.getZoomLiveData();
            }
            // Slot 0 follows the current view model's zoom LiveData, and a null view model
            // unregisters it. The zoom value stays null until the LiveData holds one.
            updateLiveDataRegistration(0, detailModelZoom);

            if (detailModelZoom != null) {
                // read detailModel.zoom.getValue()
                detailModelZoomD = detailModelZoom.getValue();
            }
            if ((dirtyFlags & 0x6L) != 0) {

                if (detailModel != null) {
                    // read detailModel.getZoomActionQueue()
                    detailModelZoomActionQueue = detailModel.getZoomActionQueue();
                }
            }

        }
        if ((dirtyFlags & 0x7L) != 0) {
            MapZoomBindingsKt.setZoomButtonEnabled(this.zoomInButton, detailModelZoomD, ZoomDirection.INCREASE_ZOOM);
            MapZoomBindingsKt.setZoomButtonEnabled(this.zoomOutButton, detailModelZoomD, ZoomDirection.DECREASE_ZOOM);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons share one action queue and differ only in the direction passed.
            MapZoomBindingsKt.setZoomClickListener(this.zoomInButton, detailModelZoomActionQueue, ZoomDirection.INCREASE_ZOOM);
            MapZoomBindingsKt.setZoomClickListener(this.zoomOutButton, detailModelZoomActionQueue, ZoomDirection.DECREASE_ZOOM);
        }
    }
}
