/*
 * Declares access to stored news items: pages for list views, LiveData for one id, a count per
 * category (which may be null), and insert and wipe-all writes.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News

interface NewsDao {
    fun getAllPaged(): DataSource.Factory<Int, News>

    fun insertNews(vararg news: News)

    fun deleteAll()

    fun getNewsById(id: String): LiveData<News>

    fun countByCategory(category: String?): Int
}
