package beacon;

import com.dallenia.socialconnect.ui.InstagramConnectActivity;

/**
 * Injector for InstagramConnectActivity. The generated activity component implements it and fills
 * the activity's injected members.
 */
public interface InstagramConnectActivity_GeneratedInjector {
  void injectInstagramConnectActivity(InstagramConnectActivity instagramConnectActivity);
}
