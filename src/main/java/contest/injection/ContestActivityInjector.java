package contest.injection;

import com.dallenia.contest.ui.activities.ContestActivity;

/**
 * ContestActivityBase.inject casts its generated component to this type before calling it.
 */
public interface ContestActivityInjector {
	/**
	 * Injects members into a {@link ContestActivity}.
	 * @param activity instance to inject members into
	 */
	public void injectContestActivity(ContestActivity activity);
}
