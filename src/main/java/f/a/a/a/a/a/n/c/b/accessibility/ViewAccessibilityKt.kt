/*
 * Sets a view's content description through replaceFourWd; null text leaves it unchanged.
 */
@file:JvmName("ViewAccessibilityKt")

package f.a.a.a.a.a.n.c.b.accessibility

import android.view.View
import f.a.a.a.a.a.n.c.b.text.replaceFourWd

fun setContentDescriptionText(view: View, text: String?) {
    text?.let {
        view.contentDescription = replaceFourWd(view.context, it)
    }
}
