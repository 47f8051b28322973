package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model

import au.gov.belleren.ffm.mte.android.R

/**
 * The main screen's bottom tabs, in their order. The path is the deep link's first segment that
 * opens the tab.
 */
enum class PageType(val path: String, val labelRes: Int, val iconRes: Int) {
    EXPLORE("explore", R.string.main_tab_explore, R.drawable.ic_tab_explore),
    TOURS("tales", R.string.main_tab_tales, R.drawable.ic_tab_tales),
    NEWS("news", R.string.main_tab_news, R.drawable.ic_tab_news),
    TIPS("tips", R.string.main_tab_tips, R.drawable.ic_tab_tips),
    MORE("more", R.string.main_tab_more, R.drawable.ic_tab_more);

    fun isVisible() = true

    companion object {
        fun fromString(path: String): PageType? = values().firstOrNull { it.path.equals(path, ignoreCase = true) }
    }
}
