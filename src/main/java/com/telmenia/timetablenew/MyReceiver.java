/*
 * Handles the daily reminder broadcast by playing the default alarm sound, or the default
 * notification sound when no alarm sound is set, and then hands the same intent to MyAlarmService
 * as a wakeful service.
 */
package com.telmenia.timetablenew;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.content.WakefulBroadcastReceiver;

public class MyReceiver extends WakefulBroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent){
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (notification == null) {
            // alert is null, using backup
            notification =RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        Ringtone r = RingtoneManager.getRingtone(context, notification);
        r.play();

        ComponentName comp = new ComponentName(context.getPackageName(),
                MyAlarmService.class.getName());
        // setComponent retargets the received intent, and startWakefulService holds a wake lock
        // until the service releases it.
        startWakefulService(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }
}
