/*
 * Keeps the EHotWord table through Room: read all rows, clear them, or insert one, replacing any
 * row with the same primary key.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.braranor.elder.ui.search.data.EHotWord

@Dao
abstract class EHotWordDao {


    @Query("SELECT * FROM  EHotWord")
    abstract fun getAll(): List<EHotWord>


    @Query("DELETE FROM EHotWord")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(hotWord: EHotWord)

}
