package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Pictures for the image URLs the store names (ads, banners, products): a plain PNG of one colour per
 * path, so that each picture shows and two pictures tell apart.
 */
final class Images {

    private Images() {
    }

    static boolean isImage(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".webp")
                || p.endsWith(".gif");
    }

    /** The colour (RGB) of the picture of this path. */
    static int colour(String path) {
        return Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f) & 0xffffff;
    }

    static StandInServer.Reply png(String path) throws IOException {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(colour(path)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StandInServer.Reply(200, "image/png", out.toByteArray());
    }
}
