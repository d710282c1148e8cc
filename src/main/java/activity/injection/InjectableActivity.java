package activity.injection;

/**
 * The Hilt entry point that InjectableActivityBase serves: the base injects it through
 * InjectableActivityInjector once a context is available. The component injects no members into it.
 */
public abstract class InjectableActivity extends InjectableActivityBase {
}
