/*
 * Remote contract for express integrity: warm-up and token requests each take a Bundle and report
 * their results through the given callback.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IExpressIntegrityService extends IInterface {
    void requestExpressToken(Bundle bundle, IExpressIntegrityServiceCallback iExpressIntegrityServiceCallback) throws RemoteException;

    void warmUpExpressService(Bundle bundle, IExpressIntegrityServiceCallback iExpressIntegrityServiceCallback) throws RemoteException;
}
