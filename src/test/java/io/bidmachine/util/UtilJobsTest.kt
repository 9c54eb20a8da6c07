/*
 * Robolectric tests of small view and threading utilities: delivering results through the main
 * looper, a listener that reacts to one layout change, visibility and layout-param actions, text
 * fitting in AutoFitTextView, and map-to-struct conversion in TrackingStruct.
 */
package io.bidmachine.util

import android.content.Context
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import io.bidmachine.rendering.internal.view.ViewLayoutParams
import io.bidmachine.tracking.TrackingStruct
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilJobsTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun mainThreadDispatcherDeliversResultOnMainLooper() {
        val got = ArrayList<Result>()
        // A null callback must be accepted without error; only the second post adds to got.
        MainThreadDispatcher.postResult(Result.FAILURE, null)
        MainThreadDispatcher.postResult(Result.SUCCESS) { got.add(it) }
        // Nothing has arrived yet, because postResult hands the callback to the main looper
        // instead of calling it at once.
        assertTrue(got.isEmpty())
        // Idling the main looper runs the posted work, which delivers SUCCESS.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Result.SUCCESS, got.single())
    }

    @Test
    fun viewActionsAndLayoutChangeOnce() {
        val view = View(app)
        val seen = ArrayList<View>()
        view.addOnLayoutChangeListener(LayoutChangeOnceListener(view) { v: View -> seen.add(v) })
        view.layout(0, 0, 10, 10)
        // A second layout with new bounds is a further change, yet seen keeps one entry because
        // the listener reacts only once.
        view.layout(0, 0, 20, 20)
        assertEquals(listOf(view), seen)

        // Variant 0 gives GONE, 1 gives INVISIBLE and 2 gives VISIBLE; each value is read right
        // after its action applies.
        val codes = listOf(0, 1, 2).map { VisibilityAction(view, it).apply(); view.visibility }
        assertEquals(listOf(View.GONE, View.INVISIBLE, View.VISIBLE), codes)
        val params = ViewLayoutParams(5, 6)
        LayoutParamsAction(view, params).apply()
        assertSame(params, view.layoutParams)

        assertSame(Dispatchers.IO, LazyProvider.INSTANCE.secondary)
        assertSame(Dispatchers.Main, LazyProvider.INSTANCE.primary)
    }

    @Test
    fun autoFitTextViewFitsTextToHeight() {
        val view = object : AutoFitTextView(app) {}
        view.text = "one two three four five six"
        view.fitTextToSize(400, 40)
        // One 35px line at size 40: the spare 5px raise the size to 45, squeezed to 40/45 wide.
        assertEquals(45f, view.paint.textSize, 0f)
        assertEquals(40f / 45f, view.paint.textScaleX, 1e-6f)
        assertEquals(1, view.layouts.size)
        // The layouts are drawn from the padded content area.
        view.setPadding(7, 9, 0, 0)
        val moves = mutableListOf<Pair<Float, Float>>()
        // This Canvas subclass records each translate call; the first must move by the left and
        // top padding, 7 and 9.
        view.onDraw(object : Canvas() { override fun translate(dx: Float, dy: Float) { moves += dx to dy } })
        assertEquals(7f to 9f, moves.first())
    }

    @Test
    fun structsForTracking() {
        val struct = TrackingStruct()
        // The null-valued entry is dropped, while the string, the number and the list each become
        // struct values.
        struct.addFields(mapOf("a" to "x", "n" to 3, "skip" to null, "l" to listOf(true)))
        // A second call with an existing key replaces its value, so a ends as y.
        struct.addFields(mapOf("a" to "y"))
        val fields = struct.fields.fieldsMap
        assertEquals(setOf("a", "n", "l"), fields.keys)
        assertEquals("y", fields["a"]!!.stringValue)
        // Struct numbers are doubles, so 3 reads back as 3.0.
        assertEquals(3.0, fields["n"]!!.numberValue, 0.0)
        assertTrue(fields["l"]!!.listValue.getValues(0).boolValue)
    }
}
