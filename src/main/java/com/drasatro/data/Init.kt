package com.drasatro.data

import com.drasatro.config.Way
import org.json.JSONObject

// What the remote settings say: which way the app goes, and the base of the link it shows.
data class Init(val way: Way, val link: String)

// Throws on a missing field or an unknown way, so the caller's defaults apply.
fun jsonToInit(json: JSONObject): Init = Init(Way.valueOf(json.getString("way")), json.getString("link"))
