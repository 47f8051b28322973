/*
 * Binds a map-feature panel: a LabelItem supplies the icon, title and subtitle shown by a
 * FeatureActivityLayout, and a MapFeatureDetailViewModel's observable hero image picks that
 * layout's text style. The setters and the hero-image listener only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the values
 * whose bits are set. The hero-image ObservableField is registered again on each pass that reads
 * it, so replacing the view model moves the listener to the new field.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.view.FeatureActivityLayout;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.LabelItem;

public class FeatureActivityBinding extends FeatureMapPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final FeatureActivityLayout mboundView1;
    private final FrameLayout mboundView0;

    public FeatureActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the root: index 0 is the FrameLayout root and index 1 is the
        // FeatureActivityLayout. No included layouts or extra id lookups are used, so both static
        // tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeatureActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of one reserves the single observed-field slot that updateRegistration(0, ...)
        // uses for the hero image.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FeatureActivityLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and both masks in executeBindings (0xa and 0xd)
                // include it. The constructor calls this after the field initializer, so the
                // all-bits initial value is replaced by 0x8 before the first pass. Assigning
                // rather than OR-ing drops pending partial bits, which the full bit already
                // covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout. A value of the wrong type for a known id fails the cast.
            if (13 == variableId) {
                setFeature((LabelItem) variable);
            }
            else if (42 == variableId) {
                setFeatureViewModel((MapFeatureDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFeature(@Nullable LabelItem Feature) {
        // The feature is stored in galleryModel, which executeBindings reads. Bit 0x2 limits the
        // rebind to the icon, title and subtitle.
        this.galleryModel = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setFeatureViewModel(@Nullable MapFeatureDetailViewModel FeatureViewModel) {
        // Bit 0x4 makes the hero image be read again and moves its registration to the new view
        // model's field.
        this.viewModel = FeatureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hero-image field registered in executeBindings; no other slot is
                // observed.
                return onChangeFeatureViewModelHeroImage((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeatureViewModelHeroImage(ObservableField<Drawable> FeatureViewModelHeroImage, int fieldId) {
        // Only field id 0 marks the hero image dirty; other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock the setters use. A change that
            // arrives during this pass sets a fresh bit and is bound on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelItem feature = galleryModel;
        int featureIcon = 0;
        String featureTitle = null;
        boolean featureTitleIsNull = false;
        Drawable featureViewModelHeroImageValue = null;
        MapFeatureDetailViewModel featureViewModel = viewModel;
        String featureSubTitleText = null;
        String featureSubTitle = null;
        String featureTitleText = null;
        boolean featureSubTitleIsNull = false;
        ObservableField<Drawable> featureViewModelHeroImage = null;
        boolean featureViewModelHasHeroImage = false;

        // 0xa is the feature bit 0x2 plus the full bit 0x8. For example, a feature with a null
        // title and the subtitle "Trail" binds the title "" and the subtitle "Trail".
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null feature the icon stays 0 and both texts stay null, and the next
                // steps turn the texts into empty strings.
                if (feature != null) {
                    // read feature.title
                    featureTitle = feature.getTitle();
                    // read feature.icon
                    featureIcon = feature.getIconRes();
                    // read feature.subTitle
                    featureSubTitle = feature.getSubtitle();
                }

                // read (feature.title) == null
                featureTitleIsNull = (featureTitle) == (null);
                // read (feature.subTitle) == null
                featureSubTitleIsNull = (featureSubTitle) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(featureTitleIsNull) {
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(featureSubTitleIsNull) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }
                // read (feature.title) == null ? "" : feature.title
                featureTitleText = (featureTitleIsNull) ? ("") : (featureTitle);
                // read (feature.subTitle) == null ? "" : feature.subTitle
                featureSubTitleText = (featureSubTitleIsNull) ? ("") : (featureSubTitle);
        }
        // 0xd is the hero-image field bit 0x1, the view-model bit 0x4 and the full bit 0x8, so
        // either a new view model or a new image value reaches this block.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (featureViewModel != null) ? featureViewModel.heroImage : null
                featureViewModelHeroImage = ((featureViewModel != null) ? featureViewModel.getHeroImage() : null);

                // Registering a new field replaces the old one in slot 0. Registering null, when
                // the view model is null, drops the listener on the previous field.
                updateRegistration(0, featureViewModelHeroImage);

                if (featureViewModelHeroImage != null) {
                    // read featureViewModel.heroImage.get()
                    featureViewModelHeroImageValue = featureViewModelHeroImage.get();
                }

                // read (featureViewModel.heroImage.get()) != (null)
                featureViewModelHasHeroImage = (featureViewModelHeroImageValue) != (null);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setActivityIconRes(featureIcon);
            this.mboundView1.setActivitySubTitle(featureSubTitleText);
            this.mboundView1.setActivityTitle(featureTitleText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is true only when the hero image holds a Drawable. A null view model, or a
            // heroImage that holds null, gives false.
            this.mboundView1.setTextStyle(featureViewModelHasHeroImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureViewModel.heroImage
        flag 1 (0x2L): feature
        flag 2 (0x4L): featureViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (feature.subTitle) != null
        flag 5 (0x20L): (feature.subTitle) == null
        flag 6 (0x40L): (feature.title) != null
        flag 7 (0x80L): (feature.title) == null
    flag mapping end*/
}
