/*
 * Loads the link from the intent's LINK extra into the layout's web view, feeds load progress to
 * the progress bar, and hides the animation view once a page finishes. The extra must be present,
 * because the !! throws when it is absent.
 */
package com.drasatro

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.drasatro.databinding.ActivityContentBinding

class ContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // This runs for every finished page, so the animation view stays visible only until
            // the first load ends.
            override fun onPageFinished(view: WebView, url: String?) {
                binding.animationView.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra(LINK)!!)
    }

    companion object {
        const val LINK = "link"
    }
}
