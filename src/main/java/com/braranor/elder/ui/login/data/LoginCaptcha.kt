/*
 * Mutable holder for two nullable strings; as a data class it gets value equality and copy.
 */
package com.braranor.elder.ui.login.data

data class LoginCaptcha(
    var seccodeSid: String?,
    var seccodeTel: String?
)
