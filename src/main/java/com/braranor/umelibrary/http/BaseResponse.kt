/*
 * A serializable base for API responses whose fields are nullable strings that default to null;
 * pageInfo can only be assigned from inside this class.
 */
package com.braranor.umelibrary.http

import app.network.PageInfo

import java.io.Serializable

/**
 *  @description：接口返回格式（基类）
 */
open class BaseResponse:Serializable {

    var requestUUID: String? = null

    //返回的时间
    var responseTime: String? = null

    //是否成功
    var success: String? = null
    var ret: String? = null
    var msg: String? = null
    var pageInfo: PageInfo?=null
        private set

}
