/*
 * Loads an image resource by path. If creation throws, it prints a message and returns null, so
 * callers must handle a null result.
 */
import javax.microedition.lcdui.Image;

public final class ImageLoader {

    public static Image loadImage(String path) {
        Image img = null;
        try {
            img = Image.createImage(path);
        } catch (Exception e) {
            System.out.println("can't create image from MyCode");
        }
        return img;
    }
}
