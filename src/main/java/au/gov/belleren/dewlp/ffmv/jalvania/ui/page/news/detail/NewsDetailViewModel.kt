/*
 * Holds the state for one news detail screen. In onInit it reads the news id from the argument
 * bundle and launches a coroutine that stores the id, loads the CSS directory into htmlTitle and
 * starts observing the stored news item. For deep-link launches it checks whether the item exists
 * locally and reloads it from the network if not. It also registers itself as a listener and
 * resets the deep link handler. refresh and reloadContent reset the state and fetch the detail
 * again.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.news.NewsRepository
import app.model.switches.BaseStateViewModel
import app.click.ClickAction
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.refresh.RefreshableState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.nav.NavArgs
import app.nav.request.Navigator

class NewsDetailViewModel(

    private val newsRepository: NewsRepository,
    targetService: Navigator,
    private val deepLinkingHelper: DeepLinkHandler

) : BaseStateViewModel(), RefreshableState {
    /**
     * Stays null until the onInit coroutine sets it. While it is null, fetchNewsDetail does
     * nothing.
     */
    private var newsId: String? = null

    private val finishEvent = NavigateBackHandler(targetService)
    private val htmlTitle = MutableLiveData<String>()

    private val news = MediatorLiveData<News>()

    private val newsTitle = MutableLiveData<String>()

    private val progress = MutableLiveData<Int>()
    private var loading = MutableLiveData<Boolean>()

    fun getLoading(): MutableLiveData<Boolean> = loading
    fun getProgress(): MutableLiveData<Int> = progress
    fun getNewsTitle(): MutableLiveData<String> = newsTitle
    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        // Restoring state always starts the progress value at 0.
        progress.value = 0
    }

    override fun refresh() {
        reloadContent()
    }

    override fun onInit(resourceBundle: Bundle?, savedBundle: Bundle?,
                        extras: Bundle?) {
        super.onInit(resourceBundle, savedBundle, extras)
        //process arguments
        resourceBundle?.let {
            val deepLinkArgs = NavArgs.toNewsDetailArgs(it)
            viewModelScope.launch {
                this@NewsDetailViewModel.newsId = deepLinkArgs.newsId
                htmlTitle.value = newsRepository.getCssDirectory()
                loadNewsById(deepLinkArgs.newsId)
                if (deepLinkingHelper.hasSegments())
                    // A false result triggers reloadContent, while a true or null result leaves
                    // the locally observed item as it is.
                    isNewsIdExistInDb(deepLinkArgs.newsId)
            }
            if (deepLinkingHelper.hasSegments()) {
                setListener(this)
                deepLinkingHelper.reset()
            }
        }
    }

    fun getFinishEvent(): ClickAction<Any> {
        return finishEvent
    }

    fun getHtmlTitle(): LiveData<String> = htmlTitle

    fun getNews(): LiveData<News> = news

    fun loadNewsDetail() {
        fetchNewsDetail()
    }

    private fun loadNewsById(id: String) {
        // news mirrors every emission of the repository's observed item. The source is added once,
        // from onInit.
        news.addSource(newsRepository.observeNews(id)) { news.value = it }
    }

    private fun reloadContent() {
        // State is reset before fetching, so the new fetch result decides the state reported by
        // handleResponse.
        resetState()
        loadNewsDetail()
    }

    private fun hideLoading() {
        loading.value = false
    }

    fun fetchNewsDetail() {
        viewModelScope.launch {
            newsId?.let {
                // A null response skips both handleResponse and hideLoading, so the loading value
                // keeps its previous value.
                newsRepository.fetchNewsDetail(it)?.apply {
                    handleResponse(status)
                    hideLoading()
                }
            }
        }
    }

    private fun isNewsIdExistInDb(id: String) {
        // runBlocking blocks the calling thread until the repository check returns.
        runBlocking {
            newsRepository.isNewsIdExist(id)?.let {
                if (!it) reloadContent()
            }
        }
    }
}
