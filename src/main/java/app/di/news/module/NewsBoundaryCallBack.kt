/*
 * Paging boundary callback that requests more news when the list reaches its last loaded item,
 * passing a cursor read from NewsLastItemCursorRepository. Empty-list and front-boundary events
 * trigger nothing beyond the base class.
 */
package app.di.news.module

import androidx.paging.PagedList
import app.di.news.NewsRepository
import app.di.service.interactor.NewsListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewsBoundaryCallBack(private val newsRepository: NewsRepository,
                           private val viewModelScope: CoroutineScope,
                           private val newsLastItemCursorRepository: NewsLastItemCursorRepository): PagedList.BoundaryCallback<NewsListItem>() {

    /**
     * An empty list starts no fetch here, so the first page must be loaded by other code.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
    }

    override fun onItemAtEndLoaded(itemAtEnd: NewsListItem) {
        super.onItemAtEndLoaded(itemAtEnd)

        // Loads the next page only when a cursor from an earlier load is stored
        viewModelScope.launch {
            if (newsLastItemCursorRepository.getCursor() != null) {
                val cursor = newsLastItemCursorRepository.getCursor()
                // Runs in the supplied scope, so this fetch is cancelled when that scope is
                // cancelled.
                newsRepository.fetchNews(cursor)
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: NewsListItem) {
        super.onItemAtFrontLoaded(itemAtFront)
    }

}
