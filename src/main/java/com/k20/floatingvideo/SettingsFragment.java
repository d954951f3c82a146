/*
 * Builds the settings screen from the preferences XML, sends clicks on its action entries to
 * intent helpers, a disclaimer dialog or the purchase flow, and keeps the screen-size summary
 * matching its stored value. onCreatePreferences assigns the pro-version entry, so it must run
 * before resetProVersionPref.
 */
package com.k20.floatingvideo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceManager;

import com.k20.floatingvideo.prefs.IntentHelper;

public class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {

    /**
     * Kept so it can be hidden after creation; null until onCreatePreferences runs.
     */
    Preference proVersionPref;

    /**
     * Maps the stored screen-size value to a label: "1" gives small, "2" medium, and anything
     * else, such as "3" or null, large.
     */
    public static String getScreenSizeLabel(Context context, String screenSize) {
        return "1".equals(screenSize) ? context.getString(R.string.setting_small) :
                "2".equals(screenSize) ? context.getString(R.string.setting_medium) : context.getString(R.string.setting_large);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
        // Each key must exist in the XML, or findPreference returns null and this call throws.
        findPreference("pref_guideline").setOnPreferenceClickListener(this);
        findPreference("pref_rate_us").setOnPreferenceClickListener(this);
        findPreference("pref_contact").setOnPreferenceClickListener(this);
        findPreference("pref_share").setOnPreferenceClickListener(this);
        findPreference("pref_disclaimer").setOnPreferenceClickListener(this);
        proVersionPref = findPreference("pref_pro_version");
        proVersionPref.setOnPreferenceClickListener(this);
        // Premium users never see the purchase entry.
        if (App.premium)
            proVersionPref.setVisible(false);

        Preference screenSizePref = findPreference("pref_screen_size");
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(i());
        // With nothing stored yet the default "2" applies, so the summary reads medium.
        screenSizePref.setSummary(getScreenSizeLabel(i(), pref.getString("pref_screen_size", "2")));
        screenSizePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                preference.setSummary(getScreenSizeLabel(i(), newValue.toString()));
                // Returning true lets the new value be saved.
                return true;
            }
        });
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (preference.getKey()) {
            case "pref_guideline":
                IntentHelper.openGuideline(getActivity(), "3VrJy6i6_VA");
                break;
            case "pref_rate_us":
                IntentHelper.rateApp(getActivity());
                break;
            case "pref_contact":
                IntentHelper.contactUs(getActivity());
                break;
            case "pref_share":
                IntentHelper.shareApp(getActivity());
                break;
            case "pref_disclaimer":
                AlertDialog.Builder dia = new AlertDialog.Builder(i());
                dia.setTitle(R.string.disclaimer);
                dia.setMessage(R.string.disclaimer_summary);
                dia.setPositiveButton(R.string.ok, null);
                dia.show();
                break;
            // Casts the host, so this entry works only inside a BillingActivity.
            case "pref_pro_version":
                ((BillingActivity) getActivity()).launchPurchaseFlow();
                break;
        }
        // False in every case, so the framework's default click handling still runs.
        return false;
    }

    /**
     * Throws if called before onCreatePreferences has assigned the field.
     */
    public void resetProVersionPref() {
        proVersionPref.setVisible(false);
    }

    private Context i() {
        return getContext();
    }

}
