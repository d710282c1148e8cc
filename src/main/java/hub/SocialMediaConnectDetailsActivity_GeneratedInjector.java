package hub;

import app.dynamicform.inject.SocialMediaConnectDetailsActivityComponent;

import com.dallenia.dynamicform.ui.activities.SocialMediaConnectDetailsActivity;

/**
 * Injector for SocialMediaConnectDetailsActivity. The generated activity component implements it
 * and fills the activity's injected members.
 */
public interface SocialMediaConnectDetailsActivity_GeneratedInjector extends SocialMediaConnectDetailsActivityComponent {
  void injectSocialMediaConnectDetailsActivity(
      SocialMediaConnectDetailsActivity socialMediaConnectDetailsActivity);
}
