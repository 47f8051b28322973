package app.di.service.interactor

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.e0
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News

class NewsListItem(val newsItem: News) : obdelio.list.f.a {

    /**
     * Identity is the id, and the other check compares displayed fields. The casts throw if
     * another item type is compared.
     */
    override fun e(newItem: obdelio.list.f.a): Boolean =
        newsItem.id == (newItem as NewsListItem).newsItem.id

    override fun a(newItem: obdelio.list.f.a): Boolean =
        newsItem.title == (newItem as NewsListItem).newsItem.title
                && newsItem.author == newItem.newsItem.author
                && newsItem.body == newItem.newsItem.body
                && newsItem.published == newItem.newsItem.published
                && newsItem.updated == newItem.newsItem.updated

    override fun b(owner: e0?, binding: ViewDataBinding, viewType: Int) {
        // Generated binding ids: 13 takes this item, 42 the lifecycle owner.
        binding.setVariable(13, this)
        binding.setVariable(42, owner)
    }
}
