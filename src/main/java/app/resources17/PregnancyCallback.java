package app.resources17;

/**
 * Told when the stored pregnancy changed, for example after its due date was deleted, so the
 * screen that listens reloads.
 */
public interface PregnancyCallback {
    void onRefresh();
}
