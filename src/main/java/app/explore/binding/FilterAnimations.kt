package app.explore.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import app.explore.filter.HuntingFilterViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.AdvancedFilterItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.ExploreActionListener
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.SwipeBackRelativeLayout
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.ffm.mte.android.R
import c.i.a.b_2
import c.i.a.d_2
import com.facebook.shimmer.ShimmerFrameLayout

object FilterAnimations {
    fun showAdvancedFilters(view: View, huntingFilterViewModel: HuntingFilterViewModel) {
        animateShowFilters(view, huntingFilterViewModel)
    }

    fun hideAdvancedFilters(view: View, huntingFilterViewModel: HuntingFilterViewModel) {
        animateHideFilters(view, huntingFilterViewModel)
    }

    /**
     * ic's listener starts animateFilterIcons, and only when that finishes is acc built for the
     * container. Example: item at x=300px with a 16px margin gives a target of 284.
     */
    private fun animateShowFilters(view: View, huntingFilterViewModel: HuntingFilterViewModel) {
        val transitionView = (view.context as MainActivity).findViewById<View>(R.id.transition_view)
        val advancedFiltersContainer = (view.context as MainActivity).findViewById<View>(R.id.advanced_filters_container)
        // Paired with animating.m(true), which hideAdvancedFilters calls once its icon step
        // finishes.
        huntingFilterViewModel.animating.m(false)
        val itemLocation = IntArray(2)
        view.getLocationOnScreen(itemLocation)

        val marginStart = transitionView.resources.getDimension(R.dimen.advanced_filters_sub_filters_margin_start_end)
        // Show uses 600, hide uses 200 and animateSpringTo uses 1500.
        val dampingRatio = 600f

        val ic = d_2(transitionView, b_2.m, itemLocation[0].toFloat() - marginStart)
        ic.k().d(1f)
        ic.k().f(dampingRatio)
        ic.b(object : b_2.i_2 {
            override fun a(animation: b_2<out b_2<*>>?, canceled: Boolean, value: Float, velocity: Float) {
                animateFilterIcons(
                    transitionView,
                    -view.resources.getDimension(R.dimen.advanced_filters_icon_size),
                    0f,
                    0f,
                    1f,
                    0f,
                    dampingRatio
                ) {
                    val acc = d_2(
                        advancedFiltersContainer,
                        b_2.s,
                        0f
                    )
                    acc.k().d(1f)
                    acc.k().f(dampingRatio)
                    acc.b(object : b_2.i_2 {
                        override fun a(animation: b_2<out b_2<*>>?, canceled: Boolean, value: Float, velocity: Float) {
                            huntingFilterViewModel.advancedFiltersVisible.m(false)
                        }
                    })
                    acc.h()
                }
            }

        })
        ic.h()
        animateSubFilters(
            transitionView,
            view.resources.getDimension(R.dimen.advanced_filters_icon_size),
            0f,
            dampingRatio
        )
    }

    /**
     * Every view is first placed at its starting pose and then driven back to 0 or 1. Changing
     * these start values changes where the motion begins.
     */
    private fun animateHideFilters(view: View, huntingFilterViewModel: HuntingFilterViewModel) {
        val transitionView = (view.context as MainActivity).findViewById<View>(R.id.transition_view)
        val chevronLeft = transitionView.findViewById<View>(R.id.chevron_left)
        val chevronRight = transitionView.findViewById<View>(R.id.chevron_right)
        val filterText = transitionView.findViewById<View>(R.id.filter_text)
        val subFilters = (view.context as MainActivity).findViewById<View>(R.id.subfilters)
        val advancedFiltersContainer = (view.context as MainActivity).findViewById<View>(R.id.advanced_filters_container)
        huntingFilterViewModel.advancedFiltersVisible.m(true)

        val dampingRatio = 200f
        val itemLocation = IntArray(2)
        view.getLocationOnScreen(itemLocation)
        // Same offset that animateShowFilters targets, so hide starts where show ends.
        transitionView.translationX =
            itemLocation[0].toFloat() - view.resources.getDimension(R.dimen.advanced_filters_sub_filters_margin_start_end)

        chevronLeft.translationX =
            chevronLeft.translationX - view.resources.getDimension(R.dimen.advanced_filters_icon_size)
        chevronLeft.alpha = 0f

        chevronRight.translationX = 0f
        chevronRight.alpha = 1f

        filterText.translationX = 0f

        subFilters.alpha = 0f
        subFilters.translationX = view.resources.getDimension(R.dimen.advanced_filters_icon_size)

        advancedFiltersContainer.alpha = 1f

        val hc = d_2(transitionView, b_2.m, 0f)
        hc.k().d(1f)
        hc.k().f(dampingRatio)
        hc.b(object : b_2.i_2 {
            override fun a(animation: b_2<out b_2<*>>?, canceled: Boolean, value: Float, velocity: Float) {
                animateFilterIcons(
                    transitionView,
                    0f,
                    1f,
                    chevronRight.resources.getDimension(R.dimen.advanced_filters_icon_size),
                    0f,
                    filterText.resources.getDimension(R.dimen.advanced_filters_icon_size) / 2f,
                    dampingRatio
                ) {
                    huntingFilterViewModel.animating.m(true)
                }
                animateSubFilters(transitionView, 0f, 1f, dampingRatio)
            }

        })
        hc.h()
    }

    /**
     * The default event "executingSwipeBackAttrChanged" is the listener attribute handled by
     * bindSwipeBackCallback.
     */
    @JvmStatic
    @androidx.databinding.InverseBindingAdapter(attribute = "executingSwipeBack")
    fun isExecutingSwipeBack(view: SwipeBackRelativeLayout): Boolean? {
        return view.isExecutingSwipeBack
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("shimmerIsActive")
    fun setShimmerActive(view: ShimmerFrameLayout, isActive: Boolean?) {
        // A null value leaves the shimmer untouched.
        when (isActive) {
            true -> {
                val builder = com.facebook.shimmer.b_2.a()
                    .f(0.5f)
                    .a()
                view.b(builder)
                view.c()
            }
            false -> {
                val builder = com.facebook.shimmer.b_2.a()
                    .f(1f)
                    .a()
                view.b(builder)
                view.d()
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setVisibleAnimated")
    fun setViewVisibleAnimated(view: View, visible: Boolean?) {
        // The parent must be a View, or the cast throws. Showing runs only if the container is not
        // yet visible, so rebinding with true does not restart the fade. Hiding runs on every
        // false and sets the container to GONE only from the listener.
        visible?.let {
            val container = view.parent as View
            if (visible && container.visibility != View.VISIBLE) {
                container.visibility = View.VISIBLE
                view.alpha = 0F
                animateSpringTo(view, 1F) { }
            } else if (!visible) {
                animateSpringTo(view, 0F) {
                    container.visibility = View.GONE
                }
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("overallSelectionText", "absenceText")
    fun setTextOrFallback(view: TextView, overallSelectionText: Int, absenceText: Int) {
        when {
            overallSelectionText != 0 -> view.setText(overallSelectionText)
            absenceText != 0 -> view.setText(absenceText)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(
        value = ["shouldPostFilterDrawerAnimationOnLayout", "setVisibleAnimated", "removeSwipeBackListener"],
        requireAll = true
    )
    fun postFilterTransition(
        view: View,
        visible: Boolean?,
        postAnimation: Boolean?,
        huntingFilterViewModel: HuntingFilterViewModel?
    ) {
        // Returns unless all three values are present and postAnimation is exactly true.
        if (visible == null || postAnimation != true || huntingFilterViewModel == null) {
            return
        }
        val transitionView = (view.context as MainActivity).findViewById<View>(R.id.transition_view)
        // Posted so that getLocationOnScreen, called inside show or hide, runs after the pending
        // layout pass.
        transitionView.post {
            if (visible && huntingFilterViewModel.advancedFiltersVisible.d() != true) {
                hideAdvancedFilters(view, huntingFilterViewModel)
            } else if (!visible) {
                showAdvancedFilters(view, huntingFilterViewModel)
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("executingSwipeBack")
    fun setSwipeBackExecuting(view: SwipeBackRelativeLayout, executing: Boolean?) {
        if (executing != null) {
            view.isExecutingSwipeBack = executing
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(
        value = ["addSwipeBackGestureCallback", "executingSwipeBackAttrChanged"],
        requireAll = false
    )
    fun bindSwipeBackCallback(
        view: SwipeBackRelativeLayout,
        action: ExploreActionListener?,
        listener: InverseBindingListener?
    ) {
        // A two-way listener takes precedence over the plain action. Each binding call appends one
        // more entry, and nothing here removes it.
        val useCallback = if (listener != null) {
            object : ExploreActionListener {
                override fun onAction() {
                    listener.onChange()
                }
            }
        } else {
            action
        }

        if (useCallback != null) {
            view.swipeBackGestureCallbackList.add(useCallback)
        }

    }

    /**
     * onAllEnd is attached to both left's listener and text's listener, so it can run once for
     * each.
     */
    private fun animateFilterIcons(
        view: View,
        leftChevronStartX: Float,
        leftChevronEndX: Float,
        rightChevronStartX: Float,
        rightChevronEndX: Float,
        filterTextStartX: Float,
        dampingRatio: Float,
        onAllEnd: () -> Unit
    ) {
        val chevronLeft = view.findViewById<View>(R.id.chevron_left)
        val chevronRight = view.findViewById<View>(R.id.chevron_right)
        val filterText = view.findViewById<View>(R.id.filter_text)

        val left = d_2(chevronLeft, b_2.m, leftChevronStartX)
        left.k().d(1f)
        left.k().f(dampingRatio)
        left.b(object : b_2.i_2 {
            override fun a(animation: b_2<out b_2<*>>?, canceled: Boolean, value: Float, velocity: Float) {
                onAllEnd()
            }

        })
        val left2 = d_2(chevronLeft, b_2.s, leftChevronEndX)
        left2.k().d(1f)
        left2.k().f(dampingRatio)

        val right = d_2(chevronRight, b_2.m, rightChevronStartX)
        right.k().d(1f)
        right.k().f(dampingRatio)
        val right2 = d_2(chevronRight, b_2.s, rightChevronEndX)
        right2.k().d(1f)
        right2.k().f(dampingRatio)

        val text = d_2(filterText, b_2.m, filterTextStartX)
        text.k().d(1f)
        text.k().f(dampingRatio)
        text.b(object : b_2.i_2 {
            override fun a(animation: b_2<out b_2<*>>?, canceled: Boolean, value: Float, velocity: Float) {
                onAllEnd()
            }

        })

        left.h()
        left2.h()
        right.h()
        right2.h()
        text.h()
    }

    private fun animateSpringTo(view: View, finalPosition: Float, doAfter: () -> Unit) {
        val dampingRatio = 1500f
        val acc = d_2(view, b_2.s, finalPosition)
        acc.k().d(1f)
        acc.k().f(dampingRatio)
        acc.b(object : b_2.i_2 {
            override fun a(animation: b_2<out b_2<*>>?, canceled: Boolean, value: Float, velocity: Float) {
                doAfter()
            }

        })
        acc.h()
    }

    private fun animateSubFilters(view: View, translationX: Float, alpha: Float, dampingRatio: Float) {
        val subFilters = (view.context as MainActivity).findViewById<View>(R.id.subfilters)

        val subFiltersTranslation = d_2(subFilters, b_2.m, translationX)
        subFiltersTranslation.k().d(1f)
        subFiltersTranslation.k().f(dampingRatio)

        val subFiltersAlpha = d_2(subFilters, b_2.s, alpha)
        subFiltersAlpha.k().d(1f)
        subFiltersAlpha.k().f(dampingRatio)

        subFiltersTranslation.h()
        subFiltersAlpha.h()
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("quickFilterItem")
    fun setQuickFilterDescription(view: View, item: QuickFilterItem?) {
        // level is a string resource id used as the description's argument.
        item?.let {
            view.contentDescription = view.resources.getString(
                R.string.advanced_filter_reference_filter_item_content_description,
                view.resources.getString(it.level)
            )
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("subFilterItem", "selectedPosition")
    fun setSubFilterDescription(view: View, item: AdvancedFilterItem?, itemPos: Int?) {
        if (item == null || itemPos == null) {
            return
        }
        view.contentDescription = view.resources.getString(
            R.string.advanced_filter_sub_filter_content_description,
            view.resources.getString(item.filter.selectedBackground),
            if (itemPos == 0) {
                view.resources.getString(R.string.advanced_filter_sub_filter_content_description_no_selection)
            } else {
                view.resources.getString(itemPos)
            }
        )
    }

}
