/*
 * A BroadcastReceiver that, on any broadcast it receives, registers its stored PhoneStateListener
 * with TelephonyManager for call-state changes. Any exception is logged and swallowed, so
 * onReceive never throws.
 */
package com.valneren.kingjamesbiblelite.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

public class CallReceiver extends BroadcastReceiver {

    private PhoneStateListener phoneStateListener;

    /**
     * The no-argument constructor leaves the listener field unset.
     */
    public CallReceiver() {}

    public CallReceiver(PhoneStateListener listener){
        this.phoneStateListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            TelephonyManager telephony = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // The listener is registered again on every broadcast this receiver gets.
            telephony.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }catch (Exception e){
            Log.e("Phone Receive Error", " " + e);
        }
    }
}
