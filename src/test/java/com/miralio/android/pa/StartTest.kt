package com.miralio.android.pa

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.launchFromStart
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the manifest's application (TraderApp) comes up with its Dagger graph, then the manifest's launcher
 * activity shows its splash and then the entry screen (sign in, sign up). The user has allowed notifications, which the
 * launcher asks for first; the broker's API is its stand-in on this machine (stubs/server). Prints the screen's view
 * tree and writes it as a PNG (-Dstart.png=FILE, default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun launcherActivityShowsTheEntryScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TraderApp)
        val activity = launchFromStart()
        val signIn = app.resources.getIdentifier("signInView", "id", app.packageName)
        awaitUntil { activity.findViewById<View>(signIn) != null }

        val root = activity.window.decorView
        val tree = StringBuilder().also { dump(root, "", it) }.toString()
        println(tree)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(System.getProperty("start.png") ?: "target/start.png").outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertNotNull(tree, activity.findViewById(signIn))
    }

    private fun dump(view: View, indent: String, out: StringBuilder) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append(indent).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        if (view.visibility != View.VISIBLE) out.append(" (hidden)")
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ", out)
    }
}
