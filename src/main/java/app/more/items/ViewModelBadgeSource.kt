package app.more.items

import androidx.databinding.ObservableField
import app.ui.more.factory.MoreViewModel

/**
 * Reads environmentAlert's title field, used as the ENVIRONMENT row's subtitle.
 */
object ViewModelBadgeSource :
    (MoreViewModel) -> @JvmSuppressWildcards ObservableField<String?> {
    override fun invoke(viewModel: MoreViewModel) = viewModel.environmentAlert.title
}
