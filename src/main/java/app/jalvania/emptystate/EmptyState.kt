package app.jalvania.emptystate

import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.item.ViewStateItem
import au.gov.belleren.ffm.mte.android.R

/**
 * Empty state show when there are no items show
 * (warning: empty state is not item in collection)
 */
class EmptyState : ViewStateItem {
	/**
	 * A null action means the empty state offers no action, only title, description and icon.
	 */
	override fun getActionRes(): Int? = null
	override fun getTitleRes(): Int? = R.string.news_empty_title
	override fun getDescRes(): Int? = R.string.news_empty_desc
	override fun getIconRes(): Int? = R.drawable.ic_empty_items
}
