/*
 * Builds and shows an AlertDialog that lists the named license entries; picking one passes its URL
 * to the caller's callback. urlItems and labelItems are filled in step, so a picked index maps to
 * the matching URL. After the dialog is shown, typefaces are applied through DialogHelper, and
 * after the list's pending layout each row is given the medium font.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list

import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import core.context.ContextProvider
import app.data.sync.DialogHelper
import au.gov.belleren.dewlp.ffmv.jalvania.model.attribution.LicenseObject
import au.gov.belleren.ffm.mte.android.R

/**
 * Shows a dialog for picking one of several license URLs.
 */
class LicenseDialogHelper(
        private val contextProvider: ContextProvider,
        private val alertHelper: DialogHelper
) {

    fun showLicenseDialog(
            licenseObjects: List<LicenseObject>,
            callback: (String) -> Unit
    ) {
        // With no context available, no dialog is shown and the callback never runs.
        val ctx = contextProvider.context ?: return
        val builder = AlertDialog.Builder(ctx)
        builder.setTitle(R.string.attribution_license_url_dialog_title)
        val urlItems = mutableListOf<String>()
        val labelItems = mutableListOf<String>()

        for (file in licenseObjects) {
            val licenseUrl = file.licenseUrl
            val licenseName = file.licenseName
            // An entry missing either its URL or its name is left out of both lists, which keeps
            // their indexes aligned. For example, if the second of three entries has no URL there
            // are two rows, and tapping row 1 opens the third entry's URL.
            if (licenseUrl != null && licenseName != null) {
                urlItems.add(licenseUrl)
                labelItems.add(licenseName)
            }
        }

        builder.setItems(labelItems.toTypedArray()) { _, which ->
            callback(urlItems[which])
        }
        val dialog = builder.create()
        // The list view is looked up only after show(), once the dialog's content has been
        // created.
        dialog.show()

        alertHelper.applyTypefaces(dialog)
        dialog.findViewById<ListView>(R.id.select_dialog_listview)?.also {
            // Posting defers the restyle until after the list's pending layout, when its rows
            // exist as child views.
            it.post { 
                for (childIndex in 0 until it.count) {
                    val view = it.getChildAt(childIndex)
                    (view as TextView).typeface = ResourcesCompat.getFont(ctx, R.font.vic_medium)
                }
            }
        }
    }
}
