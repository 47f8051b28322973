/*
 * data binding adapters for filter-type views: two set accessibility text from a FilterType's
 * title resource, and one switches the shimmer on only the layout whose own filter type is the
 * selected one.
 */
@file:JvmName("ViewBindingsKt")

package app.explore.binding

import android.view.View
import androidx.databinding.BindingAdapter
import app.map.filter.FilterType
import au.gov.belleren.ffm.mte.android.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

@BindingAdapter("categoryContentDescription")
fun View.setCategoryContentDescription(type: FilterType?) {
    type ?: return
    contentDescription = resources.getString(type.titleRes)
}

@BindingAdapter(value = ["relatedDataVisible", "selectedFilterType", "filterTypeValue"], requireAll = true)
fun ShimmerFrameLayout.setShimmerAlpha(
    isRelatedDataVisible: Boolean?,
    selectedFilterType: FilterType?,
    filterTypeValue: FilterType?
) {
    // any null input, or a layout bound to a different filter type than the selected one, is left
    // as it is, so only the matching item's shimmer changes.
    if (isRelatedDataVisible == null || selectedFilterType == null || selectedFilterType != filterTypeValue) return

    if (isRelatedDataVisible) {
        // base alpha 0.5 dims the content while the shimmer runs; the else branch restores full
        // alpha 1 before stopping it.
        setShimmer(Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.5f).build())
        startShimmer()

    } else {
        setShimmer(Shimmer.AlphaHighlightBuilder().setBaseAlpha(1f).build())
        stopShimmer()
    }
}

@BindingAdapter("categoryListDescription")
fun View.setCategoryListDescription(type: FilterType?) {
    type ?: return
    // the first format argument is the count of all FilterType entries as text, so adding an entry
    // changes every announcement.
    contentDescription = resources.getString(R.string.accessibility_qfb_list, FilterType.values().size.toString(), resources.getString(type.titleRes))
}
