/*
 * Delivers push messages to ServidorFCM by starting it with an Intent whose extras carry the
 * sender, title and body. Posted notifications are then read through Robolectric's
 * NotificationManager shadow. A message with a title and body must post one notification whose tap
 * opens splash; a message with only a sender must post none.
 */
package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServidorFCMTest {

    static NotificationManager avisos() {
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static void receber(Intent mensagem) {
        // onStartCommand turns the extras into a RemoteMessage and hands it to onMessageReceived.
        Robolectric.buildService(ServidorFCM.class, mensagem).create().startCommand(0, 1);
    }

    @Test
    public void umaMensagemComTituloECorpoMostraUmAvisoQueAbreASplash() throws Exception {
        receber(new Intent().putExtra("from", "servidor").putExtra("title", "Olá")
                .putExtra("body", "Vamos aprender o corpo!"));
        assertEquals(1, shadowOf(avisos()).size());
        Notification aviso = shadowOf(avisos()).getAllNotifications().get(0);
        assertEquals("Olá", aviso.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Vamos aprender o corpo!", aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Fires the notification's PendingIntent; Robolectric records the activity it starts.
        aviso.contentIntent.send();
        Intent aberta = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(splash.class.getName(), aberta.getComponent().getClassName());
    }

    @Test
    public void umaMensagemSoDeDadosNaoMostraAviso() {
        // With no title or body, getNotification returns null.
        receber(new Intent().putExtra("from", "servidor"));
        assertEquals(0, shadowOf(avisos()).size());
    }
}
