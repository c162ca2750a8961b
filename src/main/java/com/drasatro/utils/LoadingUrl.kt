/*
 * Builds a query URL from a base link by appending the package name, the AppsFlyer UID as "hash",
 * the advertising id as "gaid", caller queries, the URL-encoded deep link and install referrer
 * data.
 */
package com.drasatro.utils

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.net.URLEncoder

class LoadingUrl(private val context: Context, private val adId: String?) {

    fun make(baseLink : String, queries : String, deepLink : String, install_referer_data: String): String {
        // Only deepLink is encoded, and a null adId appears as "null".
        return baseLink + "?package=" + context.packageName + "&hash=" + getAppsUID() + "&gaid=" + adId + "&" + queries + "&app_link=" + URLEncoder.encode(
            deepLink, "utf-8") + "&" + install_referer_data
    }

    private fun getAppsUID(): String {
        return "${AppsFlyerLib.getInstance().getAppsFlyerUID(context)}"
    }

    companion object {
        fun getAdvertiserId(context: Context): String? {
            return try {
                // Any exception, including a null id, returns null.
                AdvertisingIdClient.getAdvertisingIdInfo(context).id!!
            } catch (e: Exception) {
                null
            }
        }
    }
}
