/*
 * Remote contract for the standard integrity token request, answered through the given callback.
 */
package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IIntegrityService extends IInterface {
    void requestIntegrityToken(Bundle bundle, IIntegrityServiceCallback iIntegrityServiceCallback) throws RemoteException;
}
