/*
 * Builds a graph of zzcb providers from a single zzac module at construction, then hands out the
 * result of the last one, clientProvider, as a SplitInstallManager through getSession. Every
 * provider is made from providers that were assigned earlier in the constructor, so the order of
 * the assignments follows the dependencies. ComponentBuilder is the intended way to create it once
 * a module has been set.
 */
package app.di;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.internal.zzbz;
import com.google.android.play.core.splitinstall.internal.zzcb;
import com.google.android.play.core.splitinstall.zzab;
import com.google.android.play.core.splitinstall.zzac;
import com.google.android.play.core.splitinstall.zzad;
import com.google.android.play.core.splitinstall.zzae;
import com.google.android.play.core.splitinstall.zzaf;
import com.google.android.play.core.splitinstall.zzag;
import com.google.android.play.core.splitinstall.zzah;
import com.google.android.play.core.splitinstall.zzbd;
import com.google.android.play.core.splitinstall.zzbf;
import com.google.android.play.core.splitinstall.zzd;
import com.google.android.play.core.splitinstall.zzm;
import com.google.android.play.core.splitinstall.zzt;

public final class Component implements ShareUtils {

    public final zzcb handlerProvider;

    public final zzcb dialogProvider;

    public final zzcb referrerUtilProvider;

    public final zzcb stateProvider;

    public final zzcb callInfoProvider;

    public final zzcb appInterPrefsProvider;

    public final zzcb authProvider;

    public final zzcb deviceIdentifierProvider;

    public final zzcb userToggleCacheProvider;

    public final zzcb sessionProvider;

    public final zzcb clientProvider;

    public final Component self = this;

    /**
     * Each final field has to be assigned before any later provider that takes it. handlerProvider
     * feeds most of the others, appInterPrefsProvider needs the four providers above it, and
     * sessionProvider needs appInterPrefsProvider, userToggleCacheProvider and authProvider.
     * Moving a line above one of its inputs would pass a still-null field into a constructor.
     */
    public Component(zzac module, zzd parameterItemListAdapter) {

        // handlerProvider and deviceIdentifierProvider are used as constructed, while every other
        // provider is wrapped by zzbz.zzc.
        this.handlerProvider = new zzad(module);
        this.dialogProvider = zzbz.zzc(new zzbd(handlerProvider));
        this.referrerUtilProvider = zzbz.zzc(new zzag(module));
        this.stateProvider = zzbz.zzc(new zzt(handlerProvider));
        this.callInfoProvider = zzbz.zzc(new zzbf(handlerProvider));
        this.appInterPrefsProvider =
                zzbz.zzc(new zzab(dialogProvider, referrerUtilProvider, stateProvider, callInfoProvider));
        this.authProvider = zzbz.zzc(new zzaf(handlerProvider));
        this.deviceIdentifierProvider = new zzae(authProvider);
        this.userToggleCacheProvider = zzbz.zzc(
                new com.google.android.play.core.splitinstall.testing.zzt(handlerProvider, authProvider, stateProvider, deviceIdentifierProvider));
        this.sessionProvider = zzbz.zzc(new zzm(appInterPrefsProvider, userToggleCacheProvider, authProvider));
        this.clientProvider = zzbz.zzc(new zzah(module, sessionProvider));
    }

    /**
     * Each call goes through clientProvider, which was built from the module and sessionProvider.
     */
    @Override
    public final SplitInstallManager getSession() {
        // clientProvider must yield a SplitInstallManager, or this cast throws ClassCastException.
        return (SplitInstallManager) clientProvider.zza();
    }

}
