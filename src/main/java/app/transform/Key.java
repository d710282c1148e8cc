package app.transform;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An object that can add itself to a cache key digest.
 */
public interface Key {
    /**
     * The charset used to convert keys to bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Adds this key's identity to the digest; Option converts its key string with CHARSET.
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
