/*
 * Creates five child views in code, stacked vertically and centred horizontally, in the order
 * icon, title, subtitle, description, button. setViewType decides each view's visibility from
 * whether its resource is non-null. The constructor passes null, so all five start hidden. The
 * button's click action is set apart from the state, and setViewType leaves it untouched.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.click.ClickAction
import app.click.setClickAction
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState
import au.gov.belleren.ffm.mte.android.R

/**
 * Shows a [ViewState] (icon, title, subtitle, description and an action button) in place of a
 * page's content; a null state shows nothing.
 */
class StateViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val description = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        icon.id = R.id.state_image_view
        title.id = R.id.state_title_text_view
        description.id = R.id.state_description_text_view
        button.id = R.id.state_button
        listOf(icon, title, subtitle, description, button).forEach { addView(it) }
        setViewType(null)
    }

    fun setViewType(state: ViewState?) {
        // takeIf turns a set icon into null when isIconVisible is false, which hides it. For
        // example, iconRes present and the flag off gives GONE. Description follows the same rule
        // with isDescriptionVisible.
        icon.show(state?.iconRes?.takeIf { state.isIconVisible }) { icon.setImageResource(it) }
        title.show(state?.titleRes) { title.setText(it) }
        subtitle.show(state?.subtitleRes) { subtitle.setText(it) }
        description.show(state?.descriptionRes?.takeIf { state.isDescriptionVisible }) { description.setText(it) }
        button.show(state?.actionRes) { button.setText(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun setButtonAction(action: ClickAction<*>?) {
        // The cast to ClickAction<Any?> lets a handler of any type argument pass to
        // setClickAction. Generics are erased, so it is not checked at runtime. The second
        // argument is passed as null.
        button.setClickAction(action as ClickAction<Any?>?, null)
    }

    private fun View.show(res: Int?, apply: (Int) -> Unit) {
        // GONE rather than INVISIBLE, so a hidden view takes no space and the rest close up. apply
        // runs only for a non-null resource.
        visibility = if (res != null) View.VISIBLE else View.GONE
        res?.let(apply)
    }
}
