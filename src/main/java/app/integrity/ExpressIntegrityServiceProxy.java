/*
 * Client-side proxy that sends express integrity requests to a remote Binder service. Each call
 * writes the Bundle and then the callback's binder into a fresh parcel, and transacts with a fixed
 * code: 2 for a token request, 3 for warm-up.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExpressIntegrityServiceProxy extends BinderProxy implements IExpressIntegrityService {

    public ExpressIntegrityServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
    }

    @Override
    // app.integrity.IExpressIntegrityService
    public final void requestExpressToken(Bundle bundle, IExpressIntegrityServiceCallback notificationListener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, bundle);
        // The callback must itself implement IBinder; any other implementation makes this cast
        // throw ClassCastException.
        obtainParcel.writeStrongBinder((IBinder) notificationListener);
        transact(2, obtainParcel);
    }

    @Override
    // app.integrity.IExpressIntegrityService
    public final void warmUpExpressService(Bundle bundle, IExpressIntegrityServiceCallback notificationListener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, bundle);
        obtainParcel.writeStrongBinder((IBinder) notificationListener);
        transact(3, obtainParcel);
    }
}
