/*
 * Binds a map feature row. It has a container whose visibility follows the view model's isTrack
 * LiveData, a details row with an icon, difficulty text and details text taken from a TrackItem,
 * and a grade button with click and accessibility actions. The TrackItem variable sets bit 0x2,
 * the view model 0x4, the isTrack LiveData 0x1 and a full invalidation 0x8. executeBindings
 * snapshots and clears those bits, then adds bits 0x10 and above to its local copy only, recording
 * the null checks that decide whether the details row is visible.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.TrackItem;
import au.gov.belleren.ffm.mte.android.R;

public class MapFeatureBinding5 extends MapFeatureBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final LinearLayout mDetailsContainer;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final TextView mNameText;
    @NonNull
    private final TextView mAddressText;
    @NonNull
    private final Button mGradeButton;

    /**
     * All-ones until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public MapFeatureBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MapFeatureBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        // One observed LiveData field: the view model's isTrack value under local id 0.
        super(bindingComponent, root, 1);
        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);
        mDetailsContainer = (LinearLayout) bindings[1];
        mDetailsContainer.setTag(null);
        mIcon = (ImageView) bindings[2];
        mIcon.setTag(null);
        mNameText = (TextView) bindings[3];
        mNameText.setTag(null);
        mAddressText = (TextView) bindings[4];
        mAddressText.setTag(null);
        mGradeButton = (Button) bindings[5];
        mGradeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask executeBindings tests (0xa, 0xd, 0x8 and 0xc), so a full
            // pass refreshes everything, including the accessibility action that is set only then.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 takes the TrackItem and id 42 the view model; anything else returns false, and a
        // value of the wrong class fails at the cast.
        if (13 == variableId) {
            setFeatureDetail((TrackItem) variable);
        }
        else if (42 == variableId) {
            setMapFeature((MapFeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureDetail(@Nullable TrackItem featureDetail) {
        this.featureDetail = featureDetail;
        synchronized (this) {
            // 0x2 touches only the 0xa work: the texts, the icon and the details row visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMapFeature(@Nullable MapFeatureDetailViewModel mapFeature) {
        this.mapFeature = mapFeature;
        synchronized (this) {
            // 0x4 reruns the isTrack branch (0xd) and the grade click action (0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisibility(((androidx.lifecycle.MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeVisibility(androidx.lifecycle.MutableLiveData<Boolean> Visibility, int fieldId) {
        // Only field id 0 sets 0x1. That bit falls in 0xd alone, so an isTrack emission refreshes
        // only the container visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String featureDetailAddress = null;
        String featureDetailName = null;
        Integer featureDetailIconRes = null;
        boolean featureDetailIconResJavaLangObjectNull = false;
        Boolean VisibilityGetValue1 = null;
        boolean featureDetailNameJavaLangObjectNull = false;
        boolean featureDetailAddressJavaLangObjectNull = false;
        String featureDetailName1 = null;
        String featureDetailAddress1 = null;
        boolean hasIconRes = false;
        boolean hasName = false;
        boolean detailsVisible = false;
        ClickAction gradeInfoEvent = null;
        LiveData<Boolean> VisibilityLiveData = null;
        TrackItem featureDetail = this.featureDetail;
        MapFeatureDetailViewModel mapFeature = this.mapFeature;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0xa means a new TrackItem or a full pass. Here featureDetailName is filled from
        // getDifficulty and featureDetailAddress from getDetails.
        if ((dirtyFlags & 0xaL) != 0) {



                if (featureDetail != null) {
                    // read featureDetail.details
                    featureDetailAddress = featureDetail.getDetails();
                    // read featureDetail.difficulty
                    featureDetailName = featureDetail.getDifficulty();
                    // read featureDetail.iconRes
                    featureDetailIconRes = featureDetail.getIconRes();
                }


                // read featureDetail != null
                featureDetailIconResJavaLangObjectNull = (featureDetail) != (null);
            // 0x20 records a non-null TrackItem and is read by the icon check below.
            if((dirtyFlags & 0xaL) != 0) {
                if(featureDetailIconResJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read featureDetail.difficulty == null
                featureDetailNameJavaLangObjectNull = (featureDetailName) == (null);
                // read featureDetail.details == null
                featureDetailAddressJavaLangObjectNull = (featureDetailAddress) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(featureDetailNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(featureDetailAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xd means isTrack emitted, a new view model arrived, or a full pass.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mapFeature != null) {
                    // The grade action is reread only for a new model or a full pass (0xc). An
                    // isTrack emission alone leaves it null, but the click binding is skipped in
                    // that case too.
                    if ((dirtyFlags & 0xcL) != 0) {
                        // read mapFeature::gradeInfoEvent
                        gradeInfoEvent = mapFeature.getGradeInfoEvent();
                    }
                    // read mapFeature.isTrack
                    VisibilityLiveData = mapFeature.isTrack();
                }
                // Observes isTrack under local id 0, or drops the old observation when the model
                // or LiveData is null.
                updateLiveDataRegistration(0, VisibilityLiveData);


                if (VisibilityLiveData != null) {
                    // read mapFeature.isTrack.getValue()
                    VisibilityGetValue1 = VisibilityLiveData.getValue();
                }
        }
        // Null difficulty or details become empty strings, so an item missing them clears the old
        // text instead of passing null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read featureDetail.difficulty == null ? "" : featureDetail.difficulty
                featureDetailName1 = ((featureDetailNameJavaLangObjectNull) ? ("") : (featureDetailName));
                // read featureDetail.details == null ? "" : featureDetail.details
                featureDetailAddress1 = ((featureDetailAddressJavaLangObjectNull) ? ("") : (featureDetailAddress));
        }

        // the details row is shown only when the item, its icon, difficulty and details are all present
        hasIconRes = (dirtyFlags & 0x20L) != 0 && featureDetailIconRes != null;
        // Trace for a TrackItem with an icon and a difficulty but null details: 0x20 is set, so
        // hasIconRes is true and adds 0x2000; hasName is then true and adds 0x800; detailsVisible
        // checks details, finds null and gives false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!featureDetailIconResJavaLangObjectNull) {
                hasIconRes = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hasIconRes) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            // Outside the 0xa case these values go unused, because the details views are updated
            // only under 0xa.
            hasIconRes = false;
        }
        hasName = (dirtyFlags & 0x2000L) != 0 && featureDetailName != null;
        if ((dirtyFlags & 0xaL) != 0) {
            if (!hasIconRes) {
                hasName = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hasName) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            hasName = false;
        }
        // The ternary binds after &&, so this reads (bits in 0xa and hasName) ? details present :
        // false.
        detailsVisible = (dirtyFlags & 0xaL) != 0 && hasName ? (dirtyFlags & 0x800L) != 0 && featureDetailAddress != null : false;

        if ((dirtyFlags & 0xdL) != 0) {

            // The container receives the Boolean as is, which is null when the model, LiveData or
            // value is missing.
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mContainer, VisibilityGetValue1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mDetailsContainer, detailsVisible);
            // The icon resource may be null and is passed through to the image adapter unchanged.
            app.ui.binding.ImageBindingsKt.setDrawableRes(this.mIcon, featureDetailIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, featureDetailName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressText, featureDetailAddress1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The accessibility action text is a fixed resource, set once per full invalidation.
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.mGradeButton, R.string.accessibility_feature_detail_trackstartsite_grade_information_button_action, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The grade button's click action gets no extra argument.
            app.click.ClickBindingsKt.setClickAction(this.mGradeButton, gradeInfoEvent, null);
        }
    }
}
