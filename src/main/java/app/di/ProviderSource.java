package app.di;

import com.google.android.play.core.splitinstall.zzh;

/**
 * Single-method source of a zzh, returned by getProvider.
 */
public interface ProviderSource {

    zzh getProvider();

}
