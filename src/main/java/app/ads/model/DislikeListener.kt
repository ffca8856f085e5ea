/*
 * Callback for the choices in an ad's dislike dialog.
 */
package app.ads.model

interface DislikeListener {
    fun onSelect()
    fun onCancel()
}
