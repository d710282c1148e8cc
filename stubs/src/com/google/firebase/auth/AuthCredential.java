// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
