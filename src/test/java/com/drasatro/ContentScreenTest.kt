/*
 * Checks the content screen under Robolectric. The extra's link is loaded, progress reaches the
 * bar, and the animation view stays visible until the page finishes. A binding built on a root
 * that lacks a required view fails and names that view.
 */
package com.drasatro

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.drasatro.databinding.ActivityContentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheLinkAndHidesThePreloaderOnceThePageHasFinished() {
        val intent = Intent(context, ContentActivity::class.java).putExtra(ContentActivity.LINK, "https://example.com/")
        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        // The binding is rebuilt from the content frame's first child, which is the root that
        // setContentView installed.
        val binding = ActivityContentBinding.bind(activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0))
        // Runs the main looper until the animation view's composition has loaded, before the
        // asserts read the views.
        idleUntil { binding.animationView.composition != null }
        val webView = shadowOf(binding.webView)
        assertEquals("https://example.com/", webView.lastLoadedUrl)

        // The clients are invoked by hand with chosen values: 40 must reach the bar without hiding
        // the animation view.
        webView.webChromeClient.onProgressChanged(binding.webView, 40)
        assertEquals(40, binding.progressBar.progress)
        assertEquals(View.VISIBLE, binding.animationView.visibility)
        webView.webViewClient.onPageFinished(binding.webView, "https://example.com/")
        assertEquals(View.GONE, binding.animationView.visibility)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val root = FrameLayout(context)
        root.addView(LottieAnimationView(context).apply { id = R.id.animation_view })
        val error = assertThrows(NullPointerException::class.java) { ActivityContentBinding.bind(root) }
        // Only the animation view is present, so the lookup fails at the progress bar. The message
        // carries the app's resource package, not the Kotlin package.
        assertEquals("Missing required view with ID: com.lorvilio.kalimmax:id/progressBar", error.message)
    }
}
