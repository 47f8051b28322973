/*
 * Wraps one News item for a paged list, letting the list diff items and bind each item and its
 * owner view model into a row layout.
 */
package app.di.service.interactor

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class NewsListItem(val newsItem: News) : ListItem {

    /**
     * Identity is the news id alone, and newItem must be a NewsListItem or the cast throws.
     */
    override fun areItemsTheSame(newItem: ListItem): Boolean =
        newsItem.id == (newItem as NewsListItem).newsItem.id

    /**
     * Compares every displayed field except id, which areItemsTheSame has already matched.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean =
        newsItem.title == (newItem as NewsListItem).newsItem.title
                && newsItem.author == newItem.newsItem.author
                && newsItem.body == newItem.newsItem.body
                && newsItem.published == newItem.newsItem.published
                && newsItem.updated == newItem.newsItem.updated

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, viewType: Int) {
        // Generated binding ids: 13 takes this item, 42 the view model.
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, owner)
    }
}
