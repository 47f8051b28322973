/*
 * Binds the hero header of a map-feature detail screen: a hero image, two images and a divider
 * held by the superclass, an info container, favourite and share icons, and an included activities
 * layout. Four observed values are tracked: sites or tracks, favourite, the hero image drawable
 * and the page index. Setting the feature detail or view model, or a change in any of these
 * values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags under the lock, reads only the inputs whose bits are set and registers the observed
 * sources in slots 0 to 3. It then updates the views tied to those bits, passes the view model and
 * feature to the included binding and executes that binding last.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.ffm.mte.android.R;
import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;

public class FeatureDetailMapFeatureHeroBinding extends FeatureMapFeatureImagesBinding  {

    /**
     * Declares one include under root index 0: the hero activities layout, stored at index 9 of
     * the ten-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"feature_detail_mapfeature_hero_activities"}, new int[] {9}, new int[] {R.layout.feature_detail_mapfeature_hero_activities});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private final RelativeLayout heroContainer;
    private final View divider2;
    private final LinearLayout infoContainer;
    private final ImageView favouriteIcon;
    private final ImageView heroImage;
    private final ImageView shareIcon;
    /**
     * Child binding; this class forwards invalidation, pending-state checks, the lifecycle owner
     * and execution to it.
     */
    private final FeatureMapDetailBinding includedHeroActivities;
    // dirty flags: 0x1 sites or tracks, 0x2 favourite, 0x4 hero image, 0x8 track, 0x10 feature detail,
    // 0x20 view model, 0x40 rebind everything; 0x80/0x100 pick the favourite icon
    private long mDirtyFlags = -1L;

    public FeatureDetailMapFeatureHeroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Reserves 4 observed-field slots, matching cases 0 to 3 of onFieldChange. Bindings 5, 1 and 4
     * go to the superclass, and this constructor then reaches them as primaryImage, secondaryImage
     * and divider.
     */
    private FeatureDetailMapFeatureHeroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[5], (ImageView) bindings[1]
            , (View) bindings[4]);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.heroContainer = (RelativeLayout) bindings[0];
        this.heroContainer.setTag(null);
        this.includedHeroActivities = (FeatureMapDetailBinding) bindings[9];
        setContainedBinding(includedHeroActivities);
        this.divider2 = (View) bindings[2];
        this.divider2.setTag(null);
        this.heroImage = (ImageView) bindings[3];
        this.heroImage.setTag(null);
        this.infoContainer = (LinearLayout) bindings[6];
        this.infoContainer.setTag(null);
        this.favouriteIcon = (ImageView) bindings[7];
        this.favouriteIcon.setTag(null);
        this.shareIcon = (ImageView) bindings[8];
        this.shareIcon.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
                // executeBindings (0x40, 0x50, 0x60, 0x61, 0x62, 0x64, 0x68, 0x6f) contains it.
                mDirtyFlags = 0x40L;
        }
        includedHeroActivities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any bit is set here or the included binding reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeroActivities.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle.
        includedHeroActivities.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Same ids as the setters: 13 for the feature detail and 42 for the view model; any other
        // id returns false.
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
        // Bit 0x10 takes part only in the 0x50 mask, so a new feature detail only reaches the
        // included layout's setMapFeature.
        this.featureDetail = FeatureDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMapFeatureViewModel(MapFeatureDetailViewModel MapFeatureViewModel) {
        // Bit 0x20 is in every mask except 0x50, so a new view model rereads all observed sources
        // and click actions.
        this.mapFeatureViewModel = MapFeatureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 sites or tracks, 1 favourite, 2 the
        // hero image ObservableField, 3 the page index. In each handler, only fieldId 0 marks its
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFavouriteLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeImageDrawable((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeColorLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavouriteLiveData(MutableLiveData<Boolean> favouriteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagLiveData(MutableLiveData<Boolean> flagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDrawable(ObservableField<Drawable> imageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorLiveData(MutableLiveData<Integer> colorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during the pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureDetailMapFeature featureDetail = this.featureDetail;
        MapFeatureDetailViewModel mapFeatureViewModel = this.mapFeatureViewModel;
        ClickAction shareEvent;
        boolean mapFeatureViewModelHasSitesOrTracksGetValueBooleanUnboxed;
        boolean hasHeroImage;
        Drawable favouriteIconDrawable;
        Drawable imageDrawableGetValue;
        int mapFeatureViewModelIsTrackGetValue;
        ClickAction directionsEvent;
        ClickAction favouriteEvent;

        // 0x6f covers every bit except feature detail alone; when only 0x10 is set, this block is
        // skipped and every derived value keeps its empty default.
        if ((dirtyFlags & 0x6fL) != 0) {
                // The share, directions and favourite click actions are plain getters, read only
                // when the view model changes or on a full rebind; a null view model leaves all
                // three null.
                if ((dirtyFlags & 0x60L) != 0 && mapFeatureViewModel != null) {
                    shareEvent = mapFeatureViewModel.getShareEvent();
                    directionsEvent = mapFeatureViewModel.getDirectionsEvent();
                    favouriteEvent = mapFeatureViewModel.getFavouriteEvent();
                } else {
                    shareEvent = null;
                    directionsEvent = null;
                    favouriteEvent = null;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        LiveData<Boolean> mapFeatureViewModelHasSitesOrTracks;
                        if (mapFeatureViewModel != null) {
                            // read mapFeatureViewModel.hasSitesOrTracks()
                            mapFeatureViewModelHasSitesOrTracks = mapFeatureViewModel.getHasSitesOrTracks();
                        } else {
                            mapFeatureViewModelHasSitesOrTracks = null;
                        }
                        // Registers slot 0; a null view model or null value unboxes to false,
                        // which hides the info container.
                        updateLiveDataRegistration(0, mapFeatureViewModelHasSitesOrTracks);
                        mapFeatureViewModelHasSitesOrTracksGetValueBooleanUnboxed = ViewDataBinding.safeUnbox(mapFeatureViewModelHasSitesOrTracks != null ? mapFeatureViewModelHasSitesOrTracks.getValue() : null);
                } else {
                        mapFeatureViewModelHasSitesOrTracksGetValueBooleanUnboxed = false;
                }
                long favouriteFlags = dirtyFlags & 0x62L;
                // hasHeroImage starts true and is cleared below when no drawable is present.
                hasHeroImage = true;
                if (favouriteFlags != 0) {
                        LiveData<Boolean> mapFeatureViewModelIsFavourite;
                        if (mapFeatureViewModel != null) {
                            // read mapFeatureViewModel.isFavourite()
                            mapFeatureViewModelIsFavourite = mapFeatureViewModel.getFeatureFavourite();
                        } else {
                            mapFeatureViewModelIsFavourite = null;
                        }
                        updateLiveDataRegistration(1, mapFeatureViewModelIsFavourite);
                        boolean isFavourite = ViewDataBinding.safeUnbox(mapFeatureViewModelIsFavourite != null ? mapFeatureViewModelIsFavourite.getValue() : null);

                        if (favouriteFlags != 0) {
                            // 0x100 records the favourite branch and 0x80 the other one. The
                            // on-shape or off-shape drawable is then loaded through
                            // AppCompatResources, using the favourite icon's own context.
                            dirtyFlags |= isFavourite ? 0x100L : 0x80L;
                        }
                        Context context;
                        int iconResource;
                        if (isFavourite) {
                            context = this.favouriteIcon.getContext();
                            iconResource = R.drawable.feature_detail_mapfeature_hero_image_fav_on_icon_shape;
                        } else {
                            context = this.favouriteIcon.getContext();
                            iconResource = R.drawable.feature_detail_mapfeature_hero_image_fav_off_icon_shape;
                        }
                        favouriteIconDrawable = AppCompatResources.getDrawable(context, iconResource);
                } else {
                        favouriteIconDrawable = null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<Drawable> imageDrawable;
                        if (mapFeatureViewModel != null) {
                            // read mapFeatureViewModel.getHeroImage()
                            imageDrawable = mapFeatureViewModel.getHeroImage();
                        } else {
                            imageDrawable = null;
                        }
                        // The hero image is an ObservableField, so it uses updateRegistration
                        // rather than the LiveData variant; a null field or a null drawable makes
                        // hasHeroImage false.
                        updateRegistration(2, imageDrawable);

                        if (imageDrawable != null) {
                            // read mapFeatureViewModel.getHeroImage().get()
                            imageDrawableGetValue = imageDrawable.get();
                        } else {
                            imageDrawableGetValue = null;
                        }
                        if (imageDrawableGetValue == null) {
                            hasHeroImage = false;
                        }
                } else {
                        imageDrawableGetValue = null;
                        hasHeroImage = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData<Integer> mapFeatureViewModelIsTrack;
                        if (mapFeatureViewModel != null) {
                            // read mapFeatureViewModel.isTrack()
                            mapFeatureViewModelIsTrack = mapFeatureViewModel.getPageIndex();
                        } else {
                            mapFeatureViewModelIsTrack = null;
                        }
                        updateLiveDataRegistration(3, mapFeatureViewModelIsTrack);
                        // The page index unboxes to 0 when the view model or the value is null;
                        // that integer feeds the parallax adapter below.
                        mapFeatureViewModelIsTrackGetValue = ViewDataBinding.safeUnbox(mapFeatureViewModelIsTrack != null ? mapFeatureViewModelIsTrack.getValue() : null);
                } else {
                        mapFeatureViewModelIsTrackGetValue = 0;
                }
        } else {
                shareEvent = null;
                favouriteIconDrawable = null;
                imageDrawableGetValue = null;
                directionsEvent = null;
                favouriteEvent = null;
                hasHeroImage = false;
                mapFeatureViewModelHasSitesOrTracksGetValueBooleanUnboxed = false;
                mapFeatureViewModelIsTrackGetValue = 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The directions action is attached to primaryImage; the favourite and share actions
            // go on their icons, and the included layout gets the view model as its map-feature
            // state.
            ClickBindingsKt.setClickAction(this.primaryImage, directionsEvent, null);
            this.includedHeroActivities.setMapFeatureState(mapFeatureViewModel);
            ClickBindingsKt.setClickAction(this.favouriteIcon, favouriteEvent, null);
            ClickBindingsKt.setClickAction(this.shareIcon, shareEvent, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // secondaryImage, divider2 and heroImage all use hasHeroImage, so a missing drawable
            // hides all three together.
            ViewVisibilityBindingsKt.setVisibility(this.secondaryImage, hasHeroImage);
            ImageViewBindingAdapter.setImageDrawable(this.secondaryImage, imageDrawableGetValue);
            ViewVisibilityBindingsKt.setVisibility(this.divider2, hasHeroImage);
            ViewVisibilityBindingsKt.setVisibility(this.heroImage, hasHeroImage);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdaptersKt.setHeroImageParallax(this.secondaryImage, mapFeatureViewModelIsTrackGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.includedHeroActivities.setMapFeature(featureDetail);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The info container shows only when sites or tracks are present.
            ViewVisibilityBindingsKt.setVisibility(this.infoContainer, mapFeatureViewModelHasSitesOrTracksGetValueBooleanUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favouriteIcon, favouriteIconDrawable);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind (0x40), so the inset height is applied once per
            // invalidateAll and not on each data change.
            ViewBindingAdaptersKt.applyInsetsHeight(this.divider, Boolean.TRUE);
        }
        // The child binding executes after this pass has set its variables.
        ViewDataBinding.executeBindingsOn(this.includedHeroActivities);
    }
}
