/*
 * Binds a map-feature panel to a MapFeatureDetailViewModel and a FeatureDetailMapFeature. Four
 * LiveData values from the view model set the root's visibility and toggle four views by download
 * state, and three ClickAction events are attached to three buttons. Setters and LiveData changes
 * each set one bit in dirtyFlags and request a rebind. executeBindings then takes and clears the
 * flags and updates only the views whose inputs changed. The root is shown only when
 * accessibilityEnabled is false, hasSitesOrTracks is true and isFromMap is false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.DownloadState;
import au.gov.belleren.ffm.mte.android.R;

public class FeatureMapFeatureBinding extends FeatureMapBinding2 {

    // views
    private final LinearLayout actionLayout;
    private final LinearLayout statusLayout;
    private final Button primaryButton;
    private final Button secondaryButton;
    private final FrameLayout frameLayout;
    private final Button tertiaryButton;
    private final TextView labelText;
    private final LinearLayout root;

    // include ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no views bound only by id, so mapBindings returns the eight tagged
     * views at slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 to 0x8 follow LiveData slots 0 to 3: download state, accessibilityEnabled,
     * hasSitesOrTracks and isFromMap. Bit 0x10 is mapFeature, 0x20 is featureViewModel and 0x40 is
     * a full rebind. Bits 0x80 to 0x400 are branch bits, set only in executeBindings.
     */
    private long dirtyFlags = -1;

    public FeatureMapFeatureBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeatureMapFeatureBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The four observable slots match registration ids 0 to 3.
        super(bindingComponent, root, 4
        );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        primaryButton = (Button) bindings[1];
        primaryButton.setTag(null);

        secondaryButton = (Button) bindings[2];
        secondaryButton.setTag(null);

        frameLayout = (FrameLayout) bindings[3];
        frameLayout.setTag(null);

        tertiaryButton = (Button) bindings[4];
        tertiaryButton.setTag(null);

        statusLayout = (LinearLayout) bindings[5];
        statusLayout.setTag(null);

        actionLayout = (LinearLayout) bindings[6];
        actionLayout.setTag(null);

        labelText = (TextView) bindings[7];
        labelText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    /**
     * Returns true if this binding still has bindings to execute.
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

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone suffices because every update mask below includes it. It is also the only
            // bit that applies the label font.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /*
     * Notifies that a value has changed.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the registration slot. Each handler turns slot n into bit 1 << n when
        // fieldId is 0, and returns true so the base class requests a rebind. Any other id or slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStatusData((LiveData<DownloadState>) object, fieldId);
            case 1:
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeDownloadFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDownloadFlag(final MutableLiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(final MutableLiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledData(final LiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusData(final LiveData<DownloadState> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 13 sets mapFeature and id 42 sets the view model. Any other id returns false, and a
        // value of the wrong type fails the cast.
        if (13 == variableId) {

            setMapFeature((FeatureDetailMapFeature) variable);
        } else if (42 == variableId) {

            setFeatureViewModel((MapFeatureDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMapFeature(final FeatureDetailMapFeature mapFeature) {
        this.mapFeature = mapFeature;
        // The bit is set under the lock shared with executeBindings, then the variable id is
        // reported and a rebind is requested.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);

        super.requestRebind();
    }

    @Override
    public void setFeatureViewModel(final MapFeatureDetailViewModel featureViewModel) {
        this.featureViewModel = featureViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ClickAction directionsEvent = null;
        FeatureDetailMapFeature mapFeature = null;
        MapFeatureDetailViewModel featureViewModel = null;
        ClickAction downloadEvent = null;
        boolean downloadFlag_0 = false;
        boolean downloadFlag_2 = false;
        LiveData<Boolean> hasSites = null;
        boolean statusNotNull = false;
        ClickAction exploreEvent = null;
        boolean visibleFlag_0 = false;
        LiveData<DownloadState> status = null;
        DownloadState downloadState = null;
        LiveData<Boolean> isFromMap = null;
        LiveData<Boolean> accessibilityEnabled = null;
        boolean statusButton1 = false;
        boolean statusDownloaded = false;
        boolean statusDownloading = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        mapFeature = this.mapFeature;

        featureViewModel = this.featureViewModel;

        // 0x7f covers every source bit. Each inner block then reads only the inputs that its own
        // mask names.
        if ((dirtyFlags & 0x7fL) != 0) {

            // A null state makes all four status flags false, which hides the frame, the tertiary
            // button and both layouts. Example: DOWNLOADING shows only the frame and statusLayout.
            if ((dirtyFlags & 0x61L) != 0) {

                if (featureViewModel != null) {

                    // read featureViewModel.offlineDownloadState
                    status = featureViewModel.getOfflineDownloadState();
                }

                updateLiveDataRegistration(0, status);

                downloadState = status != null ? status.getValue() : null;
                statusNotNull = downloadState != null;
                statusDownloaded = downloadState == DownloadState.DOWNLOADED;
                statusButton1 = downloadState == DownloadState.NONE;
                statusDownloading = downloadState == DownloadState.DOWNLOADING;
            }

            if ((dirtyFlags & 0x6eL) != 0) {

                if (featureViewModel != null) {

                    // read featureViewModel.accessibilityEnabled
                    accessibilityEnabled = featureViewModel.getAccessibilityEnabled();
                }

                updateLiveDataRegistration(1, accessibilityEnabled);

                // safeUnbox turns a missing value into false, so a null accessibilityEnabled makes
                // visibleFlag_0 true. True sets 0x400, so hasSitesOrTracks is read next. False
                // sets 0x200 and skips that read.
                visibleFlag_0 = !safeUnbox(accessibilityEnabled != null ? accessibilityEnabled.getValue() : null);
                if ((dirtyFlags & 0x6eL) != 0) {
                    if (visibleFlag_0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }

            // Mask 0x70 includes the mapFeature bit because the feature is passed as the argument
            // to both of these events.
            if ((dirtyFlags & 0x70L) != 0) {

                if (featureViewModel != null) {

                    // read featureViewModel.directionsEvent
                    directionsEvent = featureViewModel.getDirectionsEvent();

                    // read featureViewModel.offlineEvent
                    downloadEvent = featureViewModel.getOfflineEvent();
                }
            }

            // The explore event is given no feature argument, so its mask leaves out 0x10.
            if ((dirtyFlags & 0x60L) != 0) {

                if (featureViewModel != null) {

                    // read featureViewModel.exploreEvent
                    exploreEvent = featureViewModel.getExploreEvent();
                }
            }
        }

        long dirtyFlags_0 = dirtyFlags & 0x400L;
        if (dirtyFlags_0 != 0) {

            if (featureViewModel != null) {

                // read featureViewModel.hasSitesOrTracks
                hasSites = featureViewModel.getHasSitesOrTracks();
            }

            updateLiveDataRegistration(2, hasSites);

            downloadFlag_0 = safeUnbox(hasSites != null ? hasSites.getValue() : null);
        }

        dirtyFlags_0 = dirtyFlags & 0x6eL;
        if (dirtyFlags_0 != 0) {

            // Example: accessibilityEnabled false and hasSitesOrTracks true give true and set
            // 0x100, so isFromMap is read. If either term is false, 0x80 is set instead and
            // isFromMap is neither read nor registered.
            downloadFlag_0 = visibleFlag_0 && downloadFlag_0;
            if (dirtyFlags_0 != 0) {
                if (downloadFlag_0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        dirtyFlags_0 = dirtyFlags & 0x100L;
        if (dirtyFlags_0 != 0) {

            if (featureViewModel != null) {

                // read featureViewModel.isFromMap
                isFromMap = featureViewModel.isFromMap();
            }

            updateLiveDataRegistration(3, isFromMap);

            downloadFlag_2 = !safeUnbox(isFromMap != null ? isFromMap.getValue() : null);
        }

        dirtyFlags_0 = dirtyFlags & 0x6eL;
        // This forces false when the AND stopped early or no related bit is pending. The value is
        // applied only when 0x6e is set.
        if (dirtyFlags_0 == 0 || !downloadFlag_0) {

            downloadFlag_2 = false;
        }

        if (dirtyFlags_0 != 0) {

            ViewVisibilityBindingsKt.setVisibility(root, downloadFlag_2);
        }

        // The primary button gets the directions event and the tertiary button gets the offline
        // event, both with the current mapFeature.
        if ((dirtyFlags & 0x70L) != 0) {

            ClickBindingsKt.setClickAction(primaryButton, directionsEvent, mapFeature);

            ClickBindingsKt.setClickAction(tertiaryButton, downloadEvent, mapFeature);
        }

        if ((dirtyFlags & 0x60L) != 0) {

            ClickBindingsKt.setClickAction(secondaryButton, exploreEvent, null);
        }

        if ((dirtyFlags & 0x61L) != 0) {

            ViewVisibilityBindingsKt.setVisibility(frameLayout, statusNotNull);

            ViewVisibilityBindingsKt.setVisibility(tertiaryButton, statusButton1);

            ViewVisibilityBindingsKt.setVisibility(statusLayout, statusDownloading);

            ViewVisibilityBindingsKt.setVisibility(actionLayout, statusDownloaded);
        }

        // Only invalidateAll or the initial -1 sets 0x40, so the bold font is applied on a full
        // rebind and not on ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingsKt.setFont(labelText, R.font.vic_bold);
        }
    }
}
