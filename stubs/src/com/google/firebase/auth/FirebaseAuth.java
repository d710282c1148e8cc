// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve.
// Only phone sign-in is served: a phone credential whose code is the one PhoneAuthProvider issued for its
// verification signs that number in (a user with a uid of its own); any other credential is refused.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] sent = null;
        if (credential instanceof PhoneAuthCredential phone) {
            synchronized (PhoneAuthProvider.issued) {
                String[] held = PhoneAuthProvider.issued.get(phone.getVerificationId());
                if (held != null && held[1].equals(phone.getSmsCode())) sent = PhoneAuthProvider.issued.remove(phone.getVerificationId());
            }
        }
        if (sent == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The SMS verification code is invalid."));
        }
        String number = sent[0];
        String uid = "phone-" + Integer.toHexString(number.hashCode());
        FirebaseUser user = new FirebaseUser() {
            @Override
            public String getUid() {
                return uid;
            }

            @Override
            public String getPhoneNumber() {
                return number;
            }
        };
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
