/*
 * Looks up every generated Binding class in the compiled databinding package and calls each one's
 * static inflate under the app theme. It gathers every failure before asserting, so one run
 * reports all layouts whose views no longer match what their binding looks up.
 */
package fenvero.net.patronnew

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import java.io.File

/**
 * Inflates every view binding in databinding/ under the app theme, so each layout holds the views
 * (ids and types) its binding looks up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflates() {
        // A FragmentActivity underneath, because activity_cinemadetails holds the map fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The layouts are inflated under R.style.AppTheme, so theme attributes they refer to
        // resolve as they do in the app.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        val parent = FrameLayout(inflater.context)
        // The package is read as a directory on the test classpath, and each class file in it
        // gives one name.
        val dir = File(javaClass.classLoader!!.getResource("fenvero/net/patronnew/databinding")!!.toURI())
        // Nested classes such as FooBinding$1.class end otherwise, so only top-level binding
        // classes remain. Sorting keeps the failure report in a fixed order.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failures = ArrayList<String>()
        for (name in names) {
            try {
                val cls = Class.forName("fenvero.net.patronnew.databinding.$name")
                // Each binding has a generated static inflate(LayoutInflater, ViewGroup, boolean),
                // so it is invoked with null as the receiver.
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // attachToParent is false, so the one shared parent only lends layout params and
                // gathers no children across the loop.
                val binding = inflate.invoke(null, inflater, parent, false) as ViewBinding
                assertNotNull(binding.root)
            } catch (e: Throwable) {
                // Reflection wraps the layout's exception in an InvocationTargetException, so its
                // cause carries the useful message.
                failures.add("$name: ${(e.cause ?: e)}")
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Guards against an empty directory, which would otherwise let the test pass with nothing
        // checked.
        assertTrue(names.isNotEmpty())
    }
}
