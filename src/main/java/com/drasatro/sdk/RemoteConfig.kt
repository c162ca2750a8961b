package com.drasatro.sdk

import android.app.Activity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.drasatro.data.Init
import com.drasatro.data.jsonToInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteConfig(private val activity: Activity) {

    private suspend fun getSettings(settingsKey: String, defaultSettings: Init): Init = suspendCoroutine { continuation ->
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval makes every call fetch from the server instead of reusing a cached
            // value.
            minimumFetchIntervalInSeconds = 0L
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The complete listener resumes only on success. On failure or cancellation it does nothing
        // and the failure or cancel listener supplies the defaults, so the continuation resumes once.
        // No listener is tied to the activity, so a fetch that ends in the background still resumes.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val remoteString = remoteConfig.getValue(settingsKey).asString()
                try {
                    // A value that is not a JSON object, or that jsonToInit rejects, falls back to
                    // the defaults.
                    continuation.resume(jsonToInit(JSONObject(remoteString)))
                } catch (e: Exception) {
                    continuation.resume(defaultSettings)
                }
            }

        }.addOnFailureListener {
            continuation.resume(defaultSettings)
        }.addOnCanceledListener {
            continuation.resume(defaultSettings)
        }
    }

    // Any failure while fetching falls back to the given defaults.
    suspend fun getSettingsSafetyWrapper(
        settings_key: String, default_settings: Init,
    ): Init {
        return try {
            // The fetch runs on the default dispatcher. Exceptions thrown inside it are caught
            // below.
            withContext(Dispatchers.Default) {
                getSettings(settings_key, default_settings)
            }
        } catch (e: Exception) {
            return default_settings
        }
    }
}
