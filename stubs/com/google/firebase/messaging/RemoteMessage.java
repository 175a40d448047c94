// Stand-in for firebase-messaging's RemoteMessage: the sender, and the notification part, which a
// data-only message lacks.
package com.google.firebase.messaging;

public class RemoteMessage {

    private final String from;
    private final Notification notification;

    RemoteMessage(String from, String title, String body) {
        this.from = from;
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    /** The sender. */
    public String getFrom() {
        return from;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
