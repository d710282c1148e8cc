package app.transform;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes a source into a Resource.
 *
 * @param <T> The type of the source data.
 * @param <Z> The type of the decoded data.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns {@code true} if the given source can be decoded by this decoder and {@code false} otherwise.
     *
     * @param source  The data that may or may not be decodable by this decoder.
     * @param options The options to use to determine if or how to decode the data.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Decodes the given source.
     *
     * @param source  The data to be decoded.
     * @param options The options to use to decode the data.
     */
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
