package com.drasatro

import android.app.Activity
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

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val defaults = Init(Way.Unknown, "")

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun settings(value: String?): Init {
        useTemplate(value)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = GlobalScope.async { RemoteConfig(activity).getSettingsSafetyWrapper(SplashActivity.SETTINGS_KEY, defaults) }
        idleUntil { result.isCompleted }
        return result.getCompleted()
    }

    @Test
    fun returnsTheInitOfTheTemplate() {
        assertEquals(Init(Way.GAME, "https://example.com"), settings("""{"way": "GAME", "link": "https://example.com"}"""))
    }

    @Test
    fun fallsBackToTheDefaults() {
        assertEquals(defaults, settings(null))
        assertEquals(defaults, settings("[1]"))
        assertEquals(defaults, settings("""{"way": "WebView"}"""))
    }
}
