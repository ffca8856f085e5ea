/*
 * Computes MD5 digests of a string's UTF-8 bytes as uppercase hex text. md5Hex returns all 32 hex
 * characters and md5Half returns the middle 16. Both build the hex string the same way and return
 * an empty string if hashing throws.
 */
package app.util

import java.security.MessageDigest

object Md5Hasher {
    fun md5Half(plainText: String): String {
        try {
            val buf = StringBuffer()
            val md = MessageDigest.getInstance("MD5")
            md.update(plainText.toByteArray())
            val b: ByteArray = md.digest()
            var i: Int
            for (offset in b.indices) {
                i = b[offset].toInt()
                // Bytes are signed, so -1 becomes 255 and prints as ff. Values below 16 get a
                // leading zero, so every byte yields exactly two characters.
                if (i < 0) i += 256
                if (i < 16) buf.append("0")
                buf.append(Integer.toHexString(i))
            }
            //16位的加密
            return buf.toString().substring(8, 24).uppercase()
        } catch (e: Exception) {
        }
        return ""
    }

    fun md5Hex(plainText: String): String? {
        try {
            val buf = StringBuffer()
            val md = MessageDigest.getInstance("MD5")
            md.update(plainText.toByteArray())
            val b: ByteArray = md.digest()
            var i: Int
            for (offset in b.indices) {
                i = b[offset].toInt()
                if (i < 0) i += 256
                if (i < 16) buf.append("0")
                buf.append(Integer.toHexString(i))
            }
            //32位的加密
            return buf.toString().uppercase()
        } catch (e: Exception) {
        }
        return ""
    }
}
