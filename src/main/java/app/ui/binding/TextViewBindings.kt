/*
 * Binding adapters that apply a font, HTML text, a text colour and a string resource to a
 * TextView. A null argument leaves the property unchanged. For most missing resources the current
 * value is also kept, but setTextRes instead shows an empty string. The two text adapters can set
 * precomputed text through a future, which is computed off the main thread and applied to the view
 * later.
 */
package app.ui.binding

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("font")
fun TextView.setFont(@FontRes fontRes: Int?) {
    if (fontRes != null) {
        val font = try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Resources.NotFoundException) {
            null
        }
        // A null font leaves the current typeface in place.
        if (font != null) {
            typeface = font
        }
    }
}

// Example use <TextView setHtml:html="@{someString}" />
@BindingAdapter(value = ["setHtml:html", "setHtml:precomputed"], requireAll = false)
fun TextView.setHtml(html: String?, precompute: Boolean?) {
    if (html != null) {
        // Below API 24 the one-argument fromHtml is used, which behaves like
        // FROM_HTML_MODE_LEGACY.
        val styledHtml = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
        // Precomputing needs AppCompatTextView's setTextFuture. The metrics parameters are read
        // now, so the view's text style must already be set when this adapter runs.
        if (precompute == true && this is AppCompatTextView) {
            val textMetricsParams = TextViewCompat.getTextMetricsParams(this)
            setTextFuture(PrecomputedTextCompat.getTextFuture(styledHtml, textMetricsParams,null))
        } else {
            text = styledHtml
        }
        // Makes links in the parsed HTML clickable. It is set only when html is non-null, so a
        // null html leaves the text and movement method unchanged.
        movementMethod = LinkMovementMethod.getInstance()
    }
}


@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(@ColorRes colorRes: Int?) {
    if (colorRes != null) {
        val color = try {
            ContextCompat.getColor(context, colorRes)
        } catch (e: Resources.NotFoundException) {
            null
        }
        // An unknown colour id leaves the current text colour unchanged.
        if (color != null) {
            setTextColor(color)
        }
    }
}

// Example use <TextView setTextRes:textRes="@{testStringRes}" />
@BindingAdapter(value = ["setTextRes:textRes", "setTextRes:precomputed"], requireAll = false)
fun TextView.setTextRes(@StringRes textRes: Int?, precompute: Boolean?) {
    if (textRes != null) {
        // A missing string resource gives an empty string, which clears the text.
        val text = try {
            resources.getString(textRes)
        } catch (e: Resources.NotFoundException) {
            ""
        }
        if (precompute == true && this is AppCompatTextView) {
            val textMetricsParams = TextViewCompat.getTextMetricsParams(this)
            setTextFuture(PrecomputedTextCompat.getTextFuture(text, textMetricsParams,null))
        } else {
            setText(text)
        }
    }
}
