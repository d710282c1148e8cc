package profile.injection;

import com.dallenia.profile.ui.EditProfileActivity;

/**
 * EditProfileActivityBase.inject casts its generated component to this type before calling it.
 */
public interface EditProfileActivityInjector {
	/**
	 * Injects members into an {@link EditProfileActivity}.
	 * @param activity instance to inject members into
	 */
	public void injectEditProfileActivity(EditProfileActivity activity);
}
