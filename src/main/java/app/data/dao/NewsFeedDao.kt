/*
 * Caches NewsBeanResponse rows in NewsFeedData through Room. Inserts replace by primary key and
 * clear empties the table. Queries return the newest rows as LiveData or the last rows of a
 * channel.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse

@Dao
interface NewsFeedDao {

    @Query("SELECT * FROM NewsFeedData ORDER by last_time DESC LIMIT :limit")
    fun observeLatest(limit: Int): LiveData<List<NewsBeanResponse>>

    /**
     * The inner query takes the limit rows with the highest id for this type and channel, and the
     * outer query puts them back in ascending id order; for example, ids 1 to 10 with limit 3 give
     * 8, 9, 10.
     */
    @Query(
        "SELECT * FROM (SELECT * FROM NewsFeedData WHERE type = :type AND channelName = :channelName ORDER BY" +
                " id DESC LIMIT :limit) 'linshi' ORDER BY id"
    )
    fun getLatestByTypeAndChannel(type: Int, channelName: String, limit: Int): List<NewsBeanResponse>

    @Query("SELECT * FROM (SELECT * FROM NewsFeedData WHERE channelName = :channelName ORDER BY id DESC LIMIT :limit) 'linshi' ORDER BY id")
    fun getLatestByChannel(channelName: String, limit: Int): List<NewsBeanResponse>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: NewsBeanResponse)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<@JvmSuppressWildcards NewsBeanResponse>)

    @Query("DELETE FROM NewsFeedData")
    fun clear()

    // The name callers use for getLatestByChannel.
    fun queryByChannel(channelName: String, limit: Int) = getLatestByChannel(channelName, limit)

}
