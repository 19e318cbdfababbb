// Stand-in for Baidu's banner ad view, which no registry serves: a plain blue block with a word on it.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, String adPlaceId) {
        super(context);
        setText("Baidu ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x1E, 0x4F, 0xD8));
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
