package driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * A receiver registered again with a filter equal to one it holds is held once, as on a phone (its activity manager
 * skips a filter the receiver's list already contains). Robolectric's stock shadow added each registration, so the
 * host's receiver, registered on each resume, took a broadcast once per resume. Named in robolectric.properties.
 */
@Implements(className = "android.app.ContextImpl")
public class PhoneReceivers extends ShadowContextImpl {
    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return held(receiver, filter) ? null : super.registerReceiver(receiver, filter);
    }

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return held(receiver, filter) ? null : super.registerReceiver(receiver, filter, flags);
    }

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler) {
        return held(receiver, filter) ? null : super.registerReceiver(receiver, filter, permission, handler);
    }

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        return held(receiver, filter) ? null : super.registerReceiver(receiver, filter, permission, handler, flags);
    }

    private static boolean held(BroadcastReceiver receiver, IntentFilter filter) {
        return receiver != null && shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == receiver && IntentFilter.filterEquals(w.intentFilter, filter));
    }
}
