/*
 * Each test runs a loopback HTTP server that serves one generated PNG, then hands GlideImageLoader
 * a URL on that server and an ImageView set as an activity's content. It then polls the view for
 * up to ten seconds. Polling is needed because the picture arrives later, through callbacks posted
 * to Robolectric's main looper, and those run only when the test idles the looper.
 */
package com.gardevex.mylib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.ch999.baseres.R;

/** A picture address shown in an image view is fetched and drawn there. */
@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    /**
     * A new server is created before each test and stopped after it, so every test gets its own
     * port.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // A blank 12x8 image is encoded to PNG once per test; its 8:12 height-to-width ratio is
        // what the first test checks after scaling.
        BufferedImage image = new BufferedImage(12, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        // Port 0 lets the system choose a free port, which the tests read back through
        // getAddress(); the last 0 asks for the default backlog.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 0), 0);
        server.createContext("/photo/goods.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The body length is given up front, so the reply carries a fixed Content-Length
            // instead of a chunked body.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A zero delay stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void loadsPictureIntoImageView() throws Exception {
        ImageView imageView = shownImageView();

        GlideImageLoader.load("http://127.0.0.1:" + server.getAddress().getPort() + "/photo/goods.png", imageView);

        long deadline = System.currentTimeMillis() + 10_000;
        Drawable drawable = null;
        while (System.currentTimeMillis() < deadline) {
            // Idling runs the pending main-looper callbacks, which is where the bitmap is put into
            // the view; the sleep below gives the loading threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            drawable = imageView.getDrawable();
            // Only a BitmapDrawable ends the wait early; no drawable, or a drawable of any other
            // type, keeps the loop going until the deadline.
            if (drawable instanceof BitmapDrawable) break;
            Thread.sleep(20);
        }
        // If the deadline passes without a bitmap, this cast or the calls that follow fail the
        // test.
        BitmapDrawable bitmap = (BitmapDrawable) drawable;
        // the 12x8 picture, fitted into the 320 px wide view
        assertEquals(imageView.getWidth(), bitmap.getBitmap().getWidth());
        // The product is computed in int and then divided by a float, so a 320 px width gives
        // round(2560 / 12f) = round(213.33) = 213.
        assertEquals(Math.round(imageView.getWidth() * 8 / 12f), bitmap.getBitmap().getHeight());
    }

    @Test
    public void aPictureThatFailsShowsTheGivenErrorImage() throws Exception {
        ImageView imageView = shownImageView();

        // No server context matches /photo/gone.png, so the server answers with an error, the load
        // fails, and the given resource is expected in the view.
        GlideImageLoader.loadWithErrorResource("http://127.0.0.1:" + server.getAddress().getPort() + "/photo/gone.png", imageView, R.mipmap.default_log);

        long deadline = System.currentTimeMillis() + 10_000;
        // Any drawable at all ends this wait; the assertions below check which drawable it is.
        while (System.currentTimeMillis() < deadline && imageView.getDrawable() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(imageView.getDrawable());
        // The Robolectric shadow records the resource a drawable was made from, which ties the
        // shown image to the error resource passed above.
        assertEquals(R.mipmap.default_log, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }

    /** An image view shown as a page's content, with the loader set up on its application. */
    private static ImageView shownImageView() {
        // setup() creates, starts, resumes and shows the activity, so the view set as its content
        // is attached and gets a size.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView imageView = new ImageView(activity);
        activity.setContentView(imageView);
        // The loader is initialised with the application context in every test, before any load is
        // made.
        GlideImageLoader.init(activity.getApplicationContext());
        return imageView;
    }
}
