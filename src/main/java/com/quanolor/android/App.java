/*
 * Holds the Application instance statically for code without a Context; get() returns null until
 * onCreate runs.
 */
package com.quanolor.android;

import android.app.Application;

public class App extends Application {

    private static App app;

    public static App get() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
