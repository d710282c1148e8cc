// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which Maven Central does not serve.
// No SMS can be sent here: verifyPhoneNumber issues a 6-digit code for the number, writes it to the log as the SMS
// would carry it ("firebase: OTP for <number> is <code>") and reports, on the main thread, that the code was
// sent; FirebaseAuth.signInWithCredential accepts the code issued last for that verification.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private static final SecureRandom random = new SecureRandom();
    /** verification id -> {phone number, code} */
    static final Map<String, String[]> issued = new HashMap<>();

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String verificationId = "ver-" + UUID.randomUUID();
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (issued) {
            issued.put(verificationId, new String[] {options.phoneNumber, code});
        }
        System.err.println("firebase: OTP for " + options.phoneNumber + " is " + code);
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(com.google.firebase.FirebaseException exception);
    }
}
