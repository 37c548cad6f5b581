package ch999.app.UI;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowUiAutomation;

/** What the user sees: the app's windows (activity, then dialogs on top), their texts, taps, a picture. */
public final class Screen {

    private Screen() {
    }

    /**
     * The windows shown, bottom first: each page's window with its dialogs above it, a page started later above
     * those (a dialog that a page behind shows stays behind, and takes no touch); a finished page's window is
     * hidden and takes no touch, as the system's.
     */
    static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown() && finished(root)) {
                root.setVisibility(View.GONE);
                ((WindowManager.LayoutParams) root.getLayoutParams()).flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        List<Context> pages = new ArrayList<>();
        for (View root : roots) {
            if (isBase(root) && !pages.contains(owner(root))) {
                pages.add(owner(root));
            }
        }
        List<View> ordered = new ArrayList<>();
        for (Context page : pages) {
            roots.stream().filter(root -> owner(root) == page && isBase(root)).forEach(ordered::add);
            roots.stream().filter(root -> owner(root) == page && !isBase(root)).forEach(ordered::add);
        }
        roots.stream().filter(root -> !ordered.contains(root)).forEach(ordered::add);
        for (View root : ordered) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            boolean behind = pages.contains(owner(root)) && owner(root) != pages.get(pages.size() - 1);
            if (behind && (lp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
                lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                BEHIND.add(root);
            } else if (!behind && BEHIND.remove(root)) {
                lp.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
        }
        return ordered;
    }

    /** The windows that {@link #windows} made untouchable as they stand behind a later page. */
    private static final java.util.Set<View> BEHIND =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    private static boolean isBase(View root) {
        return ((WindowManager.LayoutParams) root.getLayoutParams()).type
                == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    private static Context owner(View root) {
        View content = root.findViewById(android.R.id.content);
        Context context = content == null ? root.getContext() : content.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static boolean finished(View root) {
        Context context = owner(root);
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    /**
     * Runs the main looper (answers of the backend stand-in arrive on other threads) until done, while the
     * screen's time goes on as the user waits (16 ms a turn: a frame, the windows drawn), so that what is due by then runs.
     */
    public static void await(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            draw();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; screen: " + texts());
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for a while in real time, a frame a turn, so that pending answers and pictures arrive. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }

    /** The texts shown, top window last: of views that are shown, have a size and lie within their window. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            collect(root, out);
        }
        return out;
    }

    /**
     * Whether a user sees the view: shown, of a size, and some of it within its window once its parents
     * (a scrolling container among them) have clipped it.
     */
    static boolean seen(View v) {
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect());
    }

    /** Each seen view of the window, parents first. */
    private static void collect(View v, java.util.function.Consumer<View> each) {
        if (seen(v)) {
            each.accept(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), each);
            }
        }
    }

    private static void collect(View v, List<String> out) {
        if (!seen(v)) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The seen view, in the top window that has one, whose text matches. */
    public static View find(java.util.function.Predicate<String> text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, java.util.function.Predicate<String> text) {
        if (!seen(v)) {
            return null;
        }
        if (v instanceof TextView && text.test(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view the way a finger does: a touch, down and up, at the centre of its seen part, sent to the
     * window that the touch lands on. A view under another one, or one that can't be seen, is not reached (a user
     * waits for a loading dialog over it to go first). A finger takes its time: the clock moves on before the touch
     * (a screen drops a second touch that comes too soon) and after it (a list's row answers a moment after the
     * finger lifts).
     */
    public static void tap(View v) {
        press(v, 0);
    }

    /** Waits for a seen view with this text, then taps it. */
    public static void tapText(String text) throws InterruptedException {
        await(() -> find(text::equals) != null, text);
        tap(find(text::equals));
    }

    /**
     * Waits until the app has started a page (taken then by getNextStartedActivity); the system's requests that it
     * starts on the way (the location permission), which name no page, are passed over.
     */
    public static void awaitPage(String what) throws InterruptedException {
        await(() -> nextPage() != null, what);
    }

    /** The page the app has started and no one has taken yet, past the system's requests (passed over), or null. */
    static android.content.Intent nextPage() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) {
            app.getNextStartedActivity();
        }
        return app.peekNextStartedActivity();
    }

    /** Holds a finger on the view until it counts as a long press, then lifts it. */
    public static void longPress(View v) {
        press(v, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void press(View v, long holdMillis) {
        awaitUncovered(v);
        float[] at = centreOnScreen(v);
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        long now = SystemClock.uptimeMillis();
        List<View> atDown = windows();
        touch(now, MotionEvent.ACTION_DOWN, at[0], at[1]);
        // a tap's lift comes at once: frames run between would move the clock on (a frame each while anything
        // animates), and a touch held that long is a long press (a tab shows its tooltip and is not selected)
        if (holdMillis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        }
        touch(atDown, now, MotionEvent.ACTION_UP, at[0], at[1]);
        later(300);
    }

    /**
     * A finger's drag on the view (a list, a page or anything in them) that moves up by the given pixels (down
     * where negative), so that the content under it scrolls the other way, as a user scrolls.
     */
    public static void swipe(View v, int up) {
        swipe(v, 0, up);
    }

    /**
     * A finger's drag, left and up by the given pixels, across the view's centre: it starts as far before the
     * centre as it ends after it, within the view's seen part. The user then waits for what it set going to come
     * to rest: the view still, and no list or refresh layout holding it still moving or loading.
     */
    public static void swipe(View v, int left, int up) {
        awaitUncovered(v);
        float[] centre = centreOnScreen(v);
        Rect seen = new Rect();
        v.getGlobalVisibleRect(seen);
        float[] at = {centre[0] + Math.signum(left) * Math.min(Math.abs(left), seen.width() - 2) / 2f,
                centre[1] + Math.signum(up) * Math.min(Math.abs(up), seen.height() - 2) / 2f};
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        long start = SystemClock.uptimeMillis();
        List<View> atDown = windows();
        touch(start, MotionEvent.ACTION_DOWN, at[0], at[1]);
        for (int step = 1; step <= 10; step++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(30));
            touch(atDown, start, MotionEvent.ACTION_MOVE, at[0] - left * step / 10f, at[1] - up * step / 10f);
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        touch(atDown, start, MotionEvent.ACTION_MOVE, at[0] - left, at[1] - up);
        touch(atDown, start, MotionEvent.ACTION_UP, at[0] - left, at[1] - up);
        later(300);
        int[] was = place(v);
        try {
            await(() -> {
                int[] now = place(v);
                boolean still = java.util.Arrays.equals(now, was);
                System.arraycopy(now, 0, was, 0, now.length);
                return still && atRest(v);
            }, "the dragged content to come to rest");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A user waits for a loading dialog over the view's window to go before touching the view; any other window over
     * it, or a loading dialog that stays (10 s), takes the touch, as it takes a finger's.
     */
    private static void awaitUncovered(View v) {
        if (underLoading(v)) {
            long stays = System.currentTimeMillis() + 10_000;
            try {
                await(() -> !underLoading(v) || System.currentTimeMillis() > stays,
                        "the loading dialog over the view to go");
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Whether a window that takes touches and shows only that it is loading (a spinner or 加载中, nothing to tap)
     * stands above the view's.
     */
    private static boolean underLoading(View v) {
        List<View> roots = windows();
        for (View root : roots.subList(roots.indexOf(v.getRootView()) + 1, roots.size())) {
            List<View> shown = new ArrayList<>();
            collect(root, shown::add);
            int flags = ((WindowManager.LayoutParams) root.getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && shown.stream().anyMatch(s -> s instanceof android.widget.ProgressBar
                            || s instanceof TextView && "加载中".contentEquals(((TextView) s).getText()))
                    && shown.stream().noneMatch(View::isClickable)) {
                return true;
            }
        }
        return false;
    }

    /** Where the view stands on the screen, and how far its content is scrolled. */
    private static int[] place(View v) {
        int[] at = new int[4];
        v.getLocationOnScreen(at);
        at[2] = v.getScrollX();
        at[3] = v.getScrollY();
        return at;
    }

    /** Whether no list holding the view still scrolls, and no refresh layout holding it still refreshes or loads more. */
    private static boolean atRest(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at instanceof androidx.recyclerview.widget.RecyclerView
                    && ((androidx.recyclerview.widget.RecyclerView) at).getScrollState() != 0
                    || at instanceof com.scwang.smartrefresh.layout.api.RefreshLayout
                    && ((com.scwang.smartrefresh.layout.api.RefreshLayout) at).getState()
                    != com.scwang.smartrefresh.layout.constant.RefreshState.None
                    || at instanceof com.aspsine.swipetoloadlayout.SwipeToLoadLayout
                    && (((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) at).isRefreshing()
                    || ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) at).isLoadingMore())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lets time pass as a user waits, a frame each 100 ms: delayed work runs, and the windows are drawn, so that
     * what moves as it draws (a pager turning to its page, a list's animations) goes on.
     */
    public static void later(long millis) {
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - passed)));
            draw();
        }
    }

    /** Draws the windows, as the screen does each frame (scrolls and animations move on as they are drawn). */
    private static void draw() {
        for (View root : windows()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /**
     * Scrolls the top window's content, as a user does, until a view whose text matches is seen (a third of the
     * window a drag), and returns it; fails when it is not there at the end (after 3 s there for what is still coming).
     */
    public static View scrollTo(java.util.function.Predicate<String> text) throws InterruptedException {
        long atTheEnd = 0;
        for (int drag = 0; drag < 30 && atTheEnd <= 3000; ) {
            settle(100);
            View found = find(text);
            if (found != null) {
                return found;
            }
            View root = windows().get(windows().size() - 1);
            View scroller = scroller(root);
            if (scroller == null || !scroller.canScrollVertically(1)) {
                atTheEnd += 100;
                continue;
            }
            swipe(scroller, root.getHeight() / 3);
            drag++;
        }
        throw new AssertionError("not seen after scrolling to the end; screen: " + texts());
    }

    /** The largest seen view of the window that can scroll its content further down. */
    private static View scroller(View v) {
        if (!seen(v)) {
            return null;
        }
        View best = v.canScrollVertically(1) ? v : null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View inner = scroller(g.getChildAt(i));
                if (inner != null && (best == null
                        || inner.getWidth() * inner.getHeight() > best.getWidth() * best.getHeight())) {
                    best = inner;
                }
            }
        }
        return best;
    }

    private static float[] centreOnScreen(View v) {
        windows();
        Rect seen = new Rect();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !v.getGlobalVisibleRect(seen)) {
            throw new AssertionError("a finger can't reach " + v + ": not on the screen; screen: " + texts());
        }
        int[] window = new int[2];
        v.getRootView().getLocationOnScreen(window);
        return new float[] {window[0] + seen.exactCenterX(), window[1] + seen.exactCenterY()};
    }

    /** A finger's later event goes to the window its touch began in: windows shown since then take none of it. */
    private static void touch(List<View> atDown, long downTime, int action, float x, float y) {
        List<WindowManager.LayoutParams> since = new ArrayList<>();
        for (View root : windows()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if (!atDown.contains(root) && (lp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
                lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                since.add(lp);
            }
        }
        touch(downTime, action, x, y);
        since.forEach(lp -> lp.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private static void touch(long downTime, int action, float x, float y) {
        // a page's dialog whose window has the page's own type (TYPE_BASE_APPLICATION) stands above the page, as the
        // system orders a page's windows; Robolectric's input takes a window of that type only as a page's own, so for
        // the touch such a dialog's window counts as a dialog's
        List<WindowManager.LayoutParams> dialogs = new ArrayList<>();
        for (View root : windows()) {
            Context page = owner(root);
            if (isBase(root) && !(page instanceof Activity && ((Activity) page).getWindow().getDecorView() == root)) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                dialogs.add(lp);
            }
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        ShadowUiAutomation.injectInputEvent(event);
        event.recycle();
        dialogs.forEach(lp -> lp.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
    }

    /**
     * What a new process of the app starts with: this application as the settings' context, the first
     * launch, and the policy state read back from the stored settings (the start-up call of LoginGuard).
     */
    public static void newProcess() {
        // utilcode's statics outlive a test in this JVM; a new process has none of the last test's: settings
        // are read afresh, and no activity, foreground count or app-status listener is left over
        try {
            java.lang.reflect.Field cache = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            java.lang.reflect.Field instance = lifecycle.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            Object callbacks = instance.get(null);
            for (String name : new String[] {"mActivityList", "mStatusListeners", "mActivityLifecycleCallbacksMap",
                    "mForegroundCount", "mConfigCount", "mIsBackground"}) {
                java.lang.reflect.Field f = lifecycle.getDeclaredField(name);
                f.setAccessible(true);
                Object value = f.get(callbacks);
                if (value instanceof java.util.Collection) {
                    ((java.util.Collection<?>) value).clear();
                } else if (value instanceof java.util.Map) {
                    ((java.util.Map<?, ?>) value).clear();
                } else {
                    f.set(callbacks, value instanceof Boolean ? (Object) false : (Object) 0);
                }
            }
            // nor the album picker's last opening, within 800 ms of which (by the clock each test starts anew) it opens none
            java.lang.reflect.Field lastOpening = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastOpening.setAccessible(true);
            lastOpening.setLong(null, 0L);
            // nor the pause that a tap on a view of utilcode's global debouncing starts for all such views: its end,
            // queued for a second later, was dropped with the last test's looper, and they would take no tap again
            java.lang.reflect.Field tapsPaused = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
            tapsPaused.setAccessible(true);
            tapsPaused.setBoolean(null, true);
            // nor subscribers of the event bus: the last test's pages, which would still answer its events
            for (String name : new String[] {"handlersByType", "producersByType"}) {
                java.lang.reflect.Field f = com.squareup.otto.Bus.class.getDeclaredField(name);
                f.setAccessible(true);
                ((java.util.Map<?, ?>) f.get(com.gardevex.mylib.ottoBusProvider.BusProvider.getInstance())).clear();
            }
            // nor the key-value cache, built once on the first data access with the application of that time:
            // it is built again on this process's application
            java.lang.reflect.Field initialized = com.ch999.lib.jiujicache.PririlixCache.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            initialized.setBoolean(null, false);
            java.lang.reflect.Field cacheImpl = com.ch999.lib.jiujicache.PririlixCache.class.getDeclaredField("cacheImpl$delegate");
            cacheImpl.setAccessible(true);
            Object lazy = cacheImpl.get(null);
            java.lang.reflect.Method build = com.ch999.lib.jiujicache.PririlixCache.class.getDeclaredMethod("buildCacheImpl");
            build.setAccessible(true);
            java.lang.reflect.Field value = lazy.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            value.set(lazy, kotlin.UNINITIALIZED_VALUE.INSTANCE);
            java.lang.reflect.Field initializer = lazy.getClass().getDeclaredField("initializer");
            initializer.setAccessible(true);
            initializer.set(lazy, (kotlin.jvm.functions.Function0<Object>) () -> {
                try {
                    return build.invoke(com.ch999.lib.jiujicache.PririlixCache.INSTANCE);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // nor the mark that the location prompt is open, kept by the last test's home page
        com.ch999.jiujibase.util.ViewDialogHelper.setOpen(false);
        // nor the cart lines' checked and selected states that the last test's cart page kept in memory
        com.ch999.cart.utils.CartCheckedStore.getInstance().clear();
        // nor the last test's answers kept in memory (a cached "sign in again" answer logs the next
        // login out); its requests still in flight are cancelled before the application starts (LastTestRequests)
        new com.gardevex.baselib.http.HttpManager().clearCache();
        // the manifest's init providers, which a process creates at its start (this host creates none)
        org.robolectric.Robolectric.setupContentProvider(com.ch999.lib.common.provider.PririlixContextProvider.class);
        org.robolectric.Robolectric.setupContentProvider(com.ch999.lib.jiujicache.provider.PririlixObjectCacheInitProvider.class);
        org.robolectric.Robolectric.setupContentProvider(com.ch999.lib.jiujicache.provider.PririlixPreferencesCacheInitProvider.class);
        com.ch999.jiujibase.util.JijiCommonUtils.init(org.robolectric.RuntimeEnvironment.getApplication());
        com.ch999.jiujibase.PririlixBaseApplication.firstLaunch = true;
        ch999.app.UI.helper.LoginGuard.installLoginGuard(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Agrees to the privacy policy through its dialog: the button saying agree (同意), not disagree. */
    public static void agreeToPolicy() throws InterruptedException {
        await(() -> find(Screen::isAgree) != null, "the privacy-policy dialog");
        tap(find(Screen::isAgree));
    }

    private static boolean isAgree(String text) {
        return text.contains("同意") && !text.contains("不") && text.length() <= 8;
    }

    /** Draws the windows (dialogs over a dimmed activity) into a PNG. */
    static void picture(File file) throws IOException {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (View root : roots.subList(1, roots.size())) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            int x = (base.getWidth() - root.getWidth()) / 2;
            int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = vertical == Gravity.BOTTOM ? base.getHeight() - root.getHeight()
                    : vertical == Gravity.TOP ? 0 : (base.getHeight() - root.getHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void writeTexts(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), String.join("\n", texts()).concat("\n").getBytes(StandardCharsets.UTF_8));
    }
}
