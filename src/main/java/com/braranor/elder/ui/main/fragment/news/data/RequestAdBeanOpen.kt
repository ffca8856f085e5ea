/*
 * Holds the app, device, user, context and AddesBean list of an ad request as nullable mutable
 * fields, and is open for subclassing.
 */
package com.braranor.elder.ui.main.fragment.news.data

import com.braranor.umewebview.ui.entity.RequestAdBean

open class RequestAdBeanOpen {
    var app: RequestAdBean.AppBean? = null
    var device: RequestAdBean.DeviceBean? = null
    var user: RequestAdBean.UserBean? = null
    var context: String? = null
    var addes: List<RequestAdBean.AddesBean>? = null
}
