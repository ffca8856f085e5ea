/*
 * Keeps SmallNewsShowBean rows of the PlayNews table through Room, grouped by channelName, and
 * clears either one channel or the whole table.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean

@Dao
abstract class PlayNewsDao {
    /**
     * Serialized on this DAO instance; the list goes to insertAll, which replaces rows with
     * matching primary keys.
     */
    @Synchronized
    fun save(smallNewsShowBean: List<SmallNewsShowBean?>) {
        insertAll(smallNewsShowBean)
    }

    @Query("SELECT * FROM PlayNews WHERE channelName=:c_n")
    abstract fun getByChannel(c_n: String): List<SmallNewsShowBean>


    @Query("DELETE FROM PlayNews")
    abstract fun clearAll()


    @Query("DELETE FROM PlayNews WHERE channelName=:c_n")
    abstract fun deleteByChannel(c_n: String)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(smallNewsShowBean: List<SmallNewsShowBean?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg smallNewsShowBean: SmallNewsShowBean?)

}
