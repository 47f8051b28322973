package app.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.databinding2.LocationInfoBindingImpl
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewDataBindingTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun variablesReachTheTaggedViewsOnceTheLifecycleOwnerHasStarted() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.emergency_location_latlong_item, null)
        val binding = LocationInfoBindingImpl(null, root)
        val owner = Owner().apply { registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
        val label = (root as ViewGroup).getChildAt(0) as TextView
        val latLong = root.getChildAt(1) as TextView
        assertSame(binding, DataBindingUtil.getBinding(root))

        shadowOf(Looper.getMainLooper()).idle()
        binding.setLifecycleOwner(owner)
        binding.setLabel("Latitude")
        binding.setLatLong("-37.81, 144.96")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", label.text.toString())

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals("Latitude", label.text.toString())
        assertEquals("-37.81, 144.96", latLong.text.toString())

        binding.setLatLong(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.emergency_location_function_latlong_empty_value), latLong.text.toString())
    }
}
