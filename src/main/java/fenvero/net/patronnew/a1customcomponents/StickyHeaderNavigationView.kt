/*
 * Extends NavigationView with a header pinned above the menu and sizes the menu content to fit
 * below that header. setStickyHeader inflates the header, makes it swallow touches and registers a
 * one-shot layout listener. On the next layout pass, that listener calls sizeMenu on the first
 * child once the header's height is known. The listener holds both views only weakly.
 */
package fenvero.net.patronnew.a1customcomponents

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.google.android.material.navigation.NavigationView

import java.lang.ref.WeakReference

@Suppress("unused")
class StickyHeaderNavigationView : NavigationView {
    var stickyHeaderView: View? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)






    private class OnGlobalLayoutListener (view: StickyHeaderNavigationView, headerView: View) : ViewTreeObserver.OnGlobalLayoutListener {
        val mViewRef: WeakReference<StickyHeaderNavigationView> = WeakReference(view)
        val mHeaderView: WeakReference<View> = WeakReference(headerView)

        override fun onGlobalLayout() {
            // Returns without acting if the navigation view has already been collected.
            val view = mViewRef.get() ?: return

            // Removes itself before doing any sizing, so the sizing runs on a single layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val headerView = mHeaderView.get() ?: return

            // addView appends the header last, so child 0 stays the original first child.
            val content = view.getChildAt(0)
            // content is the top-level layout
            view.sizeMenu(content, headerView)
        }

    }

    /**
     * Removes any earlier header first, so at most one sticky header is attached at a time.
     */
    fun setStickyHeader(res: Int) {
        if (stickyHeaderView != null)
            removeView(stickyHeaderView)
        stickyHeaderView = LayoutInflater.from(context).inflate(res, this, false)
        stickyHeaderView?.setOnTouchListener { _, _ ->
            //the below just consumes the touch action
            //so the touch event is not propagated to the
            //element under the sticky-top header.
            true
        }
        addView(stickyHeaderView)
        // The header's height is 0 until it has been laid out, so sizing waits for a global
        // layout.
        viewTreeObserver.addOnGlobalLayoutListener(stickyHeaderView?.let {
            OnGlobalLayoutListener(
                this@StickyHeaderNavigationView,
                it
            )
        })
    }

    fun sizeMenu(content: View, headerView: View) {
        val toolbarHeight = headerView.height
        val displayHeight = resources.displayMetrics.heightPixels.toFloat()
        val margin = 32
        val value = TypedValue()

        // For example, display 2000 px, header 200 px and action bar 168 px give 2000 − 200 − 168
        // − 32 = 1600 px. The action bar term becomes 0 if the theme lacks actionBarSize.
        val height = displayHeight - toolbarHeight -
                (if (context.theme
                        .resolveAttribute(android.R.attr.actionBarSize, value, true)
                ) TypedValue.complexToDimensionPixelSize(
                    value.data,
                    context.resources.displayMetrics
                ) else 0) - margin
        val lp = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Bottom gravity places the content at the bottom edge, below the space the header uses.
        lp.gravity = Gravity.BOTTOM
        lp.height = height.toInt()
        content.layoutParams = lp
    }

    /**
     * Returning true stops touches reaching views behind the drawer.
     */
    override fun onTouchEvent(me: MotionEvent): Boolean {
        /* Consume all touch events */
        return true
    }

}
