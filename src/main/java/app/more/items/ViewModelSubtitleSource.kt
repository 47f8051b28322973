/*
 * Returns whatever field the view model exposes as analyticsSubtitle, for the ANALYTICS row's
 * subtitle.
 */
package app.more.items

import androidx.databinding.ObservableField
import app.ui.more.factory.MoreViewModel

object ViewModelSubtitleSource :
    (MoreViewModel) -> @JvmSuppressWildcards ObservableField<String?> {
    override fun invoke(viewModel: MoreViewModel) =
        viewModel.analyticsSubtitle

}
