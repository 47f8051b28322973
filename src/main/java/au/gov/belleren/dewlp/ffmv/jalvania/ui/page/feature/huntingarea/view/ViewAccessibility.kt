@file:JvmName("ViewAccessibility")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.view

import android.view.View
import app.data.sync.ExploreItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.describeForAccessibility

/**
 * Sets the content description of this [View] for the given item, if there is one.
 */
fun View.applyContentDescription(ex: ExploreItem?) {
    // A null item leaves the current content description unchanged.
    ex?.let {
        contentDescription = describeForAccessibility(this, ex)
    }
}
