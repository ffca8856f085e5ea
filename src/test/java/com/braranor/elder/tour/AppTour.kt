/*
 * Starts its own ElderServer, points the app at it through the elder.server.url property, and
 * walks the start flow. The flow runs through StartActivity, any privacy DialogFragment, the
 * splash, then whichever activity the start activity launches. After each step, show() writes a
 * numbered .txt of the visible texts and a .png rendered with native graphics at the fixed 400x800
 * dp config. The step counter prefixes each name. The finally block clears the property and stops
 * the server even when a step throws.
 */
package com.braranor.elder.tour

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.braranor.elder.ui.start.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ElderServer
import java.io.File

/**
 * The start command (README: mvn -B -Ptour test): runs the app under Robolectric from its launcher activity
 * through the start flow, against the server stand-in, and writes what each screen shows (its texts and a PNG)
 * to target/tour/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppTour {
    /**
     * Wiped and recreated when the test class is instantiated, so target/tour holds only this
     * run's screens.
     */
    private val out = File("target/tour").apply { deleteRecursively(); mkdirs() }
    private var step = 0

    @Test
    fun tour() {
        // Started here rather than through TestServer so it can be stopped in finally.
        val server = ElderServer.start(0)
        System.setProperty("elder.server.url", server.baseUrl())
        try {
            var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            settle()
            show("start", activity)
            // first start: the privacy prompt; its agree button continues into the app
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .forEach { dialog ->
                    val root = dialog.dialog!!.window!!.decorView
                    show("start-privacy-prompt", root)
                    // If no view has this exact text, nothing is clicked and the tour carries on.
                    findByText(root, "同意并继续")?.performClick()
                }
            settle()
            show("start-splash", activity)
            // the default splash stays 1.5 s before the main screen
            var next = shadowOf(activity).nextStartedActivity
            // Up to 40 rounds, each sleeping 100 ms and settling, before the start activity's next
            // launch is given up. If none appears, the tour ends after the splash.
            for (i in 0 until 40) {
                if (next != null) break
                Thread.sleep(100)
                settle()
                next = shadowOf(activity).nextStartedActivity
            }
            if (next != null) {
                // The started intent is replayed as a new Robolectric activity built from its
                // component class, so the next screen receives the same extras.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
                // the news feed's first page comes from the server
                repeat(12) { settle() }
                show(next.component!!.shortClassName.substringAfterLast('.'), activity)
            }
        } finally {
            System.clearProperty("elder.server.url")
            server.stop()
        }
        // Each show call increments step once, so step equals the number of screens written.
        println("tour: ${step} screens written to ${out.absolutePath}")
    }

    private fun settle() {
        for (i in 0 until 5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun show(name: String, activity: Activity) = show(name, activity.window.decorView)

    private fun show(name: String, root: View) {
        // With step 2 before the call and name start-splash, the files are 03-start-splash.txt and
        // 03-start-splash.png.
        val file = "%02d-%s".format(++step, name)
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        File(out, "$file.txt").writeText(texts.joinToString("\n") + "\n")
        // A root never laid out has width 0. It then gets width 800, is measured with height at
        // most 1600, and is laid out to its measured height, at least 1.
        val width = if (root.width > 0) root.width else 800
        val height = if (root.height > 0) root.height else 1600
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, width, root.measuredHeight.coerceAtLeast(1))
        }
        // Uses root.height after any layout above, at least 1 px. The white fill comes first so
        // transparent areas come out white in the PNG.
        val bitmap = Bitmap.createBitmap(width, root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        File(out, "$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // Hidden or gone views are skipped with all their children, so the text file lists only
        // what is visible.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    /**
     * Depth-first search returning the first TextView whose text equals text exactly, or null.
     */
    private fun findByText(view: View, text: String): View? {
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findByText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
