/*
 * A WebView that can be declared in layout XML and turns on JavaScript and DOM storage as it is
 * built, before any page is loaded.
 */
package com.drasatro.browser

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class WebViewLogicWrapper(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
