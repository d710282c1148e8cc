package app.transform;

import androidx.annotation.NonNull;

import app.resource.CommunityPageFragment;

/**
 * An {@link Encoder} for the data held in a CommunityPageFragment.
 *
 * @param <T> The type of the data contained by the CommunityPageFragment.
 */
public interface ResourceEncoder<T> extends Encoder<CommunityPageFragment<T>> {

    /**
     * Returns a {@link LeaveDialogBindingBase} from the given options.
     *
     * @param options The options to read values from.
     */
    @NonNull
    LeaveDialogBindingBase createEncodeStrategy(@NonNull Options options);
}
