/*
 * Animates the explore screen's list panel and binds the list's gestures, toolbar description and
 * map region. bindListViewVisibility posts to the view, so revealListView or hideListView run
 * after the current binding pass, when getListViewOffset and view heights can be measured. Each
 * builds a height animator on list_view_container and switches separator and container visibility
 * from its listener. The visible map region is two-way: a setter, a getter and a change callback
 * added to the view's region callback list.
 */
@file:JvmName("ListViewBindings")

package app.explore.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickAction
import app.explore.filter.ListViewViewModel
import app.map.filter.FilterType
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.VisibleRegionChangeCallback
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.createHeightAnimator
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.getListViewOffset
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLngBounds

fun revealListView(v: View, viewModel: ListViewViewModel) {
    // If the offset is zero or negative no animator is built, so neither listener runs and
    // revealEnabled and visibility stay as they were.
    val listViewOffset = getListViewOffset(v)
    val view = v.findViewById<View>(R.id.list_view_container)!!
    val animator =
        if (listViewOffset > 0)
            createHeightAnimator(view, listViewOffset, 0) else null
    animator?.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            (v.findViewById<View>(R.id.toolbar_separator) as View).visibility = View.GONE
            (v.findViewById<View>(R.id.list_separator) as View).visibility = View.GONE
        }

        // Android animators also call onAnimationEnd after a cancel, so revealEnabled is cleared
        // and the container ends GONE either way.
        override fun onAnimationEnd(animation: Animator) {
            viewModel.revealEnabled.setValue(false)
            val bottomView = (v.findViewById<View>(R.id.list_view_container) as View)
            bottomView.visibility = View.GONE
        }
    })
    animator?.start()
}

@InverseBindingAdapter(attribute = "app:currentVisibleRegion")
fun getCurrentVisibleRegion(view: ExploreMapView): LatLngBounds? = view.currentVisibleRegion

@BindingAdapter(value = ["app:viewModel", "app:shouldListViewRevealed"])
fun bindListViewVisibility(
    v: View,
    viewModel: ListViewViewModel,
    boolean: Boolean?
) {
    boolean?.let {
        v.post {
            // True calls hideListView and false calls revealListView; null skips both.
            if (boolean) hideListView(v) else {
                revealListView(v, viewModel)
            }
        }
    }
}

fun hideListView(v: View) {
    val listViewOffset = getListViewOffset(v)
    val view = v.findViewById<View>(R.id.list_view_container)!!
    // Chooses the animation by current height. With an offset of 300 and an 800 px container,
    // taller than the toolbar bar height, it animates from 800 using the connectivity duration. A
    // container no taller than that bar animates from 0 with the default duration. No positive
    // offset means no animation. getDimension returns pixels and toInt truncates, so 56.7 compares
    // as 56.
    val animator =
        if (listViewOffset > 0 && view.height > (v.resources.getDimension(R.dimen.list_view_toolbar_bar_height)).toInt())
            createHeightAnimator(view, view.height, listViewOffset, R.integer.list_view_reveal_animation_connectivity_duration_ms)
        else if (listViewOffset > 0) {
            createHeightAnimator(view, 0, listViewOffset)
        } else null
    animator?.addListener(object : AnimatorListenerAdapter() {
        // Showing the container at the start makes the height change visible; the toolbar
        // separator comes back only at the end.
        override fun onAnimationStart(animation: Animator) {
            (v.findViewById<View>(R.id.list_separator) as View).visibility = View.VISIBLE
            (v.findViewById<View>(R.id.list_view_container) as View).visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            (v.findViewById<View>(R.id.toolbar_separator) as View).visibility = View.VISIBLE
        }
    })
    animator?.start()
}

@BindingAdapter(value = ["app:listViewGesturesAllowed", "app:goBackToMapToolbar"], requireAll = false)
fun bindFlingListener(
    view: RecyclerView,
    action: ClickAction<Any>,
    isExpanded: Boolean?
) {
    // The listener is installed only while isExpanded is false and none is set, and removed when
    // it becomes true; null changes nothing, so repeated binds do not replace an existing
    // listener.
    if (view.onFlingListener == null && isExpanded == false) {
        view.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // return true to listen when recycle view scroll to top.
                val scrollPosition =
                    (view.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                // A velocityY of -500 or lower while item 0 is fully visible, such as -800 at
                // position 0, fires the action and consumes the fling; -800 at position 3 returns
                // false, so the list flings normally.
                return if (velocityY <= -500 && scrollPosition == 0) {
                    action.click()
                    true
                } else false
            }
        }
    } else if (view.onFlingListener != null && isExpanded == true) {
        view.onFlingListener = null
    }
}

@BindingAdapter("app:listViewToolbarContentDescription")
fun setListViewToolbarDescription(view: android.view.View, filterType: FilterType?) {
    // The description fills a fixed template with the filter's title; a null filter leaves the
    // existing description.
    filterType?.let {
        view.contentDescription = view.resources.getString(
            R.string.accessibility_explore_list_view_toolbar,
            view.resources.getString(filterType.titleRes)
        )
    }
}

@BindingAdapter("app:currentVisibleRegion")
fun setCurrentVisibleRegion(view: ExploreMapView, bounds: LatLngBounds?) {
    bounds?.let { view.currentVisibleRegion = bounds }
}

@BindingAdapter("app:currentVisibleRegionAttrChanged")
fun bindMapVisibleRegionChange(
    view: ExploreMapView,
    callback: VisibleRegionChangeCallback?,
    listener: InverseBindingListener?
) {
    // Same choice as the other AttrChanged adapters: the InverseBindingListener wins over the
    // layout callback, and each call appends one callback.
    val temp = listener?.let { VisibleRegionChangeCallback { listener.onChange() } } ?: callback
    temp?.let { view.mapOnMapVisibleRegionChangeCallbacks.add(it) }
}
