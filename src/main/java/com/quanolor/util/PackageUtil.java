/*
 * Reads the app's version name and manifest meta-data values from PackageManager, giving null when
 * the own package or the key is absent.
 */
package com.quanolor.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PackageUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getApplicationMetadata(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData itself is null when the manifest declares no meta-data; toString covers
            // numeric or boolean values.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
