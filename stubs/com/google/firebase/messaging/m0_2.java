// Stand-in for firebase-messaging's message class, under the name that ServidorFCM uses: the
// sender, and the notification part, which a data-only message lacks.
package com.google.firebase.messaging;

public class m0_2 {

    private final String from;
    private final Notification notification;

    m0_2(String from, String title, String body) {
        this.from = from;
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    /** The sender. */
    public String j() {
        return from;
    }

    /** The notification part, or null for a data-only message. */
    public Notification l() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** The title. */
        public String a() {
            return title;
        }

        /** The body. */
        public String c() {
            return body;
        }
    }
}
