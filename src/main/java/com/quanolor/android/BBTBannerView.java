/*
 * Shows one banner ad at the bottom centre of a caller's FrameLayout, built from one of two SDK
 * banner views, and takes it down again. Static fields hold the wrapper LinearLayout, whichever ad
 * view was made, and an isAdd flag. That flag limits addBannerView to one banner until
 * removeBannerView clears everything.
 */
package com.quanolor.android;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;

import com.baidu.mobads.AdView;
import com.quanolor.util.AdUtil;
import com.quanolor.util.NetUtil;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

public class BBTBannerView {
	private static boolean isAdd = false;
	private static LinearLayout adView = null;
	private static BannerView gdtBannerAdView = null;
	private static AdView bdBannerAdView = null;
	private static int bannerWidth = 0;

	public static int getBannerWidth(Activity activity) {
		// The shorter screen side is cached on the first call, so 1080x1920 and 1920x1080 both
		// give 1080 and later calls skip the lookup.
		if (bannerWidth == 0) {
			WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
			int screenWidth = wm.getDefaultDisplay().getWidth();
			int screenHeight = wm.getDefaultDisplay().getHeight();
			bannerWidth = screenWidth > screenHeight ? screenHeight : screenWidth;
		}
		return bannerWidth;
	}

	public static void addBannerView(Activity activity, FrameLayout gLayout) {
		// Nothing is added when a banner is already up, ads are disabled or the network is
		// inactive; isAdd is set only after the view is attached.
		if (!isAdd && AdUtil.isDisplayAd() && NetUtil.isNetActive()) {
			adView = new LinearLayout(activity);
			if (!AdUtil.isShowBaidu()) {
				bannerWidth = getBannerWidth(activity);
				gdtBannerAdView = new BannerView(activity, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
				gdtBannerAdView.setRefresh(30);
				gdtBannerAdView.loadAD();
				adView.addView(gdtBannerAdView);
				// This banner gets the cached fixed width, while the Baidu branch below wraps its
				// content.
				gLayout.addView(adView, new LayoutParams(bannerWidth, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
			} else {
				bdBannerAdView = new AdView(activity, "YOUR_BAIDU_AD_PLACE_ID");
				adView.addView(bdBannerAdView);
				gLayout.addView(adView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
			}
			isAdd = true;
		}
	}

	/**
	 * Each ad view is destroyed before it is detached, then the wrapper is removed. Resetting
	 * isAdd lets addBannerView build a fresh banner.
	 */
	public static void removeBannerView(Context context, FrameLayout gLayout) {
		if (gdtBannerAdView != null) {
			gdtBannerAdView.destroy();
			if (adView != null) {
				adView.removeView(gdtBannerAdView);
			}
			gdtBannerAdView = null;
		}
		if (bdBannerAdView != null) {
			bdBannerAdView.destroy();
			if (adView != null) {
				adView.removeView(bdBannerAdView);
			}
			bdBannerAdView = null;
		}
		if (adView != null) {
			gLayout.removeView(adView);
			adView = null;
		}
		isAdd = false;
	}

	/**
	 * Unlike removeBannerView, this keeps the views attached, leaves the fields set and keeps
	 * isAdd true.
	 */
	public static void destroyBannerView() {
		if (gdtBannerAdView != null) {
			gdtBannerAdView.destroy();
		}
		if (bdBannerAdView != null) {
			bdBannerAdView.destroy();
		}
	}
}
