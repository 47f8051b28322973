/*
 * Fetches news lists, single items and the news stylesheet from the API, stores news in the Room
 * database and exposes it as LiveData or a paging factory. Each fetch builds a helper from the
 * request factory, sets a network call and sometimes a callback that writes results in a database
 * transaction, then returns the helper's result on the IO context. The stylesheet is written to
 * style.css in the app's files directory. Its last-change date is kept by NewsCssStore and sent as
 * the since value on the next stylesheet fetch.
 */
package app.di.news

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News
import app.data.interceptor.ApiInterceptorRegistrar
import app.config.AppUrls
import core.context.ContextProvider
import app.data.remote.RequestBuilderFactory
import app.data.remote.RequestType
import app.data.remote.ScopedRequest
import app.data.sync.AppDataSyncManager
import app.di.news.module.NewsLastItemCursorRepository
import app.http.switchmap.ApiClient
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNewsCssResponse
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * News Repository
 */
class NewsRepository(
    authRepository: ApiInterceptorRegistrar,
    private val contextProvider: ContextProvider,
    private val factory: RequestBuilderFactory,
    private val mteNewsDatabase: MteNewsDatabase,
    private val newsCssDataLastUpdatedRepository: NewsCssStore,
    private val newsLastItemCursorRepository: NewsLastItemCursorRepository
) : ScopedRequest() {

    private fun clearCache() {
        mteNewsDatabase.newsDao.deleteAll()
    }

    /**
     * Requests 30 items after cursor, or from the start when cursor is null, and stores the
     * response's last news id as the new cursor.
     */
    suspend fun fetchNews(cursor: String? = null) = withContext(ioContext) {
        val helper = factory.create<List<News>>(this@NewsRepository)
        helper.requestType = RequestType.NETWORK_GET
        helper.networkCall = setNetworkCall@{
            val apiClient = ApiClient(AppUrls.apiBaseUrl)
            // fetch news data from api
            val items = ArrayList<News>()
            apiClient.getNewsList(cursor, 30)?.also { response ->
                response.results.filterNotNull().forEach { items.add(News.create(it)) } // add news
                newsLastItemCursorRepository.saveCursor(response.meta.lastNewsId) // update cursor
            }
            return@setNetworkCall items
        }
        // When the API returns null or only null results, the list is empty, so even a first-page
        // refresh keeps the cached rows instead of wiping them.
        helper.callback = {
            mteNewsDatabase.runInTransaction(Runnable {
                // if no cursor is specified,
                // clear db cache first then write data
                if (cursor == null && !it.isEmpty()) clearCache()
                mteNewsDatabase.newsDao.insertNews(*it.toTypedArray())
            })
        }
        return@withContext helper.build().getResult()
    }

    /**
     * Order matters: writing the asset CSS first also saves its last-change date, so fetchNewsCss
     * sends that date as since, and any network copy overwrites style.css only after the bundled
     * one is in place.
     */
    fun checkLocalCssFileAndUpdate(appDataUpdateService: AppDataSyncManager) {
        launch(Dispatchers.IO) {
            // update local css file from asset, then fetch the latest css
            newsCssDataLastUpdatedRepository.loadCachedCss(appDataUpdateService)?.also { css ->
                writeCssFile(css.result.cssData, css.meta.lastChangeDate) // save response css to storage
            }
            fetchNewsCss()
        }
    }

    /**
     * The network call writes the file itself and returns null, so the helper result carries no
     * data; a null API response leaves style.css and the stored date unchanged.
     */
    suspend fun fetchNewsCss() {
        withContext(ioContext) {
            val helper = factory.create<MteApiNewsCssResponse?>(this@NewsRepository)
            helper.requestType = RequestType.NETWORK_GET
            helper.networkCall = setNetworkCall@{
                val apiClient = ApiClient(AppUrls.apiBaseUrl)
                val since = newsCssDataLastUpdatedRepository.getLastChangedInfo()
                apiClient.getNewsCss(since)?.also { css ->
                    writeCssFile(
                        css.result.cssData,
                        css.meta.lastChangeDate
                    ) // update css file
                }
                return@setNetworkCall null
            }
            return@withContext helper.build().getResult()
        }
    }

    fun getCssDirectory() = "${contextProvider.context?.filesDir?.path}/"

    // The first-run asset copy and start-up's check may write at once, from separate repositories.
    private fun writeCssFile(cssData: String?, lastChangeDate: String?) =
        synchronized(NewsRepository::class.java) { replaceCssFile(cssData, lastChangeDate) }

    /**
     * A null cssData returns before opening the file, so style.css and the saved date stay as they
     * were. FileWriter replaces any existing contents. The date is saved only after a successful
     * write, and a null date clears the stored one, so the next fetch sends no since value.
     */
    private fun replaceCssFile(cssData: String?, lastChangeDate: String?) {
        if (cssData == null) return
        var writer: FileWriter? = null
        try {
            writer = FileWriter("${getCssDirectory()}style.css")
            writer.write(cssData)
            newsCssDataLastUpdatedRepository.saveLastChangedInfo(lastChangeDate) // save last changed info
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null API response yields null, and the callback then inserts nothing.
     */
    suspend fun fetchNewsDetail(id: String?) = withContext(ioContext) {
        val helper = factory.create<News?>(this@NewsRepository)
        helper.requestType = RequestType.NETWORK_GET
        helper.networkCall = setNetworkCall@{
            val apiClient = ApiClient(AppUrls.apiBaseUrl)
            val response = apiClient.getNewsItem(id)
            return@setNetworkCall (if (response != null) News.create(response.result) else null)
        }
        helper.callback = {
            mteNewsDatabase.runInTransaction(Runnable {
                it?.let { news -> mteNewsDatabase.newsDao.insertNews(news) }
            })
        }
        return@withContext helper.build().getResult()
    }

    /**
     * Reads only from the database; nothing here starts a network fetch, so callers load the item
     * with fetchNewsDetail separately.
     */
    fun observeNews(id: String): LiveData<News> {
        val helper = factory.create<News>(this@NewsRepository)
        helper.liveDataFactory = { mteNewsDatabase.newsDao.getNewsById(id) }
        return helper.build().getLiveData()
    }

    /**
     * True when the dao's countByCategory for id is above zero.
     */
    suspend fun isNewsIdExist(id: String?) =
        withContext(ioContext) { return@withContext mteNewsDatabase.newsDao.countByCategory(id) > 0 }

    /**
     * Pages come straight from the dao's getAllPaged query, so they show whatever fetchNews last
     * wrote.
     */
    fun getNewsPagingSource(): DataSource.Factory<Int, News> {
        val helper = factory.create<News>(this)
        helper.dataSourceFactory = { mteNewsDatabase.newsDao.getAllPaged() }
        return helper.build().getPagedFactory()
    }
}
