@file:JvmName("PreviewPanelBindingsKt")

package app.explore.binding

import android.app.Activity
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.data.sync.ExploreItem
import app.explore.filter.FeatureDetailViewModel
import app.map.filter.ContentKind
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.describeForAccessibility
import au.gov.belleren.ffm.mte.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * sets the bottom sheet state of the preview panel.
 */
fun setBottomSheetState(
    view: View,
    state: Int,
    viewModel: FeatureDetailViewModel
) {
    // Not a binding adapter. PostLayoutRunnable calls it once its deferred post runs, so the same
    // mapping and guards apply on both paths.
    applyBottomSheetState(view, state, viewModel)
}
/**
 * passes a default position to the map after the panel state changes to collapsed or hidden.
 */
@BindingAdapter("previewPanelCenterMapOnDefault")
fun centerMapOnDefault(view: ExploreMapView, state: Int?) {
    // Only collapsed and hidden re-center the map. A null state or any other state leaves the map
    // as it is.
    if (state == BottomSheetBehavior.STATE_COLLAPSED
        || state == BottomSheetBehavior.STATE_HIDDEN
    ) {
        view.centerOn(com.mapbox.mapboxsdk.geometry.LatLng())
    }
}

/**
 * returns the current state.
 */
@get:InverseBindingAdapter(attribute = "previewPanelSheetState")
val View.sheetState: Int
    get() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view is a
        // CoordinatorLayout child with a BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(this)
        return behavior.state
    }

/**
 * listener adapter to capture state changes.
 * when an inverse binding listener is given, it replaces the callback and is notified
 * once the sheet is hidden, expanded or collapsed.
 */
@BindingAdapter(value = ["previewPanelSheetStateCallback", "previewPanelSheetStateAttrChanged"], requireAll = false)
fun View.setSheetStateListener(callback: BottomSheetBehavior.BottomSheetCallback?, listener: InverseBindingListener?) {
    val behavior = BottomSheetBehavior.from(this)
    // With neither a listener nor a callback, nothing is attached.
    val stateCallback = if (listener != null) {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging, settling and half-expanded are in-between states. The bound value is
                // read back only once the sheet rests in one of these three.
                if (BottomSheetBehavior.STATE_HIDDEN == newState
                    || BottomSheetBehavior.STATE_EXPANDED == newState
                    || BottomSheetBehavior.STATE_COLLAPSED == newState
                ) {
                    listener.onChange()
                }
            }
        }
    } else callback
    if (stateCallback != null) behavior.addBottomSheetCallback(stateCallback)
}

@BindingAdapter("previewPanelContentDescription")
fun View.setPreviewContentDescription(item: ExploreItem?) {
    item ?: return
    // A null title starts the description empty. Otherwise the title gets a trailing period, e.g.
    // "Summit" becomes "Summit.".
    var contentDescription = item.title?.plus(".") ?: ""
    // Tags are string resource ids. Their labels are joined with a bare comma, and an empty tag
    // list skips the promoted-activities part.
    val tags = item.tags.map { resources.getString(it) }.joinToString(",")
    if (tags.isNotEmpty())
        contentDescription += resources.getString(R.string.accessibility_full_preview_panel_promoted_activities, tags)
    if (item.isSelected)
        contentDescription += resources.getString(R.string.accessibility_full_preview_panel_closure)
    contentDescription += resources.getString(R.string.accessibility_full_preview_panel_postfix)
    this.contentDescription = contentDescription
}

@BindingAdapter("previewPanelHuntingAreaContentDescription")
fun View.setHuntingAreaContentDescription(item: ExploreItem?) {
    // A null item leaves the previous description in place.
    item ?: return
    val contentDescription = describeForAccessibility(this, item) + resources.getString(R.string.accessibility_huntingarea_preview_panel_postfix)
    this.contentDescription = contentDescription
}

fun View.applyPreviewPanelState(state: Int?, contentKind: ContentKind?, viewModel: FeatureDetailViewModel) {
    // A null state or content kind does nothing, and the sheet stays where it is.
    state ?: return
    contentKind ?: return
    when {
        // -1 (expanded): apply the state only after the content view has handled its pending work
        state == -1 ->
            (context as Activity).findViewById<View>(
                when (contentKind) {
                    ContentKind.LITE_CONTENT -> R.id.preview_panel_lite
                    ContentKind.FULL_CONTENT -> R.id.preview_panel_full
                    ContentKind.HUNTING_AREA_CONTENT -> R.id.preview_panel_hunting
                }
            )?.post(
                PostLayoutRunnable(
                    this,
                    state,
                    viewModel
                )
            )
        else -> applyBottomSheetState(this, state, viewModel)
    }
}

/**
 * convenience adapter to map general panel states to the bottom sheet state.
 */
private fun applyBottomSheetState(view: View, state: Int, viewModel: FeatureDetailViewModel) {
    // Also throws unless the view has a BottomSheetBehavior, as with sheetState.
    val behavior = BottomSheetBehavior.from(view)
    // -1 and -2 are the panel's own expanded and gone states
    val behaviorState = when (state) {
        -1 -> BottomSheetBehavior.STATE_EXPANDED
        -2 -> BottomSheetBehavior.STATE_HIDDEN
        else -> state
    }

    // only change if state or state related state changes.
    if (behaviorState != behavior.state
        && (state != -2 || viewModel.featureId == null)
    ) {
        behavior.isHideable = true
        behavior.state = behaviorState
        // Request a new layout pass after the state change.
        view.requestLayout()
    }
}
