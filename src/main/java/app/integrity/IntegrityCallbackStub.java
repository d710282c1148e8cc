/*
 * Binder receiver for integrity token results. Transaction 2 reads a Bundle, checks that the
 * parcel is fully consumed, then calls onTokenReceived.
 */
package app.integrity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends BinderStub implements IIntegrityServiceCallback {
    public IntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    // Only transaction code 2 (token result) is handled
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false without touching the parcel.
        if (i != 2) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        ParcelHelper.checkFullyRead(parcel);
        onTokenReceived(bundle);
        return true;
    }
}
