/*
 * Checks both helpers directly. GetWay round-trips the way, link and OneSignal id and reads an
 * out-of-range stored ordinal as Unknown. LoadingUrl builds the query from the package, AppsFlyer
 * uid, ad id and the extra parts.
 */
package com.drasatro

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.appsflyer.AppsFlyerLib
import com.drasatro.config.Way
import com.drasatro.utils.GetWay
import com.drasatro.utils.LoadingUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun getWayKeepsTheWayTheLinkAndTheOneSignalId() {
        val getWay = GetWay(context)
        getWay.save(Way.WebView)
        getWay.saveUrl("https://example.com/a")
        getWay.saveOneSignalId("signal")
        assertEquals(Way.WebView, getWay.get())
        assertEquals("https://example.com/a", getWay.getUrl())
        assertEquals("signal", getWay.getOneSignalId())

        // This writes GetWay's storage directly (file app_state, key path). 7 is past GAME's
        // ordinal 2, so get falls back to Unknown.
        context.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putInt("path", 7).commit()
        assertEquals(Way.Unknown, getWay.get())
    }

    @Test
    fun loadingUrlBuildsTheLink() {
        val uid = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        assertEquals(
            "https://b.example?package=com.lorvilio.kalimmax&hash=$uid&gaid=ad&q=1&app_link=app%3A%2F%2Fx+y&ref=2",
            LoadingUrl(context, "ad").make("https://b.example", "q=1", "app://x y", "ref=2"))
        // Off the main thread, as the start asks it; Google Play services are absent here.
        assertNull(Executors.newSingleThreadExecutor().submit<String?> { LoadingUrl.getAdvertiserId(context) }.get())
    }
}
