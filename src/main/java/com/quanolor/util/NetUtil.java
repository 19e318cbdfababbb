/*
 * Reports whether an active network is connected; getActiveNetworkInfo gives null when there is
 * none, and App.get() must already be set.
 */
package com.quanolor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quanolor.android.App;

public class NetUtil {

    public static boolean isNetActive() {
        NetworkInfo info = ((ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
