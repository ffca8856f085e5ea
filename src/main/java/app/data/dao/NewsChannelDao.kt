/*
 * Keeps key and value rows of the NewsChannel table through Room, written by save and read by
 * data_key either once or as observable LiveData.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.braranor.elder.data.NewsChannelDB

@Dao
abstract class NewsChannelDao {
    /**
     * Calls are serialized on this DAO instance; a null data_value becomes an empty string, and
     * insert replaces any row with the same primary key.
     */
    @Synchronized
    fun save(data_key: String, data_value: String?) {
        insert(NewsChannelDB(data_key, data_value ?: ""))
    }

    @Query("SELECT * FROM NewsChannel WHERE data_key = :key")
    abstract fun observeByKey(key: String): LiveData<NewsChannelDB?>

    @Query("SELECT * FROM NewsChannel")
    abstract fun getAll(): List<NewsChannelDB>

    @Query("SELECT * FROM NewsChannel WHERE data_key = :key")
    abstract fun getByKey(key: String): NewsChannelDB?

    @Query("DELETE FROM NewsChannel WHERE data_key = :key")
    abstract fun delete(key: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(basicLocalData: NewsChannelDB)

    // The names callers use for observeByKey and getByKey.
    fun observeById(key: String) = observeByKey(key)

    fun findById(key: String) = getByKey(key)

}
