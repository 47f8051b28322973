package app.resource.access

import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.FragmentNavigator
import app.databinding.ViewIds
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceResolverTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resolver = ResourceResolver(context)

    @Test
    fun appResourcesResolve() {
        // The format fills two numbers, here 3 shown out of 10.
        assertEquals("Showing 3 of 10 locations", resolver.getString(R.string.list_view_toolbar_count_text, 3, 10))
        // The first 2 picks the plural form and the second 2 fills its placeholder.
        assertEquals("2 maps selected", resolver.getQuantityString(R.plurals.offline_manage_maps_title_item_plural, 2, 2))
        assertTrue(resolver.getDrawable(R.drawable.quick_filter_selected_background_shape) is GradientDrawable)
        // Map images are decoded as bitmaps, not drawables.
        assertNotNull(BitmapFactory.decodeResource(context.resources, R.drawable.marker_camping_selected))
        assertNotNull(ResourcesCompat.getFont(context, R.font.vic_medium))
        // ViewIds constants must equal the generated R ids, so code using ViewIds finds the same
        // views as the layouts.
        assertEquals(ViewIds.newsWebView, R.id.newsWebView)
        assertEquals(ViewIds.progressTextView, R.id.progressTextView)
    }

    @Test
    fun appThemeLetsAScreenSetItsOwnToolbar() {
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val value = TypedValue()
        // Passing true resolves references, so value.data holds the final colour integer to
        // compare against the resolver's colour.
        themed.theme.resolveAttribute(R.attr.colorAccent, value, true)
        assertEquals(resolver.getColor(R.color.colorAccent), value.data)

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create, so the activity's window is built with it.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val toolbar = Toolbar(activity)
        activity.setContentView(toolbar)
        // Throws under a theme whose window already has an action bar.
        activity.setSupportActionBar(toolbar)
        assertNotNull(activity.supportActionBar)
    }

    @Test
    fun myTracksGraphLeadsFromListToDetailToTimeline() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val provider = NavController(activity).navigatorProvider
        // NavInflater needs a navigator for fragment destinations, so a FragmentNavigator using
        // the content view as its container is registered before inflating.
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        val graph = NavInflater(activity, provider).inflate(R.xml.my_tracks_navigation)
        assertEquals(R.id.myTracksListFragment, graph.startDestination)
        // The list leads to detail, and detail leads to the timeline; each action is looked up on
        // its own source node.
        val toDetail = graph.findNode(R.id.myTracksListFragment)!!.getAction(R.id.action_myTracksListFragment_to_myTrackDetailFragment)
        assertEquals(R.id.myTrackDetailFragment, toDetail!!.destinationId)
        val toTimeline = graph.findNode(R.id.myTrackDetailFragment)!!.getAction(R.id.action_myTrackDetailFragment_to_myTrackTimeLineFragment)
        assertEquals(R.id.myTrackTimeLineFragment, toTimeline!!.destinationId)
    }
}
