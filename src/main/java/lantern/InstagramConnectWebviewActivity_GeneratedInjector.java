package lantern;

import com.dallenia.socialconnect.ui.InstagramConnectWebviewActivity;

/**
 * Injector for InstagramConnectWebviewActivity. The generated activity component implements it and
 * fills the activity's injected members.
 */
public interface InstagramConnectWebviewActivity_GeneratedInjector {
  void injectInstagramConnectWebviewActivity(
      InstagramConnectWebviewActivity instagramConnectWebviewActivity);
}
