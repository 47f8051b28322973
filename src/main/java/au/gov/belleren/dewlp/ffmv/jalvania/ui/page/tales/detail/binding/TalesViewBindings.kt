/*
 * Adapters for the tales detail views. Two setters apply a dimension resource as a start or end
 * margin. Another installs the preview panel pager adapter. The remaining functions read, set and
 * watch a ViewPager's current page, where page selections are reported through an
 * InverseBindingListener so a bound page index can flow both ways.
 */
@file:JvmName("TalesViewBindings")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.binding

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.DimenRes
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import app.ui.tale.items.PanelItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesDetailPoiPagerAdapter
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel

/**
 * Read side of the page pairing: setCurrentPage writes the value and setPageChangeCallback signals
 * when it should be read again.
 */
fun getCurrentPageIndex(view: ViewPager) = view.currentItem

@JvmName("setMarginEndDimen")
fun RelativeLayout.setMarginEnd(@DimenRes dimRes: Int) {
    // The change is deferred with post. The cast throws if layoutParams are not
    // MarginLayoutParams. getDimension returns float pixels and toInt truncates them, so 12.7 px
    // becomes 12. Reassigning layoutParams makes the view lay out again.
    post {
        with(layoutParams as ViewGroup.MarginLayoutParams) {
            marginEnd = resources.getDimension(dimRes).toInt()
            this@setMarginEnd.layoutParams = this
        }
    }
}

@JvmName("setMarginStartDimen")
fun RelativeLayout.setMarginStart(@DimenRes dimRes: Int) {
    // Same steps as setMarginEnd, applied to the start margin.
    post {
        with(layoutParams as ViewGroup.MarginLayoutParams) {
            marginStart = resources.getDimension(dimRes).toInt()
            this@setMarginStart.layoutParams = this
        }
    }
}

@JvmName("setPoiActivitiesForTalesDetailPreviewPanel")
fun ViewPager.setPoiActivitiesForTalesDetailPreviewPanelPreview(
    poiActivities: List<PanelItem>?,
    viewModel: TalesDetailViewModel?,
    lifecycleOwner: LifecycleOwner?
) {
    // Nothing happens unless the list, view model and lifecycle owner are all non-null, and each
    // call builds a fresh adapter.
    if (viewModel != null && lifecycleOwner != null) poiActivities?.let { pagerItems ->
        adapter =
                TalesDetailPoiPagerAdapter(
                    context,
                    pagerItems,
                    viewModel,
                    lifecycleOwner
                )
        // Keeps every page alive. For an empty list ViewPager treats a limit below 1 as 1.
        offscreenPageLimit = pagerItems.size
    }
}

/**
 * Null leaves the current page as it is.
 */
fun setCurrentPage(view: ViewPager, currentPage: Int?) {
    currentPage?.let {
        view.setCurrentItem(currentPage)
    }
}


/**
 * With a callback, the added listener calls onChange on each page selection and pageChangeListener
 * is ignored. Without one, pageChangeListener is added. Every call adds one more listener and none
 * are removed.
 */
fun setPageChangeCallback(view: ViewPager, pageChangeListener: ViewPager.OnPageChangeListener?, callback: InverseBindingListener?) {
    val listener = callback?.let {
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                callback.onChange()
            }
        }
    } ?: pageChangeListener
    listener?.let { view.addOnPageChangeListener(it) }
}
