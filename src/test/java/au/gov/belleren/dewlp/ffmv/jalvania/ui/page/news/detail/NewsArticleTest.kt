/*
 * Checks that a news article opens in NewsDetailActivity from three entry points: a push
 * notification posted by the app's messaging service, a row in the News list, and an app link
 * given at launch. assertArticle waits, then checks three things. The title must be shown, the
 * body must have reached the single WebView through loadDataWithBaseURL with the files directory
 * as base, and the style sheet stored there must hold the portal's CSS.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail

import android.app.Activity
import android.app.NotificationManager
import android.os.Bundle
import android.webkit.WebView
import au.gov.belleren.dewlp.ffmv.jalvania.notification.MteFirebaseMessagingService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.PortalStandIn
import testing.launch
import testing.link
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
class NewsArticleTest {
    @get:Rule val portal = PortalStandIn()

    private fun assertArticle(article: Activity, title: String, body: String) {
        // Waits 1.5 s so the article and style sheet are loaded before anything is read.
        idle(1500)
        assertTrue(shown(article).contains(title))
        // single() fails unless exactly one WebView is on the page; Robolectric's shadow keeps the
        // arguments of the last loadDataWithBaseURL call.
        val page = shadowOf(article.window.decorView.all().filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL
        assertTrue(page.data.contains(body))
        // With the files directory as base, relative references in the page such as style.css
        // resolve to files stored there.
        assertEquals("file://${article.filesDir.path}/", page.baseUrl)
        // The portal's news CSS (stubs/portal/data/news.json), newer than the bundled one
        assertEquals("body { font-family: sans-serif; margin: 16px; } h1 { color: #2e5d34; }", File(article.filesDir, "style.css").readText())
    }

    @Test
    fun anArticleOpensFromAPushNotificationAndFromTheList() {
        // Robolectric creates the service and it is handed a message directly; the title and link
        // travel in the message's data bundle.
        Robolectric.buildService(MteFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(Bundle().apply { putString("title", "Fire season"); putString("link-url", "https://prod.example/news/item/n4") }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Exactly one notification must be posted; the intent saved in its content PendingIntent
        // is what a tap would launch, so MainActivity is opened with it.
        val push = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val linked = open<MainActivity>(launch(push)).get()
        idle(1500)
        // The title checked is longer than the notification's title, so it must come from the
        // loaded article rather than from the message.
        assertArticle(next<NewsDetailActivity>(linked).get(), "Fire season starts", "Campfires are banned")

        // The second path starts a fresh main screen on the News tab and opens another article
        // from its list.
        val main = startOnTab("News")
        idle(1500)
        tap(main, "Ridge Walk reopened")
        assertArticle(next<NewsDetailActivity>(main).get(), "Ridge Walk reopened", "The Ridge Walk is open again.")
    }

    @Test
    fun anArticleOpensFromAnAppLink() {
        // The same article as in the push test, reached here through an app link.
        val main = open<MainActivity>(launch(link("https://prod.example/news/item/n4"))).get()
        idle(1500)
        assertArticle(next<NewsDetailActivity>(main).get(), "Fire season starts", "Campfires are banned")
    }
}
