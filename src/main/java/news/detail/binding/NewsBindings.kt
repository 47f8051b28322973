/*
 * Data-binding adapters for news screens: they format author and date text, load HTML into a
 * WebView, load images through Glide, fade the detail toolbar in or out by scroll position, and
 * switch swipe-to-refresh off together with its app-bar scrolling behavior.
 */
package news.detail.binding

import android.app.Activity
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.sync.ActionBarUtils
import app.data.sync.loadPlainImage
import app.data.sync.loadRoundedImage
import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideApp
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News
import au.gov.belleren.ffm.mte.android.R
import com.google.android.material.appbar.AppBarLayout
import org.threeten.bp.LocalDate

/**
 * Shows the author with the updated date, not the published one.
 */
@BindingAdapter("setAuthorAndUpdatedDate")
@JvmName("setAuthorAndUpdatedDate")
fun TextView.setDateTime(news: News?) {
    // A null news leaves the text unchanged.
    news?.run {
        text = this@setDateTime.resources.getString(
            R.string.news_detail_published_date,
            author,
            updated.getDayOfMonthAsString(),
            updated.getMonthNameAsString(),
            updated.getYearAsString()
        )
    }
}

@BindingAdapter("setPublishedDate", "showUpdated")
@JvmName("setPublishedDate")
fun TextView.setDateTime(date: LocalDate?, showUpdated: Boolean) {
    date?.run {
        // showUpdated picks the format that adds the "updated" label before the date.
        text = if (showUpdated) {
            this@setDateTime.resources.getString(
                R.string.news_list_item_published_updated_date,
                this@setDateTime.resources.getString(R.string.news_updated),
                getDayOfMonthAsString(),
                getMonthNameAsString(),
                getYearAsString()
            )
        } else {
            this@setDateTime.resources.getString(
                R.string.news_list_item_published_date,
                getDayOfMonthAsString(),
                getMonthNameAsString(),
                getYearAsString()
            )
        }
    }
}

@BindingAdapter("loadHtmlData", "newsCssFilePath")
@JvmName("loadHtmlData")
fun WebView.setHtmlData(html: String?, newsCssFilePath: String?) {
    html?.run {
        loadDataWithBaseURL("file://" + newsCssFilePath, this, "text/html", "UTF-8", null)
    }
}

@BindingAdapter("setNewsDetailImage")
fun ImageView.setNewsDetailImage(url: String?){
    // Nothing loads unless the url is non-null and the view's context is an Activity.
    url?.run {
        (context as? Activity)?.let { activity ->
            post {
                loadPlainImage(GlideApp.with(activity), this@setNewsDetailImage, this, R.drawable.news_details_place_holder)
            }
        }
    }
}

@BindingAdapter("setNewsDetailToolbarVisibility")
fun View.setNewsDetailToolbarVisibility(scrollOffset: Int?, hidden: Boolean) {
    // The view must sit in an Activity that holds both reference and status bar views, or the cast
    // or !! throws.
    val activity = context as Activity
    val referenceView = activity.findViewById<View>(R.id.scrollbar_reference_view)
    val actionBarHeight = ActionBarUtils.getActionBarHeight(context)

    val statusBarHeight = activity.findViewById<View>(R.id.statusbar)!!.height
    // Example: a 56 px action bar and 24 px status bar give 80, so a reference view at y 500 sets
    // the threshold at 420.
    val toolbarOffset = actionBarHeight + statusBarHeight

    when {
        // A null offset sets visibility straight from hidden, without a fade.
        scrollOffset == null -> {
            visibility = if (hidden) View.INVISIBLE else View.VISIBLE
        }
        // Zero always hides; 421 shows and 420 hides with the numbers above.
        scrollOffset !=0 && scrollOffset > (referenceView!!.y - toolbarOffset).toInt() -> {
            // Fading only on a real change keeps repeated scroll ticks from restarting the
            // transition.
            if (visibility != View.VISIBLE) {
                TransitionManager.beginDelayedTransition(parent as ViewGroup, Fade())
                visibility = View.VISIBLE
            }
        }
        else -> {
            if (visibility != View.INVISIBLE) {
                TransitionManager.beginDelayedTransition(parent as ViewGroup, Fade())
                visibility = View.INVISIBLE
            }
        }
    }

}

@BindingAdapter("setNewsImage")
fun ImageView.setNewsImage(url: String?){
    url?.run {
        (context as? Activity)?.let { activity ->
            post {
                loadRoundedImage(GlideApp.with(activity), this@setNewsImage, this, R.drawable.news_image_missing_placeholder)
            }
        }
    }
}

@BindingAdapter("setSwipeRefreshEnabledWithAppBar")
fun setSwipeRefreshEnabledWithAppBar(view: SwipeRefreshLayout, fully: Boolean) {
    // Fully disabled also drops the behavior, so the layout no longer positions itself under the
    // app bar.
    view.isEnabled = !fully
    (view.layoutParams as CoordinatorLayout.LayoutParams).behavior =
        if (fully) null else AppBarLayout.ScrollingViewBehavior()
    // The new behavior takes effect only on the next layout pass.
    view.requestLayout()
}

// A missing date is rendered as "null", like String.valueOf does
private fun LocalDate?.getDayOfMonthAsString() = this?.dayOfMonth.toString()

/**
 * Month.toString yields the enum name, such as "JANUARY".
 */
private fun LocalDate?.getMonthNameAsString() = this?.month.toString()

/**
 * A null date gives "null" here too.
 */
private fun LocalDate?.getYearAsString() = this?.year.toString()
