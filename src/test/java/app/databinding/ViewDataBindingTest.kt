package app.databinding

import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding2.ContentContainerBinding
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewDataBindingTest {

    @Test
    fun aBindingMapsItsLayoutAndRunsItsBindingsOnTheMainLooper() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.feedback_main, null)

        val binding = ContentContainerBinding(null, root)

        assertSame(root, binding.root)
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertNull(root.tag)
        assertTrue(binding.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings())
    }
}
