/*
 * Checks what application start leaves behind under Robolectric. UmeApplication's instance and
 * AppInit's context must point at the running app. DatabaseHolder's database and
 * AppDatabase.basicDB must each accept a write and read it back.
 */
package com.braranor.elder

import androidx.test.core.app.ApplicationProvider
import app.boot.AppInit
import app.db.DatabaseHolder
import app.db2.AppDatabase
import com.braranor.elder.ui.main.data.TabDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartOpensBothDatabases() {
        val app = ApplicationProvider.getApplicationContext<UmeApplication>()
        assertSame(app, UmeApplication.instance)
        assertSame(app.applicationContext, AppInit.context)

        // elder-db refuses main-thread queries, as Room does by default
        val tabs = Executors.newSingleThreadExecutor().submit<List<TabDataItem>> {
            DatabaseHolder.database.tabDataDao().insertAll(listOf(TabDataItem("新闻", null)))
            DatabaseHolder.database.tabDataDao().getAll()
        }.get()
        assertEquals(listOf(TabDataItem("新闻", null)), tabs)

        // basicDB is called on the test thread itself, without an executor.
        AppDatabase.basicDB.localDataDao().saveData("k", "v")
        assertEquals("v", AppDatabase.basicDB.localDataDao().findByKey("k")?.data_value)
    }
}
