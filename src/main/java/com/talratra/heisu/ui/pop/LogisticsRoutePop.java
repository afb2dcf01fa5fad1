/*
 * Bottom sheet that loads the given URL into a WebView and offers a close button. The WebView is
 * set up from the layout in onCreate and destroyed when the sheet is dismissed, so each instance
 * shows its page once. A null URL leaves the view blank.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lxj.xpopup.core.BottomPopupView;
import com.talratra.heisu.R;

/**
 * Shows the courier's route page (a web map) for an order.
 */
public class LogisticsRoutePop extends BottomPopupView {
    private final String url;
    private WebView webView;

    public LogisticsRoutePop(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_logistics_rouute;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        webView = findViewById(R.id.logistics_mapview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        webView.destroy();
    }
}
