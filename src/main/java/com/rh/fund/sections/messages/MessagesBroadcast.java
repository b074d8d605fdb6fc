/*
 * A broadcast receiver whose onReceive takes no action, so nothing in the context or intent it is
 * given is read or changed.
 */
package com.rh.fund.sections.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessagesBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
