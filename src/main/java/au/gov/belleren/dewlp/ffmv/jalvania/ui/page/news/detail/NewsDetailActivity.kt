/*
 * Shows one news item in a data-bound layout with a toolbar and a web view. createLayer configures
 * the screen builder with the view model, image binding component, layout and system UI flags.
 * Once the layer is created, the web view is set up and the view model's news is observed. Each
 * emitted item writes its title into the view model's title LiveData, and a null item or title
 * falls back to the default page title string. Both the system back press and NavigateBackHandler
 * use the stay and slide_right animations.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Observer
import app.databinding.ViewIds
import app.miledex.ActivityImageLoader
import app.miledex.ImageAdapterHolder
import app.screen.BaseActivity
import app.screen.BaseLayer
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class NewsDetailActivity : BaseActivity<NewsDetailViewModel>() {

    companion object

    private fun initWebView() {
        // The safe call skips setup when the layout has no view with this id.
        findViewById<WebView>(ViewIds.newsWebView)?.apply {
            settings.apply {
                // Serves cached content even when it is stale, and goes to the network only when
                // nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                allowFileAccess = true
            }
            isVerticalScrollBarEnabled = true
            requestFocus()
        }
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        // Slide the page out to the right when leaving
        overridePendingTransition(R.anim.stay, R.anim.slide_right)
    }

    override fun createLayer(builder: ScreenBuilder<NewsDetailViewModel>): ScreenLayer<NewsDetailViewModel> {
        builder.setViewModel(NewsDetailViewModel::class.java, BR.viewModel)
        builder.setDatabindingComponent(ImageAdapterHolder(ActivityImageLoader(this)))
        builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true)
        builder.setLayoutResId(R.layout.news_detail_activity)
        builder.setLifecycleVariableId(16)
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, so older versions get just
        // the layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setSystemUiFlags( View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        } else {
            builder.setSystemUiFlags( View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )

        }
        return builder.build(object : BaseLayer<NewsDetailViewModel>() {
            override fun onCreate(viewModel: NewsDetailViewModel?, savedBundle: Bundle?) {
                super.onCreate(viewModel, savedBundle)
                // Runs in onCreate, after the layout has been set, so findViewById can find the
                // web view.
                initWebView()
                viewModel?.apply {
                    // The observer is bound to the activity's lifecycle, so it stops receiving
                    // news once the activity is destroyed.
                    getNews().observe(this@NewsDetailActivity, Observer { news ->
                        getNewsTitle().value = news?.title ?: this@NewsDetailActivity.getString(R.string.news_detail_page_title)
                    })
                }
            }
        })
    }
}
