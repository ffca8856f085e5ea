/*
 * Works out a channel id and an operator tag for the app, and keeps a per-device id, through a
 * shared instance from getInstance. init must run first: it stores the Context and resolves a
 * channel string from a system file, WalleChannelReader, an APK entry name or a fixed default,
 * then splits it on '-' into cid and oper. persistIds then uses that Context to find a hidden
 * folder under the app's external Downloads directory, where cid and mid are kept AES-encrypted
 * through CryptoUtil. The operator checks read cid, so their answers depend on whether init and
 * persistIds have run.
 */
package app.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.meituan.android.walle.WalleChannelReader
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID
import java.util.zip.ZipFile

class ChannelIdentity {
    /**
     * Channel number, the text before the first '-' of the resolved channel; persistIds may
     * replace it with the value saved on external storage.
     */
    private var cid = ""
    /**
     * Directory path ending in '/', set by ensureStorageDir; file names are appended to it
     * directly, so it must be set before any record is read or written.
     */
    private var storageDir: String? = null
    /**
     * Raw content of the system channel file, empty when that file is absent; a non-empty value
     * stops persistIds from reading or writing the saved cid.
     */
    private var systemChannel: String? = null
    private var initialized = false
    /**
     * 设备ID
     */
    private var mid: String? = ""

    private var oper = ""// 运营渠道
    private lateinit var mContext: Context// 外部Context
    fun init(context: Context) {
        this.mContext = context
        initialized = true
        // Lookup order is the system file, then WalleChannelReader, then the APK entry name, then a fixed
        // default picked by DeviceInfo.isElder. systemChannel keeps only the raw system value, so
        // persistIds can tell whether the channel came from the system.
        var channel = readSystemChannel()
        systemChannel = channel
        if (isEmpty(channel)) {
            channel = WalleChannelReader.getChannel(context)
            AppLogger.logDebug("channel + WalleChannelReader: $channel")
            if (isEmpty(channel)) {
                channel = readChannelFromApkInner(context)
                AppLogger.logDebug("channel readChennelInner:$channel")
            }
            if (isEmpty(channel)) {
                channel = if (DeviceInfo.isElder()) {
                    "elder_miplus_nr-ume"
                } else {
                    "elder_sousou_nr-ume"
                }
            }
        }
        // Only the first two '-' parts are used: the default 'elder_miplus_nr-ume' gives cid
        // 'elder_miplus_nr' and oper 'ume', while a value with no '-' leaves both as they were.
        val values = channel!!.split("-")
        if (values.size >= 2) {
            cid = values[0]//渠道号
            oper = values[1]//运营商
        }
    }

    /**
     * 读取或生成cid、mid，并保存到存储目录
     */
    fun persistIds() {
        val beginTime = System.currentTimeMillis()
        // When the directory can't be made, all storage work is skipped, leaving mid empty and cid
        // as init set it.
        if (ensureStorageDir()) {
            //保存cid(信道)到SD卡
            if (isEmpty(systemChannel)) {
                // A saved cid wins over the one from init, so the first channel recorded on this
                // storage stays; with no saved value, the current cid is written if it is
                // non-empty.
                val SDCardcid = readEncryptedFile(CID_FILE)
                if (TextUtils.isEmpty(SDCardcid)) {
                    if (!isEmpty(cid))
                        writeEncryptedFile(
                            CID_FILE,
                            cid
                        )
                } else {
                    cid = SDCardcid
                }
            }//if-system-channel-empty
            //保存mid(device)到SD卡
            mid = readEncryptedFile(MID_FILE)
            // A missing or unreadable record reads as an empty string, so a new id is made and
            // saved; if the write fails, the new id still holds in memory for this run.
            if (isEmpty(mid)) {
                mid = generateMid()
                if (!isEmpty(mid))
                    mid?.let {
                        writeEncryptedFile(
                            MID_FILE,
                            it
                        )
                    }
            }
        }
        // Logs the ids together with the milliseconds spent on the storage work.
        AppLogger.logDebug(
            "mid=%s, cid=%s, oper=%s time=%d",
            mid,
            cid,
            oper,
            System.currentTimeMillis() - beginTime
        )
    }

    /**
     * 生成MID
     * @return
     */
    private fun generateMid(): String {
        // A random UUID string hashed by Md5Hasher.md5Half, so each call yields a fresh value; the
        // saved record is what keeps mid the same across runs.
        val stringBuilder = StringBuilder()
        stringBuilder.append(UUID.randomUUID().toString())
        return Md5Hasher.md5Half(stringBuilder.toString())

    }//-generateMid

    /**
     * 确保存储目录存在
     */
    private fun ensureStorageDir(): Boolean {
        try {
            // Sets storageDir as a side effect, which readEncryptedFile and writeEncryptedFile
            // depend on.
            storageDir =
                mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/.elderUME/"
            val dir = File(storageDir)
            if (dir.exists()) {
                return true
            }
            // mkdir makes only the final folder, so its parent must already exist; when media is
            // not mounted, false is returned without trying.
            return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
                dir.mkdir() else false
        } catch (ex: Exception) {
            AppLogger.logError("identity", ex.message)
        }
        return false
    }

    private fun clearStorageDir() {
        deleteRecursively(File(storageDir))
    }

    /**
     * Depth-first: children are removed before their directory, since File.delete does not remove
     * a non-empty directory; a path that doesn't exist is ignored.
     */
    fun deleteRecursively(file: File) {
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                for (subFile in file.listFiles()) {
                    deleteRecursively(subFile)
                }
            }
            // For a directory, this is the call that removes it once it is empty; for a plain
            // file, it repeats a delete that has already happened.
            file.delete()
        }
    }

    /**
     * 获取渠道号
     * @return String
     */
    fun getCid(): String {
        return cid
    }

    /**
     * 渠道号是否属于 _cm 运营商
     * @return Boolean
     */
    fun isCmOperator(): Boolean {
        return isOperator("_cm")
    }

    /**
     * 渠道号是否属于 _zte 运营商
     * @return Boolean
     */
    fun isZteOperator(): Boolean {
        return isOperator("_zte")
    }

    /**
     * 是否运营商渠道
     * @param which 运营商标识
     * @return Boolean
     */
    fun isOperator(which: String?): Boolean {
        // Substring match on the lower-cased cid, so 'ABC_CM01' counts for '_cm'; which must be
        // non-null, and an empty cid gives false.
        if (!isEmpty(cid) &&
            cid.lowercase().contains(which!!)
        ) {
            AppLogger.logDebug("isOperator %s true", which)
            return true
        }
        AppLogger.logDebug("isOperator %s false", which)
        return false
    }

    /**
     * 清除存储目录
     */
    fun clear() {
        clearStorageDir()
    }

    /*
        读取加密记录
     */
    fun readEncryptedFile(fileName: String): String {
        // Any read or decrypt failure is swallowed and returned as an empty string, the same as a
        // missing file, so callers treat both as having no record.
        try {
            val cipherText =
                readFileContent(storageDir.toString() + fileName)
            if (!isEmpty(cipherText)) {
                return CryptoUtil.decryptAes(cipherText, KEY)
            }
        } catch (e: Exception) { //Nothing
        }
        return ""
    }

    /**
     * 读取系统渠道值
     * @return String?
     */
    private fun readSystemChannel(): String? {
        // readFileContent returns empty rather than null for an absent file, so init's emptiness
        // check covers both.
        return readFileContent("/system/etc/ume.cid")
    }

    /**
     * 读取sume.properties文件内容
     */
    private fun loadApkProperties() {
        val apkPath = mContext.getApplicationInfo().sourceDir
        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(apkPath)
            //根据路径获取到property配置文件
            val zipEntry = zipFile.getEntry("META-INF/sume.properties")
            if (zipEntry != null) {
                inputStream = zipFile.getInputStream(zipEntry)
                bufferedReader = BufferedReader(InputStreamReader(inputStream))
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    // Substring tests: a line containing 'cid' sets cid to the text after its
                    // first '=', and only other lines are checked for 'oper'; a line without '='
                    // is ignored.
                    if (line!!.contains("cid")) {
                        val index: Int = line!!.indexOf("=")
                        if (index != -1) {
                            cid = line!!.substring(index + 1)
                        }
                    } else if (line!!.contains("oper")) {
                        val index: Int = line!!.indexOf("=")
                        if (index != -1) {
                            oper = line!!.substring(index + 1)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.logInfo("getGameChannelGid error", e)
        } finally {
            // Reader, stream and zip are closed in the finally block whether the scan succeeds or
            // throws.
            closeQuietly(bufferedReader)
            closeQuietly(inputStream)
            try {
                zipFile?.close()
            } catch (e1: IOException) {
            }
        }
    } //load-apk-provide

    /*
        保存加密记录
     */
    fun writeEncryptedFile(fileName: String, data: String): Boolean {
        var fOutputStream: FileOutputStream? = null
        try {
            // Returns false when external storage isn't mounted or on any exception; otherwise any
            // existing file is deleted and the whole record is replaced with the encrypted text as
            // UTF-8.
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                return false
            }
            val file = File(storageDir.toString() + fileName)
            if (file.isFile) {
                file.delete()
            }
            fOutputStream = FileOutputStream(file)
            val encrypted = CryptoUtil.encryptAes(data, KEY)
            fOutputStream.write(encrypted.toByteArray(Charsets.UTF_8));
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeQuietly(fOutputStream)
        }
        return false
    }

    companion object {
        private const val MID_FILE: String = ".mid"
        private const val CID_FILE: String = ".cid"
        private const val UID_FILE: String = ".uid"
        private const val OPER_FILE: String = ".oper"
        /**
         * Key passed to CryptoUtil in both directions; records written with one key read back as
         * empty under another, because the decrypt failure is swallowed.
         */
        private val KEY = "AES_KEY_16_CHARS"
        /**
         * Created once with the companion; getInstance returns this same object each time.
         */
        private val INSTANCE = ChannelIdentity()
        /**
         * 获取独立实例
         * @return ChannelIdentity
         */
        fun getInstance(): ChannelIdentity {
            return INSTANCE
        }

        /**
         * 关闭流
         * @param closeable 需要关闭的流
         */
        fun closeQuietly(closeable: Closeable?) {
            // Accepts null; an IOException from close is dropped.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: IOException) {
                }
            }
        }

        private fun readChannelFromApkInner(ctx: Context): String {
            val apkPath = ctx.applicationInfo.sourceDir
            var inner_current_channel = ""
            var zipFile: ZipFile? = null
            try {
                zipFile = ZipFile(apkPath)
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val zipEntry = entries.nextElement()
                    val zipEntryName = zipEntry.name
                    if (zipEntryName.startsWith("META-INF/cztchannel")) {
                        inner_current_channel = zipEntryName
                        break
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    if (zipFile != null) {
                        zipFile.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Takes the name of the first APK entry with the prefix and returns everything after
            // its first '_': 'META-INF/cztchannel_abc-xy' gives 'abc-xy'. No matching entry, or a
            // name without '_', gives an empty string.
            val items = inner_current_channel.split("_") //分割
            return if (items.size >= 2) {
                inner_current_channel.substring(items[0].length + 1)
            } else ""
        }

        /**
         * 判断字符串是否为空
         * @param str 需要判断的字符串
         * @return 是否为空
         */
        private fun isEmpty(str: String?): Boolean {
            return str == null || str.length <= 0
        }

        /**
         * 读取文件内容
         * @param filePath 文件路径
         * @return 字符串内容
         */
        private fun readFileContent(filePath: String?): String {
            // Reads the file in one call into a buffer sized by available(); a directory, a
            // missing path, a zero-length read or any exception gives an empty string.
            var fis: FileInputStream? = null
            return try {
                val file = File(filePath)
                if (file.isFile) {
                    fis = FileInputStream(file)
                    val buf = ByteArray(fis.available())
                    if (fis.read(buf) <= 0) {
                        ""
                    } else String(buf, Charsets.UTF_8)
                } else ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            } finally {
                closeQuietly(fis)
            }
        }
    }
}//-channel-identity
