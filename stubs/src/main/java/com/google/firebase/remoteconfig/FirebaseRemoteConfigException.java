/*
 * Stand-in for Firebase Remote Config's exception (com.google.firebase:firebase-config): the reason a fetch from
 * the local backend failed.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) { super(message); }
}
