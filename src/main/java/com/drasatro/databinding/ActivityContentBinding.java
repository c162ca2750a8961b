/*
 * Builds typed references to the views of the activity_content layout. inflate creates the layout,
 * optionally adds it to a parent, and then calls bind. bind looks up the animation view, progress
 * bar and web view by ID. If any of them is absent, no binding is built and an exception names
 * that view.
 */
package com.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drasatro.R;
import com.drasatro.browser.WebViewLogicWrapper;

public final class ActivityContentBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final WebViewLogicWrapper webView;

    private ActivityContentBinding(ConstraintLayout rootView, LottieAnimationView animationView, ProgressBar progressBar, WebViewLogicWrapper webView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContentBinding inflate(LayoutInflater inflater) {
        // With a null parent, attachToParent must stay false, since addView would otherwise be
        // called on null.
        return inflate(inflater, null, false);
    }

    public static ActivityContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards means the root returned is always the
        // layout's own view, not the parent.
        View root = inflater.inflate(R.layout.activity_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContentBinding bind(View rootView) {
        // The lookups run in a fixed order and id always holds the last ID tried. If the progress
        // bar is absent, id is still R.id.progressBar when the exception is built.
        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.webView;
                WebViewLogicWrapper webView = (WebViewLogicWrapper) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The root view must be a ConstraintLayout, or this cast fails.
                    return new ActivityContentBinding((ConstraintLayout) rootView, animationView, progressBar, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
