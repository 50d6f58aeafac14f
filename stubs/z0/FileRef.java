// Stands in for the Exif reader of one file, by path.
package z0;

import android.media.ExifInterface;

import java.io.IOException;

public class FileRef extends ExifInterface {

    public FileRef(String path) throws IOException {
        super(path);
    }
}
