/*
 * Base for wrappers around one private SharedPreferences file named by the subclass, with one
 * shared editor for writes.
 */
package com.k20.floatingvideo.prefs;

import android.content.Context;
import android.content.SharedPreferences;

abstract public class BasePreferences {

    protected Context context;
    protected SharedPreferences preferences;
    protected SharedPreferences.Editor editor;

    public BasePreferences(Context context) {
        this.context = context.getApplicationContext();
        // Runs in the constructor, so getPreferencesName must not rely on subclass fields, which
        // are not yet set.
        preferences = this.context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    protected abstract String getPreferencesName();

}
