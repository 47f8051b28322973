/*
 * Binds a preview card container that holds three alternative panels (lite, full and hunting-area)
 * and two info boxes. It shows the panel that matches the view model's content kind and feeds
 * every panel the current preview item. The setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind: 0x1 for a content type change, 0x2 for a preview item change,
 * 0x4 for a new view model and 0x8 for a full invalidation. executeBindings later snapshots and
 * clears those bits, re-reads the view model, re-registers its two LiveData sources and pushes
 * values into the views and the included bindings. The included bindings are invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.click.ClickAction;
import app.data.sync.ExploreItem;
import app.explore.filter.FeatureDetailViewModel;
import app.map.filter.ContentKind;
import au.gov.belleren.ffm.mte.android.R;

public class ExplorePreviewPanelBinding extends CardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: index 0 is the root container, 1 to 5 are card and layout hosts,
        // and 6 to 10 are the included layouts, placed one into each of hosts 1 to 5 by the
        // setIncludes calls below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Host 1 gets the lite panel bound at slot 6. Hosts 2 and 4 each get their own info box
        // copy (slots 7 and 9), host 3 gets the full panel (slot 8) and host 5 gets the
        // hunting-area panel (slot 10).
        sIncludes.setIncludes(1, 
            new String[] {"explore_preview_panel_lite_item"},
            new int[] {6},
            new int[] { R.layout.explore_preview_panel_lite_item});
        sIncludes.setIncludes(2, 
            new String[] {"preview_panel_info_box"},
            new int[] {7},
            new int[] { R.layout.preview_panel_info_box});
        sIncludes.setIncludes(3, 
            new String[] {"explore_preview_panel_full_item"},
            new int[] {8},
            new int[] { R.layout.explore_preview_panel_full_item});
        sIncludes.setIncludes(4, 
            new String[] {"preview_panel_info_box"},
            new int[] {9},
            new int[] { R.layout.preview_panel_info_box});
        sIncludes.setIncludes(5, 
            new String[] {"explore_preview_panel_hunting_area_item"},
            new int[] {10},
            new int[] { R.layout.explore_preview_panel_hunting_area_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mContainer;
    @NonNull
    private final DataModelBinding mLitePanel;
    @NonNull
    private final BaseLayoutBinding mInfoBoxFull;
    @NonNull
    private final ItemBinding3 mFullPanel;
    @NonNull
    private final BaseLayoutBinding mInfoBoxHunting;
    @NonNull
    private final SingleModelBinding2 mHuntingPanel;
    @NonNull
    private final RelativeLayout mFullRoot;
    @NonNull
    private final RelativeLayout mHuntingRoot;

    /**
     * Starts all-ones, so any check sees pending work until the constructor's invalidateAll
     * replaces it with the full-invalidation bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ExplorePreviewPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 11 entries in the slot order
        // above, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExplorePreviewPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        // 2 is the number of LiveData fields this binding observes (content type and preview),
        // matching the local ids used in onFieldChange; the three CardViews are handed to the base
        // class.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        mContainer = (FrameLayout) bindings[0];
        mContainer.setTag(null);
        mLitePanel = (DataModelBinding) bindings[6];
        setContainedBinding(this.mLitePanel);
        mFullRoot = (RelativeLayout) bindings[2];
        mFullRoot.setTag(null);
        mInfoBoxFull = (BaseLayoutBinding) bindings[7];
        setContainedBinding(this.mInfoBoxFull);
        mFullPanel = (ItemBinding3) bindings[8];
        setContainedBinding(this.mFullPanel);
        mHuntingRoot = (RelativeLayout) bindings[4];
        mHuntingRoot.setTag(null);
        mInfoBoxHunting = (BaseLayoutBinding) bindings[9];
        setContainedBinding(this.mInfoBoxHunting);
        mHuntingPanel = (SingleModelBinding2) bindings[10];
        setContainedBinding(this.mHuntingPanel);
        cardOne.setTag(null);
        cardTwo.setTag(null);
        cardThree.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass populates every view even before a model is
        // set; with no card model, all panels receive null data and false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x8 falls inside every mask tested in
            // executeBindings (0xf, 0xe and 0xd), so any individual bits would be redundant.
            mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // they would keep stale views.
        mLitePanel.invalidateAll();
        mInfoBoxFull.invalidateAll();
        mFullPanel.invalidateAll();
        mInfoBoxHunting.invalidateAll();
        mHuntingPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the same lock the setters use. Each included binding is
            // then asked in turn, so a pending change anywhere makes the whole card pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLitePanel.hasPendingBindings()) {
            return true;
        }
        if (mInfoBoxFull.hasPendingBindings()) {
            return true;
        }
        if (mFullPanel.hasPendingBindings()) {
            return true;
        }
        if (mInfoBoxHunting.hasPendingBindings()) {
            return true;
        }
        if (mHuntingPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false. A value of the wrong class
        // fails at the cast with ClassCastException.
        if (42 == variableId) {
            setCardModel((FeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardModel(@Nullable FeatureDetailViewModel cardModel) {
        // With 0x4 set, both the preview branch (mask 0xe) and the content type branch (mask 0xd)
        // rerun in the next pass.
        this.cardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData used by the included panels follows the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        mLitePanel.setLifecycleOwner(lifecycleOwner);
        mInfoBoxFull.setLifecycleOwner(lifecycleOwner);
        mFullPanel.setLifecycleOwner(lifecycleOwner);
        mInfoBoxHunting.setLifecycleOwner(lifecycleOwner);
        mHuntingPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the content type LiveData and id 1 the preview LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContentType(((androidx.lifecycle.MutableLiveData<ContentKind>) object), fieldId);
            case 1:
                return onChangePreview(((androidx.lifecycle.LiveData<ExploreItem>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeContentType(androidx.lifecycle.MutableLiveData<ContentKind> ContentType, int fieldId) {
        // Only field id 0, the id a LiveData change is reported with, marks the content type dirty
        // (0x1); any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreview(androidx.lifecycle.LiveData<ExploreItem> Preview, int fieldId) {
        // Same rule for the preview LiveData, setting 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean contentTypeFullContent = false;
        boolean contentTypeHuntingAreaContent = false;
        String previewName2 = null;
        ExploreItem previewGetValue = null;
        ClickAction featureSelector = null;
        boolean contentTypeLiteContent = false;
        LiveData<ContentKind> contentTypeLiveData = null;
        LiveData<ExploreItem> previewLiveData = null;
        ContentKind contentTypeGetValue1 = null;
        // The model reference is read once, so the whole pass works with a single instance.
        FeatureDetailViewModel cardModel = this.cardModel;
        synchronized (this) {
            // Bits are taken and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe covers a preview change, a new model or a full pass. Example: only the
            // preview LiveData emitted, so the snapshot is 0x2. 0x2 & 0xe is nonzero and this
            // branch runs, while 0x2 & 0xd is zero and the visibility branch is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                if (cardModel != null) {
                    // read cardModel::featureSelector
                    featureSelector = cardModel.getFeatureSelector();
                    // read cardModel.preview
                    previewLiveData = cardModel.getContentItem();
                }
                // Observes the model's preview LiveData under local id 1, so later emissions reach
                // onChangePreview; a null model or LiveData drops the previous observation.
                updateLiveDataRegistration(1, previewLiveData);


                if (previewLiveData != null) {
                    // read cardModel.preview.getValue()
                    previewGetValue = previewLiveData.getValue();
                }


                // A missing model, LiveData or value leaves previewGetValue and previewName2 null,
                // and those nulls are still pushed to the panels below.
                if (previewGetValue != null) {
                    // read cardModel.preview.getValue().name2
                    previewName2 = previewGetValue.getName2();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (cardModel != null) {
                    // read cardModel.contentType
                    contentTypeLiveData = cardModel.getContentType();
                }
                // Registered under local id 0, which feeds onChangeContentType.
                updateLiveDataRegistration(0, contentTypeLiveData);


                // A null content type makes all three comparisons false, so every panel gets false
                // visibility; at most one comparison can be true, since they test distinct
                // constants.
                if (contentTypeLiveData != null) {
                    // read cardModel.contentType.getValue()
                    contentTypeGetValue1 = contentTypeLiveData.getValue();
                }


                // read cardModel.contentType.getValue() == ContentKind.LITE_CONTENT
                contentTypeLiteContent = (contentTypeGetValue1) == (ContentKind.LITE_CONTENT);
                // read cardModel.contentType.getValue() == ContentKind.HUNTING_AREA_CONTENT
                contentTypeHuntingAreaContent = (contentTypeGetValue1) == (ContentKind.HUNTING_AREA_CONTENT);
                // read cardModel.contentType.getValue() == ContentKind.FULL_CONTENT
                contentTypeFullContent = (contentTypeGetValue1) == (ContentKind.FULL_CONTENT);
            }
        }
        // The same item goes to all three panels, whichever is visible. A later content type
        // change (0x1 only) misses mask 0xe, so the panels keep their data and only visibility
        // changes.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mLitePanel.setDataModel(previewGetValue);
            // The full and hunting roots both get the model's feature selector as their click
            // action, together with the item's name2 value.
            app.click.ClickBindingsKt.setClickAction(this.mFullRoot, featureSelector, previewName2);
            this.mFullPanel.setModel(previewGetValue);
            app.click.ClickBindingsKt.setClickAction(this.mHuntingRoot, featureSelector, previewName2);
            this.mHuntingPanel.setItem(previewGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the full root, the hunting root and cardThree have bound visibility; cardThree
            // follows the lite content case.
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mFullRoot, contentTypeFullContent);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.mHuntingRoot, contentTypeHuntingAreaContent);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.cardThree, contentTypeLiteContent);
        }
        // Included bindings run after this binding has set their data, so each one executes with
        // the values just pushed into it.
        ViewDataBinding.executeBindingsOn(mLitePanel);
        ViewDataBinding.executeBindingsOn(mInfoBoxFull);
        ViewDataBinding.executeBindingsOn(mFullPanel);
        ViewDataBinding.executeBindingsOn(mInfoBoxHunting);
        ViewDataBinding.executeBindingsOn(mHuntingPanel);
    }
}
