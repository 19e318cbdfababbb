/*
 * Checks the banner lifecycle: MainActivity's startup path against a loopback PayServer, and
 * BBTBannerView's add, remove and destroy rules with ad state set directly.
 */
package com.quanolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanolor.android.App;
import com.quanolor.android.BBTBannerView;
import com.quanolor.android.MainActivity;
import com.quanolor.util.AdUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import payservice.PayServer;

/**
 * Every test here runs on a 480dp by 320dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp")
public class MainActivityTest {

    @Test
    public void startShowsServedBannerUntilDestroyed() throws Exception {
        Settings.Secure.putString(App.get().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // A share of "0" keeps isShowBaidu false, so the GDT banner is expected.
        PayServer server = new PayServer("0");
        System.setProperty("payservice.url", server.url());
        // setup runs onCreate, which starts the worker thread.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The content view's first child is the FrameLayout that MainActivity set.
        ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // Polls up to 200 times at 50 ms, about 10 seconds; idling the main looper runs the posted
        // runOnUiThread task, which would otherwise stay queued.
        for (int i = 0; i < 200 && layout.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        View banner = layout.getChildAt(0);
        assertEquals(320, banner.getLayoutParams().width);
        // The stub GDT view turns visible only in loadAD, so VISIBLE shows the ad was loaded.
        View gdt = ((ViewGroup) banner).getChildAt(0);
        assertEquals(View.VISIBLE, gdt.getVisibility());

        // Destroying must remove the banner and destroy the GDT view.
        controller.destroy();
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, gdt.getVisibility());
    }

    @Test
    public void baiduBannerShowsOnceAndIsRemovedOrDestroyed() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout layout = new FrameLayout(activity);
        AdUtil.setDisplayAd(true);
        AdUtil.setAdPercentage("100");
        BBTBannerView.addBannerView(activity, layout);
        // The second add must not stack another banner.
        BBTBannerView.addBannerView(activity, layout);
        assertEquals(1, layout.getChildCount());
        View banner = layout.getChildAt(0);
        // The Baidu banner wraps its content rather than taking the fixed 320 width.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.getLayoutParams().width);
        View baidu = ((ViewGroup) banner).getChildAt(0);

        BBTBannerView.removeBannerView(activity, layout);
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, baidu.getVisibility());

        BBTBannerView.addBannerView(activity, layout);
        baidu = ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
        // destroyBannerView alone must also hide the Baidu view; the remove after it empties the
        // layout.
        BBTBannerView.destroyBannerView();
        assertEquals(View.GONE, baidu.getVisibility());
        BBTBannerView.removeBannerView(activity, layout);

        // Text that is not a whole number must count as 0, so Baidu is never chosen.
        AdUtil.setAdPercentage("half");
        assertFalse(AdUtil.isShowBaidu());
    }

    @Test
    public void noBannerWhenAdsOffOrNetworkDown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout layout = new FrameLayout(activity);
        AdUtil.setDisplayAd(false);
        BBTBannerView.addBannerView(activity, layout);
        assertEquals(0, layout.getChildCount());
        AdUtil.setDisplayAd(true);
        // A null active network makes NetUtil.isNetActive false, so even with ads on no banner may
        // appear.
        shadowOf((ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BBTBannerView.addBannerView(activity, layout);
        assertEquals(0, layout.getChildCount());
    }
}
