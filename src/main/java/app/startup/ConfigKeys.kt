/*
 * Holds the log tag used by the startup config loading.
 */
package app.startup

object ConfigKeys {
    const val TAG = "initConfig"
}
