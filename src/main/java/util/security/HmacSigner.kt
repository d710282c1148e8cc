package util.security

import java.lang.RuntimeException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Class to generate hex encoded hmac signature tokens.
 */
object HmacSigner {

    /**
     * Generate a hex encoded hmac signature token.
     * @param KEY Key to be used to hash data value.
     * @param VALUE Data to be hashed.
     * @param algorithm Name of the Mac algorithm to use.
     * @return A lowercase hex hmac signature token.
     */
    fun sign(KEY: String, VALUE: String, algorithm: String?): String {
        return try {
            // Key and value are both taken as UTF-8 bytes; the same algorithm name is used for the
            // key and the Mac.
            val signingKey = SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), algorithm)
            val mac = Mac.getInstance(algorithm)
            mac.init(signingKey)
            val rawHmac = mac.doFinal(VALUE.toByteArray(Charsets.UTF_8))
            // Lookup table indexed by a nibble value from 0 to 15; the output holds two characters
            // per HMAC byte.
            val hexArray = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102)
            val hexChars = ByteArray(rawHmac.size * 2)
            for (j in rawHmac.indices) {
                // Masking with 255 undoes sign extension, e.g. byte -85 becomes 171, which splits
                // into nibbles 10 and 11.
                val v = rawHmac[j].toInt() and 255
                hexChars[j * 2] = hexArray[v ushr 4]
                hexChars[j * 2 + 1] = hexArray[v and 15]
            }
            String(hexChars)
        } catch (ex: Exception) {
            // Any failure, such as an unknown or null algorithm name, is rethrown unchecked.
            throw RuntimeException(ex)
        }
    }
}
