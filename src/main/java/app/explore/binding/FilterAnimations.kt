/*
 * Spring animations and data-binding adapters for the explore screen's filter header, shimmer
 * placeholders, swipe-back layout and accessibility descriptions. postFilterTransition is the
 * binding entry point: it runs one of two chained sequences later on the UI thread. The sequences
 * move a shared transition view, its chevrons and text, the sub-filter row and the advanced
 * filters container, each step starting from the previous spring's end listener. The view model
 * holds the state: hideAdvancedFilters sets filterActive true at once and subFiltersEnabled true
 * once its icon step ends. showAdvancedFilters clears subFiltersEnabled first and clears
 * filterActive only after the container fades. Views are found by id through the hosting
 * MainActivity.
 */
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
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.facebook.shimmer.ShimmerFrameLayout

object FilterAnimations {
    /**
     * Runs the sequence that springs the transition view out to the bound view's screen position
     * and finishes with filterActive false.
     */
    fun showAdvancedFilters(view: View, huntingFilterViewModel: HuntingFilterViewModel) {
        animateShowFilters(view, huntingFilterViewModel)
    }

    /**
     * Runs the sequence that snaps the views to where the show sequence ends and springs them
     * back, finishing with subFiltersEnabled true.
     */
    fun hideAdvancedFilters(view: View, huntingFilterViewModel: HuntingFilterViewModel) {
        animateHideFilters(view, huntingFilterViewModel)
    }

    private fun animateShowFilters(view: View, huntingFilterViewModel: HuntingFilterViewModel) {
        // The cast and !! throw if the context is not MainActivity or the activity has no view
        // with this id.
        val transitionView = (view.context as MainActivity).findViewById<View>(R.id.transition_view)!!
        val advancedFiltersContainer = (view.context as MainActivity).findViewById<View>(R.id.advanced_filters_container)!!
        // Paired with subFiltersEnabled.setValue(true), which hideAdvancedFilters calls once its icon step
        // finishes.
        huntingFilterViewModel.subFiltersEnabled.setValue(false)
        // Index 0 holds the screen x of the bound view. Example: x 240 and a 16 px margin give the
        // transition view a target of 224.
        val itemLocation = IntArray(2)
        view.getLocationOnScreen(itemLocation)

        val marginStart = transitionView.resources.getDimension(R.dimen.advanced_filters_sub_filters_margin_start_end)
        // Despite its name, this value is passed as the stiffness of every spring in this
        // sequence. Each damping ratio is 1f, so the springs settle without overshoot.
        val dampingRatio = 600f

        val ic = SpringAnimation(transitionView, DynamicAnimation.TRANSLATION_X, itemLocation[0].toFloat() - marginStart)
        ic.spring.setDampingRatio(1f)
        ic.spring.setStiffness(dampingRatio)
        // canceled is not checked, so a canceled spring still starts the icon step.
        ic.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                // The left chevron moves to minus one icon size and fades to 0. The right chevron
                // and the text return to 0, with the right chevron at alpha 1.
                animateFilterIcons(
                    transitionView,
                    -view.resources.getDimension(R.dimen.advanced_filters_icon_size),
                    0f,
                    0f,
                    1f,
                    0f,
                    dampingRatio
                ) {
                    // This lambda is onAllEnd, which animateFilterIcons calls from two end
                    // listeners, so this fade-out is created and started once as each of those
                    // springs ends.
                    val acc = SpringAnimation(
                        advancedFiltersContainer,
                        DynamicAnimation.ALPHA,
                        0f
                    )
                    acc.spring.setDampingRatio(1f)
                    acc.spring.setStiffness(dampingRatio)
                    acc.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
                        override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                            // filterActive is cleared only after the container spring ends,
                            // whether it finished or was canceled.
                            huntingFilterViewModel.filterActive.setValue(false)
                        }
                    })
                    acc.start()
                }
            }

        })
        ic.start()
        // This starts together with the transition spring, not after it: the sub-filter row slides
        // right by one icon size while fading to 0.
        animateSubFilters(
            transitionView,
            view.resources.getDimension(R.dimen.advanced_filters_icon_size),
            0f,
            dampingRatio
        )
    }

    /**
     * The views are first set without animation to the values the show sequence ends on, so each
     * spring below starts from that state.
     */
    private fun animateHideFilters(view: View, huntingFilterViewModel: HuntingFilterViewModel) {
        val transitionView = (view.context as MainActivity).findViewById<View>(R.id.transition_view)!!
        val chevronLeft = transitionView.findViewById<View>(R.id.chevron_left)!!
        val chevronRight = transitionView.findViewById<View>(R.id.chevron_right)!!
        val filterText = transitionView.findViewById<View>(R.id.filter_text)!!
        val subFilters = (view.context as MainActivity).findViewById<View>(R.id.subfilters)!!
        val advancedFiltersContainer = (view.context as MainActivity).findViewById<View>(R.id.advanced_filters_container)!!
        // filterActive is set before any animation, so while this runs, postFilterTransition's
        // filterActive check stops a later visible-true binding from starting the hide sequence
        // again.
        huntingFilterViewModel.filterActive.setValue(true)

        // This stiffness is softer than the 600 used by the show sequence, so these springs settle
        // more slowly.
        val dampingRatio = 200f
        val itemLocation = IntArray(2)
        view.getLocationOnScreen(itemLocation)
        // The transition view is placed at the show sequence's end point before springing back to
        // 0.
        transitionView.translationX =
            itemLocation[0].toFloat() - view.resources.getDimension(R.dimen.advanced_filters_sub_filters_margin_start_end)

        // Unlike the other snaps, this one is relative to the current value, so it lands at minus
        // one icon size only when the chevron starts at 0.
        chevronLeft.translationX =
            chevronLeft.translationX - view.resources.getDimension(R.dimen.advanced_filters_icon_size)
        chevronLeft.alpha = 0f

        chevronRight.translationX = 0f
        chevronRight.alpha = 1f

        filterText.translationX = 0f

        subFilters.alpha = 0f
        subFilters.translationX = view.resources.getDimension(R.dimen.advanced_filters_icon_size)

        advancedFiltersContainer.alpha = 1f

        val hc = SpringAnimation(transitionView, DynamicAnimation.TRANSLATION_X, 0f)
        hc.spring.setDampingRatio(1f)
        hc.spring.setStiffness(dampingRatio)
        hc.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                // This reverses the icon step: the left chevron returns to 0 at alpha 1, the right
                // chevron moves one icon size right and fades out, and the text moves half an icon
                // size. Example: a 24 px icon puts the text at 12.
                animateFilterIcons(
                    transitionView,
                    0f,
                    1f,
                    chevronRight.resources.getDimension(R.dimen.advanced_filters_icon_size),
                    0f,
                    filterText.resources.getDimension(R.dimen.advanced_filters_icon_size) / 2f,
                    dampingRatio
                ) {
                    huntingFilterViewModel.subFiltersEnabled.setValue(true)
                }
                // This starts alongside the icon step rather than after it, and brings the
                // sub-filter row back to 0 and alpha 1.
                animateSubFilters(transitionView, 0f, 1f, dampingRatio)
            }

        })
        hc.start()
    }

    /**
     * The event defaults to executingSwipeBackAttrChanged, which bindSwipeBackCallback wires to
     * the layout's swipe-back gesture callbacks.
     */
    @JvmStatic
    @androidx.databinding.InverseBindingAdapter(attribute = "executingSwipeBack")
    fun isExecutingSwipeBack(view: SwipeBackRelativeLayout): Boolean? {
        return view.isExecutingSwipeBack
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("shimmerIsActive")
    fun setShimmerActive(view: ShimmerFrameLayout, isActive: Boolean?) {
        // true starts a shimmer at base alpha 0.5. false sets base alpha 1 before stopping, so the
        // content ends fully opaque. null leaves the shimmer untouched.
        when (isActive) {
            true -> {
                val builder = com.facebook.shimmer.Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(0.5f)
                    .build()
                view.setShimmer(builder)
                view.startShimmer()
            }
            false -> {
                val builder = com.facebook.shimmer.Shimmer.AlphaHighlightBuilder()
                    .setBaseAlpha(1f)
                    .build()
                view.setShimmer(builder)
                view.stopShimmer()
            }
            null -> {
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setVisibleAnimated")
    fun setViewVisibleAnimated(view: View, visible: Boolean?) {
        // The parent must be a View, since the cast throws otherwise. A true value fades in from 0
        // only when the parent is not already visible. Every false value fades out and then hides
        // the parent, even if the fade was canceled.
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
        // 0 means no resource, and the first non-zero id wins. Example: (0, 5) shows id 5. When
        // both are 0, the current text is kept.
        when {
            overallSelectionText != 0 -> view.setText(overallSelectionText)
            absenceText != 0 -> view.setText(absenceText)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(
        value = ["setVisibleAnimated", "shouldPostFilterDrawerAnimationOnLayout", "removeSwipeBackListener"],
        requireAll = true
    )
    /**
     * requireAll is true, so this runs only when all three attributes are bound. Any null value,
     * or a postAnimation that is not true, makes it return without acting.
     */
    fun postFilterTransition(
        view: View,
        visible: Boolean?,
        postAnimation: Boolean?,
        huntingFilterViewModel: HuntingFilterViewModel?
    ) {
        if (visible == null || postAnimation != true || huntingFilterViewModel == null) {
            return
        }
        val transitionView = (view.context as MainActivity).findViewById<View>(R.id.transition_view)!!
        // Posting reads the bound view's screen position on a later UI-thread turn rather than
        // during binding.
        transitionView.post {
            // visible true starts the hide sequence only while filterActive is not already true.
            // visible false always starts the show sequence.
            if (visible && huntingFilterViewModel.filterActive.value != true) {
                hideAdvancedFilters(view, huntingFilterViewModel)
            } else if (!visible) {
                showAdvancedFilters(view, huntingFilterViewModel)
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("executingSwipeBack")
    fun setSwipeBackExecuting(view: SwipeBackRelativeLayout, executing: Boolean?) {
        // null keeps the layout's current flag.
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
        // When an inverse listener is bound, it replaces the plain action, and each gesture
        // callback then notifies two-way binding to read isExecutingSwipeBack.
        val useCallback = if (listener != null) {
            object : ExploreActionListener {
                override fun onAction() {
                    listener.onChange()
                }
            }
        } else {
            action
        }

        // Each binding pass appends to the list, and nothing here removes entries added earlier.
        if (useCallback != null) {
            view.swipeBackGestureCallbackList.add(useCallback)
        }

    }

    /**
     * leftChevronEndX and rightChevronEndX are used as alpha targets, and the three StartX values
     * as translationX targets. The view must contain all three ids, or !! throws.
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
        val chevronLeft = view.findViewById<View>(R.id.chevron_left)!!
        val chevronRight = view.findViewById<View>(R.id.chevron_right)!!
        val filterText = view.findViewById<View>(R.id.filter_text)!!

        val left = SpringAnimation(chevronLeft, DynamicAnimation.TRANSLATION_X, leftChevronStartX)
        left.spring.setDampingRatio(1f)
        left.spring.setStiffness(dampingRatio)
        // onAllEnd is attached both here and to the text spring, so it runs once as each of the
        // two ends, canceled or not.
        left.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                onAllEnd()
            }

        })
        val left2 = SpringAnimation(chevronLeft, DynamicAnimation.ALPHA, leftChevronEndX)
        left2.spring.setDampingRatio(1f)
        left2.spring.setStiffness(dampingRatio)

        val right = SpringAnimation(chevronRight, DynamicAnimation.TRANSLATION_X, rightChevronStartX)
        right.spring.setDampingRatio(1f)
        right.spring.setStiffness(dampingRatio)
        val right2 = SpringAnimation(chevronRight, DynamicAnimation.ALPHA, rightChevronEndX)
        right2.spring.setDampingRatio(1f)
        right2.spring.setStiffness(dampingRatio)

        val text = SpringAnimation(filterText, DynamicAnimation.TRANSLATION_X, filterTextStartX)
        text.spring.setDampingRatio(1f)
        text.spring.setStiffness(dampingRatio)
        text.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                onAllEnd()
            }

        })

        // All five springs start together and share one stiffness, so they settle at about the
        // same time.
        left.start()
        left2.start()
        right.start()
        right2.start()
        text.start()
    }

    /**
     * Fades alpha with the stiffest spring in this object (1500). doAfter runs even when the
     * spring is canceled.
     */
    private fun animateSpringTo(view: View, finalPosition: Float, doAfter: () -> Unit) {
        val dampingRatio = 1500f
        val acc = SpringAnimation(view, DynamicAnimation.ALPHA, finalPosition)
        acc.spring.setDampingRatio(1f)
        acc.spring.setStiffness(dampingRatio)
        acc.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                doAfter()
            }

        })
        acc.start()
    }

    /**
     * The sub-filter row is found through the activity, not inside the passed view.
     */
    private fun animateSubFilters(view: View, translationX: Float, alpha: Float, dampingRatio: Float) {
        val subFilters = (view.context as MainActivity).findViewById<View>(R.id.subfilters)!!

        val subFiltersTranslation = SpringAnimation(subFilters, DynamicAnimation.TRANSLATION_X, translationX)
        subFiltersTranslation.spring.setDampingRatio(1f)
        subFiltersTranslation.spring.setStiffness(dampingRatio)

        val subFiltersAlpha = SpringAnimation(subFilters, DynamicAnimation.ALPHA, alpha)
        subFiltersAlpha.spring.setDampingRatio(1f)
        subFiltersAlpha.spring.setStiffness(dampingRatio)

        subFiltersTranslation.start()
        subFiltersAlpha.start()
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("quickFilterItem")
    fun setQuickFilterDescription(view: View, item: QuickFilterItem?) {
        // titleRes is a string resource id used as the description's argument.
        item?.let {
            // A null item leaves the current content description unchanged.
            view.contentDescription = view.resources.getString(
                R.string.advanced_filter_reference_filter_item_content_description,
                view.resources.getString(it.titleRes)
            )
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("subFilterItem", "selectedPosition")
    fun setSubFilterDescription(view: View, item: AdvancedFilterItem?, itemPos: Int?) {
        // If either value is null, the current description is kept.
        if (item == null || itemPos == null) {
            return
        }
        view.contentDescription = view.resources.getString(
            R.string.advanced_filter_sub_filter_content_description,
            view.resources.getString(item.filter.titleRes),
            if (itemPos == 0) {
                // Position 0 is described with the no-selection text.
                view.resources.getString(R.string.advanced_filter_sub_filter_content_description_no_selection)
            } else {
                view.resources.getString(itemPos)
            }
        )
    }

}
