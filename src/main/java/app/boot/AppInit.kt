/*
 * Keeps the application context in a companion field and starts the channel and device helpers.
 * init must run before anything reads context, or the lateinit access throws.
 */
package app.boot

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import app.util.ChannelIdentity
import app.util.DeviceInfo

class AppInit {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        fun init(application: Application) {
            context = application.applicationContext
            // ChannelIdentity gets the context before persistIds is called on it.
            ChannelIdentity.getInstance().init(context)
            ChannelIdentity.getInstance().persistIds()
            DeviceInfo.init(application)
        }
    }
}
