package com.braranor.umelibrary.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db2.DownloadFileDao
import app.db2.LocalDataDao
import com.braranor.umelibrary.data.BasicLocalData
import com.braranor.umelibrary.data.DownLoadFileData

/**
 * Schema version 2 with export off, so no schema file is written for migration checks.
 */
@Database(entities = [BasicLocalData::class, DownLoadFileData::class], version = 2, exportSchema = false)
abstract class BasicDB : RoomDatabase() {
    abstract fun localDataDao(): LocalDataDao
    abstract fun downloadFileDao(): DownloadFileDao
}
