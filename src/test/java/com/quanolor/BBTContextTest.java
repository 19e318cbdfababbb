/*
 * Runs BBTContext's device setup and ad requests against a loopback PayServer, covering success,
 * refusal and a stopped server.
 */
package com.quanolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.quanolor.android.App;
import com.quanolor.ctx.BBTContext;
import com.quanolor.util.AdUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payservice.PayServer;

@RunWith(RobolectricTestRunner.class)
public class BBTContextTest {

    private PayServer server;

    @Before
    public void setUp() throws Exception {
        // Answers "100" as the Baidu share, which isShowBaidu turns into a certain true.
        server = new PayServer("100");
        System.setProperty("payservice.url", server.url());
        // Each test starts from device-1, read by initDeviceId from this setting.
        Settings.Secure.putString(App.get().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        BBTContext.initDeviceId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void initDeviceReadsIdVersionAndChannel() {
        BBTContext ctx = BBTContext.getInstance();
        assertEquals("device-1", ctx.deviceId);
        assertEquals("1.0", ctx.versionName);
        assertEquals("demo", ctx.channelId);
    }

    @Test
    public void registeredDeviceGetsAdsAndBaiduShare() {
        BBTContext.registerDeviceId();
        assertTrue(BBTContext.hasRegisterDeviceId());
        BBTContext.getAdDisplay();
        assertTrue(AdUtil.isDisplayAd());
        assertTrue(AdUtil.isShowBaidu());
    }

    @Test
    public void refusedUnregisteredAndUnreachableRequests() {
        // With no id, registration must fail and its flag stay false.
        BBTContext.getInstance().deviceId = null;
        BBTContext.registerDeviceId();
        assertFalse(BBTContext.hasRegisterDeviceId());

        BBTContext.getInstance().deviceId = "device-2";
        // device-2 is not yet registered, so the server answers false and the true set here must
        // be cleared, while the request still counts as done.
        AdUtil.setDisplayAd(true);
        BBTContext.getAdDisplay();
        assertTrue(BBTContext.hasGetAdDisplay());
        assertFalse(AdUtil.isDisplayAd());

        BBTContext.registerDeviceId();
        // After the server stops, the failing requests must leave both flags set.
        server.stop();
        BBTContext.registerDeviceId();
        BBTContext.getAdDisplay();
        assertTrue(BBTContext.hasRegisterDeviceId());
        assertTrue(BBTContext.hasGetAdDisplay());
    }
}
