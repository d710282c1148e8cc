/*
 * Turns an IBinder into an IExpressIntegrityService. A null binder gives null, and a binder whose
 * local interface already implements the service is returned directly. Any other binder is wrapped
 * in an ExpressIntegrityServiceProxy for remote calls.
 */
package app.integrity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ExpressIntegrityServiceStub extends BinderStub implements IExpressIntegrityService {
    public static IExpressIntegrityService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
        if (queryLocalInterface instanceof IExpressIntegrityService) {
            return (IExpressIntegrityService) queryLocalInterface;
        }
        return new ExpressIntegrityServiceProxy(iBinder);
    }

    protected ExpressIntegrityServiceStub() {
        super(null);
    }
}
