package com.braranor.elder.db

import android.content.Context
import app.db.DatabaseHolder

object BrowserDBHelper {
    /**
     * lateinit: reading this before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var database: DataBase

    fun init(context: Context,name: String) {
        // Built by DatabaseHolder, whose migrations run every step from version 1 up to 8.
        DatabaseHolder.initDatabase(context, name)
        database = DatabaseHolder.database
    }
}
