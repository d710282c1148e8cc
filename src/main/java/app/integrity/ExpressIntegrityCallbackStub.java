/*
 * Receives callbacks from the express integrity service over Binder and forwards each one to the
 * matching method. Each handled transaction carries one Bundle. The Bundle is read, the parcel is
 * checked as fully consumed, and only then is the callback invoked. Unknown codes return false
 * without reading the parcel.
 */
package app.integrity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ExpressIntegrityCallbackStub extends BinderStub implements IExpressIntegrityServiceCallback {
    public ExpressIntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
    }

    // Routes incoming transaction codes to the matching callback method
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes map as follows: 2 is token received, 3 is warm-up complete, 4 is request error and
        // 5 is warm-up error. The nested negated tests give the same result as a switch.
        if (i == 2) {
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.checkFullyRead(parcel);
            onTokenReceived(bundle);
        } else if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    return false;
                }
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onWarmUpError(bundle);
            } else {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onRequestError(bundle);
            }
        } else {
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.checkFullyRead(parcel);
            onWarmUpComplete(bundle);
        }
        return true;
    }
}
