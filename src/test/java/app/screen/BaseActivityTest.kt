package app.screen

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelFactory
import app.viewmodel2.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

// A plain application: the screen here is the test's own, which the app's graph has no injector for.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    class ScreenViewModel : BaseViewModel() {
        var extras: Bundle? = null
        var backPresses = 0

        override fun onInit(ui_args: Bundle?, argumentsViewModel: Bundle?, savedInstanceState: Bundle?) {
            extras = ui_args
        }

        // Keeps the screen open on the first back press only.
        override fun onBackPressed() = ++backPresses == 1
    }

    class Screen : BaseActivity<ScreenViewModel>() {
        override fun onCreate(bundle: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            viewModelFactory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                ScreenViewModel::class.java to Provider { ScreenViewModel() }))
            super.onCreate(bundle)
        }

        override fun createLayer(builder: ScreenBuilder<ScreenViewModel>): ScreenLayer<ScreenViewModel> {
            builder.setViewModel(ScreenViewModel::class.java)
            builder.setLayoutResId(android.R.layout.simple_list_item_1)
            return builder.build()
        }
    }

    @Test
    fun theScreenInitsItsViewModelWithTheIntentExtrasAndLetsItHandleBackFirst() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Screen::class.java).putExtra("TIP_TYPE_ORDINAL_BUNDLE_KEY", 2)
        val screen = Robolectric.buildActivity(Screen::class.java, intent).setup().get()
        val viewModel = screen.getViewModel()!!
        assertEquals(2, viewModel.extras?.getInt("TIP_TYPE_ORDINAL_BUNDLE_KEY"))

        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
