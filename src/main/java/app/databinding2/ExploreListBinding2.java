/*
 * Abstract data-binding base holding a QuickFilterItem plus a header and a footer value, both
 * typed ExploreFilterViewModel; it declares no setters, so subclasses handle assignment and
 * binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ListViewViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem;

public abstract class ExploreListBinding2 extends ViewDataBinding {
    protected QuickFilterItem mQuickFilterItem;
    protected ExploreFilterViewModel mHeaderViewModel;
    protected ExploreFilterViewModel mFooterViewModel;

    protected ExploreListBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
