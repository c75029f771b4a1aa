/*
 * Adds an optional immersive mode to activities that hides the navigation bar, plus the status bar
 * and support action bar. Subclasses opt in by overriding isImmersiveMode and must implement
 * getRootViewId. The flag is read in onCreate for the window attributes and again after each
 * setContentView overload.
 */
package com.obritor.webtool;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Returns false by default, so the root view is never looked up unless a subclass overrides
     * this.
     */
    protected boolean isImmersiveMode() {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after super so the layout is already inflated and the root view can be found.
        applyImmersiveMode(isImmersiveMode());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        applyImmersiveMode(isImmersiveMode());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyImmersiveMode(isImmersiveMode());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersiveMode()) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Assignment replaces any systemUiVisibility flags already set on the window.
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().setAttributes(params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void applyImmersiveMode(boolean isImmersiveMode) {
        if (isImmersiveMode) {
            View rootView = findViewById(getRootViewId());
            if (rootView == null) {
                // An immersive activity whose layout lacks the root view fails here instead of
                // leaving the bars visible.
                throw new NullPointerException("no view found with root view id");
            }
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // getSupportActionBar returns null when the activity has no action bar.
                actionBar.hide();
            }
        }
    }

    protected abstract int getRootViewId();
}
