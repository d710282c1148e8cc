package meadow;

import com.dallenia.profile.ui.EditProfileActivity;

import profile.injection.EditProfileActivityInjector;

/**
 * Injector for EditProfileActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface EditProfileActivity_GeneratedInjector extends EditProfileActivityInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
