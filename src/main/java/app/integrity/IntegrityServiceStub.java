/*
 * Resolves an IBinder to an IIntegrityService. It returns null for null, the local object when the
 * binder's local interface already implements the service, and otherwise a new
 * IntegrityServiceProxy.
 */
package app.integrity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IntegrityServiceStub extends BinderStub implements IIntegrityService {
    public static IIntegrityService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IIntegrityService");
        if (queryLocalInterface instanceof IIntegrityService) {
            return (IIntegrityService) queryLocalInterface;
        }
        return new IntegrityServiceProxy(iBinder);
    }

    protected IntegrityServiceStub() {
        super(null);
    }
}
