/*
 * On each broadcast it receives, checks connectivity. Only when RestErrorParser.isOnline reports
 * the device online does it send a new broadcast with the action action.check.internet for other
 * receivers to handle.
 */
package com.rh.fund.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.RestErrorParser;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        NetworkUtil.getConnectivityStatus();
        if (RestErrorParser.isOnline(context)) {
            Intent mobileIntent = new Intent();
            mobileIntent.setAction("action.check.internet");
            context.sendBroadcast(mobileIntent);
        }

    }

}
