/*
 * Shows two alerts for the notification settings screen. One is a one-button "not enabled" notice
 * that goes through DialogHelper. The other is a save-or-discard prompt built with AlertDialog.
 * The prompt's buttons call back into one Listener, which must be set with setListener before the
 * prompt is used; if none is set, the buttons only dismiss the dialog.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.data.sync.DialogHelper
import app.resource.access.ResourceResolver
import au.gov.belleren.ffm.mte.android.R
import core.context.ContextProvider

/** Shows the dialogs of the notification settings screen. */
open class UnsavedChangesDialog(
    private val contextProvider: ContextProvider,
    private val resourceAccessor: ResourceResolver,
    private val alertHelper: DialogHelper
) {

  interface Listener {
    fun onSaveClicked()

    fun onDiscardClicked()
  }

  /**
   * Only one listener is held, and each call to setListener replaces the previous one.
   */
  private var listener: Listener? = null

  /** Set the listener. */
  fun setListener(listener: Listener) {
    this.listener = listener
  }

  /** Shows the alert that notifications are not enabled. */
  fun showNotEnabledAlert() {
    alertHelper.showAlert(
        messageRes = R.string.notifications_preference_not_enabled,
        okTextRes = R.string.notifications_preference_ok
        )
  }

  /** Method to launch the dialog. */
  fun showSaveDialog() {
    // When there is no current activity, the method returns without showing anything or notifying
    // the listener.
    val activityContext = contextProvider.activity ?: return
    val dialog = AlertDialog.Builder(activityContext).create()
    dialog.setMessage(resourceAccessor.getString(R.string.save_notification_changes))
    dialog.setButton(
        AlertDialog.BUTTON_POSITIVE,
        resourceAccessor.getString(R.string.save_changes_position_button),
        object : android.content.DialogInterface.OnClickListener {
          override fun onClick(dialog2: DialogInterface, which: Int) {
            // The listener runs before the dialog is dismissed.
            listener?.onSaveClicked()
            dialog2.dismiss()
          }
        })
    dialog.setButton(
        AlertDialog.BUTTON_NEGATIVE,
        resourceAccessor.getString(R.string.save_changes_negative_button),
        object : android.content.DialogInterface.OnClickListener {
          override fun onClick(dialog2: DialogInterface, which: Int) {
            listener?.onDiscardClicked()
            dialog2.dismiss()
          }
        })
    // Closing the dialog with back or an outside tap calls neither onSaveClicked nor
    // onDiscardClicked.
    dialog.setCancelable(true)
    dialog.show()
    // This is called after show(), once the dialog has built its views.
    alertHelper.applyTypefaces(dialog)
  }
}
