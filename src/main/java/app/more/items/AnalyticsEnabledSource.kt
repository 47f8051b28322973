/*
 * Returns whatever field the view model exposes as analyticsEnabled, for the ANALYTICS row's
 * badge.
 */
package app.more.items

import androidx.databinding.ObservableField
import app.ui.more.factory.MoreViewModel

object AnalyticsEnabledSource :
    (MoreViewModel) -> @JvmSuppressWildcards ObservableField<Boolean?> {
    override fun invoke(viewModel: MoreViewModel) = viewModel.analyticsEnabled
}
