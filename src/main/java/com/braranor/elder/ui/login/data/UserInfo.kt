/*
 * Mutable record of nullable fields that all default to null, so UserInfo() builds an empty
 * instance to fill in later by assignment.
 */
package com.braranor.elder.ui.login.data

import java.util.ArrayList

data class UserInfo(
    var autoKey: String? = null,
    var userNm: String? = null,
    var userId: String? = null,
    var userKey: String? = null,
    var userSta: String? = null,
    var userMobile: String? = null,
    var userHead: String? = null,
    var crbtIdList: ArrayList<String>? = null,
    var account: String? = null,
    var image: String? = null
)
