/*
 * Drives the login screen under Robolectric into the swipe captcha, then checks that the captcha
 * refuses a drag to the wrong place and accepts a drag to the gap. StandInServer starts once for
 * the class, and each test begins with the server reset and a new app process. The test submits a
 * wrong password twice, waiting for each refusal toast, and the third submission opens the
 * captcha. failures reads the server's failure count, gapShown finds the dark gap in the rendered
 * picture, and drag turns a place in the picture's 300-pixel space into a swipe of the slider.
 * Each drag follows an await on gapShown.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import ch999.app.UI.Screen;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.LoginActivity;
import com.ch999.user.UserScreens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * After three wrong passwords the login asks for the swipe captcha: a piece let go away from the
 * gap is refused with a new picture, one let go at the gap passes and closes the captcha.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwipeCaptchaTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void theCaptchaRefusesAWrongPlaceAndPassesTheGap() throws Exception {
        LoginActivity login = UserScreens.loginPage(UserScreens.mainScreen()).get();
        Screen.tap(login.findViewById(com.ch999.user.R.id.tv_login_type_change));
        ((EditText) login.findViewById(com.ch999.user.R.id.et_username)).setText("zhangsan");
        ((EditText) login.findViewById(com.ch999.user.R.id.et_password)).setText("wrong-password");
        Screen.tap(login.findViewById(com.ch999.user.R.id.privacy_cb));
        // Counting from the toasts already shown lets each await below wait for exactly one more
        // refusal, whatever earlier screens showed.
        int told = ShadowToast.shownToastCount();
        for (int i = 1; i <= 2; i++) {
            // A copy of the loop counter is needed because the await lambda can only capture an
            // effectively final variable.
            int tries = i;
            Screen.tap(login.findViewById(com.ch999.user.R.id.btn_user_login));
            // the user waits for the refusal (the spinner over the page gone) before trying again
            Screen.await(() -> ShadowToast.shownToastCount() == told + tries, "wrong password " + tries);
            assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        }
        // The third wrong submission no longer ends in a toast: the server's count reaches 3 and
        // the captcha opens instead.
        Screen.tap(login.findViewById(com.ch999.user.R.id.btn_user_login));
        Screen.await(() -> Screen.find("向右拖动滑块填充拼图"::equals) != null, "the swipe captcha");
        assertEquals("3", failures());
        // The root view of the captcha's title belongs to the dialog, so the ids below are looked
        // up in the captcha rather than the login page.
        View dialog = Screen.find("向右拖动滑块填充拼图"::equals).getRootView();
        ImageView picture = dialog.findViewById(R.id.normal_img);
        Screen.await(() -> gapShown(picture) >= 0, "the captcha picture");

        int first = gapShown(picture);
        // This reference is kept to recognise the replacement picture by identity, because a new
        // drawable object is what marks the picture given after a refusal.
        Drawable refused = picture.getDrawable();
        // The drag aims 60 picture pixels to whichever side has room. A gap at 200 is dragged to
        // 140 and one at 100 to 160, so the target stays inside the 300-pixel picture.
        drag(dialog, first > 150 ? first - 60 : first + 60);
        TextView tips = dialog.findViewById(R.id.tv_tips);
        Screen.await(() -> "验证失败，请重试".contentEquals(tips.getText()), "the refusal");
        Screen.await(() -> picture.getDrawable() != refused && gapShown(picture) >= 0, "a new picture");

        drag(dialog, gapShown(picture));
        Screen.await(() -> Screen.find("向右拖动滑块填充拼图"::equals) == null, "the captcha to close");
        // the login sent again after the pass gets past the check to the password
        Screen.await(() -> "4".equals(failures()), "the login checked again");
    }

    private static String failures() {
        try {
            String n = StandInServer.get("loginFailures.zhangsan");
            // The count can come back as a decimal string, so "3.0" becomes "3" for comparison.
            return n.replace(".0", "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gap of the picture last given to this app's token, in the picture's own pixels ("null" while none). */
    public static String gaps() {
        try {
            // The key is the app's token in lower case; with no token it is just "captchas.".
            String token = BaseInfo.getInstance(ApplicationProvider.getApplicationContext()).getInfo().getUUID();
            return StandInServer.get("captchas." + (token == null ? "" : token.toLowerCase()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static int gap() {
        // The value is parsed as a decimal and then truncated, so "123.7" gives 123.
        return (int) Double.parseDouble(gaps());
    }

    /** Where the picture shows its gap (the left edge of its dark square) in the picture's own 300 pixels; -1 while none shows. */
    private static int gapShown(ImageView picture) {
        Drawable d = picture.getDrawable();
        // With no drawable, or one without an intrinsic size, the picture has not loaded yet.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return -1;
        }
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // The drawable is drawn at its own size into a bitmap and its on-screen bounds are put
        // back afterwards, so the view keeps displaying it as before.
        Rect shown = d.copyBounds();
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        d.setBounds(shown);
        // Columns are the outer loop and rows the inner, so the first dark pixel found lies in the
        // leftmost dark column, the left edge of the square.
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                int p = b.getPixel(x, y);
                // A pixel counts as dark when it is not fully transparent and its red, green and
                // blue are each below 0x60.
                if (Color.alpha(p) > 0 && Color.red(p) < 0x60 && Color.green(p) < 0x60 && Color.blue(p) < 0x60) {
                    // The column is scaled to 300 pixels: in a 600-pixel-wide bitmap, a hit at x
                    // 240 gives 120.
                    return Math.round(x * 300f / b.getWidth());
                }
            }
        }
        return -1;
    }

    /** Drags the slider with a finger so that the piece stands at this place of the picture, and lets go. */
    public static void drag(View dialog, int point) {
        int shown = dialog.findViewById(R.id.normal_img).getWidth();
        // The picture place is converted to view pixels: a 900-pixel-wide image and place 120 give
        // 360, passed negated to the swipe. Before layout, when the width is 0, the place is used
        // as is.
        Screen.swipe(dialog.findViewById(R.id.btn_drag), -Math.round(shown > 0 ? (float) point * shown / 300 : point), 0);
    }
}
