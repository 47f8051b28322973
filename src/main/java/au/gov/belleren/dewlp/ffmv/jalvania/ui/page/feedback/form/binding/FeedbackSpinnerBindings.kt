/*
 * Data binding helpers for the feedback type spinner. bindSpinner loads the labels into a
 * FeedbackTypeAdapter and forwards each selected label to a ClickAction. bindSelection moves the
 * spinner to a type, and bindContentDescription builds accessibility text from a type's label.
 */
@file:JvmName("FeedbackSpinnerBindings")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.binding

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.click.ClickAction
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.list.FeedbackTypeAdapter
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackType
import au.gov.belleren.ffm.mte.android.R

fun bindSpinner(spinner: Spinner, action: ClickAction<String>) {
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val value = parent?.getItemAtPosition(position) as String

            action.forceClick(value)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }


    // Items come from the feedback_type_array resource, so their order must match FeedbackType's
    // declaration order for bindSelection's ordinal lookup.
    val adapter = FeedbackTypeAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, spinner.resources.getStringArray(R.array.feedback_type_array).asList() as List<String>)
    spinner.adapter = adapter
}

fun bindSelection(spinner: Spinner, feedbackType: FeedbackType?) {

    spinner.post(object : Runnable {
        override fun run() {
            feedbackType?.let {
                val position = feedbackType.ordinal
                // A null type leaves the selection alone; for example, SUGGESTION selects position
                // 2, and nothing is set when the spinner is already there.
                if (spinner.selectedItemPosition != position) spinner.setSelection(position)
            }
        }
    })
}

fun bindContentDescription(view: View, feedbackType: FeedbackType?) {
    // A null type is described using the GENERAL label.
    val type = view.resources.getString(feedbackType?.labelRes ?: FeedbackType.GENERAL.labelRes)
    val description = view.resources.getString(R.string.accessibility_feedback_type, type)
    view.contentDescription = description
}
