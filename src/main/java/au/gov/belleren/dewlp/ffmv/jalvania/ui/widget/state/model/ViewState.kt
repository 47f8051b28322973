package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model

/**
 * What a [au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.StateViewLayout] shows in place of
 * a page's content: a null resource hides its view.
 */
interface ViewState {
    val titleRes: Int? get() = null

    val subtitleRes: Int? get() = null

    val descriptionRes: Int? get() = null

    val iconRes: Int? get() = null

    /** The text of the action button; null hides the button. */
    val actionRes: Int? get() = null

    val isIconVisible: Boolean get() = iconRes != null

    val isDescriptionVisible: Boolean get() = descriptionRes != null
}
