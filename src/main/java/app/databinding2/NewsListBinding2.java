/*
 * Binds a news list screen with pull-to-refresh. The swipe-refresh spinner follows a loading
 * LiveData, a pull calls the view model's reloadNews, and the nested scroll position is linked
 * both ways to the view model's item-count LiveData, which also drives the app bar elevation. Two
 * variables feed the binding: a list model kept in mViewModel and a view model kept in mItem, and
 * both are handed to the included list content binding. Bits in mDirtyFlags mark the count
 * LiveData, the loading LiveData, the list model, the view model and a full invalidation.
 * executeBindings applies only what those bits cover and then flushes the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;
import app.miledex.ViewBindingAdaptersKt;

public class NewsListBinding2 extends ToolbarContentBinding2 implements app.ui.listener.RefreshListener.IndexRefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The nested scroll view at slot 2 holds the included list content, whose binding object
        // is stored in slot 4.
        sIncludes.setIncludes(2, new String[] {"news_list_content"}, new int[] {4}, new int[] {R.layout.news_list_content});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and separator have no expressions and are found by id, into slots 5 and 6.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_separator, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScroll;
    @Nullable
    private final app.databinding2.ListItemBinding2 newsListContent;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public NewsListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData fields are observed: item count at local id 0 and loading at local id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.nestedScroll = (androidx.core.widget.NestedScrollView) bindings[2];
        this.nestedScroll.setTag(null);
        this.newsListContent = (app.databinding2.ListItemBinding2) bindings[4];
        setContainedBinding(this.newsListContent);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.appBar.setTag(null);
        setRootTag(root);
        // One listener instance is created, with this binding as its callback and index 1. It is
        // attached to the swipe layout only on full invalidation.
        this.onRefreshListener = new app.ui.listener.RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit alone is enough because every mask below includes
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        this.newsListContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the included list content still has pending work.
        if (newsListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                // Slot 1 receives the loading LiveData from executeBindings, and a change sets
                // 0x2.
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Refreshing, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.newsListContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted: 7 goes to setListModel and 42 goes to setViewModel. Any other id
        // returns false.
        if (7 == variableId) {
            setListModel((java.lang.Object) variable);
        }
        else if (42 == variableId) {
            setViewModel((app.di.service.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListModel(@Nullable java.lang.Object ListModel) {
        // The list model is stored in the inherited mViewModel field, and executeBindings reads it
        // back from there as listModel.
        this.mViewModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(@Nullable app.di.service.NewsListViewModel ViewModel) {
        // The view model is stored in mItem. executeBindings, countListener and onRefreshIndex all
        // read it from there.
        this.mItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving mid-pass land in the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        java.lang.Object listModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        app.di.service.NewsListViewModel viewModel = mItem;
        boolean viewModelRefreshingGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        java.lang.Integer viewModelCountGetValue = null;

        // 0x1b is every bit except the list model's 0x4, because the list model needs no reads
        // here and is only passed on below.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers count, view model and full invalidation. Example: a count change alone
            // gives 0x1 & 0x19 = 0x1, which enters here, while 0x1 & 0x1a = 0 leaves the spinner
            // as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getItemCount();
                }
                // Moves the slot 0 observer to the current view model's count LiveData, or drops
                // it when there is none.
                updateLiveDataRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelRefreshing);


                // A missing LiveData or value leaves the Boolean null, which safeUnbox turns into
                // false, so the spinner is hidden instead of unboxing null.
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                viewModelRefreshingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
        }
        // Both listeners are set once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.swipeRefresh.setOnRefreshListener(this.onRefreshListener);
            app.miledex.ViewBindingAdaptersKt.setOnScrollListener(this.nestedScroll, (androidx.core.widget.NestedScrollView.OnScrollChangeListener)null, this.countListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefresh.setRefreshing(viewModelRefreshingGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The scroll position and elevation both follow the count value.
                app.miledex.ViewBindingAdaptersKt.setScrollPosition(this.nestedScroll, viewModelCountGetValue);
                app.miledex.ViewBindingAdaptersKt.setToolbarElevation(this.appBar, viewModelCountGetValue);
        }
        // 0x14 is the list model or full invalidation. Example: setListModel alone sets 0x4, so
        // only this block and the final flush act.
        if ((dirtyFlags & 0x14L) != 0) {

            this.newsListContent.setItem(listModel);
        }
        // 0x18 is the view model reference or full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.newsListContent.setItemViewModel(viewModel);
        }
        // Flushed last, so the content binds with the values set just above in this pass.
        ViewDataBinding.executeBindingsOn(this.newsListContent);
    }
    // writes the scroll position back into viewModel.count
    private androidx.databinding.InverseBindingListener countListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // ViewBindingAdaptersKt.getScrollPosition(nestedScroll)
            int ViewBindingAdaptersKtGetScrollPositionNestedScroll = app.miledex.ViewBindingAdaptersKt.getScrollPosition(nestedScroll);
            // viewModel
            app.di.service.NewsListViewModel viewModel = mItem;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.count
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
            // viewModel.count != null
            boolean viewModelCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCount = viewModel.getItemCount();

                viewModelCountJavaLangObjectNull = (viewModelCount) != (null);
                if (viewModelCountJavaLangObjectNull) {




                    // When observed, this calls back into slot 0, marks 0x1 and schedules a pass
                    // that re-applies the position and elevation from the new value.
                    viewModelCount.setValue(ViewBindingAdaptersKtGetScrollPositionNestedScroll);
                }
            }
        }
    };
    /**
     * Reloads through whatever view model mItem holds at the moment of the pull. If none is set,
     * the pull triggers nothing.
     */
    @Override
    public final void onRefreshIndex(int callbackArg_0) {
        // viewModel
        app.di.service.NewsListViewModel viewModel = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reloadNews();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): listModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
