package fenvero.net.patronnew.a1customcomponents

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * The scroll view of the booking screens (tickets, showtimes, specials). Callers use it as a plain
 * NestedScrollView.
 */
class ModifiedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
