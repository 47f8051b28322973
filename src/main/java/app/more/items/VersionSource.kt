/*
 * Gives the APP_VERSION subtitle as a new field holding a fixed version string on every call.
 */
package app.more.items

import androidx.databinding.ObservableField
import app.ui.more.factory.MoreViewModel

object VersionSource :
    (MoreViewModel) -> @JvmSuppressWildcards ObservableField<String?> {
    override fun invoke(viewModel: MoreViewModel) =
        ObservableField<String?>("v1.4.2 b240314001")
}
