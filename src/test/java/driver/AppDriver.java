package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import backend.Backend;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: the backend stand-in, then the app as a phone starts it (the Application from the manifest,
 * then the launcher activity), driven by steps read from -Ddriver.steps=FILE or typed on stdin:
 * {@code tap <id-name, text or hint>}, {@code type <id-name> <text>}, {@code back}, {@code open <link>}, {@code launch}, {@code quit}.
 * After each step it prints the screen (activity, visible views: class, id, text) and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    private static final String DEFAULT_ACTIVITY = "com.velvovan.app.MainActivity";

    public static void main(String[] args) throws Exception {
        runAsPhone();
        Backend backend = Backend.start();   // sets the proxy and trust-store settings before the app's first call
        System.out.println("driver: backend on 127.0.0.1:" + backend.port());
        Result result = new JUnitCore().run(AppDriver.class);
        result.getFailures().forEach(f -> System.err.println("driver: " + f.getTrace()));
        backend.close();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Set before the app starts: libraries take the platform they run on from java.vm.name, which is Dalvik on a
     * phone, where Retrofit hands a call's callback to the main thread (as the app's callbacks expect). Returns the
     * value it replaces.
     */
    static String runAsPhone() {
        return System.setProperty("java.vm.name", "Dalvik");
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ComponentName, Service> services = new HashMap<>();
    private Application app;
    private int screen;
    private String lastToast;
    /** A web page the app opened for a result in the device's browser (a Custom Tab), and the activity that opened it. */
    private Intent tab;
    private Activity tabCaller;
    /** The intent the launcher's icon starts (the `launch` step starts it again). */
    private Intent launcher;

    @Test
    public void session() throws Exception {
        launch();
        File[] old = new File(System.getProperty("driver.screens", "target/screens")).listFiles((d, f) -> f.endsWith(".png"));
        if (old != null) for (File f : old) f.delete();
        show("start");
        String steps = System.getProperty("driver.steps", "");
        boolean typed = steps.isEmpty();
        BufferedReader in = new BufferedReader(typed ? new InputStreamReader(System.in) : new FileReader(steps));
        for (String line = prompt(in, typed); line != null; line = prompt(in, typed)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit") || line.equals("exit")) break;
            if (!typed) System.out.println("> " + line);
            try {
                step(line);
            } catch (RuntimeException e) {
                System.out.println("driver: " + e);
            }
            show(line);
        }
    }

    /** The app as a phone starts it: its providers, then the launcher activity (or -Ddriver.activity). */
    void launch() throws Exception {
        // What a phone's log shows when the app crashes off the main thread: Crashlytics passes it on to this handler,
        // and with none it ends the whole JVM (the test run with it).
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            System.out.println("driver: the app crashed in thread " + t.getName() + ": " + e);
            e.printStackTrace(System.out);
        });
        app = RuntimeEnvironment.getApplication();
        System.out.println("driver: application " + app.getClass().getName());
        // A new process holds no view-model factory of an earlier Application: Robolectric keeps androidx's statics
        // from test to test, and AndroidViewModelFactory's cached one would make view models on the last test's app.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        dropComposeFrameOfLastTest();
        createProviders();
        createServices();
        // no browser's Custom Tabs service is installed: binding to one fails as on a phone without it
        shadowOf(app).declareActionUnbindable(androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
        String name = System.getProperty("driver.activity", "");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        if (name.isEmpty()) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            name = found.isEmpty() ? DEFAULT_ACTIVITY : found.get(0).activityInfo.name;
        }
        launch.setClassName(app, name);
        launcher = launch;
        if (!start(launch)) {
            throw new IllegalStateException("driver: the launcher activity " + name + " is not in the build;"
                    + " give another with -Ddriver.activity=CLASS");
        }
    }

    /**
     * A new process has no Compose frame pending. Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is a static
     * that Robolectric keeps from test to test; an endless animation (the tracker's pulsing mark) leaves it marked as
     * waiting on a frame that Robolectric's reset between tests drops, so it would ask for none again and the next
     * test's Compose screens would never recompose (they kept their first state, e.g. the tracker's stored week).
     */
    private static void dropComposeFrameOfLastTest() throws Exception {
        Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        java.lang.reflect.Field scheduled = dispatcher.getClass().getDeclaredField("scheduledFrameDispatch");
        java.lang.reflect.Field waiting = dispatcher.getClass().getDeclaredField("toRunOnFrame");
        scheduled.setAccessible(true);
        waiting.setAccessible(true);
        scheduled.set(dispatcher, false);
        ((List<?>) waiting.get(dispatcher)).clear();
    }

    private static String prompt(BufferedReader in, boolean typed) throws Exception {
        if (typed) {
            System.out.print("> ");
            System.out.flush();
        }
        return in.readLine();
    }

    void step(String line) {
        Map<androidx.recyclerview.widget.RecyclerView, android.os.Parcelable> lists = new HashMap<>();   // where the shown lists stand
        if (!stack.isEmpty()) find(x -> {
            if (x instanceof androidx.recyclerview.widget.RecyclerView r && r.getLayoutManager() != null) lists.put(r, r.getLayoutManager().onSaveInstanceState());
            return false;
        });
        for (int wait = 0; ; wait++) {
            try {
                act(line);
                return;
            } catch (NotShown notShownYet) {   // a user waits for the screen to show what they look for
                lists.forEach((list, at) -> list.getLayoutManager().onRestoreInstanceState(at));   // a failed look leaves the lists where they stood
                if (wait == 20) throw notShownYet;
                settle();
            }
        }
    }

    /** What a step names is not on the screen (yet). */
    private static class NotShown extends IllegalArgumentException {
        NotShown(String what) {
            super(what);
        }
    }

    private void act(String line) {
        String[] w = line.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "tap" -> {
                String[] beside = arg.split(" beside ", 2);   // `tap Connect beside Facebook`: the one in the row that names Facebook
                if (beside.length == 2) {
                    View v = null, row = find(x -> beside[1].equalsIgnoreCase(text(x)));
                    if (row == null) row = scrolledTo(x -> beside[1].equalsIgnoreCase(text(x)));   // the user scrolls to the row
                    for (View p = row; v == null && p != null; p = p.getParent() instanceof View g ? g : null) {
                        v = find(p, x -> beside[0].equals(idName(x)) || beside[0].equalsIgnoreCase(text(x)));
                    }
                    if (v == null) throw new NotShown("nothing to tap: " + arg);
                    tap(v);
                    break;
                }
                View v = find(x -> arg.equals(idName(x)) || arg.equalsIgnoreCase(text(x)) || arg.equalsIgnoreCase(hint(x)));
                if (v == null) v = find(x -> !text(x).isEmpty() && text(x).toLowerCase().contains(arg.toLowerCase()));
                if (v == null) v = find(x -> arg.equals(x.getClass().getSimpleName()));   // a control with no id or word, by its kind as the screen lists it
                if (v == null && composeAction(arg, SemanticsActions.INSTANCE.getOnClick(), a -> a.invoke())) break;
                if (v == null) v = scrolledTo(x -> arg.equals(idName(x)) || text(x).toLowerCase().contains(arg.toLowerCase()));   // the user scrolls to it
                if (v == null) throw new NotShown("nothing to tap: " + arg);
                if (v instanceof TextView t && t.getText() instanceof android.text.Spanned s) {   // a link inside a text (a hashtag): the finger on its words
                    int at = s.toString().toLowerCase().indexOf(arg.toLowerCase());
                    android.text.style.ClickableSpan[] links = at < 0 || arg.length() == s.length() ? new android.text.style.ClickableSpan[0]
                            : s.getSpans(at, at + arg.length(), android.text.style.ClickableSpan.class);
                    if (links.length > 0) {
                        links[0].onClick(t);
                        break;
                    }
                }
                View row = v;   // a row of a shown list (an overflow menu's item) is clicked through its list
                while (row.getParent() instanceof View p && !(p instanceof AdapterView)) row = p;
                if (row.getParent() instanceof AdapterView<?> list && !(list instanceof android.widget.Spinner)) {   // a spinner's choice opens its menu
                    int at = list.getPositionForView(row);
                    list.performItemClick(row, at, list.getItemIdAtPosition(at));
                    break;
                }
                tap(v);
            }
            case "type" -> {   // the field's id or hint (a hint may hold spaces: the shortest that names a field), then the text
                java.util.regex.Matcher gap = java.util.regex.Pattern.compile("\\s+|$").matcher(arg);
                while (gap.find()) {
                    String name = arg.substring(0, gap.start()), typed = arg.substring(gap.end());
                    View v = find(x -> x instanceof EditText && (name.equals(idName(x)) || name.equalsIgnoreCase(hint(x))));
                    if (v instanceof EditText field) {
                        field.requestFocus();
                        field.setText(typed);
                        return;
                    }
                    if (composeAction(name, SemanticsActions.INSTANCE.getSetText(),
                            set -> set.invoke(new androidx.compose.ui.text.AnnotatedString(typed, List.of(), List.of())))) return;
                }
                throw new NotShown("no text field: " + arg.split("\\s+")[0]);
            }
            case "enter" -> {   // the keyboard's action key (its search or done key) on the field
                View v = find(x -> x instanceof EditText && (arg.equals(idName(x)) || arg.equalsIgnoreCase(hint(x))));
                if (!(v instanceof EditText field)) throw new NotShown("no text field: " + arg);
                field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
            }
            case "swipe" -> {   // a finger's swipe up (or `swipe down`) over the newest window's list: a Compose list by its semantics
                if ("left".equals(arg) || "right".equals(arg)) {   // sideways: the shown pager turns a page on (left) or back
                    View v = find(x -> x instanceof androidx.viewpager.widget.ViewPager);
                    if (!(v instanceof androidx.viewpager.widget.ViewPager pager)) throw new NotShown("no pager to swipe");
                    pager.setCurrentItem(pager.getCurrentItem() + ("left".equals(arg) ? 1 : -1), true);
                    return;
                }
                float by = ("down".equals(arg) ? -0.6f : 0.6f) * root().getHeight();
                List<View> windows = new java.util.ArrayList<>(windowRoots());
                java.util.Collections.reverse(windows);   // the newest window is under the finger
                for (View window : windows) {
                    View compose = find(window, x -> x instanceof ViewRootForTest && x.isShown());
                    SemanticsNode list = compose == null ? null : scrollable(((ViewRootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode());
                    if (list != null) {
                        list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, by);
                        return;
                    }
                    View scrolls = find(window, x -> x.isShown() && (x.canScrollVertically(1) || x.canScrollVertically(-1)));
                    if (scrolls != null) {
                        scrolls.scrollBy(0, (int) by);
                        return;
                    }
                }
                throw new NotShown("nothing to swipe");
            }
            case "back" -> {
                Dialog d = topDialog();
                if (tab != null) {   // the user leaves the browser: its caller gets the cancelled result, as on a phone
                    shadowOf(tabCaller).receiveResult(tab, Activity.RESULT_CANCELED, null);
                    tab = null;
                } else if (d != null) d.onBackPressed();
                else top().onBackPressed();
            }
            case "launch" -> {   // the user closes the app's screens (the task ends, the process stays) and taps its icon again
                if (!stack.isEmpty()) stack.peek().pause().stop();   // the shown one; those under it are stopped
                while (!stack.isEmpty()) stack.pop().destroy();
                start(new Intent(launcher));
            }
            case "open" -> {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.getPackageName());
                if (!start(i)) System.out.println("driver: no activity of the app opens " + arg);
            }
            default -> System.out.println("driver: steps are: tap <id|text>, type <id> <text>, enter <id>, swipe [down|left|right], back, open <link>, launch, quit");
        }
    }

    /** A user's scroll: the shown lists, row by row, until a row laid out holds a view that matches; null when none does. */
    View scrolledTo(Predicate<View> match) {
        List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
        find(x -> x instanceof androidx.recyclerview.widget.RecyclerView r && r.getAdapter() != null && onScreen(r) && !lists.add(r));
        for (boolean sideways : new boolean[] {false, true}) {   // the rows first; then again, each sideways list in a row swiped along
            for (androidx.recyclerview.widget.RecyclerView list : lists) {
                View v = scrolledTo(list, match, sideways);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The list scrolled row by row; sideways: a sideways list in a row is swiped along, card by card, before the next row. */
    private View scrolledTo(androidx.recyclerview.widget.RecyclerView list, Predicate<View> match, boolean sideways) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            for (int frame = 0; frame < 4; frame++) {   // its next frame lays it out, the frames after bind and lay out the lists in its rows
                idleFor(Duration.ZERO);
                View v = find(list, match);
                if (v != null) return v;
            }
            View row = !sideways || list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(i);
            List<androidx.recyclerview.widget.RecyclerView> carousels = new java.util.ArrayList<>();
            if (row != null) find(row, x -> x instanceof androidx.recyclerview.widget.RecyclerView r && r.getAdapter() != null
                    && r.getLayoutManager() != null && r.getLayoutManager().canScrollHorizontally() && !carousels.add(r));
            for (androidx.recyclerview.widget.RecyclerView cards : carousels) {
                View v = scrolledTo(cards, match, true);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * A user's tap on the view: a touch (down, then up at the view, as a finger) where the view takes touches and no
     * click (through an OnTouchListener, or a seek or rating bar's own), else a click on the nearest clickable view;
     * where no view takes a click, the touch on a list's row goes to its list (whose item-touch listeners may take it).
     */
    void tap(View v) {
        View target = v;
        while (!target.isClickable() && !takesTouches(target) && target.getParent() instanceof View p) target = p;
        View list = target.isClickable() || takesTouches(target) ? null : v;
        while (list != null && !(list instanceof androidx.recyclerview.widget.RecyclerView))
            list = list.getParent() instanceof View p ? p : null;
        if (list instanceof androidx.recyclerview.widget.RecyclerView rows) {
            android.graphics.Rect at = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
            rows.offsetDescendantRectToMyCoords(v, at);
            touch(rows, at.exactCenterX(), at.exactCenterY());
        } else if (target.isClickable() || !takesTouches(target)) {
            View pressed = target.isClickable() ? target : v;
            if (!pressed.isEnabled()) throw new IllegalStateException("not enabled: " + (text(v).isEmpty() ? idName(v) : text(v)));   // a finger can't press it
            pressed.performClick();
        } else {
            touch(target, target.getWidth() / 2f, target.getHeight() / 2f);
        }
    }

    private static void touch(View target, float x, float y) {
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(down, down + (action == MotionEvent.ACTION_UP ? 100 : 0), action, x, y, 0);
            target.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static boolean takesTouches(View v) {
        return shadowOf(v).getOnTouchListener() != null || v instanceof android.widget.AbsSeekBar;
    }

    /**
     * A Compose screen's control (its semantics, as a finger or the keyboard reaches it): the innermost node with the
     * action whose texts (its own, its label's or placeholder's, its field's value) include the word; false when none.
     */
    private <F extends kotlin.Function<Boolean>> boolean composeAction(String word,
            SemanticsPropertyKey<AccessibilityAction<F>> action, java.util.function.Consumer<F> run) {
        List<View> windows = new java.util.ArrayList<>(windowRoots());   // a Compose sheet or popup has a window of its own
        java.util.Collections.reverse(windows);
        windows.add(0, root());
        for (View window : windows) {
            View compose = find(window, x -> x instanceof ViewRootForTest);
            if (compose == null) continue;
            SemanticsNode node = composeNode(((ViewRootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode(), word, action);
            if (node == null) continue;
            run.accept(node.getConfig().get(action).getAction());
            return true;
        }
        return false;
    }

    /**
     * The main looper runs what falls due as the clock moves on by the time given (none: a vsync's time, for the next
     * frame). Frames come at the display's pace, at each vsync that the clock passes: Robolectric's frame clock hands
     * each frame at once, moving the clock a vsync per frame, so an animation would run to its end in one idle (a
     * Compose animation without end, the tracker's pulsing mark, would never let the looper idle; the kick counter's
     * hour-long ring, restarted on return to the timer, would end the hour and the service's countdown with it).
     */
    private static void idleFor(Duration time) {
        ShadowChoreographer.setPaused(true);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(time.isZero() ? ShadowChoreographer.getFrameDelay() : time);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** The root views of the windows shown, oldest first. */
    @SuppressWarnings("unchecked")
    static List<View> windowRoots() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new java.util.ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            return List.of();
        }
    }

    private static SemanticsNode composeNode(SemanticsNode node, String word, SemanticsPropertyKey<?> action) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composeNode(child, word, action);
            if (found != null) return found;
        }
        return node.getConfig().contains(action) && composeTexts(node).stream().anyMatch(word::equalsIgnoreCase) ? node : null;
    }

    /** The outermost Compose node that scrolls up and down (a list), or null. */
    private static SemanticsNode scrollable(SemanticsNode node) {
        SemanticsConfiguration c = node.getConfig();
        if (c.contains(SemanticsActions.INSTANCE.getScrollBy()) && c.contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = scrollable(child);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts a Compose node and the nodes inside it show. */
    static List<String> composeTexts(SemanticsNode node) {
        List<String> texts = new java.util.ArrayList<>();
        SemanticsConfiguration c = node.getConfig();
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            c.get(SemanticsProperties.INSTANCE.getText()).forEach(t -> texts.add(t.getText().trim()));
        }
        if (c.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(c.get(SemanticsProperties.INSTANCE.getEditableText()).getText().trim());
        }
        node.getChildren().forEach(child -> texts.addAll(composeTexts(child)));
        return texts;
    }

    /** The manifest's content providers, created as a phone creates them when the app's process starts. */
    private void createProviders() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (ProviderInfo p : info.providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    /**
     * The manifest's services of the app, created as the process starts: bindService hands the ServiceConnection the
     * service's binder, and startService reaches its onStartCommand (in settle).
     */
    private void createServices() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) return;
        for (ServiceInfo s : info.services) {
            ComponentName name = new ComponentName(app.getPackageName(), s.name);
            Intent bind = new Intent().setComponent(name);
            Service service = Robolectric.buildService(Class.forName(s.name).asSubclass(Service.class), bind).create().get();
            services.put(name, service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, service.onBind(bind));
        }
    }

    /** The app's startService calls, each to its service's onStartCommand (a bare bindService intent is recorded too). */
    private void deliverServiceStarts() {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            Service service = next.getComponent() == null ? null : services.get(next.getComponent());
            if (service != null && !next.filterEquals(new Intent().setComponent(next.getComponent()))) {
                service.onStartCommand(next, 0, 1);
            }
        }
    }

    // ---- the host's part: activities started by the app are started, finished ones are taken off ----

    /** Starts the activity the intent names (or resolves to); false when there is none. */
    private boolean start(Intent intent) {
        String cls = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (cls == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null || ri.activityInfo == null) return false;
            cls = ri.activityInfo.name;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return false;
        }
        Object to = resultTarget(intent);
        if (!stack.isEmpty()) stack.peek().pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        stack.push(c);
        c.setup();
        if (to != null) resultTo.put(c.get(), to);
        if (stack.size() > 1) {
            ActivityController<? extends Activity> below = stack.pop();
            stack.peek().stop();
            stack.push(below);
        }
        return true;
    }

    void settle() {
        for (int round = 0; round < Integer.getInteger("driver.settleRounds", 20); round++) {
            awaitCalls();
            idleFor(Duration.ofMillis(50));   // the app's clock moves on with the rounds
            deliverServiceStarts();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (!start(next) && !pickImage(next) && !openTab(next)) System.out.println("driver: started outside the app: " + next);
            }
            stack.removeIf(c -> c != stack.peek() && c.get().isFinishing() && c.destroy() != null);   // finished under the top (finishAffinity): ended
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.pause();
                if (!stack.isEmpty()) {
                    stack.peek().restart();
                    deliverResult(stack.peek().get(), done.get());
                    stack.peek().resume();
                }
                done.stop().destroy();
            }
            try {
                Thread.sleep(50);   // background work (network) posts back to the main looper
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * The app's HTTP calls in flight (a thread in OkHttp's call) come back before the clock moves on, as the backend near
     * a phone answers within the app's delays (the consent popup, shown 300 ms after its texts are fetched); at most two seconds.
     */
    private static void awaitCalls() {
        for (int i = 0; i < 200 && Thread.getAllStackTraces().values().stream().anyMatch(s -> java.util.Arrays.stream(s)
                .anyMatch(f -> f.getClassName().startsWith("okhttp3.internal.connection.RealCall"))); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Settles until the condition holds (the app's background work posts back in its own time), at most sixty rounds (a slow machine takes longer); whether it holds. */
    boolean settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) settle();
        return done.getAsBoolean();
    }

    /** A gallery's part: the system's image picker (ACTION_GET_CONTENT, image/*) answers with a small image file. */
    private boolean pickImage(Intent intent) {
        if (!Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || !String.valueOf(intent.getType()).startsWith("image/")) return false;
        File file = new File(app.getExternalCacheDir(), "gallery_" + SystemClock.uptimeMillis() + ".png");
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF4A90D9);
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return true;
    }

    /** The browser's part: a web page the app opens for a result (a Custom Tab) shows there until the user goes back. */
    private boolean openTab(Intent intent) {
        if (!Intent.ACTION_VIEW.equals(intent.getAction()) || intent.getData() == null
                || !String.valueOf(intent.getData().getScheme()).startsWith("http") || resultTarget(intent) == null) return false;
        tab = intent;
        tabCaller = top();
        return true;
    }

    /**
     * Each activity started for a result: its caller's result target and request code, kept as a phone keeps them (the
     * host keeps one per kind of intent, so an activity that starts its own kind for a result would lose its caller's).
     */
    private final Map<Activity, Object> resultTo = new HashMap<>();

    /** The result target and request code the host holds for the intent; null when it was started with startActivity. */
    private static Object resultTarget(Intent intent) {
        try {
            java.lang.reflect.Method m = ShadowInstrumentation.class.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            m.setAccessible(true);
            return m.invoke(Shadow.extract(ShadowInstrumentation.getInstrumentation()), intent);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A finished activity's result goes back to the activity that started it for a result, as a phone does. */
    private void deliverResult(Activity caller, Activity done) {
        Object to = resultTo.remove(done);
        if (to == null) return;   // started with startActivity
        try {
            java.lang.reflect.Field target = to.getClass().getDeclaredField("target"), code = to.getClass().getDeclaredField("requestCode");
            target.setAccessible(true);
            code.setAccessible(true);
            shadowOf(caller).internalCallDispatchActivityResult((String) target.get(to), code.getInt(to),
                    shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("the app has no activity left");
        return stack.peek().get();
    }

    /**
     * The latest dialog while it shows; when it has closed, an earlier one of the top activity still showing (a date
     * picker opened over a sheet closes first).
     */
    private Dialog topDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (!d.isShowing()) continue;
            android.content.Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper w) c = w.getBaseContext();
            if (i == shown.size() - 1 || (!stack.isEmpty() && c == top())) return d;
        }
        return null;
    }

    private View root() {
        Dialog d = topDialog();
        if (d != null && d.getWindow() != null) return d.getWindow().getDecorView();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();   // an open overflow menu
        if (popup != null && popup.isShowing() && popup.getContentView() != null) return popup.getContentView();
        return top().getWindow().getDecorView();
    }

    // ---- the screen as text and as a PNG ----

    private void show(String step) throws Exception {
        settle();
        if (stack.isEmpty()) {
            System.out.println("== [" + screen++ + "] " + step + ": no activity left");
            return;
        }
        View root = root();
        String activity = top().getClass().getName();
        File png = new File(System.getProperty("driver.screens", "target/screens"),
                String.format("%03d-%s.png", screen, top().getClass().getSimpleName()));
        System.out.println("== [" + screen++ + "] " + step + "  ->  " + activity
                + (root != top().getWindow().getDecorView() ? " (dialog)" : "") + "  " + png);
        String toast = toast();
        if (!toast.isEmpty() && !toast.equals(lastToast)) System.out.println("  toast: " + toast);
        lastToast = toast;
        if (tab != null) System.out.println("  browser (over the app): " + tab.getData());
        dump(root, "  ");
        save(root, png);
        List<View> windows = windowRoots();
        View sheet = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        if (sheet != null && sheet.getClass().getName().startsWith("androidx.compose.")) {   // a Compose sheet or popup, in a window of its own
            dump(sheet, "  ");
            save(sheet, new File(png.getPath().replace(".png", "-sheet.png")));
        }
    }

    /** The texts of the latest toast (the app's toasts are custom views). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) return "";
        String plain = ShadowToast.getTextOfLatestToast();
        if (plain != null && !plain.isEmpty()) return plain;
        List<String> texts = new ArrayList<>();
        collect(ShadowToast.getLatestToast().getView(), texts);
        return String.join(" ", texts);
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView t && t.getText() != null && t.length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) s.append(" #").append(id);
        if (!text(v).isEmpty()) s.append(" \"").append(text(v)).append('"');
        else if (!hint(v).isEmpty()) s.append(" (hint \"").append(hint(v)).append("\")");
        System.out.println(s);
        if (v instanceof ViewRootForTest compose) {   // a Compose screen shows its texts through its semantics
            for (String t : composeTexts(compose.getSemanticsOwner().getUnmergedRootSemanticsNode())) {
                if (!t.isEmpty()) System.out.println(indent + "  \"" + t + '"');
            }
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static void save(View root, File png) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics m = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, m.widthPixels, m.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    View find(Predicate<View> match) {
        return find(root(), match);
    }

    private static View find(View v, Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v) && onScreen(v)) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Whether the view stands inside the shown area of each list, scroll view or pager it stands in (not in a pager's page
     * beside the shown one); where it lies past the edge of one, that one scrolls it into sight first, as a finger does.
     * A layout that does not scroll counts whole, as a phone's screen, taller than the run's 320x470 dp, shows it.
     */
    private static boolean onScreen(View v) {
        android.graphics.Rect at = new android.graphics.Rect(), shown = new android.graphics.Rect();
        v.getDrawingRect(at);
        at.union(at.left, at.top, at.left + 1, at.top + 1);   // a view with no height (an empty frame) stands where its corner is
        for (View c = v; c.getParent() instanceof ViewGroup p; c = p) {
            p.computeScroll();   // a scroll under way (a pager turning to its page) has gone on as the phone's drawn frames take it
            boolean scrolls = p.canScrollVertically(1) || p.canScrollVertically(-1) || p.canScrollHorizontally(1) || p.canScrollHorizontally(-1);
            if (scrolls) p.requestChildRectangleOnScreen(c, new android.graphics.Rect(at), true);
            at.offset((int) c.getX() - c.getScrollX(), (int) c.getY() - c.getScrollY());
            p.getDrawingRect(shown);
            if (scrolls && !android.graphics.Rect.intersects(at, shown)) return false;
        }
        return true;
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;   // ids made at run time have no name
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(View v) {
        if (v instanceof TextView t && t.getText() != null) return t.getText().toString().trim();
        return v.getContentDescription() != null ? v.getContentDescription().toString().trim() : "";
    }

    /** The hint each field last drew: a field that drops its hint once it holds text is found by it still, as a finger taps the same field. */
    private static final Map<View, String> hints = new java.util.WeakHashMap<>();

    /**
     * The hint the field draws while empty. A Material text field hands getHint() to its layout, which may have no
     * hint of its own while the field still draws the one set on it; that one is read then.
     */
    private static String hint(View v) {
        if (!(v instanceof TextView t)) return "";
        CharSequence h = t.getHint();
        if (h == null) {
            try {
                java.lang.reflect.Field drawn = TextView.class.getDeclaredField("mHint");
                drawn.setAccessible(true);
                h = (CharSequence) drawn.get(t);
            } catch (ReflectiveOperationException e) {
                h = null;
            }
        }
        if (h != null && !h.toString().isBlank()) hints.put(v, h.toString().trim());
        return t.length() > 0 ? hints.getOrDefault(v, "") : h == null ? "" : h.toString().trim();
    }
}
