package au.gov.belleren.dewlp.ffmv.jalvania.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.DualTextBinding
import au.gov.belleren.ffm.mte.android.R

/**
 * An activity row (icon or overflow count, title and subtitle) inflated from feature_activity_item.
 */
class FeatureActivityLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var layout: DualTextBinding

    init {
        // As in InfoBoxLayout, the editor gets a plain inflate with no binding.
        if (isInEditMode) {
            View.inflate(context, R.layout.feature_activity_item, this)
        } else {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layout = DataBindingUtil.inflate(inflater, R.layout.feature_activity_item, this, true)
        }
    }

    fun setActivityTitle(title: String?) {
        layout.setTitle(title)
    }

    fun setActivitySubTitle(subTitle: String?) {
        layout.setSubtitle(subTitle)
    }

    /** The icon shows while the overflow count is null or 0. */
    fun setActivityIconRes(@DrawableRes iconRes: Int?) {
        layout.setPage(iconRes)
    }

    fun setOverflowIcon(count: Int?) {
        layout.setPageCount(count)
    }

    /** Over a hero image the texts are white; otherwise they keep the page's dark grey. */
    fun setTextStyle(onHeroImage: Boolean) {
        val color = if (onHeroImage) Color.WHITE else ContextCompat.getColor(context, R.color.grey_800)
        layout.titleView.setTextColor(color)
        layout.subtitleView.setTextColor(color)
    }
}
