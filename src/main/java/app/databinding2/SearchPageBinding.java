/*
 * Binds the search page to a SearchViewModel. Query text flows both ways between the search field
 * and the view model's ObservableField. Search state, results and a progress value drive the
 * results list, five included loading and hint layouts, the clear button and the app bar
 * elevation. Setters and observed changes OR bits into dirtyFlags and request a rebind;
 * executeBindings takes and clears them, re-registers the view model's observables, and writes
 * only the views whose masks match. One-time setup such as hint texts, font and the text-change
 * listener runs only on a full invalidation, and every pass ends by flushing the five included
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.data.sync.ExploreItem;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import obdelio.list.BindableRecyclerViewLayout;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.binding.EditTextBindings;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState;
import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class SearchPageBinding extends SearchBinding {
    /**
     * The root view (index 0) holds five includes at indexes 5 to 9: one loading layout and four
     * uses of the same hint layout, each of which is later given its own state and text.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * The toolbar and separator have ids but no expressions; they land at indexes 10 and 11.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 results, 2 progress, 4 search state and 8 query text (observable slots 0 to 3), 16
     * handler, 32 view model, 64 full invalidation. Bits 128 and 256 exist only in
     * executeBindings' local copy.
     */
    private long dirtyFlags;
    private final SearchItemBinding loadingLayout;
    private final SearchItemBinding2 networkErrorHint;
    private final SearchItemBinding2 networkFailedHint;
    private final SearchItemBinding2 noResultsHint;
    private final SearchItemBinding2 noSearchTermHint;
    /**
     * Two-way return path from the search field into the view model's query text.
     */
    private InverseBindingListener searchTextCallback;
    private final CoordinatorLayout rootLayout;
    private final BindableRecyclerViewLayout resultsList;
    private final AppBarLayout appBar;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"search_loading", "search_state_hint", "search_state_hint", "search_state_hint", "search_state_hint"}, new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.search_loading, R.layout.search_state_hint, R.layout.search_state_hint, R.layout.search_state_hint, R.layout.search_state_hint});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 10);
        sparseIntArray.put(R.id.toolbar_separator, 11);
    }

    public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots. The clear button, search field, toolbar and separator come from
        // indexes 4, 3, 10 and 11.
        super(bindingComponent, root, 4, (ImageView) bindings[4], (EditText) bindings[3], (Toolbar) bindings[10], (View) bindings[11]);
        this.searchTextCallback = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Reads the user's edit from the field and writes it into the view model's query
                // text. With no view model or no query field, the edit is not stored. Setting the
                // field fires slot 3, which schedules a pass.
                String textString = EditTextBindings.readText(SearchPageBinding.this.searchInput);
                SearchViewModel searchViewModel = SearchPageBinding.this.mSearchModel;
                boolean searchViewModelNotNull = false;
                if (searchViewModel != null) {
                    searchViewModelNotNull = true;
                }
                if (searchViewModelNotNull) {
                    ObservableField<String> searchTerm = searchViewModel.getQueryText();
                    boolean searchTermNotNull = false;
                    if (searchTerm != null) {
                        searchTermNotNull = true;
                    }
                    if (searchTermNotNull) {
                        searchTerm.set(textString);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.clearButton.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        SearchItemBinding searchItemBinding = (SearchItemBinding) bindings[5];
        this.loadingLayout = searchItemBinding;
        // Registers the included binding as a child of this one; each of the five includes is
        // attached the same way.
        setContainedBinding(searchItemBinding);
        SearchItemBinding2 searchItemBinding2 = (SearchItemBinding2) bindings[6];
        this.networkErrorHint = searchItemBinding2;
        setContainedBinding(searchItemBinding2);
        SearchItemBinding2 searchItemBinding22 = (SearchItemBinding2) bindings[7];
        this.networkFailedHint = searchItemBinding22;
        setContainedBinding(searchItemBinding22);
        SearchItemBinding2 searchItemBinding23 = (SearchItemBinding2) bindings[8];
        this.noResultsHint = searchItemBinding23;
        setContainedBinding(searchItemBinding23);
        SearchItemBinding2 searchItemBinding24 = (SearchItemBinding2) bindings[9];
        this.noSearchTermHint = searchItemBinding24;
        setContainedBinding(searchItemBinding24);
        BindableRecyclerViewLayout bindableRecyclerViewLayout = (BindableRecyclerViewLayout) bindings[1];
        this.resultsList = bindableRecyclerViewLayout;
        bindableRecyclerViewLayout.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        this.appBar = appBarLayout;
        appBarLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.networkErrorHint.hasPendingBindings()) {
            return true;
        }
        if (this.networkFailedHint.hasPendingBindings()) {
            return true;
        }
        if (this.noResultsHint.hasPendingBindings()) {
            return true;
        }
        if (this.noSearchTermHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask of executeBindings except the internal 128/256 bits, and it
            // alone triggers the one-time setup block.
            this.dirtyFlags = 64L;
        }
        // Each include is invalidated as well, because each one tracks its own dirty state.
        this.loadingLayout.invalidateAll();
        this.networkErrorHint.invalidateAll();
        this.networkFailedHint.invalidateAll();
        this.noResultsHint.invalidateAll();
        this.noSearchTermHint.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the results, 1 the progress LiveData, 2 the search state and 3 the query
        // ObservableField. Returning true asks the base class to rebind.
        if (localFieldId == 0) {
            return onChangeSearchResults((androidx.lifecycle.LiveData) observable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeResultCount((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeSearchState((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeSearchTerm((ObservableField) observable, fieldId);
    }

    private boolean onChangeSearchResults(androidx.lifecycle.LiveData<List<ExploreItem>> searchResults, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeResultCount(androidx.lifecycle.MutableLiveData<Integer> resultCount, int fieldId) {
        // Slot 1 holds the LiveData from getProgress, so bit 2 tracks progress, which feeds the
        // toolbar elevation.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSearchState(androidx.lifecycle.MutableLiveData<SearchState> searchState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSearchTerm(ObservableField<String> searchTerm, int fieldId) {
        // The inverse listener also fires this when it stores the user's typing, so text edits
        // schedule a pass too.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.networkErrorHint.setLifecycleOwner(lifecycleOwner);
        this.networkFailedHint.setLifecycleOwner(lifecycleOwner);
        this.noResultsHint.setLifecycleOwner(lifecycleOwner);
        this.noSearchTermHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // 7 routes to setSearchHandler and 42 to setSearchViewModel; any other id returns false.
        if (7 == variableId) {
            setSearchHandler(value);
            return true;
        } else if (42 != variableId) {
            return false;
        } else {
            setSearchViewModel((SearchViewModel) value);
            return true;
        }
    }

    public void setSearchHandler(Object searchHandler) {
        // The handler is kept untyped and is passed to the results list's setItems.
        this.mSearchState = searchHandler;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setSearchViewModel(SearchViewModel viewModel) {
        // Bit 32 is in every data mask, so all four observables are re-registered against the new
        // view model on the next pass.
        this.mSearchModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean showResults;
        String queryText;
        ClickAction clearSearchEvent;
        List<ExploreItem> list;
        SearchState state;
        int clearButtonVisibility;
        Integer integerProgress;
        // Takes and clears the dirty bits under the lock; changes arriving during the pass set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Object handler = this.mSearchState;
        SearchViewModel searchViewModel = this.mSearchModel;
        // 113 is 64|32|16|1. The results list must be rebound when the list changes and also when
        // the view model or handler changes, because both are passed to setItems.
        long resultsDirty = dirtyFlags & 113;
        // 127 is any source bit. When none is set, every value keeps its null or false default and
        // none of the gated writes below runs.
        if ((dirtyFlags & 127) != 0) {
            if (resultsDirty != 0) {
                LiveData<List<ExploreItem>> searchResults;
                if (searchViewModel != null) {
                    searchResults = searchViewModel.getSearchResults();
                } else {
                    searchResults = null;
                }
                // Re-registers slot 0 on the current results LiveData; a null view model leaves
                // the slot unregistered.
                updateLiveDataRegistration(0, searchResults);
                if (searchResults != null) {
                    list = searchResults.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            // 98 is 64|32|2, covering the progress LiveData.
            if ((dirtyFlags & 98) != 0) {
                LiveData<Integer> progress;
                if (searchViewModel != null) {
                    progress = searchViewModel.getProgress();
                } else {
                    progress = null;
                }
                updateLiveDataRegistration(1, progress);
                if (progress != null) {
                    integerProgress = progress.getValue();
                } else {
                    integerProgress = null;
                }
            } else {
                integerProgress = null;
            }
            // 96 is a full invalidation or a new view model. The clear event is read from the view
            // model at that point and is not observed.
            if ((dirtyFlags & 96) != 0 && searchViewModel != null) {
                clearSearchEvent = searchViewModel.getClearSearchEvent();
            } else {
                clearSearchEvent = null;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<SearchState> searchStateData;
                if (searchViewModel != null) {
                    searchStateData = searchViewModel.getSearchState();
                } else {
                    searchStateData = null;
                }
                updateLiveDataRegistration(2, searchStateData);
                if (searchStateData != null) {
                    state = searchStateData.getValue();
                } else {
                    state = null;
                }
                // Only SHOW_RESULTS shows the results list; any other state, or null, hides it.
                showResults = state == SearchState.SHOW_RESULTS;
            } else {
                state = null;
                showResults = false;
            }
            long queryDirty = dirtyFlags & 104;
            if (queryDirty != 0) {
                ObservableField<String> searchTerm;
                if (searchViewModel != null) {
                    searchTerm = searchViewModel.getQueryText();
                } else {
                    searchTerm = null;
                }
                // The query text is an ObservableField, so it uses updateRegistration rather than
                // the LiveData variant.
                updateRegistration(3, searchTerm);
                if (searchTerm != null) {
                    queryText = searchTerm.get();
                } else {
                    queryText = null;
                }
                // Example: "ab" has length 2, so the button becomes VISIBLE. Null or empty text
                // counts as length 0 and gives INVISIBLE, which keeps the button's space in the
                // layout.
                boolean hasQueryText = ViewDataBinding.safeUnbox(Integer.valueOf(queryText != null ? queryText.length() : 0)) != 0;
                if (queryDirty != 0) {
                    if (hasQueryText) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // The clear button is only visible while there is text to clear.
                clearButtonVisibility = hasQueryText ? View.VISIBLE : View.INVISIBLE;
            } else {
                queryText = null;
                clearButtonVisibility = 0;
            }
        } else {
            state = null;
            list = null;
            queryText = null;
            integerProgress = null;
            clearSearchEvent = null;
            clearButtonVisibility = 0;
            showResults = false;
        }
        if ((dirtyFlags & 104) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
            // Runs on a full invalidation, a new view model or a query change, including changes
            // the inverse listener made from the user's own typing.
            EditTextBindings.setTextIfChanged(this.searchInput, queryText);
        }
        if ((dirtyFlags & 64) != 0) {
            AccessibilityActionsKt.setAccessibilityActionsRes(this.clearButton, R.string.accessibility_search_clear_search_terms_action, null);
            // Each hint include gets the fixed state it stands for and its text; these never
            // change after setup.
            this.networkErrorHint.setHintState(SearchState.NETWORK_ERROR);
            this.networkErrorHint.setHintTextRes(R.string.search_state_network_error_text);
            this.networkFailedHint.setHintState(SearchState.NETWORK_FAILED);
            this.networkFailedHint.setHintTextRes(R.string.search_state_network_failed_text);
            this.noResultsHint.setHintState(SearchState.NO_RESULTS);
            this.noResultsHint.setHintTextRes(R.string.search_state_no_results_text);
            this.noSearchTermHint.setHintState(SearchState.NO_SEARCH_TERM);
            this.noSearchTermHint.setHintTextRes(R.string.search_state_no_search_term_text);
            obdelio.list.BindableRecyclerViewLayoutKt.setItemAnimator(this.resultsList, null);
            TextViewBindingsKt.setFont(this.searchInput, R.font.vic_medium);
            // Passing searchTextCallback connects field edits back to the view model through the
            // listener built in the constructor.
            EditTextBindings.bindTextChanges(this.searchInput, null, this.searchTextCallback);
        }
        if ((dirtyFlags & 96) != 0) {
            // The clear button and the list's scroll listener follow the view model; with no view
            // model, both receive null.
            ClickBindingsKt.setClickAction(this.clearButton, clearSearchEvent, null);
            ViewBindingAdaptersKt.setScrollOffsetListener(this.resultsList, searchViewModel);
        }
        if ((dirtyFlags & 100) != 0) {
            // Every include receives the same current state, including null when no view model is
            // bound.
            this.loadingLayout.setSearchViewModel(state);
            this.networkErrorHint.setSearchState(state);
            this.networkFailedHint.setSearchState(state);
            this.noResultsHint.setSearchState(state);
            this.noSearchTermHint.setSearchState(state);
            ViewVisibilityBindingsKt.setVisibility(this.resultsList, showResults);
        }
        if ((dirtyFlags & 113) != 0) {
            // The list is bound with a single row layout, and both the view model and the handler
            // are passed along with the items.
            obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.resultsList, list, R.layout.search_result_item, searchViewModel, handler, null, null, null);
        }
        if ((dirtyFlags & 98) != 0) {
            // A null progress value is passed on as null.
            ViewBindingAdaptersKt.setToolbarElevation(this.appBar, integerProgress);
        }
        // Flushes all five includes so their views update in the same pass as this layout.
        ViewDataBinding.executeBindingsOn(this.loadingLayout);
        ViewDataBinding.executeBindingsOn(this.networkErrorHint);
        ViewDataBinding.executeBindingsOn(this.networkFailedHint);
        ViewDataBinding.executeBindingsOn(this.noResultsHint);
        ViewDataBinding.executeBindingsOn(this.noSearchTermHint);
    }
}
