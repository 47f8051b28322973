package app.di.provider

import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.data.sync.DialogHelper
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.ResourceResolver
import au.gov.belleren.ffm.mte.android.R
import core.context.ContextProvider

/**
 * Displays a dialog explaining why an offline download is not available.
 */
class DownloadDisabledDialog {
    /**
     * These fields are assigned once in the constructor.
     */
    private val contextProvider: ContextProvider
    private val resourceAccessor: ResourceResolver
    private val targetService: Navigator
    private val alertHelper: DialogHelper

    constructor(contextProvider: ContextProvider,
                resourceAccessor: ResourceResolver,
                targetService: Navigator,
                alertHelper: DialogHelper) {
        this.contextProvider = contextProvider
        this.resourceAccessor = resourceAccessor
        this.targetService = targetService
        this.alertHelper = alertHelper
    }

    /**
     * Displays a dialog box with the given message.
     *
     * @param title Resource ID for the title string.
     * @param body Resource ID for the message body string.
     * @param isDownloading When true, display a button to open the downloading page.
     * @param missingNotifications When true, display a button to allow the user to enable notifications.
     */
    fun showDisabledDialog(@StringRes title: Int, @StringRes body: Int, isDownloading: Boolean = false, missingNotifications: Boolean = false) {
        // Without a context no dialog is shown and nothing is reported.
        contextProvider.getContext()?.let { context ->
            val alertBody = AlertDialog.Builder(context).create()
            // set the title and message
            alertBody.setTitle(resourceAccessor.getString(title))
            alertBody.setMessage(resourceAccessor.getString(body))
            // add a dismiss button
            alertBody.setButton(AlertDialog.BUTTON_POSITIVE,
                    resourceAccessor.getString(R.string.offline_download_disabled_alert_positive_button),
                    DismissClickListener)
            // Both optional buttons use BUTTON_NEUTRAL. When isDownloading and
            // missingNotifications are both true, the notification settings button replaces this
            // one.
            if (isDownloading) {
                // open the downloading page
                alertBody.setButton(AlertDialog.BUTTON_NEUTRAL,
                        resourceAccessor.getString(R.string.offline_download_disabled_alert_is_downloading_neutral_button),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                dialog.dismiss()
                                // navigate to the downloading page
                                targetService.execute(ScreenIntents.offlineManageScreen())
                                // The current page is closed after the manage page opens, using
                                // the given animations.
                                targetService.finish(enterAnim = R.anim.stay, exitAnim = R.anim.slide_down)
                            }
                        })
            }
            if (missingNotifications) {
                // open the notification settings for this app
                alertBody.setButton(AlertDialog.BUTTON_NEUTRAL,
                        resourceAccessor.getString(R.string.offline_download_disabled_alert_missing_notifications_neutral_button),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                dialog.dismiss()

                                // open the app notifications setting
                                val openSettingsIntent = Intent()
                                // This is the action of Settings.ACTION_APP_NOTIFICATION_SETTINGS.
                                // The "app_package" and "app_uid" extras serve older settings
                                // screens, and EXTRA_APP_PACKAGE serves API 26 and later.
                                openSettingsIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                openSettingsIntent.putExtra("app_package", context.packageName)
                                openSettingsIntent.putExtra("app_uid", context.applicationInfo.uid)
                                openSettingsIntent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)

                                context.startActivity(openSettingsIntent)
                            }
                        })
            }
            alertBody.show()
            // Typefaces are applied after show() because the dialog's views are only created then.
            alertHelper.applyTypefaces(alertBody)
        }
    }

    /**
     * Stateless, so a single shared instance serves every dialog.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
