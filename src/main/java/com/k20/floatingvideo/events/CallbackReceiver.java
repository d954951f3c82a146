/*
 * Forwards every received broadcast to one Callback, ignoring the intent's contents; with a null
 * listener it does nothing.
 */
package com.k20.floatingvideo.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CallbackReceiver extends BroadcastReceiver {

    private final Callback listener;

    public CallbackReceiver(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null)
            listener.onEvent();
    }

    public interface Callback {
        void onEvent();
    }
}
