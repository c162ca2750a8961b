/*
 * Launches SplashActivity end to end. The first test feeds a WebView template, waits for the
 * content screen to start and checks the link it loads. It also checks the link's prefix of base,
 * package and AppsFlyer uid and what GetWay saved. It then relaunches with no template and expects
 * the same link. The second test feeds GAME and expects no screen to start.
 */
package com.drasatro

import android.os.Looper
import android.webkit.WebView
import com.appsflyer.AppsFlyerLib
import com.drasatro.config.Way
import com.drasatro.utils.GetWay
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// Starts the app as Android does; -Dfirebase.remote.config=FILE hands it a template of your own.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun launch(template: String?): SplashActivity {
        useTemplate(template)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @Test
    fun firstLaunchOpensTheBuiltLinkAndLaterLaunchesReuseIt() {
        // given is read once when the class loads, before useTemplate overwrites the property, so
        // a template file handed in on the command line replaces the built-in one.
        val template = given?.let { JSONObject(File(it).readText()).getString(SplashActivity.SETTINGS_KEY) }
            ?: """{"way": "WebView", "link": "https://example.com/go"}"""
        val splash = launch(template)
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val started = shadowOf(splash).nextStartedActivity
        val link = started.getStringExtra(ContentActivity.LINK)!!
        val content = Robolectric.buildActivity(ContentActivity::class.java, started).setup().get()
        assertEquals(link, shadowOf(content.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        println("The content screen loads $link")
        val uid = AppsFlyerLib.getInstance().getAppsFlyerUID(splash)
        assertTrue(link.startsWith(JSONObject(template).getString("link") + "?package=${splash.packageName}&hash=$uid&"))
        assertEquals(Way.WebView, GetWay(splash).get())
        assertEquals(link, GetWay(splash).getUrl())

        // With no template any fetch fails, so this passes only because the saved WebView way and
        // link are reused without fetching.
        assertEquals(link, shadowOf(launch(null)).nextStartedActivity.getStringExtra(ContentActivity.LINK))
    }

    @Test
    fun anotherVerdictStaysOnTheLauncher() {
        val splash = launch("""{"way": "GAME", "link": "https://example.com/go"}""")
        // Waits until GAME is saved, then idles once more so that any start posted afterwards
        // would be caught.
        idleUntil { GetWay(splash).get() == Way.GAME }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    companion object {
        /**
         * This holds the command-line value, or null when the property is not set.
         */
        private val given: String? = System.getProperty("firebase.remote.config")
    }
}
