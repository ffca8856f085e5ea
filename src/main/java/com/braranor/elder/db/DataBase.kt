/*
 * Declares the Room database over ten entity tables at schema version 8, with one abstract getter
 * per DAO type for Room to generate. The extra non-abstract methods at the end only forward to
 * those getters, so one DAO can be reached under several names. tabDao and tabDataItemDao both
 * return tabDataDao, adSettingDao and getSettingDao both return adPositionDao, and smallNewsDao,
 * newsDao, adManagerDao and hotListChannelDao each forward to one getter.
 */
package com.braranor.elder.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.AdConfigDao
import app.data.dao.AdPositionDao
import app.data.dao.EHotWordDao
import app.data.dao.HotListChannelDao
import app.data.dao.NewsChannelDao
import app.data.dao.NewsFeedDao
import app.data.dao.PlayNewsDao
import app.data.dao.SearchRecordDao
import app.data.dao.TabDataDao
import app.data.dao.VideoChannelDao
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.data.HotListChannelDB
import com.braranor.elder.data.NewsChannelDB
import com.braranor.elder.data.VideoChannelDB
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import com.braranor.elder.ui.search.data.EHotWord
import com.braranor.elder.ui.search.data.SearchRecord

/**
 * Changing any entity listed here needs a higher version number, because Room checks the stored
 * schema against this declaration when it opens the database.
 */
@Database(entities = [SearchRecord::class, AdConfigData.Admanagers::class, AdPositionData.Setting::class,
    NewsChannelDB::class,
    SmallNewsShowBean::class,
    VideoChannelDB::class,
    NewsBeanResponse::class,
    TabDataItem::class,
    HotListChannelDB::class,
    EHotWord::class
], version = 8, exportSchema = false)
/**
 * DataBase_Impl implements each abstract DAO getter.
 */
abstract class DataBase : RoomDatabase() {
    //搜索记录表
    abstract fun searchRecordDao(): SearchRecordDao

    //广告通道配置表
    abstract fun adConfigDao(): AdConfigDao

    //广告位配置表
    abstract fun adPositionDao(): AdPositionDao

    //新闻频道列表
    abstract fun newsChannelDao(): NewsChannelDao

    abstract fun videoChannelDao(): VideoChannelDao

    /**
     * Also reached through smallNewsDao below, so a change here affects callers using either name.
     */
    abstract fun playNewsDao(): PlayNewsDao

    abstract fun tabDataDao(): TabDataDao

    abstract fun newsFeedDao(): NewsFeedDao

    //热搜 对象表
    abstract fun hotListDao(): HotListChannelDao

    //热词 对象表
    abstract fun hotWordDao(): EHotWordDao

    // The names callers use for some of the DAOs above.
    fun smallNewsDao() = playNewsDao()

    fun newsDao() = newsFeedDao()

    fun tabDao() = tabDataDao()

    /**
     * Has the same result as tabDao above; both forward to tabDataDao.
     */
    fun tabDataItemDao() = tabDataDao()

    fun adSettingDao() = adPositionDao()

    /**
     * Duplicates adSettingDao; both forward to adPositionDao.
     */
    fun getSettingDao() = adPositionDao()

    fun adManagerDao() = adConfigDao()

    fun hotListChannelDao() = hotListDao()
}
