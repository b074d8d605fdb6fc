/*
 * Receives incoming SMS broadcasts, takes the last number in each message body and rebroadcasts it
 * within this app as incomingSms_BroadCast with the extra verification_code.
 */
package com.rh.fund.sections.login.register_user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IncomingSms extends BroadcastReceiver {

    private String verificationCode;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {

            try {
                // Each PDU is decoded separately and triggers its own rebroadcast; a missing pdus
                // extra throws inside the try and is only logged.
                Object[] pdus = (Object[]) bundle.get("pdus");
                for (int i = 0; i < pdus.length; ++i) {

                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[i]);

                    String messageText = sms.getDisplayMessageBody();

                    // Extract the OTP from the sms text.
                    Pattern pattern = Pattern.compile("-?\\d+");
                    Matcher matcher = pattern.matcher(messageText);
                    // Keeps the last match, so "code 4821 valid 5 minutes" yields "5"; a body with
                    // no digits leaves the field unchanged.
                    while (matcher.find()) {
                        verificationCode = matcher.group();
                    }
                    Intent smsIntent = new Intent("incomingSms_BroadCast");
                    // setPackage limits delivery to this app's own receivers.
                    smsIntent.setPackage(context.getPackageName());
                    smsIntent.putExtra("verification_code", verificationCode);
                    context.sendBroadcast(smsIntent);
                }
            } catch (Exception e) {

                Log.e("SmsReceiver", "Exception smsReceiver" + e);
            }
        }
    }
}
