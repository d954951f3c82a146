/*
 * Robolectric tests that start BillingActivity, take its SettingsFragment from the content
 * container and click each preference, then check the resulting intent, dialog, toast, stored
 * value or visibility. Billing state lives in the static BillingService.paid flag, which tests set
 * before acting and unpay clears after each test so it cannot leak into the next one. App.premium
 * needs no reset, because every onCreate rereads it from the billing service.
 */
package com.k20.floatingvideo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.k20.floatingvideo.prefs.AppPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {
    private BillingActivity activity;
    private SettingsFragment fragment;

    @After
    public void unpay() {
        BillingService.paid = false;
    }

    @Before
    public void start() {
        activity = Robolectric.setupActivity(BillingActivity.class);
        fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private Preference pref(String key) {
        return fragment.findPreference(key);
    }

    private Intent click(String key) {
        pref(key).performClick();
        // Running the queued main-looper work first makes sure the dialog or started intent from
        // the click is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsSettingsAndStartsAds() {
        // Seven top-level preferences are expected, and starting the activity must already have
        // passed the ad app id to the SDK and turned the splash ad off.
        assertEquals(7, fragment.getPreferenceScreen().getPreferenceCount());
        assertEquals("YOUR_STARTAPP_APP_ID", StartAppSDK.appId);
        assertTrue(StartAppAd.splashDisabled);
    }

    @Test
    public void screenSizeShowsAndStoresChoice() {
        assertEquals("Medium", pref("pref_screen_size").getSummary());
        click("pref_screen_size");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Large", pref("pref_screen_size").getSummary());
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_screen_size", null));
        assertEquals("Small", SettingsFragment.getScreenSizeLabel(activity, "1"));
    }

    @Test
    public void guidelineOpensVideo() {
        assertEquals("https://www.youtube.com/watch?v=3VrJy6i6_VA", click("pref_guideline").getDataString());
    }

    @Test
    public void rateUsOpensStorePageAndRemembersVote() {
        assertEquals("market://details?id=com.k20.floatingvideo", click("pref_rate_us").getDataString());
        assertTrue(AppPreferences.getInstance(activity).isVoted());
    }

    @Test
    public void contactUsWritesMail() {
        assertEquals("mailto:YOUR_CONTACT_EMAIL", click("pref_contact").getDataString());
    }

    @Test
    public void shareOffersStoreLink() {
        // The chooser wraps the real send intent in EXTRA_INTENT, so the shared text is read from
        // that inner intent.
        Intent send = click("pref_share").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.k20.floatingvideo", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void disclaimerShowsDialog() {
        click("pref_disclaimer");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.disclaimer_summary), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void unpaidPurchaseShowsFailure() {
        // While paid is false, the purchase returns a code other than OK, so a failure toast
        // appears, the pro entry stays visible and the flag stays false.
        click("pref_pro_version");
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        assertTrue(pref("pref_pro_version").isVisible());
        assertFalse(App.premium);
    }

    @Test
    public void paidPurchaseHidesProVersion() {
        BillingService.paid = true;
        click("pref_pro_version");
        assertTrue(App.premium);
        assertFalse(pref("pref_pro_version").isVisible());
    }

    @Test
    public void paidBroadcastHidesProVersionNowAndAtNextStart() {
        BillingService.paid = true;
        // The broadcast reaches the receiver registered in onCreate, which calls onEvent. It sees
        // the item as owned and hides the entry.
        activity.sendBroadcast(new Intent(BillingService.ACTION_PURCHASES_UPDATED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.premium);
        assertFalse(pref("pref_pro_version").isVisible());
        // Calling start again builds a fresh activity whose onCreate rereads ownership, so the
        // entry stays hidden on the new screen.
        start();
        assertFalse(pref("pref_pro_version").isVisible());
    }
}
