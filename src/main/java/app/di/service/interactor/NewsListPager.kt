/*
 * Builds a LiveData paged list of news rows, mapping each stored News to a NewsListItem.
 */
package app.di.service.interactor

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.di.news.NewsRepository
import app.di.news.module.NewsBoundaryCallBack
import app.di.news.module.NewsLastItemCursorRepository
import kotlinx.coroutines.CoroutineScope

class NewsListPager(
    private val newsRepository: NewsRepository,
    private val newsLastItemCursorRepository: NewsLastItemCursorRepository
) {

    fun createNewsList(viewModelScope: CoroutineScope): LiveData<PagedList<NewsListItem>> {

        // Pages load 30 items at a time starting from key 1, and the boundary callback gets the
        // repository, scope and cursor store when the loaded data runs out.
        return LivePagedListBuilder(newsRepository.getNewsPagingSource()
            .map { NewsListItem(it) }, 30)
            .setInitialLoadKey(1)
            .setBoundaryCallback(NewsBoundaryCallBack(newsRepository, viewModelScope, newsLastItemCursorRepository))
            .build()
    }
}
