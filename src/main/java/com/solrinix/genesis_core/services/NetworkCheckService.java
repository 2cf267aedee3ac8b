package com.solrinix.genesis_core.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * While it runs, checks every few seconds whether the current server answers, and broadcasts
 * "network_status" with the boolean "server_reachable" to the app's screens. The screens start and
 * bind it in onResume (with MODULE and APPID) and stop it in onPause.
 */
public class NetworkCheckService extends Service {
    private ScheduledExecutorService checker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Screens start the service again on each onResume, so a repeat start reuses the running
        // checker instead of scheduling another.
        if (checker == null) {
            checker = Executors.newSingleThreadScheduledExecutor();
            // The first check runs at once, then 10 seconds after each one ends, so a slow check
            // never overlaps the next.
            checker.scheduleWithFixedDelay(this::check, 0, 10, TimeUnit.SECONDS);
        }
        return START_NOT_STICKY;
    }

    private void check() {
        // With no connection or no URL, the result is false and no network call is made.
        boolean reachable = GLOBAL_SESSION.connection != null && GLOBAL_SESSION.connection.ServerURL != null
                && Utils.isURLReachable(this, GLOBAL_SESSION.connection.ServerURL);
        sendBroadcast(new Intent("network_status").setPackage(getPackageName()).putExtra("server_reachable", reachable));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onDestroy() {
        if (checker != null) checker.shutdownNow();
        super.onDestroy();
    }
}
