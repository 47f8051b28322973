/*
 * Hosts the notification preferences screen, whose state lives in
 * NotificationsPreferenceViewModel. createLayer sets up the view model, layout and a toolbar with
 * back enabled. Its layer then wires the about icon to open the about-notification screen through
 * the Navigator. On back press the activity reads the view model's loading flag and
 * changed-preferences state to decide whether to close or stay.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import app.screen.BaseActivity
import app.screen.BaseLayer
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import app.nav.ScreenIntents
import app.nav.request.Navigator

class NotificationsPreferenceActivity : BaseActivity<NotificationsPreferenceViewModel>() {

    /**
     * lateinit, so it must be assigned before the about icon is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var targetService: Navigator

    /**
     * The screen stays open only when loading is true and preferences have changed, in which case
     * alerts are cleared instead. For example, loading true and changed true means clearAlerts
     * runs and nothing closes. A missing view model or a null loading value throws
     * KotlinNullPointerException.
     */
    override fun callSuperOnBackPressed() {
        val loading = getViewModel()?.loading?.value ?: throw KotlinNullPointerException()
        if (loading) {
            val hasChanged =
                getViewModel()?.hasChangedPreferences() ?: throw KotlinNullPointerException()
            if (hasChanged) {
                getViewModel()?.clearAlerts()
                return
            }
        }
        super.callSuperOnBackPressed()
        // After closing, the outgoing screen slides down while the screen beneath stays in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    /**
     * Returns null when no view model is attached yet.
     */
    fun getDiscardChangesObservable(): ObservableField<Boolean>? {
        return getViewModel()?.retryVisible
    }

    fun showAboutNotificationActivity() {
        targetService.execute(ScreenIntents.aboutNotificationScreen())
    }

    override fun createLayer(builder: ScreenBuilder<NotificationsPreferenceViewModel>):
            ScreenLayer<NotificationsPreferenceViewModel> {
        builder
            .setViewModel(NotificationsPreferenceViewModel::class.java, BR.viewModel)
            .setLayoutResId(R.layout.activity_notifications_preference)
            .setLifecycleVariableId(16)
            .setToolbar(
                R.id.notification_page_toolbar,
                toolbarBackEnabled = true
            )
        // Listener wiring runs after super.onCreate. The ?. call means no listener is set when the
        // layout has no aboutNotification view.
        return builder.build(object : BaseLayer<NotificationsPreferenceViewModel>() {
            override fun onCreate(viewModel: NotificationsPreferenceViewModel?, savedInstanceState: Bundle?) {
                super.onCreate(viewModel, savedInstanceState)
                findViewById<ImageView>(R.id.aboutNotification)
                    ?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            showAboutNotificationActivity()
                        }
                    })
            }
        })
    }
}
