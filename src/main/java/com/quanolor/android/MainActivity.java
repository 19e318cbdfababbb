/*
 * Shows an empty FrameLayout, then on a worker thread runs whichever BBTContext setup steps are
 * still pending, in order, before adding the banner to that layout on the UI thread; onDestroy
 * removes it again.
 */
package com.quanolor.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.quanolor.ctx.BBTContext;

public class MainActivity extends Activity {

    private FrameLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new FrameLayout(this);
        setContentView(layout);
        new Thread(() -> {
            if (!BBTContext.hasInitDeviceId()) BBTContext.initDeviceId();
            if (!BBTContext.hasRegisterDeviceId()) BBTContext.registerDeviceId();
            if (!BBTContext.hasGetAdDisplay()) BBTContext.getAdDisplay();
            // View changes must happen on the UI thread, so the banner is added through
            // runOnUiThread.
            runOnUiThread(() -> BBTBannerView.addBannerView(this, layout));
        }).start();
    }

    @Override
    protected void onDestroy() {
        BBTBannerView.removeBannerView(this, layout);
        super.onDestroy();
    }
}
