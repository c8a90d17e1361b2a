package com.landelor.reader.app2023

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
            for (step in 0 until STEPS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
                next = shadowOf(activity).nextStartedActivity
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
    }
}
