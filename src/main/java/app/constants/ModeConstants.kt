/*
 * Holds two integer mode codes: TYPE_FIRST is 0 and TYPE_SECOND is 1.
 */
package app.constants

object ModeConstants {
    const val TYPE_FIRST = 0
    const val TYPE_SECOND = 1
}
