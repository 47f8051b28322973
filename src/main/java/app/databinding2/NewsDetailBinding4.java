/*
 * Concrete binding for a news detail screen that observes four LiveData values from a
 * NewsDetailViewModel (HTML title, view state, progress and the News itself) and pushes them into
 * the content views and a StateViewLayout. setViewModel and the LiveData callbacks only set dirty
 * bits and request a rebind; executeBindings later takes and clears the bits under the lock and,
 * mask by mask, re-registers the LiveData it reads and updates only the views whose inputs
 * changed. Bits 1, 2, 4 and 8 match LiveData slots 0 to 3, bit 16 is a new view model and bit 32
 * comes from invalidateAll, so bit 32 alone refreshes every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewVisibilityBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import news.detail.binding.NewsBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.StateViewLayout;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState;
import au.gov.belleren.ffm.mte.android.R;
import app.click.ClickAction;
import app.click.ClickBindingsKt;

public class NewsDetailBinding4 extends NewsDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the scrollbar reference view is found by resource id; it lands at index 9 of the
        // mapped array, just past the nine tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollbar_reference_view, 9);
    }

    private final LinearLayout mContent;
    private final StateViewLayout mStateView;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public NewsDetailBinding4(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 10-slot array, indices 0 to 8 from binding tags and index 9 from the
        // id table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 42, the view model, is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((NewsDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewsDetailViewModel newsViewModel) {
        this.mViewModel = newsViewModel;
        synchronized (this) {
            // Bit 16 is inside every write mask except the divider's, so a new view model
            // recomputes all other views and every LiveData registration.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 HTML
        // title, 1 view state, 2 progress, 3 news; each handler maps its slot to its own dirty
        // bit.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewState((androidx.lifecycle.MutableLiveData<ViewState>) object, fieldId);
            case 2:
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeNews((LiveData<News>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(androidx.lifecycle.LiveData<String> u, int fieldId) {
        // fieldId 0 is the LiveData's own value change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewState(androidx.lifecycle.MutableLiveData<ViewState> w, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> w, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNews(LiveData<News> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsDetailViewModel newsViewModel = this.mViewModel;
        LiveData<News> newsLiveData;
        String htmlTitle;
        boolean newsVisible;
        ViewState viewState;
        boolean hasViewState;
        int progress;
        String updatedTitle;
        String updatedImage;
        String updatedBody;
        ClickAction action;
        ClickAction<String> buttonAction;
        News value;
        // Mask 63 is every externally set bit; with none set, all locals take the defaults in the
        // final else branch and no view is touched.
        if ((63 & mDirtyFlags2) != 0) {
            // Mask 57 (title 1, news 8, view model 16, invalidate 32) re-reads both the HTML title
            // and the news, because the web content needs both.
            if ((57 & mDirtyFlags2) != 0) {
                LiveData<String> htmlTitleLiveData;
                if (newsViewModel != null) {
                    htmlTitleLiveData = newsViewModel.getHtmlTitle();
                    newsLiveData = newsViewModel.getNews();
                } else {
                    htmlTitleLiveData = null;
                    newsLiveData = null;
                }
                // Re-registering on each pass keeps the observed LiveData matched to the current
                // view model; a null argument drops the observer in that slot.
                updateLiveDataRegistration(0, htmlTitleLiveData);
                updateLiveDataRegistration(3, newsLiveData);
                htmlTitle = htmlTitleLiveData != null ? htmlTitleLiveData.getValue() : null;
                if (newsLiveData != null) {
                    value = newsLiveData.getValue();
                } else {
                    value = null;
                }
                // Title, image and content visibility depend only on the news, so an HTML-title
                // change alone (bit 1) leaves them at defaults, which the mask-56 writes below
                // then skip.
                if ((56 & mDirtyFlags2) != 0) {
                    if (value != null) {
                        updatedTitle = value.title;
                        updatedImage = value.image;
                    } else {
                        updatedTitle = null;
                        updatedImage = null;
                    }
                    newsVisible = value != null;
                } else {
                    newsVisible = false;
                    updatedTitle = null;
                    updatedImage = null;
                }
                if (value != null) {
                    updatedBody = value.getBody();
                } else {
                    updatedBody = null;
                }
            } else {
                newsVisible = false;
                htmlTitle = null;
                newsLiveData = null;
                value = null;
                updatedTitle = null;
                updatedImage = null;
                updatedBody = null;
            }
            // Mask 58 adds the news bit 8 to view state bit 2 because the state view's visibility
            // depends on both.
            if ((58 & mDirtyFlags2) != 0) {
                LiveData<ViewState> viewStateLiveData;
                if (newsViewModel != null) {
                    viewStateLiveData = newsViewModel.getStateLiveData();
                } else {
                    viewStateLiveData = null;
                }
                updateLiveDataRegistration(1, viewStateLiveData);
                if (viewStateLiveData != null) {
                    viewState = viewStateLiveData.getValue();
                } else {
                    viewState = null;
                }
                hasViewState = viewState != null;
                // Bits 128 (a view state exists) and 64 (none) live only in this local copy and
                // never reach mDirtyFlags; bit 128 gates the news check below.
                if ((58 & mDirtyFlags2) != 0) {
                    if (hasViewState) {
                        mDirtyFlags2 |= 128;
                    } else {
                        mDirtyFlags2 |= 64;
                    }
                }
            } else {
                viewState = null;
                hasViewState = false;
            }
            // Finish and retry actions are plain getters rather than LiveData, so they refresh
            // only on a new view model or invalidateAll (mask 48).
            if ((48 & mDirtyFlags2) != 0 && newsViewModel != null) {
                action = newsViewModel.getFinishEvent();
                buttonAction = newsViewModel.getRetryEvent();
            } else {
                action = null;
                buttonAction = null;
            }
            if ((52 & mDirtyFlags2) != 0) {
                LiveData<Integer> countLiveData;
                if (newsViewModel != null) {
                    countLiveData = newsViewModel.getProgress();
                } else {
                    countLiveData = null;
                }
                updateLiveDataRegistration(2, countLiveData);
                // A missing progress LiveData or a null value unboxes to 0.
                progress = ViewDataBinding.safeUnbox(countLiveData != null ? countLiveData.getValue() : null);
            } else {
                progress = 0;
            }
        } else {
            htmlTitle = null;
            progress = 0;
            viewState = null;
            updatedTitle = null;
            updatedImage = null;
            action = null;
            newsLiveData = null;
            value = null;
            newsVisible = false;
            hasViewState = false;
            updatedBody = null;
            buttonAction = null;
        }
        // The state view is only shown while a view state is set and no news has been loaded
        boolean stateVisible;
        // News is fetched and registered again because the branches above may have left it null;
        // e.g. with only bit 2 set and a non-null view state, mask 57 misses, bit 128 is set, and
        // this block reads the current news so stateVisible is true only while none has arrived.
        if ((mDirtyFlags2 & 128) != 0) {
            if (newsViewModel != null) {
                newsLiveData = newsViewModel.getNews();
            }
            updateLiveDataRegistration(3, newsLiveData);
            if (newsLiveData != null) {
                value = newsLiveData.getValue();
            }
            stateVisible = value == null;
        } else {
            stateVisible = false;
        }
        // A null view state forces the state view hidden whatever the news; outside mask 58 the
        // value is never written.
        if ((58 & mDirtyFlags2) != 0) {
            if (!hasViewState) {
                stateVisible = false;
            }
        } else {
            stateVisible = false;
        }
        if ((mDirtyFlags2 & 48) != 0) {
            ClickBindingsKt.setClickAction(this.imageFirst, action, null);
            this.mStateView.setButtonAction(buttonAction);
        }
        if ((mDirtyFlags2 & 56) != 0) {
            // The author and updated date come from the whole News object, and bodyView receives
            // the news title.
            ViewVisibilityBindingsKt.setVisibility(this.mContent, newsVisible);
            NewsBindingsKt.setNewsDetailImage(this.imageSecond, updatedImage);
            NewsBindingsKt.setAuthorAndUpdatedDate(this.titleView, value);
            TextViewBindingAdapter.setText(this.bodyView, updatedTitle);
        }
        if ((mDirtyFlags2 & 58) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mStateView, stateVisible);
        }
        if ((mDirtyFlags2 & 50) != 0) {
            this.mStateView.setViewType(viewState);
        }
        if ((mDirtyFlags2 & 52) != 0) {
            // Progress drives the parallax of imageSecond, the same view that receives the news
            // image above.
            ViewBindingAdaptersKt.setHeroImageParallax(this.imageSecond, progress);
        }
        if ((mDirtyFlags2 & 57) != 0) {
            // The web view reloads whenever the HTML title or the news changes, taking the body
            // and the HTML title together.
            NewsBindingsKt.loadHtmlData(this.contentWeb, updatedBody, htmlTitle);
        }
        if ((32 & mDirtyFlags2) != 0) {
            // Bit 32 only comes from invalidateAll, so the divider's inset height is applied on
            // full invalidation and never on data changes.
            ViewBindingAdaptersKt.applyInsetsHeight(this.divider, (Boolean) true);
        }
    }

    private NewsDetailBinding4(DataBindingComponent decl, View view, Object[] root) {
        // Four LiveData slots are reserved, matching the handlers in onFieldChange, and seven
        // mapped views go to the parent constructor.
        super(decl, view, 4, (ImageView) root[4], (ImageView) root[2], (TextView) root[5], (TextView) root[6], (WebView) root[7], (View) root[9], (View) root[3]);
        // The -1 is replaced by invalidateAll below, which sets bit 32 and requests the first full
        // pass.
        this.mDirtyFlags = -1;
        this.imageFirst.setTag(null);
        this.mboundView0 = (FrameLayout) root[0];
        this.mboundView0.setTag(null);
        this.mContent = (LinearLayout) root[1];
        this.mContent.setTag(null);
        this.mStateView = (StateViewLayout) root[8];
        this.mStateView.setTag(null);
        this.imageSecond.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.contentWeb.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits, which are still covered because bit 32 lies
            // in every write mask.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
}
