/*
 * Holds nullable scene, user, page and city values for a news request, on top of
 * RequestAdBeanOpen.
 */
package com.braranor.elder.ui.main.fragment.news.data

class NewsBeanRequest(
        var sceneID: String?,
        var userID: String?,
        var  page: Int?,
        var  cityCode: String?
): RequestAdBeanOpen(){

}
