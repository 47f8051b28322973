package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * The selected quick filter's row: a fling towards the start edge is the swipe back out of the
 * advanced filters. It marks the swipe as executing and tells every registered callback.
 */
class SwipeBackRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var isExecutingSwipeBack = false
    val swipeBackGestureCallbackList: MutableList<ExploreActionListener> = mutableListOf()

    private val swipeDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (velocityX > 0 || abs(velocityX) < abs(velocityY)) return false
            isExecutingSwipeBack = true
            swipeBackGestureCallbackList.forEach { it.onAction() }
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean =
        swipeDetector.onTouchEvent(event) || super.onTouchEvent(event)
}
