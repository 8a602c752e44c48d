package fenvero.net.patronnew

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchShotTest {
    @Test
    fun shots() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        val parent = FrameLayout(inflater.context)
        File("/tmp/res/shots").mkdirs()
        for (name in System.getProperty("shots", "ActivityMainBinding").split(",")) {
            val cls = Class.forName("fenvero.net.patronnew.databinding.$name")
            val b = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, false) as ViewBinding
            val v = b.root
            // make every text-holding view show its id so the layout can be judged
            fun walk(x: View) {
                if (x is android.widget.TextView && x.text.isNullOrEmpty() && x.id != View.NO_ID) x.text = x.resources.getResourceEntryName(x.id)
                if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
                if (x.visibility == View.GONE && System.getProperty("showgone") != null) x.visibility = View.VISIBLE
            }
            walk(v)
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
            v.layout(0, 0, 720, v.measuredHeight.coerceAtLeast(1))
            val bmp = Bitmap.createBitmap(720, v.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            bmp.eraseColor(android.graphics.Color.WHITE)
            v.draw(Canvas(bmp))
            FileOutputStream("/tmp/res/shots/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
