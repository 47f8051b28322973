/*
 * Default badge source: each call builds a new field holding null, not tied to the view model.
 */
package app.more.items

import androidx.databinding.ObservableField
import app.ui.more.factory.MoreViewModel

object EmptyBooleanSource :
    (MoreViewModel) -> @JvmSuppressWildcards ObservableField<Boolean?> {
    override fun invoke(viewModel: MoreViewModel) = ObservableField<Boolean?>()
}
