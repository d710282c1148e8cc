package activity.injection;

/**
 * InjectableActivityBase.inject casts its generated component to this type before calling it.
 */
public interface InjectableActivityInjector {
	/**
	 * Injects members into an {@link InjectableActivity}.
	 * @param activity instance to inject members into
	 */
	public void injectInjectableActivity(InjectableActivity activity);
}
