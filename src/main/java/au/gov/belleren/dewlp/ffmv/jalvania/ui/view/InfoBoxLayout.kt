/*
 * Compound view for an info box with title, message, tinted icon, coloured side line and button,
 * all held in an info_box_layout binding. Outside edit mode it inflates the binding, adds its root
 * as a child, then applies the XML attributes, and the setters push later values into the binding.
 * In the layout editor only a plain inflate happens and layout stays unset, so the setters need
 * the non-edit path.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.click.ClickAction
import app.databinding2.ButtonImageBinding
import app.util.overrideColor
import au.gov.belleren.ffm.mte.android.R

class InfoBoxLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var layout: ButtonImageBinding

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.info_box_layout, this)
        } else {
            initComponent(context)
            readAttributes(context, attrs)
        }
    }

    private fun initComponent(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent and then added, so the binding root sits inside this
        // FrameLayout.
        layout = DataBindingUtil.inflate(inflater, R.layout.info_box_layout, null, false)
        this.addView(layout.root)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // The indexes 0 to 7 below are positions in the InfoBoxLayout styleable array.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.InfoBoxLayout, 0, 0)
        try {
            layout.title = a.getString(7)
            layout.message = a.getString(6)
            layout.buttonText = a.getString(3)
            layout.icon.setImageDrawable(a.getDrawable(4))
            // The icon tint defaults to colorAccent and is itself the default for textColor; the
            // icon is filtered with textColor, while the side line takes iconTintColor.
            val iconTintColor = a.getColor(0, ContextCompat.getColor(context, R.color.colorAccent))
            val textColor = a.getColor(5, iconTintColor)

            layout.icon.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY)

            val boxLineBackground = ContextCompat.getDrawable(context, R.drawable.info_box_line_background_shape)
            if (boxLineBackground != null) {
                boxLineBackground.overrideColor(iconTintColor)
            }

            layout.boxLine.background = boxLineBackground

            layout.root.setBackgroundColor(a.getColor(1, ContextCompat.getColor(context, R.color.info_box_default_background_color)))
            layout.button.background = a.getDrawable(2)
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            a.recycle()
        }
    }

    fun setButtonAction(action: ClickAction<Any>?) {
        layout.buttonAction = action
    }

    fun setTitle(title: String?) {
        layout.title = title
    }

    fun setMessage(message: String?) {
        layout.message = message
    }

    fun setButtonText(buttonText: String?) {
        layout.buttonText = buttonText
    }
}
