/*
 * Data binding adapters drive the onboarding ViewPager and the window styling from layout
 * attributes. currentPage is two-way: setCurrentPage moves the pager, a page selection fires the
 * InverseBindingListener hooked in by bindPageChangeListener, and binding then reads the index
 * back through getCurrentPage. setSlideAdapter installs the pages together with their spacing,
 * page retention and transformer, and setSystemUiForPage restyles the host window for the shown
 * page.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.binding

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlidePageTransformer
import au.gov.belleren.ffm.mte.android.R

@InverseBindingAdapter(attribute = "currentPage")
fun getCurrentPage(view: ViewPager): Int {
    return view.getCurrentItem()
}

@BindingAdapter("slideAdapter")
fun setSlideAdapter(view: ViewPager, adapter: PagerAdapter?) {
    if (adapter != null) {
        view.setAdapter(adapter)
        view.pageMargin = view.getResources().getDimension(R.dimen.onboarding_slide_space).toInt()
        // With the six pages the slide adapter builds, a limit of 6 keeps every page attached, so
        // the transformer can act on all of them.
        view.setOffscreenPageLimit(6)
        view.setPageTransformer(false, SlidePageTransformer())
    }
}

@BindingAdapter(value = ["androidPageChangeListener", "currentPageAttrChanged"], requireAll = false)
fun bindPageChangeListener(view: ViewPager, pageListener: ViewPager.OnPageChangeListener?, listener: InverseBindingListener?) {
    var pageListener = pageListener
    // When the two-way listener is bound, the listener passed in is replaced and only this wrapper
    // is added; otherwise the given listener is added as is.
    if (listener != null) {
        pageListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener.onChange()
                // Announces a one-based page number out of a fixed total of 6; for example,
                // position 2 fills in 3 and 6.
                view.announceForAccessibility(
                    String.format(
                        view.getResources().getString(R.string.accessibility_onboarding_header_text),
                        java.lang.Integer.valueOf(position + 1),
                        java.lang.Integer.valueOf(6)
                    )
                )
            }
        }
    }
    if (pageListener != null) {
        view.addOnPageChangeListener(pageListener)
    }
}

@BindingAdapter("backgroundColor")
fun setBackgroundColor(view: View, color: Int) {
    view.setBackgroundColor(color)
}

@BindingAdapter("currentPage")
fun setCurrentPage(view: ViewPager, position: Integer?) {
    if (position != null) {
        view.setCurrentItem(position.toInt())
    }
}

@BindingAdapter("systemUiForPage")
fun setSystemUiForPage(view: View, position: Integer?) {
    // The view's context must be the Activity itself, or this cast throws.
    val window: Window = (view.getContext() as Activity).getWindow()
    val windowView: View = window.getDecorView()
    // Layout behind the system bars; the last page also uses a light status bar
    if (position == null || position.toInt() != 5) {
        windowView.setSystemUiVisibility(1280)
    } else {
        windowView.setSystemUiVisibility(9472)
    }
    window.setNavigationBarColor(ContextCompat.getColor(view.getContext(), android.R.color.black))
}
