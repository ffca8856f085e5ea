/*
 * Holds a single constant log tag string in a stateless object.
 */
package app.analytics

object LogTags{
    const val TAG = "UMLogPushHelper"
}
