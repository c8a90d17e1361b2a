package com.landelor.reader.app2023

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The start command (tools/start.sh): not a test, surefire's default names leave it out of `mvn test`. */
class StartApp {
    @Test
    fun start() {
        val missing = START_PATH.filter {
            runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure
        }
        if (missing.isNotEmpty()) {
            println("The start path is not in the build yet, missing: ${missing.joinToString()}")
            println("(see tools/out-of-build.txt for why each file is out)")
            fail("start path not in the build: ${missing.joinToString()}")
        }
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue("the start path failed", result.wasSuccessful())
    }

    companion object {
        val START_PATH = listOf(
            "com.landelor.reader.app2023.App",
            "com.landelor.reader.app2023.activities.IntroActivity",
        )
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val out = File("target/start").apply { mkdirs() }
        var screen = 0
        while (intent != null && screen < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            var next: Intent? = null
            val answered = mutableSetOf<Any>()
            for (step in 0 until STEPS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
                Thread.sleep(REAL_MILLIS) // what the screen loads on other threads (files, the database) arrives meanwhile
                next = shadowOf(activity).nextStartedActivity
                if (next?.action == REQUEST_PERMISSIONS) {
                    grant(activity, next)
                    next = null
                    continue
                }
                answerDialogs(activity, answered)
                if (next != null || activity.isFinishing) break
            }
            screen++
            val root = activity.window.decorView
            println("== screen $screen: ${cls.name}")
            texts(root).forEach { println("   $it") }
            png(root, File(out, "%02d-%s.png".format(screen, cls.simpleName)))
            intent = next
        }
    }

    /** The system's permission dialog: the user allows. */
    private fun grant(activity: Activity, request: Intent) {
        val names = request.getStringArrayExtra(PERMISSION_NAMES).orEmpty()
        println("   (the system asks for ${names.joinToString()}: allowed)")
        shadowOf(activity.application).grantPermissions(*names)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, IntArray(names.size)))
    }

    /** A dialog the screen shows: its texts are printed, then the user presses its first button. */
    private fun answerDialogs(activity: Activity, answered: MutableSet<Any>) {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true && answered.add(it) }
        for (dialog in dialogs) {
            val root = dialog.dialog!!.window!!.decorView
            println("   -- dialog ${dialog.javaClass.simpleName}")
            texts(root).forEach { println("      $it") }
            val button = buttons(root).firstOrNull() ?: continue
            println("      (pressed: ${button.text})")
            button.performClick()
        }
    }

    private fun buttons(view: View): List<Button> = when {
        !view.isShown -> emptyList()
        view is Button -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun png(view: View, file: File) {
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (picture: $file)")
    }

    private companion object {
        const val MAX_SCREENS = 8
        const val STEPS = 40
        const val STEP_MILLIS = 500L
        const val REAL_MILLIS = 50L
        const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_GRANT_RESULTS"
    }
}
