package imagepicker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import ca.ExifCopier;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The library's example, left out of the default test run: scales the image given on the command
 * line with Dispatcher and prints the new path, its size and its Exif tags.
 * mvn -q test -Dtest=ResizeExample -Dimage=photo.jpg -DmaxWidth=800 [-DmaxHeight=600] [-Dquality=90]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeExample {

    /**
     * An unset property gives null, meaning no limit on that side; a non-number throws
     * NumberFormatException.
     */
    private static Double limit(String name) {
        String value = System.getProperty(name);
        return value == null ? null : Double.valueOf(value);
    }

    @Test
    public void resize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // -Dimage is required, because new File(null) throws NullPointerException.
        String image = new File(System.getProperty("image")).getAbsolutePath();
        // Quality defaults to 90 when -Dquality is absent.
        int quality = Integer.parseInt(System.getProperty("quality", "90"));
        String scaled = new Dispatcher(2, context, new ExifCopier())
                .scaleImage(image, limit("maxWidth"), limit("maxHeight"), quality);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the bounds, so the scaled image is not decoded into memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(scaled, options);
        System.out.println(scaled + " " + options.outWidth + "x" + options.outHeight);
        ExifInterface exif = new ExifInterface(scaled);
        for (String tag : new String[] {ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_ORIENTATION,
                ExifInterface.TAG_DATETIME, ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_GPS_LATITUDE}) {
            // A tag the file lacks prints as null.
            System.out.println(tag + "=" + exif.getAttribute(tag));
        }
    }
}
