package com.braranor.elder.db

import android.content.Context
import app.db.DatabaseHolder
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object BrowserDBHelper {
    /**
     * lateinit: reading this before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var database: DataBase

    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Adding a NOT NULL column to existing rows needs a default, so old search records get
            // last_time 0.
            db.execSQL(
                "ALTER TABLE `SearchRecord` ADD COLUMN `last_time` INTEGER NOT NULL DEFAULT 0 "
            )
            db.execSQL(
                "CREATE TABLE `NewsChannel` " +
                        "(`data_key` TEXT NOT NULL,`data_value` TEXT,PRIMARY KEY(`data_key`))"
            )
            db.execSQL(
                "CREATE TABLE `PlayNews` " +
                        "(`channelName` TEXT NOT NULL,`item_id` TEXT NOT NULL,`image_url` TEXT,PRIMARY KEY(`item_id`))"
            )
        }
    }
    private val migration_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE `VideoChannel` " +
                        "(`data_key` TEXT NOT NULL,`data_value` TEXT,PRIMARY KEY(`data_key`))"
            )
        }
    }

    fun init(context: Context,name: String) {
        // Built by DatabaseHolder, whose migrations run every step from version 1 up to 8.
        DatabaseHolder.initDatabase(context, name)
        database = DatabaseHolder.database
    }
}
