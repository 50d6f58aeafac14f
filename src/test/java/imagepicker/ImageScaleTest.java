/*
 * Tests scaleImage of a kind 2 Dispatcher, built with the application context and an ExifCopier.
 * The checks cover fitting the image within the given limits with its aspect ratio kept, a
 * subsampled decode of a large input, copying Exif tags, returning the input path when there is
 * nothing to do, and never enlarging. photo() writes a blank JPEG that carries Make and
 * Orientation tags, so the copying can be checked.
 */
package imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import ca.ExifCopier;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScaleTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Dispatcher dispatcher = new Dispatcher(2, context, new ExifCopier());

    /**
     * Always writes the same cache file, photo.jpg, so each call replaces the previous photo.
     */
    private String photo(int width, int height) throws Exception {
        File file = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Exif is added after compressing; only Make and Orientation are set, so Model stays
        // absent.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Maker");
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        return file.getPath();
    }

    @Test
    public void scalesByTheBindingSideAndKeepsExif() throws Exception {
        // 400x300 with only a max width of 100 gives a factor of 100/400 = 0.25, so the height
        // becomes 300 * 0.25 = 75; the quality is 80.
        String scaled = dispatcher.scaleImage(photo(400, 300), 100.0, null, 80);

        // The output goes to the cache directory, named after the input with a "scaled_" prefix.
        assertEquals(new File(context.getCacheDir(), "scaled_photo.jpg").getPath(), scaled);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(scaled, options);
        assertEquals(100, options.outWidth);
        assertEquals(75, options.outHeight);
        ExifInterface exif = new ExifInterface(scaled);
        assertEquals("Maker", exif.getAttribute(ExifInterface.TAG_MAKE));
        assertEquals("6", exif.getAttribute(ExifInterface.TAG_ORIENTATION));
        // Model, absent in the source, must stay absent: only tags the source has are copied.
        assertNull(exif.getAttribute(ExifInterface.TAG_MODEL));
    }

    @Test
    public void decodesALargePhotoSubsampled() throws Exception {
        // One-pixel stripes: a subsampled JPEG decode averages them to grey, while a full decode
        // scaled with no filter keeps only one of the two colours.
        int[] stripes = new int[400 * 400];
        // The width of 400 is even, so the colour depends only on the column: one-pixel vertical
        // stripes.
        for (int i = 0; i < stripes.length; i++) {
            stripes[i] = i % 2 == 0 ? Color.BLACK : Color.WHITE;
        }
        File file = new File(context.getCacheDir(), "stripes.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(stripes, 400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        // Scaling 400 down to 100 is a factor of 4, large enough to decode with subsampling.
        Bitmap scaled = BitmapFactory.decodeFile(dispatcher.scaleImage(file.getPath(), 100.0, null, 100));
        int red = Color.red(scaled.getPixel(50, 50));
        // A red value strictly between 64 and 192 means grey, a mix of the stripes, rather than
        // pure 0 or 255.
        assertTrue("red " + red, red > 64 && red < 192);
    }

    @Test
    public void returnsTheGivenPathWhenNothingIsToBeDone() throws Exception {
        // A file that does not exist must give back its own path with no exception, even with both
        // limits set.
        String missing = new File(context.getCacheDir(), "missing.jpg").getPath();
        assertEquals(missing, dispatcher.scaleImage(missing, 100.0, 100.0, 50));
        String path = photo(40, 30);
        // With no limits at all, the input path comes back unchanged.
        assertEquals(path, dispatcher.scaleImage(path, null, null, 100));
    }

    @Test
    public void neverEnlarges() throws Exception {
        // A limit of 1000 exceeds the width of 40, so the output must keep 40x30.
        String scaled = dispatcher.scaleImage(photo(40, 30), 1000.0, null, 50);

        Bitmap bitmap = BitmapFactory.decodeFile(scaled);
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
    }
}
