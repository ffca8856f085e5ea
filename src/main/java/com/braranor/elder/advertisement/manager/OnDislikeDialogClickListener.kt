package com.braranor.elder.advertisement.manager

/**
 * Told what the user did in an ad's dislike dialog: chose to dislike the ad, or closed the dialog.
 */
interface OnDislikeDialogClickListener {
    fun onDislikeClick()
    fun onCancel()
}
