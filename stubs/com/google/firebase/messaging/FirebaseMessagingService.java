// Stand-in for firebase-messaging's FirebaseMessagingService, which no registry here serves; its
// push server is not rebuilt. The host delivers a message as the Intent that starts the service,
// its extras holding the sender ("from"), and for a notification message its "title" and "body".
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each message delivered to this service. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Called on the main thread, unlike the library's background thread.
            onMessageReceived(new RemoteMessage(intent.getStringExtra("from"),
                    intent.getStringExtra("title"), intent.getStringExtra("body")));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
