/*
 * Attaches accessibility labels for a view's click and long-click actions, which screen readers
 * announce in place of the generic action names. The two binding adapters accept the labels either
 * as strings or as string resource ids, and both pass them to assignAccessibilityActionsToView.
 * That function installs a delegate which adds a labelled action for each non-null label whenever
 * the node info is built.
 */
package app.ui.binding

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter

// Labels the click and long-click actions announced by accessibility services.
fun View.assignAccessibilityActionsToView(firstLabel: String?, secondLabel: String?) {
    // Setting a delegate replaces any delegate already on the view.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
        ) {
            // The base call fills in the default node info first, so the labelled actions are
            // added on top of it.
            super.onInitializeAccessibilityNodeInfo(host, info)

            // A null label adds no action, so that action keeps its default announcement.
            firstLabel?.let {
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        it
                ))
            }
            secondLabel?.let {
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                        it
                ))
            }
        }
    })
}

/**
 * With requireAll false, an attribute missing from the layout arrives as null, so either label can
 * be given alone.
 */
@BindingAdapter(value = ["setAccessibilityActions:clickLabel", "setAccessibilityActions:longClickLabel"], requireAll = false)
fun View.setAccessibilityActions(firstLabel: String?, secondLabel: String?) {
    assignAccessibilityActionsToView(firstLabel, secondLabel)
}

@BindingAdapter(value = ["setAccessibilityActionsRes:clickLabel", "setAccessibilityActionsRes:longClickLabel"], requireAll = false)
fun View.setAccessibilityActionsRes(@StringRes firstLabel: Int?, @StringRes secondLabel: Int?) {
    // The ids are resolved here without a catch, so an unknown id throws
    // Resources.NotFoundException.
    assignAccessibilityActionsToView(
            if (firstLabel != null) resources.getString(firstLabel) else null,
            if (secondLabel != null) resources.getString(secondLabel) else null
    )
}
