package app.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Encoder} for the data held in a Resource.
 *
 * @param <T> The type of the data contained by the Resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

    /**
     * Returns a {@link EncodeStrategy} from the given options.
     *
     * @param options The options to read values from.
     */
    @NonNull
    EncodeStrategy createEncodeStrategy(@NonNull Options options);
}
