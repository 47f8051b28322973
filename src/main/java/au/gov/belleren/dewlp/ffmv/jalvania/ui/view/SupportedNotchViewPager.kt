package au.gov.belleren.dewlp.ffmv.jalvania.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages stay clear of a display cutout (notch): the cutout's safe top inset is
 * applied as the pager's top padding.
 */
class SupportedNotchViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val cutoutTop = insets.displayCutout?.safeInsetTop ?: 0
            setPadding(paddingLeft, cutoutTop, paddingRight, paddingBottom)
            insets
        }
    }
}
