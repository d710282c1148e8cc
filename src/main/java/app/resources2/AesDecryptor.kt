/*
 * Turns Base64 ciphertext back into UTF-8 text. A password-based key spec goes through a
 * secret-key factory, the derived bytes become an AES key, and a CBC cipher with a fixed IV
 * decrypts the decoded input. Any exception is printed and gives a null result.
 */
package app.resources2

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {

    fun decrypt(secretKey: String, strToDecrypt: String): String? {

        return try {

            val iv: ByteArray? = Base64.decode("", Base64.DEFAULT)
            val ivspec = IvParameterSpec(iv)
            val factory = SecretKeyFactory.getInstance("")
            // 10000 iterations and a 256-bit length request a 32-byte derived key.
            val spec = PBEKeySpec(
                secretKey.toCharArray(),
                Base64.decode("", Base64.DEFAULT),
                10000,
                256
            )
            val tmp = factory.generateSecret(spec)
            // Shadows the password parameter, so from here on secretKey is the AES key.
            val secretKey = SecretKeySpec(tmp.encoded, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec)
            // Decrypt.
            val decrypted: ByteArray = cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT))
            String(decrypted, Charsets.UTF_8)

        } catch (e: Exception) {
            println("Error while decrypting: $e")
            null
        }
    }

}
