/*
 * Persists the app's chosen route and two strings in SharedPreferences and reads them back. The
 * route is stored as its enum ordinal under "path" and the URL under "link", both in "app_state".
 * The OneSignal id also uses the key "link", but in the separate "onesignal_id" file, so it never
 * overwrites the URL. Readers return Way.Unknown or an empty string when nothing was saved.
 */
package com.drasatro.utils

import android.content.Context
import android.content.SharedPreferences
import com.drasatro.config.Way

class GetWay(private val context: Context) {

    fun save(way: Way) {
        val sp: SharedPreferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE) ?: return
        with (sp.edit()) {
            // apply() writes to disk in the background, but a later get() in the same process
            // already sees the new value.
            putInt("path", way.ordinal)
            apply()
        }
    }

    fun get(): Way {
        val sp: SharedPreferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE) ?: return Way.Unknown
        val current = sp.getInt("path", Way.Unknown.ordinal)
        // Only the WebView and GAME ordinals map back to a route; any other stored int yields
        // Unknown.
        return if (current == Way.WebView.ordinal) Way.WebView else if (current == Way.GAME.ordinal) Way.GAME else Way.Unknown
    }

    fun saveUrl(url: String) {
        val sp: SharedPreferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE) ?: return
        with (sp.edit()) {
            putString("link", url)
            apply()
        }
    }

    fun getUrl(): String {
        val sp: SharedPreferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE) ?: return ""
        return "${sp.getString("link", "")}"
    }

    fun saveOneSignalId(id: String) {
        val sp: SharedPreferences = context.getSharedPreferences("onesignal_id", Context.MODE_PRIVATE) ?: return
        with (sp.edit()) {
            putString("link", id)
            apply()
        }
    }

    fun getOneSignalId(): String {
        val sp: SharedPreferences = context.getSharedPreferences("onesignal_id", Context.MODE_PRIVATE) ?: return ""
        return "${sp.getString("link", "")}"
    }
}
