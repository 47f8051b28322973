/*
 * Binds a hunting area preview row, an included preview layout inside a clickable linear layout,
 * from a HuntingAreaItem and an ExploreListViewModel. Both setters store a value, set a bit and
 * request a rebind. executeBindings takes and clears the bits, then reads the item's hunting area
 * and the view model's click action. It passes the item to the nested preview, and the action
 * together with the area to the root view. The bits are 0x1 for the item, 0x2 the view model and
 * 0x4 a full invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem;
import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.explore.filter.ExploreListViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class HuntingAreaPreviewBinding extends ExploreFilterBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the root view at slot 0, and its nested binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"preview_feature_huntingarea"}, new int[] {1}, new int[] {R.layout.preview_feature_huntingarea});
        sViewsWithIds = null;
    }

    // fields
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ItemBinding2 mPreviewFeature;
    /**
     * Held until the next executeBindings. Null is allowed and gives the nested preview a null
     * item and the click binding a null area.
     */
    @Nullable
    private HuntingAreaItem mSearchState;
    /**
     * A null view model gives the root view a null click action.
     */
    @Nullable
    private ExploreListViewModel mFeatureHuntingArea;
    // methods

    public HuntingAreaPreviewBinding(@NonNull DataBindingComponent _bindingComponent
            , @NonNull View _root
            ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private HuntingAreaPreviewBinding(DataBindingComponent _bindingComponent, View _root
            , Object[] _bindings
            ) {
        super(_bindingComponent, _root, 0
        );
        this.mPreviewFeature = (ItemBinding2) _bindings[1];
        // Contained, so a rebind the nested binding requests is forwarded to this one.
        setContainedBinding(this.mPreviewFeature);
;
        this.mRoot = (android.widget.LinearLayout) _bindings[0];
        this.mRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending if either this binding or the nested preview has unapplied changes.
        if (mPreviewFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies within both masks used by executeBindings, so a full invalidate redoes both
            // the preview and the click action.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes a full refresh redo its views too.
        mPreviewFeature.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mPreviewFeature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 sets the item and id 42 the view model. Any other id returns false.
        if (13 == variableId) {
            setSearchState((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem) variable);
        }
        else if (42 == variableId) {
            setFeatureHuntingArea((ExploreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchState(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem SearchState) {
        this.mSearchState = SearchState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setFeatureHuntingArea(@Nullable ExploreListViewModel FeatureHuntingArea) {
        this.mFeatureHuntingArea = FeatureHuntingArea;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HuntingAreaItem searchState = this.mSearchState;
        ExploreListViewModel featureHuntingArea = this.mFeatureHuntingArea;
        ClickAction featureHuntingAreaClickAction = null;
        HuntingArea searchStateHuntingArea = null;

        // Both reads run whenever any bit is set, because the click binding needs the area and the
        // action together. A null item or null view model leaves its value null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (searchState != null) {
                    // read searchState.huntingArea
                    searchStateHuntingArea = searchState.getHuntingArea();
                }
                if (featureHuntingArea != null) {
                    // read featureHuntingArea.clickAction
                    featureHuntingAreaClickAction = featureHuntingArea.getHuntingAreaClickObserver();
                }
        }
        // 0x5 matches only the item or a full invalidate. Example: setFeatureHuntingArea alone
        // gives 0x2, and 0x2 & 0x5 is 0, so only setClickAction runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mPreviewFeature.setItemModel(searchState);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The item's hunting area goes to setClickAction as the extra argument next to the
            // action. A change to either input rebinds the click.
            ClickBindingsKt.setClickAction(this.mRoot, featureHuntingAreaClickAction, searchStateHuntingArea);
        }
        // Called on every pass, so any pending work in the nested preview is applied here, after
        // its item has been set.
        ViewDataBinding.executeBindingsOn(this.mPreviewFeature);
    }
}
