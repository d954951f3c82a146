/*
 * Starts the StartApp ad SDK with the given activity and app ID and turns off its splash ad, all
 * in one static call.
 */
package com.k20.floatingvideo;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartAppInitializer {

    public static void initAds(Activity activity) {
        // Initialize
        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true);

        // Disable first screen
        StartAppAd.disableSplash();
    }

}
