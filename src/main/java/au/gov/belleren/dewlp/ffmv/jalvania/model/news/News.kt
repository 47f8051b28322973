/*
 * Holds a news article and builds one from a portal news item. create copies each field across and
 * turns the published and updated values into LocalDate through a single DateConverter.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.news

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.converters.DateConverter
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNewsItem
import org.threeten.bp.LocalDate

/**
 * A news article, a row of news_item_table.
 */
class News {
    @JvmField var id: String = ""
    @JvmField var title: String = ""
    /**
     * Like id and title, this is empty text rather than null when unset.
     */
    @JvmField var image: String = ""
    var blurb: String? = null
    var important: Boolean = false
    var isUpdated: Boolean = false
    var body: String? = null
    var author: String? = null
    var published: LocalDate? = null
    var updated: LocalDate? = null

    companion object {
        fun create(item: MteApiNewsItem): News {
            val dates = DateConverter()
            return News().apply {
                id = item.id
                title = item.title
                image = item.image
                blurb = item.blurb
                important = item.important
                isUpdated = item.isUpdated
                body = item.body
                author = item.author
                // Both dates go through the one DateConverter built for this call.
                published = dates.toLocalDate(item.published)
                updated = dates.toLocalDate(item.updated)
            }
        }
    }
}
