package com.k20.floatingvideo;

import android.app.Application;

public class App extends Application {

    // Whether the pro version is owned; BillingActivity reads it from the billing service.
    public static boolean premium;

}
