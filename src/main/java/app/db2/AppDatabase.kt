/*
 * Builds and holds the single Room BasicDB instance in a companion field. createDatabase must run
 * before basicDB or getBasicDB() is read, or the lateinit access throws. The builder registers the
 * version 1 to 2 migration and allows queries on the main thread.
 */
package app.db2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braranor.umelibrary.db.BasicDB

/**
 * Reached as AppDatabase.X or AppDatabase.Instance.X.
 */
class AppDatabase {
    companion object Instance {
        /**
         * The JvmName keeps the property getter's JVM name from clashing with the explicit
         * getBasicDB() below.
         */
        @get:JvmName("basicDB")
        lateinit var basicDB: BasicDB

        fun getBasicDB(): BasicDB = basicDB

        fun createDatabase(context: Context, name: String) {
            val database: RoomDatabase.Builder<BasicDB> =
                Room.databaseBuilder(context, BasicDB::class.java, name)
            database.addMigrations(MIGRATION_1_2)
            database.allowMainThreadQueries()
            val built = database.build()
            basicDB = built
        }


        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A NOT NULL column needs this default so that existing rows receive "0" when the
                // column is added.
                database.execSQL("ALTER TABLE DownLoadFileData ADD COLUMN speed TEXT not null default \"0\"")
            }
        }
    }
}
