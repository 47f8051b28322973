package app.miledex

import android.view.View
import c.f.n.b0
import c.f.n.q

internal object InsetsHeightListener : q {
    override fun a(view: View, insets: b0): b0 {
        val layoutParams = view.layoutParams
        layoutParams.height = insets.g()
        // Assigning the params back makes the view lay out again at the new height.
        view.layoutParams = layoutParams
        return insets
    }
}
