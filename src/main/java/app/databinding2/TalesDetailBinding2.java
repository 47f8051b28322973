/*
 * Binds a TalesDetailViewModel and a page-data object to a map screen made of a map view with an
 * overlay, three panel containers, two buttons and two included layouts. Setters and LiveData or
 * ObservableField callbacks only set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits. For each observable whose own bit, or the model or full-refresh
 * bit, is set, it re-registers the observer under a fixed local id and reads the value. It pushes
 * the results into map adapters, visibility and click bindings. Two inverse listeners carry map
 * zoom and map clicks back into the model. This class invalidates the included bindings, gives
 * them the lifecycle owner, feeds them values and executes them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.MapClickBindingsKt;
import app.miledex.MapViewBindingsKt;
import app.miledex.MapZoomBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import app.map.camera.CameraZoomViewModel;
import app.map.camera.LayerStyler;
import app.map.camera.MarkerViewModel;
import app.map.layer.LayerIdentifier;
import app.map.layer.ZoomLayerVisibility;
import app.map.preview.MapClickContext;
import app.map.source.MapSource;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.ui.tale.items.PanelMode;

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.TalesMapView;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.binding.TalesMapHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.MapSourceViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PoiSelectionViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelFeatureViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.UserLocationCenterViewModel;
import au.gov.belleren.ffm.mte.android.R;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.List;

public class TalesDetailBinding2 extends TalesDetailBinding {

    /**
     * Describes the 11 slots that mapBindings fills. The static block marks slots 9 and 10 as
     * included layouts nested inside slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Preview panel layout included inside previewContainer. executeBindings feeds it the panel
     * controller, the detail model and the page data.
     */
    @Nullable
    private final TalesDetailBinding3 previewPanelInclude;
    /**
     * Zoom controls layout included inside detailContainer. executeBindings feeds it the zoom
     * model.
     */
    @Nullable
    private final DetailModelBinding mapZoomInclude;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout trailsContainer;
    @NonNull
    private final FrameLayout detailContainer;
    @NonNull
    private final LinearLayout previewContainer;
    @NonNull
    private final LinearLayout bottomContainer;
    @NonNull
    private final Button primaryButton;
    @NonNull
    private final Button secondaryButton;
    /**
     * Bits 1 through 4096 each mark one observed value, for local ids 0 to 12 (see onFieldChange).
     * Bit 8192 marks new page data, 16384 a new detail model and 32768 a full refresh. The field
     * starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    // Writes the map's zoom level back into the zoom model (two-way binding)
    private androidx.databinding.InverseBindingListener zoomCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The zoom is read from the map first. It is dropped when any step from the detail
            // model to its zoom LiveData is null.
            double zoomLevel = MapZoomBindingsKt.getZoomLevel(TalesDetailBinding2.this.talesMap);
            TalesDetailViewModel detailModel = TalesDetailBinding2.this.talesModel;
            if (detailModel != null) {
                // This is the same getResourceHelper path that executeBindings follows to register
                // local id 2.
                CameraZoomViewModel zoomModel = detailModel.getResourceHelper();
                if (zoomModel != null) {
                    androidx.lifecycle.MutableLiveData<Double> zoomData = zoomModel.getZoomLiveData();
                    if (zoomData != null) {
                        // While observed, this write reaches onZoomChanged through local id 2, so
                        // the next pass sends this zoom through setZoomLevel again.
                        zoomData.setValue(zoomLevel);
                    }
                }
            }

        }
    };
    // Writes the map's click result back into the selection model (two-way binding)
    private androidx.databinding.InverseBindingListener mapClickCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            MapClickContext clickResult = MapClickBindingsKt.getMapClickResult(TalesDetailBinding2.this.talesMap);
            TalesDetailViewModel detailModel = TalesDetailBinding2.this.talesModel;
            if (detailModel != null) {
                // Follows the same path to the ObservableField that executeBindings registers
                // under local id 7.
                PoiSelectionViewModel selectionModel = detailModel.getMapController();
                if (selectionModel != null) {
                    androidx.databinding.ObservableField<MapClickContext> features = selectionModel.getFeatures();
                    if (features != null) {
                        // Setting the field notifies local id 7. onSelectedAreaChanged then marks
                        // bit 128, and the next pass feeds the result to setMapClickResult.
                        features.set(clickResult);
                    }
                }
            }

        }
    };

    public TalesDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven slots: 0 to 8 are views of this layout, and 9 and 10 are the
        // two included bindings declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TalesDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the map view and slot 1 the overlay, both held by the superclass. The 13
        // is the count of observable local ids, 0 to 12, that onFieldChange dispatches.
        super(bindingComponent, root, 13, (TalesMapView) bindings[2], (View) bindings[1]);
        this.talesMap.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.trailsContainer = (FrameLayout) bindings[3];
        this.trailsContainer.setTag((Object) null);
        this.detailContainer = (FrameLayout) bindings[4];
        this.detailContainer.setTag((Object) null);
        this.mapZoomInclude = (DetailModelBinding) bindings[9];
        // setContainedBinding links the include to this binding as its container.
        this.setContainedBinding(this.mapZoomInclude);
        this.previewContainer = (LinearLayout) bindings[5];
        this.previewContainer.setTag((Object) null);
        this.previewPanelInclude = (TalesDetailBinding3) bindings[10];
        this.setContainedBinding(this.previewPanelInclude);
        this.bottomContainer = (LinearLayout) bindings[6];
        this.bottomContainer.setTag((Object) null);
        this.primaryButton = (Button) bindings[7];
        this.primaryButton.setTag((Object) null);
        this.secondaryButton = (Button) bindings[8];
        this.secondaryButton.setTag((Object) null);
        this.talesMapOverlay.setTag((Object) null);
        this.setRootTag(root);
        // The first full refresh sets bit 32768. Every apply mask in executeBindings contains that
        // bit, and it also attaches the map listeners.
        this.invalidateAll();
    }

    /**
     * Each handler of this kind reacts only to a change of the whole object (fieldId 0) and sets
     * its own dirty bit; other field ids are reported as unhandled. This one serves local id 3,
     * the selected map feature id, and sets bit 8.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData<String> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 6, which executeBindings registers for the track-start-site source; sets bit
     * 64.
     */
    private boolean onPreviewChanged(androidx.lifecycle.LiveData<MapSource> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 2, the zoom LiveData; sets bit 4.
     */
    private boolean onZoomChanged(androidx.lifecycle.MutableLiveData<Double> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 4, the panel mode; bit 16 drives the visibility of the three containers.
     */
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<PanelMode> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 7, the map click ObservableField; sets bit 128.
     */
    private boolean onSelectedAreaChanged(androidx.databinding.ObservableField<MapClickContext> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 0, which executeBindings registers for the marker model's markers; sets bit
     * 1.
     */
    private boolean onFeaturesChanged(androidx.lifecycle.MutableLiveData<List<LayerIdentifier>> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 12, the layer visibility list from the layer styler; sets bit 4096.
     */
    private boolean onPreviewListChanged(androidx.lifecycle.MutableLiveData<List<ZoomLayerVisibility>> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 9, the centered flag of the user location model; bit 512 drives the
     * visibility of primaryButton.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 8, the selected POI id from the preview panel feature; sets bit 256.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 11, the camera bounds; bit 2048 triggers updateMapPosition.
     */
    private boolean onBoundsChanged(androidx.lifecycle.LiveData<LatLngBounds> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 5, the line source; sets bit 32.
     */
    private boolean onTrailChanged(androidx.lifecycle.LiveData<MapSource> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 1, the map point source; sets bit 2.
     */
    private boolean onDetailChanged(androidx.lifecycle.LiveData<MapSource> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        }

        return handled;
    }

    /**
     * Serves local id 10, the relic POI source; sets bit 1024.
     */
    private boolean onMapChanged(androidx.lifecycle.LiveData<MapSource> data, int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
        }

        return handled;
    }

    /**
     * Bit 8192 only forwards the object to the preview panel include. When it is the only change,
     * the large read block in executeBindings is skipped.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.talesData = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 16384 is in every read mask, so a new model causes every observable to be re-read and
     * re-registered against the new model's objects.
     */
    public void setDetailPage(@Nullable TalesDetailViewModel detailModel) {
        this.talesModel = detailModel;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either include also counts, because this binding's pass executes them.
        if (this.mapZoomInclude.hasPendingBindings()) {
            return true;
        } else if (this.previewPanelInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. That is enough because every mask tested in executeBindings
            // includes 32768.
            this.dirtyFlags = 32768L;
        }

        // Both includes are invalidated too, so a full refresh also rebinds the zoom controls and
        // the preview panel.
        this.mapZoomInclude.invalidateAll();
        this.previewPanelInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 12 match the ids passed to updateLiveDataRegistration and
        // updateRegistration in executeBindings. A new observed value needs a case here, a handler
        // with its own bit, and matching read and apply masks.
        boolean handled;
        switch (localFieldId) {
            case 0:
                handled = this.onFeaturesChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 1:
                handled = this.onDetailChanged((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 2:
                handled = this.onZoomChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 3:
                handled = this.onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 4:
                handled = this.onStateChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 5:
                handled = this.onTrailChanged((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 6:
                handled = this.onPreviewChanged((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 7:
                handled = this.onSelectedAreaChanged((androidx.databinding.ObservableField) object, fieldId);
                break;
            case 8:
                handled = this.onSubtitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 9:
                handled = this.onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 10:
                handled = this.onMapChanged((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 11:
                handled = this.onBoundsChanged((androidx.lifecycle.LiveData) object, fieldId);
                break;
            case 12:
                handled = this.onPreviewListChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes, because LiveData bindings observe only while a lifecycle
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.mapZoomInclude.setLifecycleOwner(lifecycleOwner);
        this.previewPanelInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 16 accepts any object as page data, and id 42 expects a TalesDetailViewModel. Any
        // other id returns false.
        if (16 == variableId) {
            this.setViewModel(variable);
        } else {
            if (42 != variableId) {
                handled = false;
                return handled;
            }

            this.setDetailPage((TalesDetailViewModel) variable);
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives mid-pass sets a new
            // bit for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Object pageData = this.talesData;
        TalesDetailViewModel detailModel = this.talesModel;
        // Page data is re-sent when bit 8192 or bit 32768 is set; 40960 is the sum of the two.
        long pageDataDirty = 40960L & dirty;
        int pageDataChanged;
        if (pageDataDirty < 0L) {
            pageDataChanged = -1;
        } else if (pageDataDirty == 0L) {
            pageDataChanged = 0;
        } else {
            pageDataChanged = 1;
        }

        boolean primaryButtonVisible;
        PreviewPanelFeatureViewModel featurePreview;
        Double zoomLevel;
        String selectedPoiId;
        ClickAction targetEvent;
        ClickAction previewEvent;
        MapClickContext mapClickContext;
        CameraZoomViewModel zoomModel;
        ClickAction centerClick;
        MapSource relicPoiSource;
        MapSource mapPointSource;
        List layerVisibilities;
        MapSource lineSource;
        LatLngBounds cameraBounds;
        LayerStyler layerStyler;
        boolean previewVisible;
        PreviewPanelViewModel panelController;
        String selectedFeatureId;
        List layerIdentifiers;
        boolean activeVisible;
        MapSource trackStartSiteSource;
        // 57343 is every bit except 8192. This block runs for any change except a lone page-data
        // update. In that case the else branch leaves every local null or false, and every later
        // map step is skipped because its mask holds none of the set bits.
        if ((57343L & dirty) != 0L) {
            // 49152 = 16384 + 32768, meaning a new model or a full refresh. Only then are the
            // panel controller and the two click events fetched, since nothing observes them.
            long modelDirty = dirty & 49152L;
            if (modelDirty != 0L && detailModel != null) {
                panelController = detailModel.getPanelController();
                previewEvent = detailModel.getPreviewEvent();
                targetEvent = detailModel.getTargetEvent();
            } else {
                panelController = null;
                previewEvent = null;
                targetEvent = null;
            }

            // Each read below follows one pattern. It fetches the observable through the model,
            // re-registers it under its local id, which replaces the observer of any previous
            // object, and reads the current value. Example: 49156 = 49152 + 4, so the zoom is read
            // on a model change, a full refresh or a zoom LiveData change.
            if ((dirty & 49156L) != 0L) {
                if (detailModel != null) {
                    zoomModel = detailModel.getResourceHelper();
                } else {
                    zoomModel = null;
                }

                LiveData data;
                if (zoomModel != null) {
                    data = zoomModel.getZoomLiveData();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(2, data);
                if (data != null) {
                    zoomLevel = (Double) data.getValue();
                } else {
                    zoomLevel = null;
                }
            } else {
                zoomLevel = null;
                zoomModel = null;
            }

            // 52330 is 49152 plus the bits 2, 8, 32, 64, 1024 and 2048 of the six data-loader
            // observables, so the loader is fetched once when any of them needs reading.
            if ((dirty & 52330L) != 0L) {
                MapSourceViewModel dataLoader;
                if (detailModel != null) {
                    dataLoader = detailModel.getDataLoader();
                } else {
                    dataLoader = null;
                }

                if ((dirty & 49154L) != 0L) {
                    LiveData data;
                    if (dataLoader != null) {
                        data = dataLoader.getMapPointSource();
                    } else {
                        data = null;
                    }

                    this.updateLiveDataRegistration(1, data);
                    if (data != null) {
                        mapPointSource = (MapSource) data.getValue();
                    } else {
                        mapPointSource = null;
                    }
                } else {
                    mapPointSource = null;
                }

                if ((dirty & 49160L) != 0L) {
                    LiveData data;
                    if (dataLoader != null) {
                        data = dataLoader.getSelectedMapFeatureId();
                    } else {
                        data = null;
                    }

                    this.updateLiveDataRegistration(3, data);
                    if (data != null) {
                        selectedFeatureId = (String) data.getValue();
                    } else {
                        selectedFeatureId = null;
                    }
                } else {
                    selectedFeatureId = null;
                }

                if ((dirty & 49184L) != 0L) {
                    LiveData data;
                    if (dataLoader != null) {
                        data = dataLoader.getLineSource();
                    } else {
                        data = null;
                    }

                    this.updateLiveDataRegistration(5, data);
                    if (data != null) {
                        lineSource = (MapSource) data.getValue();
                    } else {
                        lineSource = null;
                    }
                } else {
                    lineSource = null;
                }

                if ((dirty & 49216L) != 0L) {
                    LiveData data;
                    if (dataLoader != null) {
                        data = dataLoader.getTrackStartSiteSource();
                    } else {
                        data = null;
                    }

                    this.updateLiveDataRegistration(6, data);
                    if (data != null) {
                        trackStartSiteSource = (MapSource) data.getValue();
                    } else {
                        trackStartSiteSource = null;
                    }
                } else {
                    trackStartSiteSource = null;
                }

                if ((dirty & 50176L) != 0L) {
                    LiveData data;
                    if (dataLoader != null) {
                        data = dataLoader.getRelicPoiSource();
                    } else {
                        data = null;
                    }

                    this.updateLiveDataRegistration(10, data);
                    if (data != null) {
                        relicPoiSource = (MapSource) data.getValue();
                    } else {
                        relicPoiSource = null;
                    }
                } else {
                    relicPoiSource = null;
                }

                if ((dirty & 51200L) != 0L) {
                    LiveData data;
                    if (dataLoader != null) {
                        data = dataLoader.getCameraBounds();
                    } else {
                        data = null;
                    }

                    this.updateLiveDataRegistration(11, data);
                    if (data != null) {
                        cameraBounds = (LatLngBounds) data.getValue();
                    } else {
                        cameraBounds = null;
                    }
                } else {
                    cameraBounds = null;
                }
            } else {
                lineSource = null;
                trackStartSiteSource = null;
                relicPoiSource = null;
                cameraBounds = null;
                selectedFeatureId = null;
                mapPointSource = null;
            }

            // 49168 = 49152 + 16. ACTIVE shows the detail and bottom containers and PREVIEW shows
            // the trails container; a null or any other mode hides all three.
            if ((dirty & 49168L) != 0L) {
                LiveData data;
                if (detailModel != null) {
                    data = detailModel.getTalesState();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(4, data);
                PanelMode panelMode;
                if (data != null) {
                    panelMode = (PanelMode) data.getValue();
                } else {
                    panelMode = null;
                }

                activeVisible = panelMode == PanelMode.ACTIVE;
                if (panelMode == PanelMode.PREVIEW) {
                    previewVisible = true;
                } else {
                    previewVisible = false;
                }
            } else {
                previewVisible = false;
                activeVisible = false;
            }

            // 49408 = 49152 + 256. featurePreview is kept because handleSelectedPoi needs it
            // together with the id.
            if ((dirty & 49408L) != 0L) {
                if (detailModel != null) {
                    featurePreview = detailModel.getPreviewPanelFeature();
                } else {
                    featurePreview = null;
                }

                LiveData data;
                if (featurePreview != null) {
                    data = featurePreview.getSelectedPoiId();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(8, data);
                if (data != null) {
                    selectedPoiId = (String) data.getValue();
                } else {
                    selectedPoiId = null;
                }
            } else {
                selectedPoiId = null;
                featurePreview = null;
            }

            // 49664 = 49152 + 512. centerClick is fetched only on a model change or a full
            // refresh, which is also the only time it is applied.
            if ((dirty & 49664L) != 0L) {
                UserLocationCenterViewModel locationCenter;
                if (detailModel != null) {
                    locationCenter = detailModel.getUserLocationCenter();
                } else {
                    locationCenter = null;
                }

                if (modelDirty != 0L && locationCenter != null) {
                    centerClick = locationCenter.getCenterClick();
                } else {
                    centerClick = null;
                }

                LiveData data;
                if (locationCenter != null) {
                    data = locationCenter.getCentered();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(9, data);
                // safeUnbox turns null into false. The button therefore shows while centered is
                // false or unset, and hides once it is true.
                primaryButtonVisible = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                primaryButtonVisible = false;
                centerClick = null;
            }

            // 49153 = 49152 + 1: the marker list, registered as local id 0.
            if ((dirty & 49153L) != 0L) {
                MarkerViewModel markerModel;
                if (detailModel != null) {
                    markerModel = detailModel.getMarkerModel();
                } else {
                    markerModel = null;
                }

                LiveData data;
                if (markerModel != null) {
                    data = markerModel.getMarkers();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(0, data);
                if (data != null) {
                    layerIdentifiers = (List) data.getValue();
                } else {
                    layerIdentifiers = null;
                }
            } else {
                layerIdentifiers = null;
            }

            // 53256 = 49152 + 4096 + 8. The styler supplies the layer list (bit 4096) and is also
            // needed to highlight the selected feature id (bit 8), so it is fetched if either
            // changes.
            if ((dirty & 53256L) != 0L) {
                if (detailModel != null) {
                    layerStyler = detailModel.getLayerStyler();
                } else {
                    layerStyler = null;
                }

                if ((dirty & 53248L) != 0L) {
                    LiveData data;
                    if (layerStyler != null) {
                        data = layerStyler.getLayers();
                    } else {
                        data = null;
                    }

                    this.updateLiveDataRegistration(12, data);
                    if (data != null) {
                        layerVisibilities = (List) data.getValue();
                    } else {
                        layerVisibilities = null;
                    }
                } else {
                    layerVisibilities = null;
                }
            } else {
                layerVisibilities = null;
                layerStyler = null;
            }

            // 49280 = 49152 + 128. The click result is read under this mask and pushed to the map
            // under the same mask at setMapClickResult.
            if ((dirty & 49280L) != 0L) {
                PoiSelectionViewModel selectionModel;
                if (detailModel != null) {
                    selectionModel = detailModel.getMapController();
                } else {
                    selectionModel = null;
                }

                androidx.databinding.ObservableField<MapClickContext> features;
                if (selectionModel != null) {
                    features = selectionModel.getFeatures();
                } else {
                    features = null;
                }

                // The click features are an androidx.databinding.ObservableField rather than LiveData, so they
                // take i0 under local id 7.
                this.updateRegistration(7, features);
                if (features != null) {
                    mapClickContext = features.get();
                } else {
                    mapClickContext = null;
                }
            } else {
                mapClickContext = null;
            }
        } else {
            // Only a lone page-data change reaches here, so every value stays empty and no map
            // step below runs.
            lineSource = null;
            trackStartSiteSource = null;
            featurePreview = null;
            cameraBounds = null;
            mapClickContext = null;
            relicPoiSource = null;
            mapPointSource = null;
            layerStyler = null;
            selectedPoiId = null;
            zoomLevel = null;
            layerIdentifiers = null;
            layerVisibilities = null;
            selectedFeatureId = null;
            primaryButtonVisible = false;
            previewEvent = null;
            centerClick = null;
            panelController = null;
            zoomModel = null;
            targetEvent = null;
            activeVisible = false;
            previewVisible = false;
        }

        // Each apply step uses the same mask as the read that filled its local, so a null is
        // pushed only when the source really was null or absent. Changing one of the pair without
        // the other would clear map data.
        if ((dirty & 49156L) != 0L) {
            MapZoomBindingsKt.setZoomLevel(this.talesMap, zoomLevel);
        }

        if ((dirty & 49153L) != 0L) {
            MapViewBindingsKt.setImageData(this.talesMap, layerIdentifiers);
        }

        if ((dirty & 53248L) != 0L) {
            MapViewBindingsKt.setLayerData(this.talesMap, layerVisibilities);
        }

        if ((dirty & 49184L) != 0L) {
            MapViewBindingsKt.setMapBoxLineData(this.talesMap, lineSource);
        }

        if ((dirty & 49280L) != 0L) {
            MapClickBindingsKt.setMapClickResult(this.talesMap, mapClickContext);
        }

        if ((dirty & 49154L) != 0L) {
            MapViewBindingsKt.setMapBoxMapPinData(this.talesMap, mapPointSource);
        }

        if ((50176L & dirty) != 0L) {
            MapViewBindingsKt.setRelicPoiData(this.talesMap, relicPoiSource);
        }

        if ((51200L & dirty) != 0L) {
            TalesMapView mapView = this.talesMap;
            // The map moves over the trail animation duration read from resources. The bounds are
            // passed even when they are null.
            TalesMapHelper.updateMapPosition(mapView, cameraBounds,
                    mapView.getResources().getInteger(R.integer.tales_show_trail_animation_duration_ms), false);
        }

        if ((dirty & 49408L) != 0L) {
            // featurePreview and selectedPoiId both come from the 49408 block, so they always
            // arrive together.
            TalesMapHelper.handleSelectedPoi(this.talesMap, featurePreview, selectedPoiId);
        }

        if ((49160L & dirty) != 0L) {
            // layerStyler is filled whenever bit 8 triggers this step, because its fetch mask
            // 53256 also includes bit 8.
            MapViewBindingsKt.handleSelectedFeatureForMapLayer(this.talesMap, layerStyler, selectedFeatureId);
        }

        if ((32768L & dirty) != 0L) {
            // The listeners are attached only on a full refresh, with null for the previous value.
            // After that the map writes zoom and click results back through the two inverse
            // listeners.
            MapZoomBindingsKt.setOnMapViewCameraChangedListener(this.talesMap, null, this.zoomCallback);
            MapClickBindingsKt.setMapViewClickCallback(this.talesMap, null, this.mapClickCallback);
            ViewBindingAdaptersKt.applyInsetsHeight(this.talesMapOverlay, Boolean.TRUE);
        }

        if ((49216L & dirty) != 0L) {
            // The third adapter argument is passed as null.
            MapViewBindingsKt.setTrackStartSiteData(this.talesMap, trackStartSiteSource, null);
        }

        if ((dirty & 49168L) != 0L) {
            ViewVisibilityBindingsKt.setVisibility(this.trailsContainer, previewVisible);
            ViewVisibilityBindingsKt.setVisibility(this.detailContainer, activeVisible);
            ViewVisibilityBindingsKt.setVisibility(this.bottomContainer, activeVisible);
        }

        if ((dirty & 49152L) != 0L) {
            // Values that are not observed go out only on a model change or a full refresh. These
            // are the click actions for the trails container and both buttons, and the models for
            // the two includes.
            ClickBindingsKt.setClickAction(this.trailsContainer, targetEvent, null);
            this.mapZoomInclude.setDetailModel(zoomModel);
            this.previewPanelInclude.setTalesContentModel(panelController);
            this.previewPanelInclude.setTalesDetailModel(detailModel);
            ClickBindingsKt.setClickAction(this.primaryButton, centerClick, null);
            ClickBindingsKt.setClickAction(this.secondaryButton, previewEvent, null);
        }

        if (pageDataChanged != 0) {
            // Page data is used only by the preview panel include.
            this.previewPanelInclude.setPageData(pageData);
        }

        if ((dirty & 49664L) != 0L) {
            // Visibility uses 49664 while the click action uses 49152, so a change in centered
            // alone updates visibility without touching the click.
            ViewVisibilityBindingsKt.setVisibility(this.primaryButton, primaryButtonVisible);
        }

        // The includes run after their variables were set in this pass, so they bind the new
        // values in the same pass.
        ViewDataBinding.executeBindingsOn(this.mapZoomInclude);
        ViewDataBinding.executeBindingsOn(this.previewPanelInclude);
    }

    static {
        // The first argument is the slot of the parent view: map_zoom_main sits in detailContainer
        // (slot 4) as slot 9, and the preview panel sits in previewContainer (slot 5) as slot 10.
        sIncludes.setIncludes(4, new String[]{"map_zoom_main"}, new int[]{9}, new int[]{R.layout.map_zoom_main});
        sIncludes.setIncludes(5, new String[]{"tales_detail_preview_panel"}, new int[]{10}, new int[]{R.layout.tales_detail_preview_panel});
        // No views are looked up by id alone; every view comes from a binding slot.
        sViewsWithIds = null;
    }
}
