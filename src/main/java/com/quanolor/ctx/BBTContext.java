/*
 * Keeps one shared instance whose device, version and channel details and progress flags are read
 * and changed only through static methods. initDeviceId has to run first, because registerDeviceId
 * and getAdDisplay copy deviceId, versionName and channelId into the JSON they post. Each of those
 * two only records an outcome when the reply contains resultvalue, and prints and drops any
 * exception.
 */
package com.quanolor.ctx;

import android.os.Build;
import android.util.Log;

import com.quanolor.android.App;
import com.quanolor.util.AdUtil;
import com.quanolor.util.Constants;
import com.quanolor.util.DeviceUtil;
import com.quanolor.util.HttpUtil;
import com.quanolor.util.PackageUtil;

import org.json.JSONObject;

public class BBTContext {

    /**
     * Created eagerly when the class loads, so getInstance and every static method work on this
     * same object.
     */
    private static final BBTContext ctx = new BBTContext();

    /**
     * These three stay null until initDeviceId fills them from the application context.
     */
    public String deviceId;
    public String channelId;
    public String versionName;

    /**
     * Each flag starts false and changes only through its matching method; hasClickRemovePay is
     * the only one set from outside, through its setter.
     */
    private boolean hasInitDeviceId = false;
    private boolean hasRegisterDeviceId = false;
    private boolean hasGetAdDisplay = false;
    private boolean hasClickRemovePay = false;

    public static BBTContext getInstance() {
        return ctx;
    }

    public static void initDeviceId(){
        ctx.deviceId = DeviceUtil.getDeviceId(App.get());
        ctx.versionName = PackageUtil.getVersionName(App.get());
        ctx.channelId = PackageUtil.getApplicationMetadata(App.get(),"UMENG_CHANNEL");
        ctx.hasInitDeviceId = true;
    }

    public static boolean hasInitDeviceId(){
        return ctx.hasInitDeviceId;
    }

    public static void registerDeviceId(){

        try {
            JSONObject requestObj = new JSONObject();
            requestObj.put("appId",Constants.APP_ID);
            requestObj.put("deviceId",ctx.deviceId);
            JSONObject otherInfoObj = new JSONObject();
            otherInfoObj.put("brand",Build.BRAND);//品牌、
            otherInfoObj.put("model",Build.MODEL);//手机型号
            otherInfoObj.put("release",Build.VERSION.RELEASE);//手机系统版本

            // otherInfo goes out as a serialized JSON string inside the request, not as a nested
            // object.
            requestObj.put("otherInfo",otherInfoObj.toString());
            String response = HttpUtil.doPost("registerDevice", requestObj.toString());
            // A reply without resultvalue leaves the flag as it was; a null reply makes contains
            // throw, and the catch below absorbs it.
            if (response.contains("resultvalue")){
                JSONObject responseObj = new JSONObject(response);
                ctx.hasRegisterDeviceId = responseObj.getBoolean("resultvalue");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasRegisterDeviceId(){
        return ctx.hasRegisterDeviceId;
    }

    public static void getAdDisplay(){

        try {
            JSONObject requestObj = new JSONObject();
            requestObj.put("appId",Constants.APP_ID);
            requestObj.put("deviceId",ctx.deviceId);
            requestObj.put("versionName", ctx.versionName);
            requestObj.put("channelId", ctx.channelId);

            String response = HttpUtil.doPost("adDisplay", requestObj.toString());
            if (response.contains("resultvalue")){


                // Raised before parsing, so the flag is true even if the reply then fails to parse
                // or lacks message.
                ctx.hasGetAdDisplay = true;

                JSONObject responseObj = new JSONObject(response);

                AdUtil.setDisplayAd(responseObj.getBoolean("resultvalue"));


                // The message field carries the percentage string handed to AdUtil.
                AdUtil.setAdPercentage(responseObj.getString("message"));
                Log.d(Constants.LOG_TAG,"adDisplay switch " + (responseObj.getBoolean("resultvalue") ? "on": "off") + " isShowBaidu " + (AdUtil.isShowBaidu()? "yes:":"no:") + requestObj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasGetAdDisplay(){
        return ctx.hasGetAdDisplay;
    }

    public static boolean hasClickRemovePay(){
        return ctx.hasClickRemovePay;
    }

    public static void setHasClickRemovePay(boolean hasClickRemovePay){
        ctx.hasClickRemovePay = hasClickRemovePay;
    }
}
