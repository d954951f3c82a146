/*
 * Process-wide singleton over the "AppPrefers" file, storing whether the user has voted, false by
 * default.
 */
package com.k20.floatingvideo.prefs;

import android.content.Context;

public class AppPreferences extends BasePreferences {

    private static AppPreferences instance;

    private AppPreferences(Context context) {
        super(context);
    }

    public static AppPreferences getInstance(Context context) {
        // Only the first caller's context is used; later ones are ignored.
        if (instance == null)
            instance = new AppPreferences(context);
        return instance;
    }

    @Override
    protected String getPreferencesName() {
        return "AppPrefers";
    }

    public void setVoted(boolean voted) {
        // apply updates memory at once and writes to disk later.
        editor.putBoolean("voted", voted).apply();
    }

    public boolean isVoted() {
        return preferences.getBoolean("voted", false);
    }
}
