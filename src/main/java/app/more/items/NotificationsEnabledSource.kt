/*
 * Returns whatever field the view model exposes as notificationsEnabled, for the NOTIFICATIONS
 * row's badge.
 */
package app.more.items

import androidx.databinding.ObservableField
import app.ui.more.factory.MoreViewModel

object NotificationsEnabledSource :
    (MoreViewModel) -> @JvmSuppressWildcards ObservableField<Boolean?> {
    override fun invoke(viewModel: MoreViewModel) = viewModel.notificationsEnabled
}
