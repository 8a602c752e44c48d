package fenvero.net.patronnew.a1customcomponents

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * The app's button. Callers colour it themselves (A1Utils drawFillButton / drawOutlineButton), so it
 * adds nothing to the AppCompat button but the type the layouts and adapters name.
 */
class A1Button : AppCompatButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
