package com.drasatro

import android.app.Activity
import android.os.Looper
import com.drasatro.config.Way
import com.drasatro.data.Init
import com.drasatro.sdk.RemoteConfig
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val defaults = Init(Way.Unknown, "")

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun settings(value: String?, toBackground: Boolean = false): Init {
        useTemplate(value)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // GlobalScope runs the call apart from the test thread, which stays free to pump the main
        // looper.
        val result = GlobalScope.async { RemoteConfig(screen.get()).getSettingsSafetyWrapper(SplashActivity.SETTINGS_KEY, defaults) }
        if (toBackground) {
            // The user leaves once the fetch has posted its first work to the main thread.
            while (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(1)
            shadowOf(Looper.getMainLooper()).runOneTask()
            // Stopping here puts the activity in the background while the fetch is still pending,
            // yet the wrapper must still answer.
            screen.pause().stop()
        }
        // Completion depends on work posted to the main looper, which Robolectric runs only when
        // it is idled.
        idleUntil { result.isCompleted }
        return result.getCompleted()
    }

    @Test
    fun returnsTheInitOfTheTemplate() {
        assertEquals(Init(Way.GAME, "https://example.com"), settings("""{"way": "GAME", "link": "https://example.com"}"""))
    }

    @Test
    fun answersWhenTheScreenIsInTheBackground() {
        assertEquals(Init(Way.GAME, "https://example.com"), settings("""{"way": "GAME", "link": "https://example.com"}""", true))
    }

    @Test
    fun fallsBackToTheDefaults() {
        assertEquals(defaults, settings(null))
        // "[1]" is a JSON array rather than an object, and the next case lacks link; each must
        // fall back to the defaults.
        assertEquals(defaults, settings("[1]"))
        assertEquals(defaults, settings("""{"way": "WebView"}"""))
    }
}
