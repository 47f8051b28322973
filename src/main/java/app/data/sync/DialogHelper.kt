/*
 * Builds and shows AlertDialogs for state messages, plain alerts and blocking progress indicators,
 * taking the context or activity from ContextProvider and showing nothing when that returns null.
 * Only progress dialogs are kept, in progressDialog, so dismiss() can close them; state and alert
 * dialogs close through their own button. applyTypefaces restyles title, message and buttons, and
 * is called after show(), once the dialog's views exist.
 */
package app.data.sync

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import app.databinding.ViewIds
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState
import au.gov.belleren.ffm.mte.android.R
import core.context.ContextProvider

class DialogHelper(
        private val contextProvider: ContextProvider,
        private val resourceAccessor: ResourceResolver
) {

    /**
     * Holds only the latest progress dialog; each showProgressDialog call overwrites it, so
     * dismiss() reaches only the most recent one.
     */
    private var progressDialog: AlertDialog? = null

    fun dismiss() {
        // The reference is not cleared, so later calls target the same dialog; nothing happens if
        // no progress dialog was ever shown.
        progressDialog?.dismiss()
    }

    fun applyTypefaces(alertDialog: AlertDialog) {

        // The title id comes from the app's R while message and buttons use framework ids; a view
        // that is not found, or is not the expected type, becomes null through as? and is left
        // unstyled.
        val alertMessage = alertDialog.window?.findViewById<View>(android.R.id.message) as? TextView
        val alertTitle = alertDialog.window?.findViewById<View>(R.id.alertTitle) as? TextView

        val positiveText = alertDialog.window?.findViewById<View>(android.R.id.button1) as? Button
        val negativeText = alertDialog.window?.findViewById<View>(android.R.id.button2) as? Button
        val neutralText = alertDialog.window?.findViewById<View>(android.R.id.button3) as? Button


        alertMessage?.typeface = ResourcesCompat.getFont(alertDialog.context, R.font.vic_medium)
        alertTitle?.typeface = ResourcesCompat.getFont(alertDialog.context, R.font.vic_semi_bold)

        positiveText?.typeface = ResourcesCompat.getFont(alertDialog.context, R.font.vic_bold)
        negativeText?.typeface = ResourcesCompat.getFont(alertDialog.context, R.font.vic_bold)
        neutralText?.typeface = ResourcesCompat.getFont(alertDialog.context, R.font.vic_bold)
    }

    /**
     * titleRes and descriptionRes must both be set; a null one throws.
     */
    fun showStateDialog(stateViewType: ViewState) {
        // Without a context no dialog is built or shown.
        contextProvider.getContext()?.let { context ->
            val builder = AlertDialog.Builder(context)
            with(builder) {
                val alert = create()
                // The title id goes straight to setTitle, while the message is resolved through
                // resourceAccessor first.
                alert.setTitle(stateViewType.titleRes!!)
                alert.setMessage(resourceAccessor.getString(stateViewType.descriptionRes!!))
                alert.setButton(AlertDialog.BUTTON_POSITIVE, resourceAccessor.getString(android.R.string.ok)) { _, _ ->
                    alert.dismiss()
                }
                alert.show()

                // Runs after show() so the title, message and button views can be found.
                applyTypefaces(alert)
            }
        }
    }

    fun showLoadingDialog() {
        showProgressDialog(R.string.loading)
    }

    fun showProgressDialog(@StringRes messageResId: Int) {
        // Unlike the other dialogs this needs an activity, not just a context, and uses a fixed
        // AppCompat alert theme.
        contextProvider.getActivity()?.let { activity ->
            AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert).show().apply {
                progressDialog = this
                // Builder.show() has already displayed the dialog, so its content is swapped for
                // the loading layout, and the transparent background leaves only that layout
                // visible.
                window?.setContentView(R.layout.view_loading_progress_dialog)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The loading layout must contain this text view, or the !! throws.
                findViewById<TextView>(ViewIds.progressTextView)!!.text = resourceAccessor.getString(messageResId)
                // The user cannot cancel it; it stays until dismiss() is called.
                setCancelable(false)
            }
        }
    }

    fun showSavingDialog() {
        showProgressDialog(R.string.notifications_preference_toggle_saving)
    }

    /**
     * Only a positive titleRes sets a title, so the default of -1 gives an untitled dialog;
     * setCancelable(false) leaves the OK button as the only way to close it.
     */
    fun showAlert(titleRes: Int = -1, @StringRes messageRes: Int, @StringRes okTextRes: Int) {
        contextProvider.getContext()?.let { context ->
            val alert = AlertDialog.Builder(context).create()
            if (titleRes > 0) {
                alert.setTitle(resourceAccessor.getString(titleRes))
            }
            alert.setMessage(resourceAccessor.getString(messageRes))
            alert.setButton(AlertDialog.BUTTON_POSITIVE, resourceAccessor.getString(okTextRes)) { dialog, _ ->
                dialog.dismiss()
            }
            alert.setCancelable(false)
            alert.show()

            applyTypefaces(alert)
        }
    }

}
