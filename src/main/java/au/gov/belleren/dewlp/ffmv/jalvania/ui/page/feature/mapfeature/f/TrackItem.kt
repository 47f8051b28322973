/*
 * List item for one track of a map feature that works out its icon and a details sentence once, at
 * construction. The icon comes from MarkerType using the track type and difficulty type. Details
 * collect the duration, the feature's distance and the track's meta values in a fixed order and
 * join them into sentences. Binding exposes the view model and the item to the layout.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f

import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.map.marker.MarkerType
import app.resource.access.ResourceResolver
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureTrack
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class TrackItem(
    val name: String?,
    val title: String?,
    val feature: FeatureDetailMapFeature?,
    track: FeatureDetailMapFeatureTrack? = null,
    resourceAccessor: ResourceResolver
) : ListItem {

    /**
     * Stays null when the marker lookup gives NO_ICON.
     */
    @DrawableRes
    var iconRes: Int? = null
        private set

    val difficulty: String? = track?.difficultyName

    /**
     * Null when no detail part is present; assigned only from init.
     */
    var details: String? = null
        private set

    init {
        val markerType = MarkerType.findMarkerType(
            track?.type.orEmpty(),
            track?.difficultyType
        )
        if (markerType != MarkerType.NO_ICON) {
            iconRes = markerType.iconRes
        }

        // This local list shadows the details property, so the property is set through
        // this.details below.
        val details = mutableListOf<String>()
        track?.durationName?.let { durationName ->
            details.add(
                resourceAccessor.getString(
                    R.string.feature_detail_mapfeature_details_duration_postfix,
                    durationName
                )
            )
        }
        // Distance comes from the feature, not the track, so every TrackItem of one feature shows
        // the same distance.
        feature?.details?.trackDistance?.let { distance ->
            val indicator = feature.details?.trackMeasurementIndicator
            if (indicator != null) {
                details.add(
                    "$distance ${indicator.lowercase()}"
                )
            } else {
                details.add(distance.toString())
            }
        }
        // Meta values are added in this order: steps, gradient, track quality, marking quality,
        // experience required.
        track?.meta?.steps?.let { steps ->
            details.add(steps.toString())
        }
        track?.meta?.gradient?.let { gradient ->
            details.add(gradient.toString())
        }
        track?.meta?.qualityTrack?.let { qualityTrack ->
            details.add(qualityTrack.toString())
        }
        track?.meta?.qualityMarkings?.let { qualityMarkings ->
            details.add(qualityMarkings.toString())
        }
        track?.meta?.experienceRequired?.let { experienceRequired ->
            details.add(experienceRequired.toString())
        }

        val joinedDetails = details.joinDetails()
        // A whitespace-only result leaves details null.
        if (joinedDetails.trim().isNotEmpty()) {
            this.details = joinedDetails
        }
    }

    /**
     * Joins with a full stop and space and ends with a full stop, e.g. ["a", "b"] becomes "a. b.".
     */
    private fun List<String>.joinDetails(): String {
        // Without this guard joinToString would return "." for an empty list, and the trim check
        // in init would keep it.
        if (isEmpty()) {
            return ""
        }
        return joinToString(". ", postfix = ".") { it }
    }

    //region ListItem

    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // Data binding variable ids
        binding.setVariable(BR.viewModel, lifecycleOwner)
        binding.setVariable(BR.item, this)
    }

    //endregion
}
