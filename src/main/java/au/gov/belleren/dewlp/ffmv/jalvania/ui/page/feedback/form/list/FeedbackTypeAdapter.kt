/*
 * Array adapter for the feedback type spinner that restyles the text views ArrayAdapter creates.
 * Both the closed view and the dropdown rows get the same font. Each also gets a left padding from
 * a dimension resource, with separate values for the open and closed states.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.list

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import au.gov.belleren.ffm.mte.android.R

class FeedbackTypeAdapter(context: Context,
                          resource: Int,
                          items: List<String>) : ArrayAdapter<String>(context, resource, items) {

    /**
     * Loaded once per adapter; if getFont returns null, the views fall back to the default
     * typeface.
     */
    private val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.vic_medium)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the row layout passed in to be a TextView, or it throws.
        val item = super.getDropDownView(position, convertView, parent) as TextView
        item.typeface = typeface
        item.setPadding(context.resources.getDimension(R.dimen.feedback_form_feedback_type_spinner_item_opened_padding_start).toInt(), item.paddingTop, item.paddingRight, item.paddingBottom)
        return item
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = super.getView(position, convertView, parent) as TextView
        item.typeface = typeface
        item.setPadding(context.resources.getDimension(R.dimen.feedback_form_feedback_type_spinner_item_closed_padding_start).toInt(), item.paddingTop, item.paddingRight, item.paddingBottom)
        return item
    }
}
