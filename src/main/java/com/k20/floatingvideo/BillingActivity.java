/*
 * Hosts the settings screen and keeps the shared App.premium flag in step with the billing
 * service. onCreate starts ads, reads whether the pro item is owned, listens for purchase-update
 * broadcasts and shows a SettingsFragment. launchPurchaseFlow and onEvent both set the flag and
 * have the fragment reset its pro-version entry once the item is owned. The receiver is registered
 * in onCreate and unregistered in onDestroy, so it lives exactly as long as the activity.
 */
package com.k20.floatingvideo;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.android.vending.billing.BillingService;
import com.k20.floatingvideo.events.AppException;
import com.k20.floatingvideo.events.CallbackReceiver;

public class BillingActivity extends AppCompatActivity implements CallbackReceiver.Callback {

    static final String PRO_VERSION = "pro_version";

    private final CallbackReceiver receiver = new CallbackReceiver(this);
    private SettingsFragment settingsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppInitializer.initAds(this);
        App.premium = BillingService.isOwned(PRO_VERSION);
        registerReceiver(receiver, new IntentFilter(BillingService.ACTION_PURCHASES_UPDATED));
        settingsFragment = new SettingsFragment();
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, settingsFragment).commit();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void launchPurchaseFlow() {
        try {
            int code = BillingService.purchase(PRO_VERSION);
            // Any other code, for example BILLING_UNAVAILABLE, becomes a long toast with the
            // purchase-failed text, and the flag and fragment are left as they were.
            if (code != BillingService.OK)
                throw new AppException(code, getString(R.string.purchase_failed));
            App.premium = true;
            settingsFragment.resetProVersionPref();
        } catch (AppException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEvent() {
        App.premium = BillingService.isOwned(PRO_VERSION);
        if (App.premium)
            settingsFragment.resetProVersionPref();
    }
}
