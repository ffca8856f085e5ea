/*
 * Room DAO for DownLoadFileData rows, which it finds and deletes by url. save, queryAll and
 * loadAll forward to the annotated methods.
 */
package app.db2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braranor.umelibrary.data.DownLoadFileData

@Dao
abstract class DownloadFileDao {

    @Query("SELECT * FROM  DownLoadFileData")
    abstract fun getAll():List<DownLoadFileData>

    /**
     * The LiveData re-runs this query and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM  DownLoadFileData")
    abstract fun getAllLive():LiveData<List<DownLoadFileData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReplace(file: DownLoadFileData)

    /**
     * With the default conflict strategy, a row that clashes on its key throws, whereas
     * insertReplace overwrites it.
     */
    @Insert
    abstract fun insertFile(file: DownLoadFileData)

    @Delete
    abstract fun delete(file: DownLoadFileData)

    @Query("DELETE FROM DownLoadFileData WHERE url = :url")
    abstract fun deleteByUrl(url: String)

    /**
     * Returns null when no row has this url.
     */
    @Query("SELECT * FROM DownLoadFileData WHERE url = :url")
    abstract fun findByUrl(url: String): DownLoadFileData?

    // The names callers use for the methods above.
    fun save(file: DownLoadFileData) = insertReplace(file)

    fun queryAll() = getAll()

    fun loadAll() = getAllLive()

}
