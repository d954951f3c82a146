/*
 * Static helpers that turn settings actions into outgoing intents started on the given activity: a
 * video page, the app's store page, a mail draft to the contact address, or a share chooser
 * carrying the store link. Each builds its URI or text from the package name, a string resource or
 * the given id.
 */
package com.k20.floatingvideo.prefs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.k20.floatingvideo.R;

public class IntentHelper {

    public static void openGuideline(Activity activity, String videoId) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
    }

    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        // The vote is recorded as soon as the store page is launched, whether or not a rating
        // follows.
        AppPreferences.getInstance(activity).setVoted(true);
    }

    public static void contactUs(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email))));
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
