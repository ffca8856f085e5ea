package com.braranor.umelibrary.db

import app.db2.AppDatabase

/**
 * The basic database under the name the account screens use; AppDatabase opens it.
 */
object DataBaseImpl {
    val instance: BasicDB get() = AppDatabase.basicDB
}
