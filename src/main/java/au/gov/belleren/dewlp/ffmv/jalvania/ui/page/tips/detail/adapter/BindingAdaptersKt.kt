/*
 * Data-binding adapters: two tint either an icon or its framed background from a colour resource
 * id, and one renders an HTML string in a WebView. Each does nothing when its bound value is null.
 */
@file:JvmName("BindingAdaptersKt")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.adapter

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import au.gov.belleren.ffm.mte.android.R

@BindingAdapter("app:tint_color")
fun setTintColor(view: ImageView, @ColorRes colorRes: Int?) {
    if (colorRes != null) {
        view.setColorFilter(ContextCompat.getColor(view.context, colorRes), PorterDuff.Mode.MULTIPLY)
    }
}

/**
 * Shares tint_color with setTintColor, and the binding chooses between them by view type.
 */
@BindingAdapter("app:tint_color")
fun setIconBackground(view: FrameLayout, @ColorRes colorRes: Int?) {
    if (colorRes != null) {
        val color = ContextCompat.getColor(view.context, colorRes)
        // Loaded fresh on each call and recoloured only when it is a GradientDrawable; otherwise
        // it keeps its own colour.
        val iconBackground =
            ContextCompat.getDrawable(view.context, R.drawable.tips_detail_icon_background_shape)
        if (iconBackground is GradientDrawable) {
            iconBackground.setColor(color)
        }

        view.setBackground(iconBackground)
    }
}

@BindingAdapter("html")
fun loadHtml(view: WebView, html: String?) {
    if (html != null) {
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
