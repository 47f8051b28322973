/*
 * Checks that the tip detail layout's title follows TipsDetailViewModel.tipType through data
 * binding. The test inflates the layout without a parent, wraps it in TipsDetailBinding, gives it
 * the view model and a started lifecycle owner, and idles the main looper after each tipType
 * change so the pending rebind runs before the title is read.
 */
package app.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.config.AppExecutors
import app.databinding2.TipsDetailBinding
import app.nav.request.Navigator
import app.resource.access.JsonHelper
import app.tips.type.TipType
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailViewModel
import au.gov.belleren.ffm.mte.android.R
import com.google.gson.Gson
import core.context.ContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipsDetailBindingTest {

    /**
     * A minimal owner whose lifecycle the test drives by hand through its registry.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun theTipDetailTitleFollowsTheViewModelsTipType() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.tip_detail_main, null)
        // The title is found by the tag the binding layout assigns to that view.
        val title = root.findViewWithTag<TextView>("binding_4")
        val binding = TipsDetailBinding(null, root)
        // The owner has to reach STARTED, since LiveData only delivers values to active observers.
        val owner = Owner().apply { registry.handleLifecycleEvent(Lifecycle.Event.ON_START) }
        val viewModel = TipsDetailViewModel(Navigator(ContextProvider()), JsonHelper(context, Gson()), AppExecutors())

        // 42 is BR.viewModel's id, so this sets the layout's view model variable.
        binding.setVariable(42, viewModel)
        viewModel.tipType.value = TipType.SAFETY
        binding.setLifecycleOwner(owner)
        // Binding updates are posted to the main looper, so the title changes only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.tips_list_item_safety), title.text.toString())

        // A second value checks that the title keeps following changes, not just the first value.
        viewModel.tipType.value = TipType.APP_HELP
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.tips_list_item_app_help), title.text.toString())
    }
}
