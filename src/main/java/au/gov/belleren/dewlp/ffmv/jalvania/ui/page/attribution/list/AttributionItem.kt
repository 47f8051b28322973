package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.resource.access.ResourceResolver
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.attribution.AttributionInformation
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class AttributionItem(
    val attribution: AttributionInformation,
    resourceAccessor: ResourceResolver
) : ListItem {

    /**
     * With year Y and developers A and B this gives "© Y A, B". A null or blank year gives "© A,
     * B", and an empty developer list gives null.
     */
    val developerSummary: String? = run {
        val year = attribution.year
        var yearCopyRight = "© "
        if (!year.isNullOrBlank()) {
            yearCopyRight += "$year "
        }

        if (attribution.developers.isNotEmpty()) {
            attribution.developers.joinToString(", ", prefix = yearCopyRight)
        } else {
            null
        }
    }

    /**
     * Names are joined with "; ", and a license without a name shows the unknown-license string.
     * An empty license list gives an empty string.
     */
    val licenseSummary: String = attribution.licenses
        .joinToString (separator = "; ") {
            it.licenseName
                ?: resourceAccessor.getString(R.string.attribution_unknown_license)
        }

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(BR.viewModel, owner)
        binding.setVariable(BR.item, this)
    }
}
