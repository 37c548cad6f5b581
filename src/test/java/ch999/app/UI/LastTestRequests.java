package ch999.app.UI;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric calls this as a test's application state is set up, before it resets the loopers: the last test's
 * requests still in flight are cancelled and waited for, so that none of them answers into the next test (what
 * they posted goes with the looper reset). A new process has no requests of the last one, and its default handler
 * of uncaught exceptions is the process's own: the last application's crash handler is not kept (each application
 * hands on to the handler it found, and one that found itself recursed without end), nor the IM cache's file and
 * context of the last application, nor utilcode's hold on it.
 */
public class LastTestRequests implements TestEnvironmentLifecyclePlugin {

    private static boolean processHandlerKept;
    private static Thread.UncaughtExceptionHandler processHandler;

    @Override
    public void onSetupApplicationState() {
        if (!processHandlerKept) {
            // the platform's handler, which an app's own handler finds in every Android process, logs the crash
            processHandler = Thread.getDefaultUncaughtExceptionHandler() != null ? Thread.getDefaultUncaughtExceptionHandler()
                    : (thread, e) -> {
                        System.err.println("FATAL EXCEPTION: " + thread.getName());
                        e.printStackTrace();
                    };
            processHandlerKept = true;
        }
        Thread.setDefaultUncaughtExceptionHandler(processHandler);
        try {
            // nor the IM cache's hold on the last application's preferences
            Class<?> imCache = Class.forName("com.ch999.im.imui.utils.ImCacheUtil", true,
                    Thread.currentThread().getContextClassLoader());
            Field spName = imCache.getDeclaredField("spName");
            spName.setAccessible(true);
            spName.set(null, "im_cache");
            Field appContext = imCache.getDeclaredField("appContext");
            appContext.setAccessible(true);
            appContext.set(null, null);
            // nor utilcode's application: the new one is found afresh
            Field app = Class.forName("com.blankj.utilcode.util.Utils", true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredField("sApp");
            app.setAccessible(true);
            app.set(null, null);
            Class<?> manager = Class.forName("com.gardevex.baselib.http.HttpManager", false,
                    Thread.currentThread().getContextClassLoader());
            Field field = manager.getDeclaredField("client");
            field.setAccessible(true);
            Object client = field.get(null);
            if (client == null) {
                return;
            }
            Object dispatcher = client.getClass().getMethod("dispatcher").invoke(client);
            dispatcher.getClass().getMethod("cancelAll").invoke(dispatcher);
            long deadline = System.currentTimeMillis() + 10_000;
            while ((Integer) dispatcher.getClass().getMethod("runningCallsCount").invoke(dispatcher) > 0
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
