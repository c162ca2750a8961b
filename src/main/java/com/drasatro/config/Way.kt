package com.drasatro.config

// GetWay stores the ordinal: keep this order.
enum class Way { Unknown, WebView, GAME }
