/*
 * Encrypts a UTF-8 message with AES/ECB/PKCS5Padding, using the password's UTF-8 bytes directly as
 * the key, and returns the ciphertext as single-line Base64. encrypt calls makeKey and then
 * doFinal, and the log hooks have empty bodies.
 */
package app.resources2

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesEncryptor {

    @JvmField
    val EMPTY_BYTES = byteArrayOf()

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun encrypt(password: String, message: String): String {

        try {

            val key = makeKey(password)
            logParam("message", message)
            // EMPTY_BYTES is passed as the IV, but the ECB branch in doFinal never uses it.
            val cipherText = doFinal(key, EMPTY_BYTES, message.toByteArray(Charset.forName("UTF-8")))
            // NO_WRAP keeps the output on one line with no newline characters.
            val base64 = Base64.encodeToString(cipherText, Base64.NO_WRAP)
            logParam("Base64.NO_WRAP", base64)
            return base64

        } catch (e: UnsupportedEncodingException) {
            // Wraps the encoding error so callers only have to handle GeneralSecurityException.
            throw GeneralSecurityException(e)
        }

    }

    @Throws(GeneralSecurityException::class)
    fun doFinal(key: SecretKeySpec, iv: ByteArray, bytes: ByteArray): ByteArray {
        var padding = "AES/ECB/PKCS5Padding"
        val cipher = Cipher.getInstance(padding)
        val ivSpec = IvParameterSpec(iv)
        // ECB mode takes no IV
        if (padding.contains("ECB")) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
        }

        val doFinal = cipher.doFinal(bytes)
        logBytes("cipherText", doFinal)
        return doFinal
    }

    /**
     * The key length equals the password's byte count. A 16-character ASCII password gives
     * AES-128, and a length other than 16, 24 or 32 bytes makes cipher.init throw.
     */
    fun makeKey(password: String): SecretKeySpec {
        val keyBytes = password.toByteArray(Charsets.UTF_8)
        return SecretKeySpec(keyBytes, "AES")
    }

    fun logParam(name: String, value: String) {
    }

    fun logBytes(name: String, value: ByteArray) {
    }

}
