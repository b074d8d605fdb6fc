/*
 * A broadcast receiver whose onReceive is empty, so every delivered intent is ignored.
 */
package com.rh.fund.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmsManager extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
