/*
 * Stores the application context and runs startup setup for ChannelIdentity and AppUtil.
 */
package com.braranor.umelibrary.base

import android.app.Application
import android.content.Context

import com.braranor.umelibrary.utils.AppUtil
import app.util.ChannelIdentity

class AppConfig {
    companion object {
        /**
         * Lateinit: reading it before init runs throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        fun init(application: Application) {
            context = application.applicationContext
            ChannelIdentity.getInstance().init(context)
            ChannelIdentity.getInstance().persistIds()
            AppUtil.init(application)
        }
    }
}
