/*
 * Binds one news list entry to a row made of a LinearLayout root and five child views held by the
 * parent binding. Setting the item or the view model sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only the parts they
 * cover. Background colour, texts, image, subtitle visibility and date come from the item alone,
 * while the row's click action uses both the view model's click and the item.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.di.service.NewsListViewModel;
import app.di.service.interactor.NewsListItem;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News;
import au.gov.belleren.ffm.mte.android.R;
import news.detail.binding.NewsBindingsKt;

public class NewsItemBinding extends TrackStatsBinding {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Null because no view is looked up by id; every child comes from the mapped bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 marks the item, bit 2 the view model and bit 4 a full rebind. It starts at -1, all
     * bits set, until the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1L;

    public NewsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a six-slot array, with the root at index 0 and children at 1 to 5,
        // which the private constructor then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already passes every mask in
            // executeBindings (7 and 5 both include 4).
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the item variable and 42 the view model. Any other id returns false, so the caller
        // can tell the variable was not taken.
        if (13 == variableId) {
            setNews((NewsListItem) variable);
        } else if (42 == variableId) {
            setViewModel((NewsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(@Nullable NewsListItem News) {
        // Stored in the inherited trackStatsPresenter field, which executeBindings reads back as
        // the item.
        this.trackStatsPresenter = News;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same id 13 that setVariable maps to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setViewModel(@Nullable NewsListViewModel ViewModel) {
        // Stored in the inherited trackStatsViewModel field. Only the click action reads it.
        this.trackStatsViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to react to: the super call passes 0 observed fields, so no field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset happen under one lock. A setter that runs after the reset sets its bit
        // again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsListItem news = this.trackStatsPresenter;
        NewsListViewModel viewModel = this.trackStatsViewModel;
        String newsBlurb = null;
        String newsTitle = null;
        String newsImage = null;
        org.threeten.bp.LocalDate newsUpdated = null;
        int newsImportant = 0;
        boolean isNewsImportant = false;
        boolean newsIsUpdated = false;
        ClickAction viewModelNewsClick = null;
        News newsNews = null;

        // Mask 7 means any of item, view model or full rebind.
        if ((dirtyFlags & 7) != 0) {

            // A null item leaves newsNews null, so the views below get null texts, image and date,
            // and the white background.
            if (news != null) {
                // read trackStatsPresenter.news
                newsNews = news.getNewsItem();
            }
            if (viewModel != null) {
                // read trackStatsViewModel.newsClick
                viewModelNewsClick = viewModel.getNewsClick();
            }

            // Mask 5 means item or full rebind only. For example, setViewModel alone leaves flags
            // at 2, and 2 & 5 = 0, so the item values are not recomputed.
            if ((dirtyFlags & 5) != 0) {

                if (newsNews != null) {
                    // read trackStatsPresenter.news.blurb
                    newsBlurb = newsNews.getBlurb();
                    // read trackStatsPresenter.news.title
                    newsTitle = newsNews.title;
                    // read trackStatsPresenter.news.image
                    newsImage = newsNews.image;
                    // read trackStatsPresenter.news.updated
                    newsUpdated = newsNews.getUpdated();
                    // read trackStatsPresenter.news.isUpdated
                    newsIsUpdated = newsNews.isUpdated();
                    // read trackStatsPresenter.news.important
                    isNewsImportant = newsNews.getImportant();
                }

                if ((dirtyFlags & 5) != 0) {
                    dirtyFlags |= isNewsImportant ? 16 : 8;
                }

                // important news gets a highlighted background, the rest stays white
                newsImportant = ViewDataBinding.getColorFromResource(this.rootLayout, isNewsImportant ? R.color.news_important_background_color : android.R.color.white);
            }
        }

        // The same mask as the computation above. Without it, a view-model-only pass would write
        // the null and 0 defaults over the item's texts and background.
        if ((dirtyFlags & 5) != 0) {
            // read ViewBindingAdapter.setBackground(View,Drawable)
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(newsImportant));
            TextViewBindingAdapter.setText(this.titleView, newsBlurb);
            NewsBindingsKt.setNewsImage(this.iconView, newsImage);
            // Subtitle visibility follows the important flag, so it changes together with the
            // highlighted background.
            ViewVisibilityBindingsKt.setVisibility(this.subtitleView, isNewsImportant);
            TextViewBindingAdapter.setText(this.valueView, newsTitle);
            NewsBindingsKt.setPublishedDate(this.footerView, newsUpdated, newsIsUpdated);
        }
        // The click is bound with the view model's action and the item as its argument, so a
        // change to either one rebinds it.
        if ((dirtyFlags & 7) != 0) {
            ClickBindingsKt.setClickAction(this.rootLayout, viewModelNewsClick, newsNews);
        }
    }

    /**
     * Array slots: 0 root, 1 iconView, 2 footerView, 3 subtitleView, 4 valueView, 5 titleView. The
     * 0 passed up is the count of observed fields.
     */
    private NewsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapping used to find each view.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Queues the first full bind with flags set to 4.
        invalidateAll();
    }

}
