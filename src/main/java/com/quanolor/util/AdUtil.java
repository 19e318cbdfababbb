/*
 * Static ad switch and Baidu share; isShowBaidu turns the share into a per-call random choice.
 */
package com.quanolor.util;

public class AdUtil {

    private static boolean displayAd = false;
    private static String adPercentage;

    public static boolean isDisplayAd() {
        return displayAd;
    }

    public static void setDisplayAd(boolean displayAd) {
        AdUtil.displayAd = displayAd;
    }

    public static void setAdPercentage(String adPercentage) {
        AdUtil.adPercentage = adPercentage;
    }

    /**
     * True for adPercentage percent of calls; text that is no whole number counts as 0.
     */
    public static boolean isShowBaidu() {
        int percentage;
        try {
            percentage = Integer.parseInt(adPercentage);
        } catch (NumberFormatException e) {
            percentage = 0;
        }
        // Math.random()*100 lies in [0,100), so "100" is always true, "0" never, and "30" is true
        // when the draw falls below 30; a null share also counts as 0.
        return Math.random() * 100 < percentage;
    }
}
