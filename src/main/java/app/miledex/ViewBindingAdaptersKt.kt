/*
 * Data-binding adapters that adjust common views from bound values, covering app bar elevation,
 * input errors, sizing, focus, switches, scrolling, parallax and text. Two-way attributes follow
 * one pattern: a setter that writes only when the value differs, an inverse getter, and a listener
 * adapter. In that adapter, a supplied binding listener takes precedence over a plain one and
 * calls onChange.
 */
@file:JvmName("ViewBindingAdaptersKt")

package app.miledex

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.sync.ItemSelectionListener
import au.gov.belleren.ffm.mte.android.R
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("app:toolbarElevation")
fun setToolbarElevation(appBarLayout: AppBarLayout, scrollOffset: Int?) {
    // Lift the app bar and hide the separator once the content is scrolled past the top
    appBarLayout.elevation = when {
        // For example, an offset of 11 gives elevation_4 with the separator gone, while 10, 0 or
        // null give elevation_0 with it shown. A missing separator view is tolerated.
        scrollOffset != null && scrollOffset > 10 -> {
            appBarLayout.findViewById<View>(R.id.toolbar_separator)?.visibility = View.GONE
            appBarLayout.resources.getDimension(R.dimen.elevation_4)
        }
        else -> {
            appBarLayout.findViewById<View>(R.id.toolbar_separator)?.visibility = View.VISIBLE
            appBarLayout.resources.getDimension(R.dimen.elevation_0)
        }
    }
}

@BindingAdapter("app:error_enabled", "app:error_text")
fun setErrorText(view: TextInputLayout, errorEnabled: Boolean, @StringRes error: Int?) {
    // The message is set only when the layout is enabled and a resource id is given. An enabled
    // layout bound to null keeps whatever error text it had.
    view.isErrorEnabled = errorEnabled
    if (errorEnabled && error != null) view.error = view.resources.getString(error)
}

@BindingAdapter("app:applyInset")
fun applyInsetsHeight(view: View, enable: Boolean?) {
    // Only true installs the listener. False or null leave any earlier listener in place rather
    // than removing it.
    if (enable == true) ViewCompat.setOnApplyWindowInsetsListener(view, InsetsHeightListener)
}

@BindingAdapter("app:set_width_from_screen")
fun setWidthFromScreen(view: View, @DimenRes containingLinearLayoutParentDimenId: Int) {
    // The width is the screen width minus the given dimension: a 1080 px screen and a 32 px
    // dimension give 1048 px. The context must be an Activity.
    val displayMetrics = DisplayMetrics()
    val activity = view.context as Activity
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val parentMargins = view.resources.getDimension(containingLinearLayoutParentDimenId)

    val width: Float = (displayMetrics.widthPixels - parentMargins)

    view.layoutParams.width = width.toInt()
}

@BindingAdapter("app:focusedWithSelection")
fun setFocused(view: View, focused: Boolean?) {
    // Acting only when the requested state differs from the current focus keeps the two-way
    // binding with isViewFocused from looping.
    if (focused != null && view.hasFocus() != focused) {
        if (focused) {
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }
}

@InverseBindingAdapter(attribute = "app:focusedWithSelection")
fun isViewFocused(view: View): Boolean {
    return view.hasFocus()
}

@BindingAdapter(value = ["android:onFocusChanged", "app:focusedWithSelectionAttrChanged"], requireAll = false)
fun setOnFocusChangeListener(
    view: View,
    listener: View.OnFocusChangeListener?,
    bindingListener: InverseBindingListener?
) {
    // This replaces the focus listener. The binding listener is used when present; otherwise the
    // plain one, possibly null, is installed, so the two never run together.
    view.onFocusChangeListener =
        bindingListener?.let { bnf ->
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    bnf.onChange()
                }
            }
        } ?: listener
}


@BindingAdapter("weight_sum")
fun setWeightSum(view: LinearLayout, weightSum: Int?) {
    if (weightSum != null) {
        view.weightSum = weightSum.toFloat()
    }
}

@BindingAdapter(
    value = [
        "android:onChecked",
        "android:onCheckedAttrChanged"
    ], requireAll = false
)
fun setOnCheckedChangeListener(
    view: Switch,
    listener: CompoundButton.OnCheckedChangeListener?,
    bindingListener: InverseBindingListener?
) {
    view.setOnCheckedChangeListener(
        bindingListener?.let { bnf ->
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    bnf.onChange()
                }
            }
        } ?: listener
    )
}

@BindingAdapter("android:checked")
fun setChecked(view: Switch, checked: Boolean?) {
    if (checked != null && view.isChecked != checked) {
        view.isChecked = checked
    }
}

@InverseBindingAdapter(attribute = "android:checked")
fun isSwitchChecked(view: Switch): Boolean = view.isChecked

@BindingAdapter(value = ["setOnScrollChangeListener", "android:scrollYAttrChanged"], requireAll = false)
fun setOnScrollListener(
    view: NestedScrollView,
    listener: NestedScrollView.OnScrollChangeListener?,
    bindingListener: InverseBindingListener?
) {
    // Any scroll change notifies the binding, which then reads scrollY through getScrollPosition.
    view.setOnScrollChangeListener(
            bindingListener?.let { bnf ->
                NestedScrollView.OnScrollChangeListener {
                    _, _, _, _, _ -> bnf.onChange()
                }
            } ?: listener
    )
}

@InverseBindingAdapter(attribute = "android:scrollY")
fun getScrollPosition(view: NestedScrollView): Int = view.scrollY

@BindingAdapter("android:scrollY")
fun setScrollPosition(view: NestedScrollView, position: Int?) {
    if (position != null && view.scrollY != position) {
        view.scrollY = position
    }
}

@BindingAdapter("app:on_scroll_offset_listener")
fun setScrollOffsetListener(view: RecyclerView, listener: ItemSelectionListener?) {
    // Each call adds a separate listener with its own previousPosition and offset rather than
    // replacing an earlier one.
    view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        var previousPosition = 0
        var offset = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

        // Accumulates the vertical scroll distance, reset when position 0 is reached
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This requires a LinearLayoutManager; the cast fails otherwise.
            val myLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
            val currentPosition = myLayoutManager.findFirstVisibleItemPosition()

            // Both later branches add dy, so the offset is a running sum that resets to 0 whenever
            // position 0 is first visible. For example, scrolling 300 and then -100 past row 0
            // reports 200.
            if (currentPosition == 0) {
                offset = 0
            } else if (currentPosition >= previousPosition) {
                offset += dy
            } else if (currentPosition < previousPosition) {
                offset += dy
            }
            previousPosition = currentPosition
            listener?.onItemSelected(offset)
        }
    })
}

@BindingAdapter("app:recycler_view_scroll_pos")
fun scrollRecyclerToPosition(view: RecyclerView, scrollPosition: Int?) {
    if (null != scrollPosition)
        // Posting defers the scroll until the view's message queue reaches it. With no handler,
        // nothing is scheduled. stopScroll halts any fling first.
        view.handler?.post(object : Runnable {
            override fun run() {
                view.stopScroll()
                view.smoothScrollToPosition(scrollPosition)
            }
        })
}

@BindingAdapter("setParallax")
fun ImageView.setHeroImageParallax(
        offset: Int
) {
    // A divisor of 2 moves the image at half the offset, so an offset of 300 gives a translationY
    // of 150.
    val parallax = 2
    translationY = offset / parallax.toFloat()
}

@BindingAdapter("android:setText")
fun setText(view: EditText, text: String?) {
    // Skipping equal text stops a model write-back from resetting the cursor or firing the
    // watchers again.
    if (text != null && view.text.toString() != text) {
        view.setText(text)
    }
}

@BindingAdapter(value = ["android:addTextChangedListener", "android:setTextAttrChanged"], requireAll = false)
fun setTextWatcher(
        view: EditText,
        listener: TextWatcher?,
        bindingListener: InverseBindingListener?
) {
    // Unlike the focus and switch adapters, this adds a watcher instead of replacing one. Only
    // onTextChanged notifies the binding, which then reads the text through getText.
    view.addTextChangedListener(
            bindingListener?.let { bnf ->
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {}
                    override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
                    override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                        bnf.onChange()
                    }
                }
            } ?: listener
    )
}

@InverseBindingAdapter(attribute = "android:setText")
fun getText(view: EditText): String = view.text.toString()
