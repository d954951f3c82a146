// Stand-in for the StartApp ad SDK: keeps whether the splash ad is off and shows no ads.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {
    public static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }
}
