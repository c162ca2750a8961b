/*
 * Picks the launcher's route from the Way that GetWay saved. A saved WebView route reopens the
 * saved link at once. Unknown fetches the remote Init, saves its way, and on WebView builds a link
 * from the remote base and the advertising id, saves it and opens it. GAME starts nothing, so the
 * launcher stays.
 */
package com.drasatro

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.drasatro.config.Way
import com.drasatro.data.Init
import com.drasatro.sdk.RemoteConfig
import com.drasatro.utils.GetWay
import com.drasatro.utils.LoadingUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val getWay = GetWay(this)
        when (getWay.get()) {
            Way.WebView -> openContent(getWay.getUrl())
            // A failed fetch saved Unknown, so the remote settings are asked again.
            Way.Unknown -> MainScope().launch {
                // These defaults come back when there is no template, the JSON is bad or a field
                // is missing, as RemoteConfigTest checks.
                val init = RemoteConfig(this@SplashActivity).getSettingsSafetyWrapper(SETTINGS_KEY, Init(Way.Unknown, ""))
                getWay.save(init.way)
                if (init.way == Way.WebView) {
                    // The advertising id client throws on the main thread.
                    val adId = withContext(Dispatchers.IO) { LoadingUrl.getAdvertiserId(this@SplashActivity) }
                    // The three empty strings leave out make's optional query parts; UtilsTest
                    // shows how non-empty ones are appended.
                    val link = LoadingUrl(this@SplashActivity, adId).make(init.link, "", "", "")
                    getWay.saveUrl(link)
                    openContent(link)
                }
            }
            Way.GAME -> {}
        }
    }

    private fun openContent(link: String) {
        startActivity(Intent(this, ContentActivity::class.java).putExtra(ContentActivity.LINK, link))
        // Finishing takes the launcher off the back stack, so going back from the content screen
        // does not return to it.
        finish()
    }

    companion object {
        const val SETTINGS_KEY = "init"
    }
}
