/*
 * Abstract binding base with protected fields for a current and a previous SearchState and an
 * Integer index, plus three abstract setters that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState;

public abstract class SearchItemBinding2 extends ViewDataBinding {

    protected SearchState state;
    protected SearchState previousState;
    protected Integer index;

    protected SearchItemBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setSearchState(final SearchState p0);

    public abstract void setHintState(final SearchState p0);

    public abstract void setHintTextRes(final Integer p0);
}
