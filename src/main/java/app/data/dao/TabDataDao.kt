/*
 * Stores TabDataItem rows through Room; insertAll replaces rows by primary key, and reads come as
 * a list, as LiveData, or by name match.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.braranor.elder.ui.main.data.TabDataItem

@Dao
abstract class TabDataDao {

    @Query("SELECT * FROM TabDataItem")
    abstract fun observeAll(): LiveData<List<TabDataItem>>

    @Query("SELECT * FROM TabDataItem")
    abstract fun getAll(): List<TabDataItem>

    @Query("DELETE FROM TabDataItem")
    abstract fun clearAll()

    /**
     * The || operator joins the wildcards, so 'news' matches any name containing it; with several
     * matches the LiveData carries one row, and with none it carries null.
     */
    @Query("SELECT * FROM TabDataItem WHERE name LIKE '%'|| :like ||'%'")
    abstract fun observeByName(like: String): LiveData<TabDataItem?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(tab: List<TabDataItem>)

    // The names callers use for the methods above.
    fun deleteAll() = clearAll()

    fun getAllTabs() = observeAll()

    fun getTabByName(name: String) = observeByName(name)

    fun findByTitle(title: String) = observeByName(title)


}
