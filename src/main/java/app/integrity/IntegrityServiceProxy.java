/*
 * Client-side proxy for the integrity service. requestIntegrityToken writes the Bundle and the
 * callback's binder, then transacts with code 2.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy extends BinderProxy implements IIntegrityService {

    public IntegrityServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.integrity.protocol.IIntegrityService");
    }

    @Override
    // app.integrity.IIntegrityService
    public final void requestIntegrityToken(Bundle bundle, IIntegrityServiceCallback notificationListener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, bundle);
        // The callback must itself implement IBinder, or this cast throws ClassCastException.
        obtainParcel.writeStrongBinder((IBinder) notificationListener);
        transact(2, obtainParcel);
    }
}
