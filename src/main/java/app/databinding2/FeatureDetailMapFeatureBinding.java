/*
 * Binds the access section of a map-feature detail screen: a LinearLayout holding a title, a
 * description, a divider and an included access-buttons layout. Three things set a bit in
 * mDirtyFlags and request a rebind: setting the feature detail, setting the view model, and a
 * change in any of three observed LiveData values. executeBindings takes and clears those bits
 * under the object lock, then updates only the views whose inputs changed. The root is shown when
 * the feature has an access description, or when the screen is not from the map, accessibility is
 * off and the view model reports sites or tracks. The included binding gets the feature and view
 * model, shares the lifecycle owner and is executed at the end of each pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.ffm.mte.android.R;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public class FeatureDetailMapFeatureBinding extends FeatureMapFeatureBinding2  {

    /**
     * Declares one include under root index 0: the access-buttons layout, stored at index 4 of the
     * five-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"feature_detail_mapfeature_access_buttons"}, new int[] {4}, new int[] {R.layout.feature_detail_mapfeature_access_buttons});
    }
    /**
     * Left null, so mapBindings receives no extra id-to-index table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final LinearLayout root;
    private final View divider;
    private final TextView descriptionText;
    private final TextView titleText;
    /**
     * Child binding for the access buttons; this class forwards invalidation, pending-state
     * checks, the lifecycle owner and execution to it.
     */
    private final FeatureMapBinding2 includedAccessButtons;
    // dirty flags: 0x1 accessibility, 0x2 sites or tracks, 0x4 from map, 0x8 feature detail,
    // 0x10 view model, 0x20 rebind everything; higher bits pick the branches of the visibility expression
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a five-element array, which the private
     * constructor unpacks by index.
     */
    public FeatureDetailMapFeatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of observed-field slots, matching localFieldId
     * 0 to 2 in onFieldChange; invalidateAll at the end makes the first pass bind every view.
     */
    private FeatureDetailMapFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.includedAccessButtons = (FeatureMapBinding2) bindings[4];
        setContainedBinding(includedAccessButtons);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
                // executeBindings (0x28, 0x30, 0x3f) contains it.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full rebind also refreshes the access buttons.
        includedAccessButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any bit is still set here or the included binding has pending
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAccessButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        includedAccessButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to the feature-detail setter and id 42 to the view-model setter; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (13 == variableId) {
            setFeatureDetail((FeatureDetailMapFeature) variable);
        }
        else if (42 == variableId) {
            setMapFeatureViewModel((MapFeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureDetail(FeatureDetailMapFeature FeatureDetail) {
        // The field lives in the superclass; the dirty bit is set under the lock before the rebind
        // request, so the next pass sees it.
        this.featureDetail = FeatureDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMapFeatureViewModel(MapFeatureDetailViewModel MapFeatureViewModel) {
        this.mapFeatureViewModel = MapFeatureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeClosedLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadedLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeAccessibleLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClosedLiveData(LiveData<Boolean> closedLiveData, int fieldId) {
        // Only fieldId 0 marks the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadedLiveData(MutableLiveData<Boolean> loadedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccessibleLiveData(MutableLiveData<Boolean> accessibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureDetailMapFeature featureDetail = this.featureDetail;
        MapFeatureDetailViewModel mapFeatureViewModel = this.mapFeatureViewModel;
        boolean alwaysVisible = true;
        boolean rootVisible = false;
        String accessDescription;
        boolean hasAccessDescription;

        // 0x28 means feature detail or full rebind. Only then is the description read here;
        // otherwise both values stay empty until a later branch rereads them.
        if ((dirtyFlags & 0x28L) != 0) {
                if (featureDetail != null) {
                    // read featureDetail.getAccessDescription()
                    accessDescription = featureDetail.getAccessDescription();
                } else {
                    accessDescription = null;
                }
                if (accessDescription != null) {
                    hasAccessDescription = true;
                } else {
                    hasAccessDescription = false;
                }
        } else {
                hasAccessDescription = false;
                accessDescription = null;
        }

        long viewModelFlags = dirtyFlags & 0x3fL;
        boolean notFromMap;
        // isFromMap is read and registered in slot 2 on any dirty bit. A null view model or null
        // value unboxes to false, which makes notFromMap true. 0x200 then marks the not-from-map
        // branch and 0x100 the other one.
        if (viewModelFlags != 0) {
                LiveData<Boolean> mapFeatureViewModelIsFromMap;
                if (mapFeatureViewModel != null) {
                    // read mapFeatureViewModel.isFromMap()
                    mapFeatureViewModelIsFromMap = mapFeatureViewModel.isFromMap();
                } else {
                    mapFeatureViewModelIsFromMap = null;
                }
                updateLiveDataRegistration(2, mapFeatureViewModelIsFromMap);
                notFromMap = !ViewDataBinding.safeUnbox(mapFeatureViewModelIsFromMap != null ? mapFeatureViewModelIsFromMap.getValue() : null);
                if (viewModelFlags != 0) {
                    if (notFromMap) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        } else {
                notFromMap = false;
        }

        boolean accessSectionShown;
        // The accessibility LiveData is read and registered in slot 0 only on the not-from-map
        // branch; accessSectionShown starts as the inverse of its value.
        if ((dirtyFlags & 0x200L) != 0) {
                LiveData<Boolean> mapFeatureViewModelAccessibilityEnabled;
                if (mapFeatureViewModel != null) {
                    // read mapFeatureViewModel.getAccessibilityEnabled()
                    mapFeatureViewModelAccessibilityEnabled = mapFeatureViewModel.getAccessibilityEnabled();
                } else {
                    mapFeatureViewModelAccessibilityEnabled = null;
                }
                updateLiveDataRegistration(0, mapFeatureViewModelAccessibilityEnabled);
                accessSectionShown = !ViewDataBinding.safeUnbox(mapFeatureViewModelAccessibilityEnabled != null ? mapFeatureViewModelAccessibilityEnabled.getValue() : null);
        } else {
                accessSectionShown = false;
        }

        long sectionFlags = dirtyFlags & 0x3fL;
        if (sectionFlags != 0) {
                // Combines the two inputs, so accessSectionShown = notFromMap &&
                // !accessibilityEnabled. Example: isFromMap false and accessibility false gives
                // true and sets 0x80; isFromMap true gives false and sets 0x40.
                if (!notFromMap) {
                    accessSectionShown = false;
                }
                if (sectionFlags != 0) {
                    if (accessSectionShown) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        } else {
                accessSectionShown = false;
        }

        long sitesOrTracksFlags = dirtyFlags & 0x80L;
        boolean hasSitesOrTracks;
        // Sites-or-tracks is read and registered in slot 1 only while the section is shown; 0x1000
        // records that it was false, leaving the description to decide.
        if (sitesOrTracksFlags != 0) {
                LiveData<Boolean> mapFeatureViewModelHasSitesOrTracks;
                if (mapFeatureViewModel != null) {
                    // read mapFeatureViewModel.hasSitesOrTracks()
                    mapFeatureViewModelHasSitesOrTracks = mapFeatureViewModel.getHasSitesOrTracks();
                } else {
                    mapFeatureViewModelHasSitesOrTracks = null;
                }
                updateLiveDataRegistration(1, mapFeatureViewModelHasSitesOrTracks);
                hasSitesOrTracks = ViewDataBinding.safeUnbox(mapFeatureViewModelHasSitesOrTracks != null ? mapFeatureViewModelHasSitesOrTracks.getValue() : null);
                if (sitesOrTracksFlags != 0) {
                    if (hasSitesOrTracks) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        } else {
                hasSitesOrTracks = false;
        }

        // Reads the description again because a pass started only by a LiveData bit skipped the
        // 0x28 read, which would leave hasAccessDescription false.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (featureDetail != null) {
                    accessDescription = featureDetail.getAccessDescription();
                }
                if (accessDescription != null) {
                    hasAccessDescription = true;
                } else {
                    hasAccessDescription = false;
                }
        }

        boolean hasAccessContent;
        // While the section is shown, hasAccessContent = hasSitesOrTracks || hasAccessDescription.
        if ((dirtyFlags & 0x80L) != 0) {
                if (hasSitesOrTracks) {
                    hasAccessContent = true;
                } else {
                    hasAccessContent = hasAccessDescription;
                }
        } else {
                hasAccessContent = false;
        }

        long contentFlags = dirtyFlags & 0x3fL;
        if (contentFlags != 0) {
                // A hidden section forces hasAccessContent false. The result is recorded as 0x800
                // or 0x400, and 0x400 triggers one more description read for the same reason as
                // above.
                if (!accessSectionShown) {
                    hasAccessContent = false;
                }
                if (contentFlags != 0) {
                    if (hasAccessContent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        } else {
                hasAccessContent = false;
        }

        if ((dirtyFlags & 0x400L) != 0) {
                if (featureDetail != null) {
                    accessDescription = featureDetail.getAccessDescription();
                }
                if (accessDescription != null) {
                    hasAccessDescription = true;
                } else {
                    hasAccessDescription = false;
                }
        }

        long rootFlags = 0x3fL & dirtyFlags;
        if (rootFlags != 0) {
                // The root is visible when hasAccessContent is true, and otherwise only if a
                // description exists. Example: opened from the map with a null description gives
                // hidden; the same case with a non-null description gives visible.
                rootVisible = !hasAccessContent ? hasAccessDescription : alwaysVisible;
        }
        if (rootFlags != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.root, rootVisible);
        }
        // Title, description and divider all use hasAccessDescription, so all three appear or
        // disappear together; the text goes to setHtml with null as the third argument.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includedAccessButtons.setMapFeature(featureDetail);
            ViewVisibilityBindingsKt.setVisibility(this.titleText, hasAccessDescription);
            ViewVisibilityBindingsKt.setVisibility(this.descriptionText, hasAccessDescription);
            TextViewBindingsKt.setHtml(this.descriptionText, accessDescription, null);
            ViewVisibilityBindingsKt.setVisibility(this.divider, hasAccessDescription);
        }
        // The view model goes to the included layout when the view model changes or on a full
        // rebind (0x30).
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedAccessButtons.setFeatureViewModel(mapFeatureViewModel);
        }
        // Runs the child's pending work after this pass has set its variables.
        ViewDataBinding.executeBindingsOn(this.includedAccessButtons);
    }
}
