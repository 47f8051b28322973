/*
 * Gives onboarding pages a parallax effect while the pager scrolls. The image shifts by half a
 * page width per page of scroll, while the label offsets the horizontal scroll by a full page
 * width, slides vertically and fades.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager

import android.view.View
import androidx.viewpager.widget.ViewPager
import au.gov.belleren.ffm.mte.android.R

class SlidePageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position <= 1) {
            page.findViewById<View>(R.id.slideImage)?.run {
                translationX = -position * (page.width / 2)
            }

            page.findViewById<View>(R.id.slideLabel)?.run {
                translationY = -position * height
            }

            page.findViewById<View>(R.id.slideLabel)?.run {
                translationX = -position * page.width
            }

            page.findViewById<View>(R.id.slideLabel)?.run {
                // The label fades out within a third of a page; for example, position 0.2 gives
                // alpha 0.4.
                alpha = 1f - Math.abs(position) * 3
            }
        } else {
            page.alpha = 1f
        }
    }
}
