/*
 * Builds an Android ExifInterface over an input stream to read image metadata, passing on any
 * IOException.
 */
package app.ui;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifUtils {
    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }
}
