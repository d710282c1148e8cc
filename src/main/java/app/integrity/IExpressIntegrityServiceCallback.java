/*
 * Result contract for express integrity calls, with separate success and error methods for warm-up
 * and for token requests, each receiving a Bundle.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IExpressIntegrityServiceCallback extends IInterface {
    void onWarmUpError(Bundle bundle) throws RemoteException;
    void onWarmUpComplete(Bundle bundle) throws RemoteException;

    void onRequestError(Bundle bundle) throws RemoteException;

    void onTokenReceived(Bundle bundle) throws RemoteException;
}
