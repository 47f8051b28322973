/*
 * Feedback categories, each carrying its label's string resource. fromLabel resolves each label
 * and compares it to the value ignoring case, returning GENERAL when none matches.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model

import androidx.annotation.StringRes
import au.gov.belleren.ffm.mte.android.R
import app.resource.access.ResourceResolver

enum class FeedbackType(@StringRes val labelRes: Int) {
    /**
     * Declaration order sets the ordinal that bindSelection uses as the spinner position.
     */
    GENERAL(R.string.feedback_type_general),
    PROBLEM(R.string.feedback_type_problem),
    SUGGESTION(R.string.feedback_type_suggestion),
    COMPLIMENT(R.string.feedback_type_compliment);

    companion object {

        fun fromLabel(resourceAccessor: ResourceResolver, value: String): FeedbackType {
            FeedbackType.values().forEach {
                if (resourceAccessor.getString(it.labelRes).equals(value, true)) {
                    return it
                }
            }

            // default to general
            return FeedbackType.GENERAL
        }
    }
}
