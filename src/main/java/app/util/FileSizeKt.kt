/*
 * Sums the byte size of a directory tree and formats a byte count in 1024-based units with two
 * decimals.
 */
package app.util

import java.io.File
import java.math.BigDecimal

/**
 * A null receiver, or a plain file whose listFiles is null, yields 0. Subdirectories are summed
 * recursively, and an exception keeps the partial sum gathered so far.
 */
fun File?.folderSize(): Long {
    var size: Long = 0
    try {
        this?.listFiles()?.let {
            for (file: File in it) {
                size += if (file.isDirectory)
                    file.folderSize()
                else
                    file.length()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * Divides by 1024 until the value drops below 1 in the next unit: 500 gives "500B" and 1536 gives
 * 1.5 KB, shown as "1.50KB".
 */
fun formatFileSize(size: Long): String {
    val kb: Double = size.toDouble() / 1024
    if (kb < 1) {
        return "${size}B"
    }

    val mb: Double = kb / 1024
    if (mb < 1) {
        return "${BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}KB"
    }

    val gb: Double = mb / 1024
    if (gb < 1) {
        return "${BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"
    }

    val tb: Double = gb / 1024
    if (tb < 1) {
        return "${BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
    }

    return "${BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"
}
