/*
 * Room database holding the BasicLocalData and DownLoadFileData tables at schema version 2,
 * without schema export. Every accessor below returns one of the two Room-generated DAOs, so
 * callers can use whichever name they already know.
 */
package com.braranor.umelibrary.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db2.DownloadFileDao
import app.db2.LocalDataDao
import com.braranor.umelibrary.data.BasicLocalData
import com.braranor.umelibrary.data.DownLoadFileData

@Database(entities = [BasicLocalData::class, DownLoadFileData::class], version = 2, exportSchema = false)
abstract class BasicDB : RoomDatabase() {
    abstract fun localDataDao(): LocalDataDao
    abstract fun downloadFileDao(): DownloadFileDao

    // The names callers use for the two DAOs above.
    fun basicDataDao() = localDataDao()

    fun basicLocalDataDao() = localDataDao()

    fun getStore() = localDataDao()

    val dao: LocalDataDao get() = localDataDao()

    fun downLoadFileDao() = downloadFileDao()

    val fileDao: DownloadFileDao get() = downloadFileDao()

    /**
     * Shortcut that hands one row straight to the local data DAO's insert.
     */
    fun insert(data: BasicLocalData) = localDataDao().insert(data)
}
