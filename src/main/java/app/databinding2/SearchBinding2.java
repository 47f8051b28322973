/*
 * Abstract binding for a search layout that holds a SearchViewModel, an ExploreItem handler and
 * nullable Boolean empty and loading states, all in protected fields for a subclass to fill.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchViewModel;

public abstract class SearchBinding2 extends ViewDataBinding {

    protected SearchViewModel viewModel;

    protected ExploreItem handler;

    protected Boolean isEmpty;

    protected Boolean isLoading;


    protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
