/*
 * Binds a single count text view to two search states and a text resource. The view's visibility
 * depends on whether the hint state is the same object as the current search state, and its text
 * comes from a resource id. Each of the three setters stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings takes and clears the bits and reapplies only the affected
 * properties. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

public class SearchItemBinding3 extends SearchItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView countView;
    private au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState viewModel;
    private au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState searchItem;
    private java.lang.Integer countValue;
        /**
         * Bit 0x1 is the search state, 0x2 the text resource, 0x4 the hint state and 0x8 a full
         * invalidate. invalidateAll in the constructor replaces the -1 start value with 0x8.
         */
        private long dirtyFlags = -1L;
    public SearchItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.countView = (android.widget.TextView) bindings[0];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }    @Override    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 37 and 29 route to setSearchState, setHintTextRes and setHintState; any other id
        // returns false and stores nothing.
        if (26 == variableId) {
            setSearchState((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState) variable);
        }
        else if (37 == variableId) {
            setHintTextRes((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setHintState((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }    @Override    public void setSearchState(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }    @Override    public void setHintState(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState SearchItem) {
        this.searchItem = SearchItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }    @Override    public void setHintTextRes(java.lang.Integer Count) {
        this.countValue = Count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call during the pass queues
        // a new rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState viewModel = this.viewModel;
        java.lang.Integer countValue = this.countValue;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState searchItem = this.searchItem;
        boolean viewModelIsSearchItem = false;

        // Mask 0xd covers both states and the invalidate bit. The comparison is by reference, not
        // equals: two distinct SearchState objects with equal contents give false, and when both
        // are still null the result is true.
        long dirtyFlagsAndWhatever9And1 = dirtyFlags & 0xdL;
        if (dirtyFlagsAndWhatever9And1 != 0) {
                viewModelIsSearchItem = searchItem == viewModel;
        }
        // The font is set only on construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(this.countView, R.font.vic_medium);
        }
        long dirtyFlagsAndWhatever9And13 = dirtyFlags & 0xdL;
        if (dirtyFlagsAndWhatever9And13 != 0) {
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.countView, viewModelIsSearchItem);
        }
        // Mask 0xa: the text resource is reapplied only when it changed or on invalidate. A null
        // countValue is passed through to setTextRes unchanged.
        long dirtyFlagsAndWhatever2 = dirtyFlags & 0xaL;
        if (dirtyFlagsAndWhatever2 != 0) {
            app.ui.binding.TextViewBindingsKt.setTextRes(this.countView, countValue, null);
        }
    }
}
