/*
 * Keeps SearchRecord rows through Room, observed as LiveData either all sorted by word or the most
 * recent by last_time, and edited by insert, update, delete or clear.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.braranor.elder.ui.search.data.SearchRecord

@Dao
interface SearchRecordDao {

    /**
     * Sorts by word in descending text order, not by time.
     */
    @Query("SELECT * FROM SearchRecord ORDER BY word DESC")
    fun observeAll(): LiveData<List<SearchRecord>>

    @Query("SELECT * FROM SearchRecord ORDER BY last_time DESC LIMIT :limitNum")
    fun observeRecent(limitNum: Int): LiveData<List<SearchRecord>>

    @Query("DELETE FROM SearchRecord")
    fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(words: SearchRecord)

    @Update
    fun update(vararg words: SearchRecord)

    @Delete
    fun delete(vararg words: SearchRecord)

}
