/*
 * Holds one compile-time key string for shared use.
 */
package app.db2

object AdConstants {
    const val configKey = "BaseAdConfig"
}
