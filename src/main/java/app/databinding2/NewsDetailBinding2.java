/*
 * Binds the news detail screen to a news detail view model: a swipe-to-refresh layout with an app
 * bar, toolbar, scroll view, footer and an included content layout. Four LiveData values of the
 * view model (title, progress, news, loading) are observed in slots 0 to 3. Each change, like
 * setViewModel and invalidateAll, sets its own bit in a dirty mask and requests a rebind.
 * executeBindings clears the mask, recomputes only the values whose bits are set, then passes the
 * view model to the included binding and runs it. Pulling to refresh reloads the detail, and
 * scrolling writes the position back into the progress LiveData.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listener.RefreshListener;
import app.miledex.ViewBindingAdaptersKt;
import news.detail.binding.NewsBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailViewModel;
import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;

public class NewsDetailBinding2 extends NewsDetailBinding implements RefreshListener.IndexRefreshCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final NewsDetailBinding3 toolbarBinding;
    private final SwipeRefreshLayout swipeRefresh;
    private final AppBarLayout appBar;
    // Writes the scroll position of the content back into the view model's progress
    private InverseBindingListener newsTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is initialized before the constructor body runs, so it exists when the
            // first full rebind attaches it. A position is stored only when both the view model
            // and its progress LiveData exist; otherwise it is dropped.
            int scrollPosition = ViewBindingAdaptersKt.getScrollPosition(NewsDetailBinding2.this.scrollView);
            // viewModel
            NewsDetailViewModel viewModel = NewsDetailBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.progress != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel.progress
            MutableLiveData<Integer> viewModelProgress1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.progress
                viewModelProgress1 = viewModel.getProgress();

                viewModelJavaLangObjectNull_1 = (viewModelProgress1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    // setValue notifies the slot 1 observer, so bit 2 is set and the next rebind
                    // reapplies this position to the scroll view and the app bar.
                    viewModelProgress1.setValue(((int) (scrollPosition)));
                }
            }
        }
    };
    /**
     * Dirty bits: 1 is title, 2 is progress, 4 is news, 8 is loading, 16 is a new view model, and
     * 32 is a full invalidation.
     */
    private long mDirtyFlags;

    static {
        // Seven binding slots. The news_detail_content layout is included inside the view at index
        // 2, and its binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                2,
                new String[]{"news_detail_content"},
                new int[]{6},
                new int[]{R.layout.news_detail_content});
        sViewsWithIds = null;
    }

    public NewsDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NewsDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 observed local fields, slots 0 to 3. The superclass receives the scroll view, footer
        // and toolbar from slots 2, 4 and 5.
        super(dataBindingComponent, view, 4,
                (NestedScrollView) bindings[2],
                (View) bindings[4],
                (Toolbar) bindings[5]);
        this.mDirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.toolbarBinding = (NewsDetailBinding3) bindings[6];
        // Registering the included binding lets it be rebound and invalidated together with this
        // one.
        setContainedBinding(this.toolbarBinding);
        this.appBar = (AppBarLayout) bindings[3];
        this.appBar.setTag(null);
        this.scrollView.setTag(null);
        this.footer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // The index 1 goes with this callback, but onRefreshIndex ignores it.
        refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelNews(LiveData<News> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1 holds the progress LiveData in executeBindings, so bit 2 marks a progress change.
     */
    private boolean onChangeViewModelCount(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when the included binding has unapplied changes of its own.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        // A full invalidation cascades into the included binding before the rebind is requested.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit. A slot outside 0 to 3 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);

            case 1:
                return onChangeViewModelCount((MutableLiveData) object, fieldId);

            case 2:
                return onChangeViewModelNews((LiveData) object, fieldId);

            case 3:
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe LiveData under the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onRefreshIndex(int index) {
        // viewModel
        NewsDetailViewModel viewModel = this.viewModel;

        // With no view model, a pull does nothing here. The refreshing indicator itself is driven
        // by the loading binding (bit 8).
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadNewsDetail();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (42 == variableId) {
            setViewModel((NewsDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isLoading = false;
        Integer progress = null;
        boolean hasDetails = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetailViewModel viewModel = this.viewModel;
        String newsTitle = null;
        // 63 is all six bits, so any dirty pass re-reads the values below.
        if ((dirtyFlags & 63L) != 0) {

            // 49 is 32, 16 and 1: the title is re-read on a full invalidation, a new view model or
            // a title change.
            if ((dirtyFlags & 49L) != 0) {
                LiveData<String> liveDataTitle = null;
                if (viewModel != null) {
                    liveDataTitle = viewModel.getNewsTitle();
                }

                updateLiveDataRegistration(0, liveDataTitle);

                if (liveDataTitle != null) {
                    newsTitle = liveDataTitle.getValue();
                }
            }

            // 54 is 32, 16, 4 and 2. Progress and news are read together because the toolbar
            // visibility needs both.
            if ((dirtyFlags & 54L) != 0) {
                LiveData<Integer> progressData = null;
                LiveData<News> news = null;
                if (viewModel != null) {
                    progressData = viewModel.getProgress();
                    news = viewModel.getNews();
                }

                updateLiveDataRegistration(1, progressData);
                updateLiveDataRegistration(2, news);

                if (progressData != null) {
                    progress = progressData.getValue();
                }

                if (news != null) {
                    // read LiveDataType.value
                    News data = news.getValue();
                    // hasDetails is true only when the news LiveData holds a non-null value.
                    hasDetails = (data) != (null);
                }

            }

            if ((dirtyFlags & 56L) != 0) {
                LiveData<Boolean> loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                }

                updateLiveDataRegistration(3, loadingData);

                // A missing view model or loading value gives false, which stops the refresh
                // indicator.
                isLoading = safeUnbox(loadingData != null ? loadingData.getValue() : null);
            }
        }

        // Example: a news change gives mask 4. Block 54 recomputes hasDetails, this test passes (4
        // & 52), and the scroll-position step is skipped (4 & 50 is 0).
        if ((dirtyFlags & 52L) != 0) {
            NewsBindingsKt.setSwipeRefreshEnabledWithAppBar(this.swipeRefresh, hasDetails);
        }

        // Listeners and footer insets are wired once, on full invalidation only.
        if ((dirtyFlags & 32L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, newsTitleListener);
            ViewBindingAdaptersKt.applyInsetsHeight(this.footer, true);
        }

        if ((dirtyFlags & 56L) != 0) {
            this.swipeRefresh.setRefreshing(isLoading);
        }

        // 48 passes the view model on only when it was replaced or on a full invalidation.
        if ((dirtyFlags & 48L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }

        if ((dirtyFlags & 54L) != 0) {
            NewsBindingsKt.setNewsDetailToolbarVisibility(this.appBar, progress, hasDetails);
        }

        // Example: a progress change gives mask 2. It updates toolbar visibility and this scroll
        // position, but it skips swipe enabling (2 & 52 is 0).
        if ((dirtyFlags & 50L) != 0) {
            ViewBindingAdaptersKt.setScrollPosition(this.scrollView, progress);
        }

        if ((dirtyFlags & 49L) != 0) {
            this.toolbar.setTitle(newsTitle);
        }
        // Runs the included binding after it has received the view model, so it binds in the same
        // pass.
        executeBindingsOn(this.toolbarBinding);
    }

    public void setViewModel(NewsDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes every view-model-dependent block in executeBindings run.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
