/*
 * Runs the app's first launch as a test and records each screen along the way. StandInServer is
 * started and told to ask for newcomer tips. Then the launcher activity named by the package's
 * launch intent is built. Three screens are captured in order: the policy dialog, the guide after
 * agreeing, and the main screen after the guide is passed. Each capture goes through show.
 */
package ch999.app.UI;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start command (README): {@code mvn -B test -Dtest=StartApp}. It does the host's part: starts the
 * backend stand-in, launches the manifest's launcher activity (Robolectric makes the manifest's
 * Application first), agrees to the privacy policy through its dialog and passes the first-launch guide
 * as a user does, and writes each screen to target/start/: a picture (PNG) and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        // the start is a newcomer's first launch: the home's newcomer tips ask for their prompt
        StandInServer.put("newComerTips.prompt", "true");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the launch intent, not a fixed name, so the test follows
        // whichever activity the manifest marks as launcher. asSubclass throws ClassCastException
        // if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The launch intent is handed on, so the activity starts with the same intent a launcher
        // would send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The path is relative to the working directory the build runs in.
        File dir = new File("target/start");
        // the dialog's entrance runs its time, as on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(dir, "1-policy");

        Screen.agreeToPolicy();
        Screen.settle(1000);
        show(dir, "2-guide");

        // Guide.pass works on the activity built above, which stays the same across all three
        // steps.
        Guide.pass(activity);
        Screen.settle(2000);
        show(dir, "3-main");
    }

    /**
     * Names both files after the step, so "1-policy" gives 1-policy.png and 1-policy.txt. The
     * printed line shows the picture's absolute path but only the texts' file name.
     */
    private static void show(File dir, String name) throws Exception {
        File picture = new File(dir, name + ".png");
        File texts = new File(dir, name + ".txt");
        Screen.picture(picture);
        Screen.writeTexts(texts);
        System.out.println("[start] " + name + ": " + picture.getAbsolutePath() + " and " + texts.getName());
    }
}
