/*
 * Injection entry point for SocialMediaConnectDetailsActivity, reached through
 * SocialMediaConnectDetailsActivityBase.inject once the activity's context is available.
 */
package app.dynamicform.inject;

import com.dallenia.dynamicform.ui.activities.SocialMediaConnectDetailsActivity;

public interface SocialMediaConnectDetailsActivityComponent {

  void injectSocialMediaConnectDetailsActivity(SocialMediaConnectDetailsActivity activity);
}
