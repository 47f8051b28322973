/*
 * Sizes a view to the top system window inset: on each insets dispatch the view's height becomes
 * that inset, and the insets are returned unconsumed.
 */
package app.miledex

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal object InsetsHeightListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layoutParams = view.layoutParams
        layoutParams.height = insets.systemWindowInsetTop
        view.layoutParams = layoutParams
        return insets
    }
}
