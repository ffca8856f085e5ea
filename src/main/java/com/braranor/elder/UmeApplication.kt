/*
 * Application class that stores itself in `instance`, runs the app's startup setup in a fixed
 * order in `onCreate`, and gives WorkManager a default configuration.
 */
package com.braranor.elder

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import app.db.DatabaseHolder
import app.boot.AppInit
import app.db2.AppDatabase
import app.util.AppLogger
import common.core.module.feature.startup.StartupInitializer

import com.baidu.swan.facade.init.SwanAppInitHelper
import com.braranor.umelibrary.umeng.UmengInitManager

class UmeApplication : Application(), androidx.work.Configuration.Provider {

    companion object {
        /**
         * Assigned at the start of `onCreate`; reading it earlier throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var  instance: Application
    }

    // WorkManager (the read-aloud worker) is set up on demand with the default configuration.
    override fun getWorkManagerConfiguration() = androidx.work.Configuration.Builder().build()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // The Swan context is set here, before `onCreate`; its modules are initialised only at the
        // end of `onCreate`.
        SwanAppInitHelper.initContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppInit.init(this)
        MultiDex.install(this)
        AppLogger.initLogger(this)
        // Two separate database files are opened under different names, one by each database
        // helper.
        DatabaseHolder.initDatabase(this, "elder-db")
        AppDatabase.Instance.createDatabase(this, "basic-db")
        UmengInitManager.init(this)
        StartupInitializer.initialize()
        SwanAppInitHelper.initModules(this)

    }
}
