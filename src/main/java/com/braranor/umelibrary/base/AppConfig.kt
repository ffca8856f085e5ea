package com.braranor.umelibrary.base

import android.app.Application
import android.content.Context

import com.braranor.umelibrary.utils.AppUtil
import com.braranor.umelibrary.utils.Identity

class AppConfig {
    companion object {
        lateinit var context: Context
        fun init(application: Application) {
            // Must run before anything reads context, because the lateinit property throws if read
            // first. Identity's init call comes before initAfterGetPermission.
            context = application.applicationContext
            Identity.getInstance().init(context)
            Identity.getInstance().initAfterGetPermission()
            AppUtil.init(application)
        }
    }
}
