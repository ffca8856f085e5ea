package com.braranor.elder.advertisement.splashAd.splashBean

/**
 * One content ad of a content-ad answer (AdResponse.adContents): its id, image and landing page.
 */
data class EAdContent(
    var advID: Int = 0,
    var urlImage: String? = null,
    var urlContent: String? = null
)
