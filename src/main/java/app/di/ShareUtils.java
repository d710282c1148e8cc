package app.di;

import com.google.android.play.core.splitinstall.SplitInstallManager;

/**
 * What Component exposes: the split-install manager that its providers build.
 */
public interface ShareUtils {

    SplitInstallManager getSession();

}
