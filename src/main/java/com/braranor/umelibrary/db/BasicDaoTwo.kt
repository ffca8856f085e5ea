package com.braranor.umelibrary.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.braranor.umelibrary.data.DownLoadFileData

/**
 * dao的二层抽象类
 */
@Dao
abstract class BasicDaoTwo {
    /**
     *查询本地表所有数据，返回liveData (Live实时更新刷新）
     */
    @Query("SELECT * from DownLoadFileData order by  update_time desc ")
    abstract fun loadAllLive(): LiveData<List<DownLoadFileData>>

    //查询本地表所有数据，返回list
    @Query("SELECT * from DownLoadFileData ")
    abstract fun loadAll(): List<DownLoadFileData>

    /**
     * 筛选被删除的url的数据
     */
    @Query("SELECT * from DownLoadFileData where CAST(downID as SIGNED) = 0 and down_url = :url")
    abstract fun getFile(url: String): DownLoadFileData

    //insert数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun inster(basicLocalData: DownLoadFileData)

    //update数据
    @Update
    abstract fun upDate(basicLocalData: DownLoadFileData)

    //delete数据
    @Delete
    abstract fun delete(basicLocalData: DownLoadFileData)

    /**
     * 删除被删除的url的数据
     */
    @Query("delete  from DownLoadFileData where  down_url = :url and CAST(downID as SIGNED) = 0")
    abstract fun deleteFile(url: String)
}
