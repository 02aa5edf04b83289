/*
 * Turns touches on a RecyclerView into click callbacks. The GestureDetector recognises a single
 * tap, and the listener receives the child view under the touch together with its adapter
 * position.
 */
package it.evviria.proview_transmitters.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports single taps on the items of a RecyclerView with the tapped view and its position.
 */
class RecyclerTouchListener(context: Context, private val recyclerView: RecyclerView, private val clickListener: ClickListener) :
    RecyclerView.OnItemTouchListener {

    interface ClickListener {
        fun onClick(view: View, position: Int)
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here makes gestureDetector.onTouchEvent report true for the lifting event
        // of a single tap, which is when onClick fires.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = recyclerView.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child))
        }
        // Returning false never claims the gesture, so RecyclerView scrolling and the children's
        // own touch handling carry on.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
