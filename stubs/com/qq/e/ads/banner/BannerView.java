// Stand-in for GDT's banner ad view, which no registry serves: a green block with a word, shown by loadAD.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        setText("GDT ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x1B, 0x7A, 0x3A));
        setVisibility(GONE);
    }

    public void setRefresh(int seconds) {
    }

    /**
     * Only shows the block; GDT's loadAD requests an ad over the network first.
     */
    public void loadAD() {
        setVisibility(VISIBLE);
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
