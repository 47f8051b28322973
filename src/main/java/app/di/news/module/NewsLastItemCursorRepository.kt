/*
 * Keeps the news paging cursor in shared preferences under one fixed key; without a Context, reads
 * return null and saves do nothing.
 */
package app.di.news.module

import app.util.getSharedPrefs
import core.context.ContextProvider

class NewsLastItemCursorRepository(private val contextProvider: ContextProvider) {

    fun getCursor(): String? {
        return contextProvider.getContext()?.run { getSharedPrefs().getString(
            CURSOR_BUNDLE_KEY,
            null) }
    }

    /**
     * Storing null removes the key, so later reads return null; commit() writes synchronously on
     * the calling thread.
     */
    fun saveCursor(cursor: String?) {
        contextProvider.getContext()?.run { getSharedPrefs().run {
                edit().apply {
                    putString(CURSOR_BUNDLE_KEY, cursor)
                    commit()
                }
            }
        }
    }

    private val CURSOR_BUNDLE_KEY: String
        get() = "NEWS_LAST_ITEM_CURSOR_BUNDLE_KEY"
}
