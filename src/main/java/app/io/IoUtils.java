/*
 * Static helpers for byte and stream handling: hex encoding, prefix matching, widening int arrays
 * to long arrays, bounded and unbounded stream copies, and closing streams and raw descriptors
 * while ignoring errors. The nested classes pass calls straight through to MediaMetadataRetriever
 * and android.system.Os, and closeDescriptorQuietly closes through FileDescriptorOs.close. No
 * state is shared; each method works only on its arguments.
 */
package app.io;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    /**
     * Each byte becomes exactly two lowercase hex digits, so the builder is presized to twice the
     * length; a negative byte is formatted as its unsigned value, e.g. {0x0A, -1} gives "0a" +
     * "ff" = "0aff". A null array throws NullPointerException at bytes.length.
     */
    public static String toHex(byte[] bytes) {
        final StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            stringBuilder.append(String.format("%02x", bytes[i]));
        }
        return stringBuilder.toString();
    }

    /**
     * Any exception from the close, including ErrnoException, is swallowed.
     */
    public static void closeDescriptorQuietly(FileDescriptor descriptor) {
        try {
            FileDescriptorOs.close(descriptor);
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Null is a no-op; checked exceptions from close are dropped, while runtime exceptions are
     * rethrown to the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * An int[] is widened element by element into a new array, a long[] is returned as the same
     * instance, and anything else, including null, yields null.
     */
    public static long[] toLongArray(Object object) {
        if (object instanceof int[]) {
            final int[] array = (int[]) object;
            long[] converted = new long[array.length];
            for (int i = 0; i < array.length; i++) {
                converted[i] = array[i];
            }
            return converted;
        }

        if (object instanceof long[]) {
            return (long[]) object;
        }

        return null;
    }

    /**
     * Reads in 8 KiB chunks until read returns -1 and returns the total byte count; neither stream
     * is closed here.
     */
    public static int copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        final byte[] buffer = new byte[8 * 1024];
        int bytesRead;
        int read = 0;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            read += bytesRead;
            outputStream.write(buffer, 0, bytesRead);
        }
        return read;
    }

    /**
     * Each read asks for min(remaining, 8192) bytes, and any read that returns fewer, including -1
     * at end of stream, throws; e.g. 10000 bytes are copied as 8192 then 1808. A zero or negative
     * count copies nothing.
     */
    public static void copyExactly(
            InputStream inputStream,
            OutputStream outputStream,
            int bytesToRead
    ) throws IOException {
        final byte[] buffer = new byte[8 * 1024];
        int bytesRead;
        while (bytesToRead > 0) {
            int bufferSize = Math.min(bytesToRead, buffer.length);
            bytesRead = inputStream.read(buffer, 0, bufferSize);
            if (bytesRead != bufferSize) {
                throw new IOException(
                        "Failed to copy the given amount of bytes from the inputstream " +
                                "to the output stream."
                );
            }
            bytesToRead -= bytesRead;
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    /**
     * An empty prefix matches any non-null array; null for either argument returns false.
     */
    public static boolean startsWith(byte[] array, byte[] prefix) {
        if (array == null || prefix == null) {
            return false;
        }

        if (array.length < prefix.length) {
            return false;
        }

        for (int i = 0; i < prefix.length; i++) {
            if (array[i] != prefix[i]) {
                return false;
            }
        }

        return true;
    }

    public static class RetrieverDataSource {
        public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever
                , MediaDataSource mediaDataSource) {
            mediaMetadataRetriever.setDataSource(mediaDataSource);
        }
    }

    public static class FileDescriptorOs {

        public static void close(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }

        public static FileDescriptor duplicate(FileDescriptor oldFd) throws ErrnoException {
            return Os.dup(oldFd);
        }

        /**
         * Returns the resulting offset reported by lseek; whence selects the reference point as in
         * POSIX (SEEK_SET, SEEK_CUR, SEEK_END).
         */
        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }
    }
}
