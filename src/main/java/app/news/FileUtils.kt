/*
 * Collects stateless helpers for downloaded files. They format speed and progress text, read the
 * icon and package name of an APK archive through PackageManager, measure the free and total space
 * of a volume with StatFs, check whether a non-system app is installed, open a file with an
 * ACTION_VIEW intent, pick a type icon for a MIME type, normalize MIME strings and find a free
 * file name. Several helpers turn failures into a fallback value such as null, 0, false or true
 * instead of throwing.
 */
package app.news

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.StrictMode
import android.text.format.Formatter
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.boot.AppInit as AppConfig
import app.util.DeviceInfo
import com.braranor.elder.R
import com.orhanobut.logger.Logger
import java.io.File
import java.util.Locale

object FileUtils {

    /**
     * Formats a download speed (B/s, KB/s, MB/s, GB/s)
     */
    fun formatSpeed(bps: Long): String {
        // Units are 1024-based. For example, 1536 gives 1.5KB/s and 512 gives 512B/s, and
        // String.format takes the decimal separator from the default locale.
        val KB = 1024L
        val MB = KB * KB
        val GB = MB * KB
        
        return when {
            bps < KB -> "${String.format("%d", bps)}B/s"
            bps < MB -> "${String.format("%.1f", bps / KB.toFloat())}KB/s"
            bps < GB -> "${String.format("%.1f", bps / MB.toFloat())}MB/s"
            else -> "${String.format("%.1f", bps / GB.toFloat())}GB/s"
        }
    }

    fun getApkIcon(mPath: String): Drawable? {
        val dw: Drawable?
        try {
            // Any exception, including a null applicationInfo hitting the !! below, and any
            // OutOfMemoryError while rasterizing fall through to the null return.
            val pm: PackageManager = AppConfig.context.getPackageManager()
            val info =
                pm.getPackageArchiveInfo(mPath, PackageManager.GET_ACTIVITIES)
            if (info != null) {
                val appInfo = info.applicationInfo!!
                // needed so that the icon of the archive can be loaded
                appInfo.sourceDir = mPath
                appInfo.publicSourceDir = mPath
                dw = pm.getApplicationIcon(appInfo)
                // On API 26 and later an adaptive icon is drawn into an ARGB_8888 bitmap at its
                // intrinsic size and returned as a BitmapDrawable. Sizes of zero or less become 1,
                // because Bitmap.createBitmap rejects non-positive dimensions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && dw is AdaptiveIconDrawable) {
                    val w = if (dw.intrinsicWidth <= 0) 1 else dw.intrinsicWidth
                    val h = if (dw.intrinsicHeight <= 0) 1 else dw.intrinsicHeight
                    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    dw.setBounds(0, 0, canvas.width, canvas.height)
                    dw.draw(canvas)
                    Logger.d("apppppp Build.VERSION.SDK_INT = ${Build.VERSION.SDK_INT} ,drawable .. $dw , w = $w , h = $h , bitmap = ${bitmap.byteCount}")
                    return BitmapDrawable(AppConfig.context.resources, bitmap)
                }
                return dw
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        return null
    }

    fun getApkPackageName(mPath: String): String? {
        return try {
            // The safe calls give null when the context, PackageManager or parsed archive is null,
            // and any exception also maps to null.
            val pm: PackageManager? = AppConfig.context?.packageManager
            val info = pm?.getPackageArchiveInfo(
                mPath,
                PackageManager.GET_ACTIVITIES
            )
            
            info?.packageName
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Available space of the volume holding dir, 0 if external storage is not mounted
     */
    fun getAvailableSpace(dir: File): Long {
        var totalSpace = 0L
        try {
            // The check looks only at the primary external storage state, whatever volume dir is
            // on, so an unmounted external volume gives 0 even for other paths.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val statFs = StatFs(dir.path)
                val blockSize = statFs.blockSize.toLong()

                // number of available blocks
                val blockNum = statFs.availableBlocks.toLong()

                // Free bytes are block size times available blocks, e.g. 4096 * 250000 =
                // 1,024,000,000. If StatFs throws for a missing path, the result stays at 0.
                val countSize = blockSize * blockNum
                totalSpace = countSize
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return totalSpace
    }

    /**
     * Total space of the volume holding dir, 0 if external storage is not mounted
     */
    fun getTotalSpace(dir: File): Long {
        var totalSpace = 0L
        try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val statFs = StatFs(dir.getPath())
                val blockSize = statFs.blockSize.toLong()
                // total number of blocks
                val blockNum = statFs.blockCount.toLong()
                val countSize = blockSize * blockNum
                totalSpace = countSize
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return totalSpace
    }

    /**
     * Formats progress as current size/total size
     * @param currentBytes bytes downloaded so far
     * @param totalBytes total bytes of the file (<= 0 means unknown)
     * @return e.g. "2.5MB/15MB", or "0MB/" followed by "unknown size" when the total is unknown
     */
    fun formatProgress(currentBytes: Long, totalBytes: Long): String? {
        // A total of 0 or below yields the fixed text, whatever currentBytes is. Otherwise both
        // sizes go through Formatter.formatFileSize, which picks units by platform rules.
        return if (totalBytes > 0) {
            "${Formatter.formatFileSize(AppConfig.context, currentBytes)}/${
                Formatter.formatFileSize(
                    AppConfig.context,
                    totalBytes
                )
            }"
        } else {
            "0MB/\u672a\u77e5\u5927\u5c0f"
        }
    }

    /**
     * Whether a non-system app with the given package name is installed
     *
     * @param packageName the package name
     */
    @SuppressLint("WrongConstant")
    fun isAppInstalled(packageName: String): Boolean {
        // Scans every installed package. A null list, as from a null context, gives false.
        var packageInfo: List<PackageInfo>? =
            AppConfig.context?.packageManager?.getInstalledPackages(0)

        if (packageInfo != null) {
            for (info in packageInfo) {
                // The infix and binds tighter than <=, so this tests (flags and FLAG_SYSTEM) <= 0,
                // meaning the system bit is clear. System apps therefore never match, and a null
                // applicationInfo throws out of the method.
                if (info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM <= 0 && info.packageName == packageName) {
                    // non-system app && installed
                    return true
                }
            }
        }

        return false
    }

    /**
     * Whether the volume has more free space than needed
     */
    fun hasEnoughSpace(volumePath: String, spaceNeeded: Long): Boolean {

        return try {
            // space information of the volume
            val statFs = StatFs(volumePath)
            val stateSize = statFs.blockSize.toLong()
            val availableCount = statFs.availableBlocks.toLong()
            val spaceLeft = stateSize * availableCount

            // The test is strictly greater: with 1,000 bytes left, a need of 1,000 returns false
            // and a need of 999 returns true.
            spaceLeft - spaceNeeded > 0

        } catch (e: Exception) {
            e.printStackTrace()
            // When StatFs cannot read the path, the method reports enough space, so callers go
            // ahead instead of stopping.
            true
        }

    }

    fun openFile(context: Context, target: File, mimeType: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Calls StrictMode's disableDeathOnFileUriExposure by reflection. A failure is
                // only printed, and the FileProvider path below still runs.
                val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                method.invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The authority is the package name plus .fileprovider. It must match a FileProvider
            // declared for the app, or getUriForFile throws, and that exception is not caught
            // here.
            uri = FileProvider.getUriForFile(
                context, DeviceInfo.getPackageName() + ".fileprovider",
                target
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temporarily grants the target app read access to the file behind the Uri
        } else {
            uri = Uri.fromFile(target)
        }

        val fileName = target.name
        // The suffix check is case-sensitive and overrides the passed mimeType, so a file named
        // x.apk opens as a package archive whatever mimeType says.
        if (fileName.endsWith(".apk")) {
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(uri, mimeType)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            // When no activity handles the intent, startActivity throws, and a short toast is
            // shown before the method returns false.
            Toast.makeText(context, "\u627e\u4e0d\u5230\u6253\u5f00\u6587\u4ef6\u7684\u5e94\u7528", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    fun setFileIcon(iconView: ImageView, isSuccessful: Boolean, mediaType: String?) {
        if (mediaType == null) {
            iconView.setImageResource(R.drawable.download_type_other)
            return
        }
        
        // Branches are tested top to bottom. The archive types compare ignoring case but the
        // prefixes do not, so Audio/mpeg falls through to the other icon.
        val drawable = when {
            mediaType.startsWith("audio/") -> {
                ContextCompat.getDrawable(AppConfig.context, R.drawable.download_type_audio)
            }
            mediaType.startsWith("video/") -> {
                ContextCompat.getDrawable(AppConfig.context, R.drawable.download_type_video)
            }
            mediaType.startsWith("image/") -> {
                ContextCompat.getDrawable(AppConfig.context, R.drawable.download_type_img)
            }
            mediaType.startsWith("text/") -> {
                ContextCompat.getDrawable(AppConfig.context, R.drawable.download_type_doc)
            }
            mediaType.equals("application/zip", ignoreCase = true) ||
            mediaType.equals("application/x-gzip", ignoreCase = true) ||
            mediaType.equals("application/x-compressed", ignoreCase = true) -> {
                ContextCompat.getDrawable(AppConfig.context, R.drawable.download_type_zip)
            }
            // Uses endsWith, so any string ending in the package-archive type gets the APK icon,
            // not only the exact type.
            mediaType.endsWith("application/vnd.android.package-archive") -> {
                ContextCompat.getDrawable(AppConfig.context, R.drawable.download_type_apk)
            }
            else -> {
                ContextCompat.getDrawable(AppConfig.context, R.drawable.download_type_other)
            }
        }
        
        // If the resource cannot be loaded, the view keeps its previous image, unlike the null
        // mediaType case above.
        drawable?.let { iconView.setImageDrawable(it) }
    }

    /**
     * MIME type normalization
     */
    fun normalizeMimeType(mimeType: String): String? {
        try {
            // application/txt is mapped to text/plain before any trimming, so a variant padded
            // with spaces skips this mapping.
            if (mimeType.equals("application/txt", true)) return "text/plain"

            var start = 0
            var end = mimeType.length - 1
            var startFound = false

            // Trims characters at or below the space character from both ends, the same set
            // String.trim removes. Empty or all-blank input leaves start past end, which gives an
            // empty string.
            while (start <= end) {
                val c = if (!startFound) mimeType[start] else mimeType[end]
                val isWhitespaceOrControl = c <= ' '

                if (!startFound) {
                    if (!isWhitespaceOrControl) {
                        startFound = true
                    } else {
                        start++
                    }
                } else {
                    if (!isWhitespaceOrControl) {
                        break
                    }
                    end--
                }
            }

            // Locale.ENGLISH keeps lowercasing the same regardless of the device locale.
            // Parameters after the first semicolon are dropped, so " Text/HTML; charset=UTF-8 "
            // gives "text/html".
            val trimmedType = mimeType.subSequence(start, end + 1).toString().lowercase(Locale.ENGLISH)
            val semicolon = trimmedType.indexOf(';')
            return if (semicolon != -1) trimmedType.substring(0, semicolon) else trimmedType

        } catch (e: NullPointerException) {
            return null
        }
    }

    /**
     * Generates a unique name for a file whose name is already taken
     */
    fun generateUniqueName(target: File): String? {
        val name: String = target.name
        var num = 1
        var newName = ""
        // Always returns a numbered name starting at (1), even if target itself does not exist.
        // The counter rises until no file with that name exists in target's parent.
        do {
            // The number goes before the last dot, so a.tar.gz becomes a.tar(1).gz and .nomedia
            // becomes (1).nomedia. Names without a dot get the suffix appended at the end.
            if (name.contains(".")) {
                val filePos = name.lastIndexOf(".")
                val fileName = name.substring(0, filePos)
                val fileSuffix = name.substring(filePos)
                newName = fileName + "(" + num + ")" + fileSuffix
            } else {
                newName = "$name($num)"
            }
            num++
            Log.i("\u4e0b\u8f7d=====", "zzzz" + newName + File(target.parent, newName).exists())
        } while (File(target.parent, newName).exists())
        return newName
    }
}
