package app.integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback through which the integrity service hands back a requested token.
 */
public interface IIntegrityServiceCallback extends IInterface {
    void onTokenReceived(Bundle bundle) throws RemoteException;
}
