/*
 * Binds a search results container with seven included loading placeholders: three place rows and
 * four feature rows. The container's visibility flag is true only while the search state is
 * LOADING. Every lifecycle call is forwarded to the placeholders: invalidateAll,
 * setLifecycleOwner, the pending check and executeBindings. The placeholders are thus invalidated,
 * given owners and rebound together with this binding. Only setSearchViewModel changes what this
 * binding shows.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState;
import au.gov.belleren.ffm.mte.android.R;

public class SearchResultsBinding extends SearchItemBinding {

    /**
     * Eight slots in total: the root at 0 and seven includes.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(8);

    static {
        // All includes sit inside slot 0. Slots 1 to 3 are filled from the place loading layout
        // and 4 to 7 from the feature loading layout, in that order.
        includedLayouts.setIncludes(0,
                new String[]{"search_place_item_loading", "search_place_item_loading", "search_place_item_loading", "search_feature_item_loading", "search_feature_item_loading", "search_feature_item_loading", "search_feature_item_loading"},
                new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{R.layout.search_place_item_loading, R.layout.search_place_item_loading, R.layout.search_place_item_loading, R.layout.search_feature_item_loading, R.layout.search_feature_item_loading, R.layout.search_feature_item_loading, R.layout.search_feature_item_loading});
    }

    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final LinearLayout resultsContainer;
    @NonNull
    private final PlainBinding placeLoadingFirst;
    @NonNull
    private final PlainBinding placeLoadingSecond;
    @NonNull
    private final PlainBinding placeLoadingThird;
    @NonNull
    private final ContentBinding2 featureLoadingFirst;
    @NonNull
    private final ContentBinding2 featureLoadingSecond;
    @NonNull
    private final ContentBinding2 featureLoadingThird;
    @NonNull
    private final ContentBinding2 featureLoadingFourth;
    /**
     * Bit 1 marks the search state and bit 2 a full rebind. It starts at -1 until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SearchResultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first. The includes are queried after the lock is
        // released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if any include still has work, so a caller waiting on this binding also
        // waits for the placeholders.
        if (this.placeLoadingFirst.hasPendingBindings()) {
            return true;
        }
        if (this.placeLoadingSecond.hasPendingBindings()) {
            return true;
        }
        if (this.placeLoadingThird.hasPendingBindings()) {
            return true;
        }
        if (this.featureLoadingFirst.hasPendingBindings()) {
            return true;
        }
        if (this.featureLoadingSecond.hasPendingBindings()) {
            return true;
        }
        if (this.featureLoadingThird.hasPendingBindings()) {
            return true;
        }
        if (this.featureLoadingFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 here, then cascades to every include, so each placeholder also
            // rebinds in full.
            this.dirtyFlags = 2;
        }
        this.placeLoadingFirst.invalidateAll();
        this.placeLoadingSecond.invalidateAll();
        this.placeLoadingThird.invalidateAll();
        this.featureLoadingFirst.invalidateAll();
        this.featureLoadingSecond.invalidateAll();
        this.featureLoadingThird.invalidateAll();
        this.featureLoadingFourth.invalidateAll();
        // One rebind request is enough, because executeBindings also runs each include.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.placeLoadingFirst.setLifecycleOwner(lifecycleOwner);
        this.placeLoadingSecond.setLifecycleOwner(lifecycleOwner);
        this.placeLoadingThird.setLifecycleOwner(lifecycleOwner);
        this.featureLoadingFirst.setLifecycleOwner(lifecycleOwner);
        this.featureLoadingSecond.setLifecycleOwner(lifecycleOwner);
        this.featureLoadingThird.setLifecycleOwner(lifecycleOwner);
        this.featureLoadingFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only variable. Any other id returns false.
        if (29 == variableId) {
            setSearchViewModel((SearchState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Overrides the parent's setter and stores the value in the inherited searchViewModel field.
     */
    @Override
    public void setSearchViewModel(@Nullable SearchState SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset happen under one lock, so a state change mid-pass is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchState SearchViewModel = this.searchViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchViewModelLoadingVisible = false;

        // 0x3 covers a state change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


            // read searchViewModel == SearchState.LOADING
            androidxDatabindingViewDataBindingSafeUnboxSearchViewModelLoadingVisible = SearchViewModel == SearchState.LOADING;
        }
        // Without this guard a pass with no bits set would push false and overwrite the current
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // read app.ui.binding.ViewVisibilityBindingsKt.setVisibility(View,boolean)
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.resultsContainer, androidxDatabindingViewDataBindingSafeUnboxSearchViewModelLoadingVisible);
        }
        // Each include is run whether or not this binding's own bits were set. executeBindingsOn
        // leaves the decision to the include itself.
        executeBindingsOn(this.placeLoadingFirst);
        executeBindingsOn(this.placeLoadingSecond);
        executeBindingsOn(this.placeLoadingThird);
        executeBindingsOn(this.featureLoadingFirst);
        executeBindingsOn(this.featureLoadingSecond);
        executeBindingsOn(this.featureLoadingThird);
        executeBindingsOn(this.featureLoadingFourth);
    }

    private SearchResultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange is never reached through a registration.
        super(bindingComponent, root, 0);
        this.placeLoadingFirst = (PlainBinding) bindings[1];
        // Each include is attached as a contained binding right after it is taken from the array.
        setContainedBinding(this.placeLoadingFirst);
        this.resultsContainer = (LinearLayout) bindings[0];
        this.resultsContainer.setTag(null);
        this.placeLoadingSecond = (PlainBinding) bindings[2];
        setContainedBinding(this.placeLoadingSecond);
        this.placeLoadingThird = (PlainBinding) bindings[3];
        setContainedBinding(this.placeLoadingThird);
        this.featureLoadingFirst = (ContentBinding2) bindings[4];
        setContainedBinding(this.featureLoadingFirst);
        this.featureLoadingSecond = (ContentBinding2) bindings[5];
        setContainedBinding(this.featureLoadingSecond);
        this.featureLoadingThird = (ContentBinding2) bindings[6];
        setContainedBinding(this.featureLoadingThird);
        this.featureLoadingFourth = (ContentBinding2) bindings[7];
        setContainedBinding(this.featureLoadingFourth);
        // Links the root view to this binding.
        setRootTag(root);
        // Queues the first full bind and invalidates every include.
        invalidateAll();
    }

}
