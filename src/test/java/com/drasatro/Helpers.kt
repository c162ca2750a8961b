package com.drasatro

import android.os.Looper
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File

// Hands the Remote Config stand-in a template holding this value under the launcher's key; none for null.
fun useTemplate(value: String?) {
    val file = value?.let { File.createTempFile("template", ".json").apply { writeText(JSONObject().put(SplashActivity.SETTINGS_KEY, it).toString()) } }
    System.setProperty("firebase.remote.config", file?.path ?: "")
}

// Runs the main looper until the condition holds; background work posts its results to it.
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
