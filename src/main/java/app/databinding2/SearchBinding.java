/*
 * Abstract base for a search binding that keeps a SearchViewModel and an untyped search state, and
 * exposes the clear button and search input as public fields set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    // variable values
    protected SearchViewModel mSearchModel;
    /**
     * Typed only as Object, so readers must cast it themselves.
     */
    protected Object mSearchState;
    public final ImageView clearButton;
    public final EditText searchInput;

    protected SearchBinding(Object bindingComponent,
            View root, int localFieldCount, ImageView clearButton,
            EditText searchInput, Toolbar toolbar,
            View toolbarSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }

}
