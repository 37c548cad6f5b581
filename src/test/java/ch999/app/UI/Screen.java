package ch999.app.UI;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the user sees: the app's windows (activity, then dialogs on top), their texts, taps, a picture. */
public final class Screen {

    private Screen() {
    }

    /** The windows shown, bottom first. */
    static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** Runs the main looper (answers of the backend stand-in arrive on other threads) until done. */
    public static void await(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; screen: " + texts());
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for a while in real time, so that pending answers and pictures arrive. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The texts shown, top window last. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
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

    /** The shown view, in the top window that has one, whose text matches. */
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
        if (!v.isShown()) {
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

    /** Taps the view (or its nearest clickable parent) the way a finger does. */
    public static void tap(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
            // nor subscribers of the event bus: the last test's pages, which would still answer its events
            for (String name : new String[] {"handlersByType", "producersByType"}) {
                java.lang.reflect.Field f = com.squareup.otto.Bus.class.getDeclaredField(name);
                f.setAccessible(true);
                ((java.util.Map<?, ?>) f.get(com.gardevex.mylib.ottoBusProvider.BusProvider.getInstance())).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
