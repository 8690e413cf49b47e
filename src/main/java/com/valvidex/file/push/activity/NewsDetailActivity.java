/*
 * Shows a web page in a WebView under a toolbar, with a progress bar that tracks loading and an ad
 * area below it. onCreate builds the screen, but it configures and loads the WebView only when
 * PushHelper returns a config. The webView field is shared with onBackPressed, which steps back
 * through the page history before it leaves the screen. The toolbar's home item closes the
 * activity.
 */
package com.valvidex.file.push.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.push.PushHelper;
import com.valvidex.file.utils.StatusBarUtils;

import unnamed.AdLoader2;
import unnamed.EventTracker2;
import unnamed.WebConfig;

public class NewsDetailActivity extends ToolBarActivity {

    /**
     * Set in onCreate. It stays unconfigured, with no page loaded, when PushHelper has no config.
     */
    private WebView webView;

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. If that throws for any reason, the default back
        // behaviour still runs, so the user can always leave.
        try {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hf);
        EventTracker2.track(StringDecoder.decode(""));

        Toolbar toolbar = findViewById(R.id.ab2);
        setupToolbar(toolbar, getString(R.string.n5));

        ViewGroup rootLayout = findViewById(R.id.a3u);
        final ProgressBar progressBar = findViewById(R.id.a2e);

        // Offsets the root by the status bar height so the transparent status bar requested at the
        // start doesn't cover the toolbar.
        rootLayout.setPadding(0,StatusBarUtils.getStatusBarHeight(this),0,0);

        webView = findViewById(R.id.aep);
        WebConfig config = PushHelper.getConfig();
        // Without a config nothing is set up or loaded and the page stays blank. The ad below
        // still loads.
        if (config != null) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            // A cached copy is used whenever one exists, even if it is stale. The network is used
            // only on a cache miss.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setSupportZoom(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDisplayZoomControls(true);

            webView.setWebViewClient(new WebViewClient());
            // newProgress runs from 0 to 100 and the bar is given ten times that, e.g. 45 becomes
            // 450. The bar is hidden once loading reaches 100. Errors while updating it are
            // swallowed so the progress UI can't break page loading.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    try {
                        progressBar.setProgress(newProgress * 10);
                        if (newProgress >= 100) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignore) {
                    }
                }
            });
            webView.loadUrl(config.getUrl());
        }

        ViewGroup adContainerView = findViewById(R.id.bp);
        // The ad loads into its container whether or not a page was loaded above.
        AdLoader2.load(this, adContainerView, StringDecoder.decode(""), 8, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen only while it is neither finishing nor stopped. Otherwise the
        // base class handles the item.
        if (item.getItemId() == android.R.id.home && !isFinishing() && !stopped) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
