// Stand-in for Firebase Remote Config (not served here, and its server can't be had). Each fetch reads the
// template, a JSON object of parameter name to string value, from the file that the system property
// firebase.remote.config names; with no such file the fetch fails, as it does offline.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {
    private val executor = Executors.newSingleThreadExecutor()
    @Volatile private var active = JSONObject()

    // Every call fetches anew, as with the zero interval that the app sets.
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        active = JSONObject(File(System.getProperty("firebase.remote.config")!!).readText())
        true
    }

    fun getValue(key: String) = FirebaseRemoteConfigValue(active.optString(key, ""))

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString() = value
}

class FirebaseRemoteConfigSettings {
    class Builder {
        var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings()
    }
}
