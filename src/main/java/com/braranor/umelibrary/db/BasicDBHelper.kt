/*
 * Opens the Room database for BasicDB, upgrading version 1 schemas by adding a speed column.
 */
package com.braranor.umelibrary.db

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object BasicDBHelper {
    /**
     * Access before init throws; a second init call replaces the instance.
     */
    lateinit var basicDB: BasicDB

    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The default fills existing rows, since SQLite rejects adding a NOT NULL column
            // without one.
            database.execSQL("ALTER TABLE DownLoadFileData ADD COLUMN speed TEXT not null default \"0\"")
        }
    }

    //db 初始方法
    fun init(context: Context, name: String) {
        this.basicDB = Room.databaseBuilder(
            context,
            BasicDB::class.java, name
        )
            .addMigrations(MIGRATION_1_2)
            .allowMainThreadQueries()
            .build()

    }
}
