/*
 * Binds a hero header: the title comes from a map feature, while the title colour, the visibility
 * of two dividers and a list of label items come from a view model's observable hero image and
 * live item list. Setters and observer callbacks each OR a distinct bit into dirtyFlags.
 * executeBindings takes a snapshot of the flags, clears them, re-reads only the sources whose bits
 * are set and re-registers the two observables under slots 0 and 1 before pushing values to the
 * views. These slot numbers must match the switch in onFieldChange, which maps slot 0 to the
 * drawable field and slot 1 to the item list.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableLinearLayout;

import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding.FeatureDetailBindings;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f.LabelItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class FeatureDetailHeroBinding extends FeatureMapDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final BindableLinearLayout heroList;

    @NonNull
    private final View topDivider;

    @NonNull
    private final View bottomDivider;

    /**
     * Bit layout: 0x1 is a hero image change, 0x2 an item list change, 0x4 a new map feature, 0x8
     * a new view model and 0x10 a full invalidation. The starting value of -1 keeps the binding
     * pending until invalidateAll sets it to 0x10.
     */
    private long dirtyFlags = -1L;

    public FeatureDetailHeroBinding(@Nullable DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeatureDetailHeroBinding(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The 2 passed to the superclass reserves two observer slots, which the registrations in
        // executeBindings use.
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.heroList = (BindableLinearLayout) bindings[2];
        this.heroList.setTag(null);
        this.topDivider = (View) bindings[3];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[4];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int __fieldId, @Nullable Object __variable) {
        boolean __variable_processed = false;
        // Variable id 13 sets the map feature and id 42 sets the view model. Any other id returns
        // false.
        if (13 == __fieldId) {

            setMapFeature((FeatureDetailMapFeature) __variable);
            __variable_processed = true;
        }
        else if (42 == __fieldId) {

            setMapFeatureState((MapFeatureDetailViewModel) __variable);
            __variable_processed = true;
        }
        return __variable_processed;
    }

    @Override
    protected boolean onFieldChange(int __field_id,
                        Object __observable,
                        int __field_index) {
        switch (__field_id) {
            case 0:
                return onDrawableChanged((ObservableField<Drawable>) __observable, __field_index);
            case 1:
                return onItemsChanged((MutableLiveData<List<LabelItem>>) __observable, __field_index);
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onDrawableChanged(ObservableField<Drawable> field, int __field_index) {
        // Only field index 0 marks the binding dirty. Returning false for any other index tells
        // the caller that nothing needs rebinding.
        if (__field_index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean onItemsChanged(MutableLiveData<List<LabelItem>> field, int __field_index) {
        if (__field_index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setMapFeature(@Nullable FeatureDetailMapFeature MapFeature) {
        this.mapFeature = MapFeature;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMapFeatureState(@Nullable MapFeatureDetailViewModel MapFeatureState) {
        this.mapFeatureState = MapFeatureState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long __dirtyFlags;
        synchronized (this) {
            __dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FeatureDetailMapFeature MapFeature = mapFeature;

        MapFeatureDetailViewModel MapFeatureState = mapFeatureState;

        boolean heroImageShown = false;
        boolean heroImageMissing = false;
        List<LabelItem> featureItems = null;

        // 0x1b is 0x1|0x2|0x8|0x10, which covers every bit that can change values taken from the
        // view model. The map feature bit 0x4 is left out because it only affects the title.
        if ((__dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers the image, model and full-invalidation bits. For example, a new view
            // model (0x8) re-reads the image, but a change to the item list (0x2) skips it.
            if ((__dirtyFlags & 0x19L) != 0) {

                ObservableField<Drawable> heroImage = (MapFeatureState != null)
                        ? MapFeatureState.getHeroImage() : null;

                // Re-registering slot 0 moves the observer to the current model's field and drops
                // the old one. When heroImage is null, the slot is cleared.
                this.updateRegistration(0, heroImage);

                Drawable heroDrawable = (heroImage != null) ? heroImage.get() : null;

                // If this branch is skipped, both booleans stay false, but then the views that use
                // them are not touched either, because the block below uses the same 0x19 mask.
                heroImageShown = heroDrawable != null;
                heroImageMissing = heroDrawable == null;
            }
            if ((__dirtyFlags & 0x1aL) != 0) {

                MutableLiveData<List<LabelItem>> items = (MapFeatureState != null)
                        ? MapFeatureState.getFeatureItems() : null;

                this.updateLiveDataRegistration(1, items);

                featureItems = (items != null) ? items.getValue() : null;
            }
        }

        // 0x14 covers a new map feature and a full invalidation, so a change to the image or the
        // items alone leaves the title text unchanged.
        if ((__dirtyFlags & 0x14L) != 0) {

            FeatureDetailBindings.setFeatureDetailTitle(this.titleText, MapFeature);

        }
        if ((__dirtyFlags & 0x19L) != 0) {

            // The two colour resources and the hero-image flag are handed to
            // FeatureDetailBindings, which decides which colour applies in each case.
            FeatureDetailBindings.setActivityItemTextColor(this.titleText
                    , R.color.base_background
                    , R.color.grey_800
                    , heroImageShown);

            // The top divider is shown with a hero image, the bottom one without.
            ViewVisibilityBindingsKt.setVisibility(this.topDivider, heroImageShown);
            ViewVisibilityBindingsKt.setVisibility(this.bottomDivider, heroImageMissing);
        }
        if ((__dirtyFlags & 0x1aL) != 0) {

            // The view model is passed along with the item layout. featureItems is null when there
            // is no model or the live data holds no value.
            obdelio.list.BindableLinearLayoutKt.setItems(this.heroList, featureItems

                    , R.layout.feature_detail_mapfeature_hero_activity_item

                    , MapFeatureState, null, null, null, null);

        }
    }

}
