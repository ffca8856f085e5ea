/*
 * Holds the app's single Room database and registers the migrations that carry an existing file
 * from schema version 1 up to version 8. initDatabase must run before database is read, because
 * the lateinit property throws UninitializedPropertyAccessException when read earlier. When Room
 * opens an older file it applies these migrations in sequence. Each one must therefore leave
 * exactly the tables and columns that the entities of its target version expect, or opening fails
 * with an exception.
 */
package app.db

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braranor.elder.db.DataBase

object DatabaseHolder {
    /**
     * 全局Database
     */
    @get:JvmName("database")
    lateinit var database: DataBase

    /**
     * The JvmName on the property renames its getter to database(). Without it, that getter would
     * also compile to getDatabase() and clash with this function.
     */
    fun getDatabase(): DataBase = database

    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The nested apply blocks only run three statements in order. First the NOT NULL
            // column is added; it needs a default so that rows already present get last_time 0.
            // Then the NewsChannel and PlayNews tables are created.
            database.execSQL("ALTER TABLE `SearchRecord` ADD COLUMN `last_time` INTEGER NOT NULL DEFAULT 0 ")
                .apply {
                    database.execSQL("CREATE TABLE `NewsChannel` (`data_key` TEXT NOT NULL," +
                            "`data_value` TEXT,PRIMARY KEY(`data_key`))").apply {
                            database.execSQL("CREATE TABLE `PlayNews` (`channelName` TEXT NOT NULL,`item_id` TEXT NOT NULL," +
                                    "`image_url` TEXT,PRIMARY KEY(`item_id`))")
                    }
            }


        }
    }

    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `VideoChannel` (`data_key` TEXT NOT NULL," +
                    "`data_value` TEXT,PRIMARY KEY(`data_key`))")
        }
    }

    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `NewsFeedData` ( " +
                    "`publisher_id` TEXT," +
                    "`cover_url` TEXT ," +
                    "`item_id` TEXT NOT NULL," +
                    "`extra1` TEXT ," +
                    "`title` TEXT," +
                    "`type` INTEGER NOT NULL," +
                    "`content` TEXT," +
                    "`url` TEXT," +
                    "`score` TEXT," +
                    "`category_id` TEXT," +
                    "`publish_time` TEXT," +
                    "`tag` TEXT," +
                    "`item_read_cnt` INTEGER NOT NULL ," +
                    "`context` TEXT," +
                    "`source` TEXT," +
                    "`adPlatform` TEXT," +
                    "`scm` TEXT," +
                    "`scm_url` TEXT," +
                    "`isAd` INTEGER NOT NULL," +
                    "`adInteractionType` INTEGER NOT NULL," +
                    "`adType` INTEGER NOT NULL ," +
                    "`isTopPosition` INTEGER NOT NULL," +
                    "`coverUrls` TEXT," +
                    "`disPlayType` INTEGER NOT NULL," +
                    "`last_time` INTEGER NOT NULL DEFAULT 0," +
                    "`channelName` TEXT NOT NULL,"+
                    "PRIMARY KEY(`item_id`) " +
                    ")")
        }
    }

    /**
     * SQLite cannot add a primary key with ALTER TABLE. So NewsFeedData is rebuilt with a new
     * integer id key: a copy is created under a temporary name and filled, the old table is
     * dropped, and the copy is renamed to the old table's name.
     */
    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        // id is left out of the INSERT column list. Because an INTEGER PRIMARY KEY column aliases
        // the rowid, SQLite fills it itself; for example, three copied rows in the fresh table get
        // ids 1, 2 and 3. The drop must come before the rename, because the name NewsFeedData has
        // to be free.
        override fun migrate(database: SupportSQLiteDatabase) {
            //创建新表
            database.execSQL(
                    """CREATE TABLE `NewsFeedDataTemp` ( `id` INTEGER PRIMARY KEY NOT NULL, `publisher_id` TEXT,`cover_url` TEXT ,`item_id` TEXT NOT NULL,`extra1` TEXT ,
                        `title` TEXT,`type` INTEGER NOT NULL, `content` TEXT, `url` TEXT, `score` TEXT, `category_id` TEXT, `publish_time` TEXT, `tag` TEXT,
                        `item_read_cnt` INTEGER NOT NULL , `context` TEXT,  `source` TEXT,  `adPlatform` TEXT,
                        `scm` TEXT,  `scm_url` TEXT, `isAd` INTEGER NOT NULL, `adInteractionType` INTEGER NOT NULL,  `adType` INTEGER NOT NULL ,
                        `isTopPosition` INTEGER NOT NULL,  `coverUrls` TEXT, `disPlayType` INTEGER NOT NULL, `last_time` INTEGER NOT NULL DEFAULT 0,
                        `channelName` TEXT NOT NULL )""".trimMargin())
            //从原表 把数据转移到新表
            database.execSQL("INSERT INTO NewsFeedDataTemp (publisher_id,cover_url,item_id,extra1,title,type,content,url,score,category_id,publish_time,tag,item_read_cnt,context,source,adPlatform,scm,scm_url,isAd,adInteractionType,adType,isTopPosition,coverUrls,disPlayType,last_time,channelName) select publisher_id , cover_url , item_id\n" +
                    "  , extra1 , title , type , content , url , score , category_id , publish_time , tag , item_read_cnt , context , source , adPlatform , scm , scm_url , isAd , adInteractionType , adType , isTopPosition , coverUrls , disPlayType , last_time , channelName from NewsFeedData")
            //删除原表
            database.execSQL("DROP TABLE NewsFeedData")
            //将新表重命名为原表名
            database.execSQL("ALTER TABLE NewsFeedDataTemp RENAME TO NewsFeedData")
        }
    }

    private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE 'TabDataItem' ('name' TEXT NOT NULL,'url' TEXT,PRIMARY KEY('name'))")
        }
    }

    private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `HotListChannel` (`data_key` TEXT NOT NULL," +
                    "`data_value` TEXT,PRIMARY KEY(`data_key`))").apply {
                database.execSQL("CREATE TABLE 'EHotWord'('title'TEXT PRIMARY KEY NOT NULL ,'type' INTEGER NOT NULL,'url' TEXT NOT NULL,'gid' INTEGER NOT NULL," +
                        "'updateTime'INTEGER  DEFAULT 0,'saveTime'INTEGER  DEFAULT 0,'isValid' INTEGER )")
            }


        }
    }

    private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // A nullable TEXT column needs no default, so existing rows simply get NULL for
            // videoTag.
            database.execSQL("ALTER TABLE `NewsFeedData` ADD COLUMN `videoTag` TEXT")

        }
    }

    /**
     * Calling this again builds a new instance and replaces the stored one. name is the file name
     * that Room opens in the app's database directory.
     */
    fun initDatabase(context: Context, name: String) {
        val build = Room.databaseBuilder(context,
                DataBase::class.java, name)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8)
                .build()
        database = build
    }
}
