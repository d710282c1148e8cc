/*
 * Names one typed setting by a non-empty string key, carries its default value, and writes the key
 * and a value into a MessageDigest through a CacheKeyUpdater. Identity rests on the key alone, so
 * options with the same key are equal whatever their value or updater.
 */
package app.transform;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class Option<T> {

    /**
     * Writes nothing, so options built with ofKey or ofValue never affect a digest.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final T value;
    public final String key;
    public final CacheKeyUpdater<T> updater;
    /**
     * Filled lazily by getKeyBytes and volatile so that a filled array is visible across threads;
     * a race only computes equal bytes twice.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, T value, @NonNull CacheKeyUpdater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, T value, @NonNull CacheKeyUpdater<T> updater) {
        return new Option<>(key, value, updater);
    }

    @NonNull
    public static <T> CacheKeyUpdater<T> getEmptyUpdater() {
        // The unchecked cast holds because this updater never reads its arguments.
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @NonNull
    public static <T> Option<T> ofKey(@NonNull String key) {
        return new Option<>(key, null /*value*/, Option.<T>getEmptyUpdater());
    }

    @NonNull
    public static <T> Option<T> ofValue(@NonNull String key, @NonNull T value) {
        return new Option<>(key, value, Option.<T>getEmptyUpdater());
    }

    public T getValue() {
        return value;
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // Encodes the key once with Key.CHARSET and reuses that array afterward.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // Delegates to the updater with the cached key bytes, so the value is digested under this
        // option's key.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Updates a digest with an option's key bytes and value.
     *
     * @param <T> The type of the option's value.
     */
    public interface CacheKeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
