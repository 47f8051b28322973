/*
 * Binds a search-result preview row from four variables: an ExploreItem, two Boolean visibility
 * flags and a SearchViewModel. Each setter stores its value in an inherited field, sets one dirty
 * bit (1 item, 2 featureEnabled, 4 flagged, 8 search model; 16 is full invalidation) and requests
 * a rebind. executeBindings tests masks built from those bits, so only the views tied to a changed
 * variable are touched. Nothing is observed, so changes reach the views only through the setters.
 * The item goes to two included bindings, and its description decides which of their containers is
 * visible.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.data.sync.ExploreItem;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchViewModel;

public class SearchPreviewBinding extends SearchBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final View featureBar;
    private final View featureFullBar;
    private final FrameLayout placeContainer;
    private final ShimmerPlaceBinding placeInclude;
    private final LinearLayout contentLayout;
    private final LinearLayout detailsLayout;
    private final ListItemBinding previewInclude;
    private long dirtyFlags;

    static {
        // There are eight binding slots. The view in slot 4 holds an included layout bound into
        // slot 6, and the view in slot 5 holds one bound into slot 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(4, new String[]{"preview_feature_full"},
                new int[]{6}, new int[]{au.gov.belleren.ffm.mte.android.R.layout.preview_feature_full});
        includes.setIncludes(5, new String[]{"preview_place"},
                new int[]{7}, new int[]{au.gov.belleren.ffm.mte.android.R.layout.preview_place});
        // No views are looked up by id; mapBindings finds every slot through binding tags.
        viewsWithIds = null;
    }

    public SearchPreviewBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, SearchPreviewBinding.includes, SearchPreviewBinding.viewsWithIds));
    }

    private SearchPreviewBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag((Object) null);
        this.featureFullBar = (View) array[1];
        this.featureFullBar.setTag((Object) null);
        this.featureBar = (View) array[2];
        this.featureBar.setTag((Object) null);
        this.placeContainer = (FrameLayout) array[3];
        this.placeContainer.setTag((Object) null);
        // Slots 5 and 4 are the content and details layouts; executeBindings shows exactly one of
        // them, based on the item's description.
        this.contentLayout = (LinearLayout) array[5];
        this.contentLayout.setTag((Object) null);
        this.detailsLayout = (LinearLayout) array[4];
        this.detailsLayout.setTag((Object) null);
        this.placeInclude = (ShimmerPlaceBinding) ((ViewDataBinding) array[6]);
        this.setContainedBinding(this.placeInclude);
        this.previewInclude = (ListItemBinding) ((ViewDataBinding) array[7]);
        this.setContainedBinding(this.previewInclude);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts, since both are flushed at the end of
        // executeBindings.
        if (this.placeInclude.hasPendingBindings()) {
            return true;
        }
        if (this.previewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone suffices because it lies in every mask executeBindings tests (0x19, 0x11,
            // 0x14, 0x12), so every view is rebound.
            dirtyFlags = 16L;
        }
        this.placeInclude.invalidateAll();
        this.previewInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner o) {
        super.setLifecycleOwner(o);
        this.placeInclude.setLifecycleOwner(o);
        this.previewInclude.setLifecycleOwner(o);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Variable ids 13, 11, 28 and 42 map to the four setters, and any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (13 == n) {
            this.setPlace((ExploreItem) o);
        }
        else if (11 == n) {
            this.setFeatureEnabled((Boolean) o);
        }
        else if (28 == n) {
            this.setFlagged((Boolean) o);
        }
        else {
            if (42 != n) {
                return false;
            }
            this.setSearchModel((SearchViewModel) o);
        }
        return true;
    }

    public void setFeatureEnabled(final Boolean isLoading) {
        // The value is stored in the inherited isLoading field, which drives featureBar visibility
        // through bit 2.
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setPlace(final ExploreItem handler) {
        // Bit 1 drives the click binding, the details and content visibility, and both includes.
        super.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setFlagged(final Boolean isEmpty) {
        // The value is stored as isEmpty; bit 4 drives featureFullBar visibility.
        this.isEmpty = isEmpty;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setSearchModel(final SearchViewModel viewModel) {
        // Bit 8 only refreshes the click action on placeContainer, the sole place the view model
        // is read.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ExploreItem handler = super.handler;
        final Boolean isLoading = super.isLoading;
        final Boolean isEmpty = super.isEmpty;
        final SearchViewModel viewModel = super.viewModel;
        // 0x19 covers item, search model or full pass, because the click action depends on both
        // the item and the model's resultClickEvent.
        final long n = dirtyFlags & 0x19L;
        boolean b;
        boolean b2 = false;
        ClickAction resultClickEvent;
        if (n != 0L) {
            if ((dirtyFlags & 0x11L) != 0x0L) {
                String description = null;
                if (handler != null) {
                    description = handler.getDescription();
                }
                // Example: description "place" gives b true and b2 false, which shows
                // contentLayout and hides detailsLayout. A null item, or any other description
                // including null, gives the reverse.
                b = "place".equals(description);
                b2 = !"place".equals(description);
            }
            else {
                // When only the model changed, b and b2 stay false, but they are read only under
                // mask 0x11, which is not set then.
                b = false;
            }
            resultClickEvent = null;
            if (viewModel != null) {
                resultClickEvent = viewModel.getResultClickEvent();
            }
        }
        else {
            b = false;
            resultClickEvent = null;
        }
        final long n4 = dirtyFlags & 0x12L;
        // Flagged drives featureFullBar under 0x14, and featureEnabled drives featureBar under
        // 0x12.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            ViewVisibilityBindingsKt.setVisibility(this.featureFullBar, isEmpty);
        }
        if (n4 != 0x0L) {
            ViewVisibilityBindingsKt.setVisibility(this.featureBar, isLoading);
        }
        if (n != 0x0L) {
            // The item itself is passed along with the click action; a null model leaves the
            // action null.
            ClickBindingsKt.setClickAction(this.placeContainer, resultClickEvent, handler);
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            ViewVisibilityBindingsKt.setVisibility(this.detailsLayout, b2);
            this.placeInclude.setItem(handler);
            ViewVisibilityBindingsKt.setVisibility(this.contentLayout, b);
            // Both includes receive the same item, whichever container is visible.
            this.previewInclude.setViewModel(handler);
        }
        // Both includes run their own pending bindings in this pass, regardless of which bits were
        // set here.
        ViewDataBinding.executeBindingsOn(this.placeInclude);
        ViewDataBinding.executeBindingsOn(this.previewInclude);
    }
}
