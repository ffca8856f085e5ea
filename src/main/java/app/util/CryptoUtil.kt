/*
 * Encrypts and decrypts strings with the JCE: AES/ECB/PKCS5Padding carried as uppercase hex, and
 * DES/CBC/PKCS5Padding carried as Base64 through Base64Codec. Every public cipher method catches
 * any exception, prints it and returns an empty string, so callers see "" on failure. defaultKey
 * and defaultIv are shared mutable state on the singleton, changed through the explicit setter
 * functions.
 */
package app.util

import android.annotation.SuppressLint
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@SuppressLint("GetInstance")
object CryptoUtil {

    var defaultKey = "YOUR_DEFAULT_KEY"
        /**
         * Renaming the generated setter on the JVM keeps it from clashing with the explicit
         * setDefaultKey(String) below, which has the same signature.
         */
        @JvmName("defaultKey") set
    var defaultIv = "YOUR_DEFAULT_IV"
        @JvmName("defaultIv") set

    // The setter names the login screens call.
    fun setDefaultKey(key: String) {
        defaultKey = key
    }

    fun setDefaultIv(iv: String) {
        defaultIv = iv
    }

    private const val AES_ALGORITHM = "AES"
    private const val DES_ALGORITHM = "DES"
    private const val AES_TRANSFORMATION = "$AES_ALGORITHM/ECB/PKCS5Padding"
    private const val DES_TRANSFORMATION = "$DES_ALGORITHM/CBC/PKCS5Padding"

    /**
     * Each byte is masked to 0..255 so negative bytes don't sign-extend, then padded to two digits
     * and uppercased: byte -1 gives "FF" and byte 10 gives "0A".
     */
    private fun toHexString(b: ByteArray): String {
        val sb = StringBuffer()
        for (i in b.indices) {
            var hex = Integer.toHexString(b[i].toInt() and 0xFF)
            if (hex.length == 1) {
                hex = "0$hex"
            }
            sb.append(hex.uppercase())
        }
        return sb.toString()
    }

    /**
     * Returns null for an empty string. Each character pair is read as high and low nibble, so
     * "3F" becomes 3*16+15 = 63. An odd length drops the last character, and a non-hex character
     * throws NumberFormatException.
     */
    private fun hexToBytes(hexStr: String): ByteArray? {
        if (hexStr.isEmpty()) return null
        val b = ByteArray(hexStr.length / 2)
        val i = hexStr.length / 2
        if (i > 0) {
            for (j in 0 until i) {
                b[j] = (hexStr.substring(j * 2, j * 2 + 1).toInt(16) * 16 + hexStr.substring(j * 2 + 1, j * 2 + 2).toInt(16)).toByte()
            }
        }
        return b
    }

    fun decryptAes(content: String, password: String): String {
        return try {
            // The UTF-8 bytes of the password are used as the key directly, so they must be 16, 24
            // or 32 bytes long, or init throws and "" is returned.
            val key = SecretKeySpec(password.toByteArray(Charsets.UTF_8), AES_ALGORITHM)
            @SuppressLint("GetInstance")
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key)
            // Bad hex, a null from empty input and padding errors from a wrong key all end in the
            // catch below.
            String(cipher.doFinal(hexToBytes(content)), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun encryptAes(content: String, password: String): String {
        return try {
            val key = SecretKeySpec(password.toByteArray(Charsets.UTF_8), AES_ALGORITHM)
            @SuppressLint("GetInstance")
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            toHexString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun decryptDes(decodeString: String, decodeKey: String): String {
        return try {
            // The key string's bytes serve as both key and IV, and a DES IV must be exactly 8
            // bytes, so the key string must encode to 8 bytes.
            val iv = IvParameterSpec(decodeKey.toByteArray(Charsets.UTF_8))
            val sk = SecretKeySpec(decodeKey.toByteArray(Charsets.UTF_8), DES_ALGORITHM)
            val cipher = Cipher.getInstance(DES_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, sk, iv)
            String(cipher.doFinal(Base64Codec.decode(decodeString)), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun encryptDes(encryptStr: String, encryptKey: String): String {
        return try {
            val cipher = Cipher.getInstance(DES_TRANSFORMATION)
            // DESKeySpec takes the first 8 bytes of the key; with an 8-byte key, as the IV below
            // requires, this matches the key that decryptDes builds.
            val desKeySpec = DESKeySpec(encryptKey.toByteArray(Charsets.UTF_8))
            val keyFactory = SecretKeyFactory.getInstance(DES_ALGORITHM)
            val secretKey = keyFactory.generateSecret(desKeySpec)
            val iv = IvParameterSpec(encryptKey.toByteArray(Charsets.UTF_8))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
            Base64Codec.encode(cipher.doFinal(encryptStr.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
