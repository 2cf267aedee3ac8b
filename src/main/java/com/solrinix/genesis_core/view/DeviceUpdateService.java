package com.solrinix.genesis_core.view;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solrinix.genesis_core.control.GLOBAL_SESSION;

/**
 * Reports this device to the vendor's cloud (ServerConnection.UpdateDevice) for the app and module
 * given as APPID and MODULE, then stops. Nothing in the app starts it; MainActivity stops it.
 */
public class DeviceUpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is tolerated. The report is then skipped, but the service still stops.
        String appId = intent == null ? null : intent.getStringExtra("APPID");
        String module = intent == null ? null : intent.getStringExtra("MODULE");
        new Thread(() -> {
            if (appId != null && module != null && GLOBAL_SESSION.connection != null) {
                GLOBAL_SESSION.connection.UpdateDevice(appId, module, GLOBAL_SESSION.DEVICEID, GLOBAL_SESSION.APP_VERSION);
            }
            // This stops the service only if no later start has arrived. It runs even when the
            // report was skipped.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
