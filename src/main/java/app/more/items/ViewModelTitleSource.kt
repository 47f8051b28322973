/*
 * Returns whatever field the view model exposes as updateSubtitle, for the UPDATE row's subtitle.
 */
package app.more.items

import androidx.databinding.ObservableField
import app.ui.more.factory.MoreViewModel

object ViewModelTitleSource :
    (MoreViewModel) -> @JvmSuppressWildcards ObservableField<String?> {
    override fun invoke(viewModel: MoreViewModel) =
        viewModel.updateSubtitle
}
