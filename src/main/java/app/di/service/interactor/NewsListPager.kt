package app.di.service.interactor

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.di.news.NewsRepository
import app.di.news.module.NewsBoundaryCallBack
import app.di.news.module.NewsLastItemCursorRepository
import kotlinx.coroutines.CoroutineScope

class NewsListPager(
    private val newsRepository: NewsRepository,
    private val newsLastItemCursorRepository: NewsLastItemCursorRepository
) {

    fun createNewsList(viewModelScope: CoroutineScope): LiveData<PagedList<NewsListItem>> {

        return newsRepository.getNewsPagingSource()
            .map { NewsListItem(it) }
            .toLiveData(30, 1, NewsBoundaryCallBack(newsRepository, viewModelScope, newsLastItemCursorRepository))
    }
}
