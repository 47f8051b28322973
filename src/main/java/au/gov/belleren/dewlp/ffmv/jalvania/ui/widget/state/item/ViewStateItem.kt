package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.item

/**
 * An empty or placeholder state a list page shows instead of its items; null hides the view.
 */
interface ViewStateItem {
    fun getActionRes(): Int?

    fun getTitleRes(): Int?

    fun getDescRes(): Int?

    fun getIconRes(): Int?
}
