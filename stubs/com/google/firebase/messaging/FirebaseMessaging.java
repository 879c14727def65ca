// Stands in for Firebase Cloud Messaging's entry point (real push needs Google Play services and a Firebase project).
package com.google.firebase.messaging;

/** The process-wide push-messaging handle. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    /**
     * Returns one fixed instance with no setup in this stub, unlike Firebase, whose getInstance
     * throws unless the default FirebaseApp is initialized.
     */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}
