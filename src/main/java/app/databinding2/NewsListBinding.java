/*
 * Binds a news-list view model to a pageable recycler view and a state view laid over it. The
 * paged news LiveData (bit 0x1) and the state LiveData (bit 0x2) are observed. setItem sets 0x4,
 * setItemViewModel sets 0x8, and invalidateAll sets 0x10. executeBindings derives extra local bits
 * from the snapshot to decide whether the state view is visible: it is shown only when a state is
 * set and the news list is null or empty. The recycler view receives the list with the view model
 * and item, and the state view receives the state and a retry action.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickAction;
import app.di.service.NewsListViewModel;
import app.di.service.interactor.NewsListItem;

import obdelio.list.PageableRecyclerViewLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.StateViewLayout;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState;
import au.gov.belleren.ffm.mte.android.R;

public class NewsListBinding extends ListItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private final PageableRecyclerViewLayout newsRecyclerView;
    private final StateViewLayout stateView;
    private long mDirtyFlags = -1L;

    public NewsListBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged view slots: the root frame, the recycler view and the state view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is the news list, id 1 is the state.
        super(bindingComponent, root, 2
                );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.newsRecyclerView = (PageableRecyclerViewLayout) bindings[1];
        this.newsRecyclerView.setTag(null);
        this.stateView = (StateViewLayout) bindings[2];
        this.stateView.setTag(null);
        setRootTag(root);
        // invalidate flag values
        invalidateAll();
    }

    /**
     * A whole-value change (fieldId 0) sets 0x1. That bit is in masks 0x1d and 0x1b, so the list
     * and the state view's visibility are both recomputed.
     */
    private boolean onChangeViewModelNewsList(androidx.lifecycle.LiveData<androidx.paging.PagedList<NewsListItem>> localNewsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2. The bit falls in 0x1b (visibility) and 0x1a (view type) but not in 0x1d, so the
     * list itself is not rebound.
     */
    private boolean onChangeViewModelState(MutableLiveData<ViewState> localState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x10 alone passes every mask below, so a full refresh also sets the item animator and
        // retry action.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsList((androidx.lifecycle.LiveData<androidx.paging.PagedList<NewsListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelState((MutableLiveData<ViewState>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 takes the item and id 42 the view model. Any other id returns false.
        if (7 == variableId) {
            setItem((Object) variable);
        }
        else if (42 == variableId) {
            setItemViewModel((NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Object Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(NewsListViewModel ViewModel) {
        // 0x8 is in every mask, so a new model re-reads both LiveData sources and the retry event.
        this.mItemViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock means bits set mid-pass schedule another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component mItem
        java.lang.Object item = mItem;
        // field component mItemViewModel
        NewsListViewModel itemViewModel = mItemViewModel;
        LiveData<androidx.paging.PagedList<NewsListItem>> itemViewModelNewsListLiveData = null;
        androidx.paging.PagedList<NewsListItem> itemViewModelNewsList = null;
        // field component mViewModelState
        LiveData<ViewState> viewModelState = null;
        ClickAction retryEventItemRetryEvent = null;
        // the state view is shown only while a state is set and the news list is missing or empty
        boolean binderItemListtrueTrueStateViewStateVisibleStateViewStateGone = true;
        // field component mItemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // field component mItemViewModelNewsList == null
        boolean itemViewModelNewsListNull = false;
        // field component mItemViewModelNewsListIsEmpty
        boolean itemViewModelNewsListIsEmpty = false;
        // field component mViewModelState != null
        boolean viewModelStateJavaLangObjectNull = false;
        // field component mViewModelState
        ViewState viewModelState1 = null;
        // field component mViewModelStateJavaLangObjectNullBooleanForNoneInt
        int viewModelStateJavaLangObjectNullBooleanForNoneInt = 0;


        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1d: the list, the item, the model or a full refresh.
            if ((dirtyFlags & 0x1dL) != 0) {
                // component mItemViewModel != null
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {


                    itemViewModelNewsListLiveData = itemViewModel.getNewsResource();
                }
                this.updateLiveDataRegistration(0, itemViewModelNewsListLiveData);

                if (itemViewModelNewsListLiveData != null) {
                    itemViewModelNewsList = itemViewModelNewsListLiveData.getValue();
                }
            }

            // Mask 0x1b includes the list bit as well as the state bit, because the state view's
            // visibility depends on whether the list is empty.
            if ((dirtyFlags & 0x1bL) != 0) {
                // component mItemViewModel != null
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {


                    viewModelState = itemViewModel.getStateLiveData();
                }
                this.updateLiveDataRegistration(1, viewModelState);

                if (viewModelState != null) {
                    viewModelState1 = viewModelState.getValue();
                }
                // component mViewModelState != null
                viewModelStateJavaLangObjectNull = (viewModelState1) != (null);
                // In the local copy only, 0x400 marks a non-null state and 0x200 a null state.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelStateJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }

            // The retry event is not observed. It is read only for a new model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0 && itemViewModel != null) {
                retryEventItemRetryEvent = itemViewModel.getRetryEvent();
            }
        }

        // with a state set, the news list is read to find out whether it is missing or empty
        if ((dirtyFlags & 0x400L) != 0) {
            // This re-read matters when only the state changed. Flags of 0x2 miss mask 0x1d, so
            // the list was not loaded above and would otherwise stay null here.
            if (itemViewModel != null) {
                itemViewModelNewsListLiveData = itemViewModel.getNewsResource();
            }
            this.updateLiveDataRegistration(0, itemViewModelNewsListLiveData);
            if (itemViewModelNewsListLiveData != null) {
                itemViewModelNewsList = itemViewModelNewsListLiveData.getValue();
            }
            // component mItemViewModelNewsList == null
            itemViewModelNewsListNull = (itemViewModelNewsList) == (null);
            // 0x100 marks a null list and 0x80 a non-null one. 0x80 is what allows isEmpty to be
            // consulted next.
            if ((dirtyFlags & 0x400L) != 0) {
                if(itemViewModelNewsListNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // isEmpty is consulted only for a list known to be non-null. In every other case the
        // result is false.
        itemViewModelNewsListIsEmpty = (dirtyFlags & 0x80L) != 0 && (itemViewModelNewsList != null ? itemViewModelNewsList.isEmpty() : false);
        // Worked cases: a state with an empty list gives true; a state with a null list keeps the
        // initial true; a state with 3 items gives false; no state gives false, both here and in
        // the null-state check below.
        if ((dirtyFlags & 0x400L) != 0) {
            if (!itemViewModelNewsListNull) {
                binderItemListtrueTrueStateViewStateVisibleStateViewStateGone = itemViewModelNewsListIsEmpty;
            }
        } else {
            binderItemListtrueTrueStateViewStateVisibleStateViewStateGone = false;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!viewModelStateJavaLangObjectNull) {
                binderItemListtrueTrueStateViewStateVisibleStateViewStateGone = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if(binderItemListtrueTrueStateViewStateVisibleStateViewStateGone) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The int stays 0, which is View.VISIBLE, unless the flag is false, in which case it
            // becomes GONE.
            if (!binderItemListtrueTrueStateViewStateVisibleStateViewStateGone) {
                viewModelStateJavaLangObjectNullBooleanForNoneInt = View.GONE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set to null once, on a full refresh only.
            obdelio.list.BindableRecyclerViewLayoutKt.setItemAnimator(this.newsRecyclerView, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Each element is inflated from news_list_item. The view model and the bound item are
            // handed over with the list, and a null list from a missing model is passed through.
            obdelio.list.PageableRecyclerViewLayoutKt.setItems(this.newsRecyclerView,
                    itemViewModelNewsList, R.layout.news_list_item, itemViewModel,
                    item,
                    null,
                    null,
                    null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Applied whenever the list, the state, the model or a full refresh is dirty, since
            // any of these can flip the visibility.
            this.stateView.setVisibility(viewModelStateJavaLangObjectNullBooleanForNoneInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null retry event, from a missing model, is passed through to the state view.
            this.stateView.setButtonAction(
                    // component mItemViewModel.retryEvent
                    retryEventItemRetryEvent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The view type follows the state value itself, which is null when there is no model
            // or no current state.
            this.stateView.setViewType(viewModelState1);
        }
    }
}
