package com.braranor.elder.data

/**
 * 登录
 */
data class LoginInterfaceRespBean(var retdesc: String?, var retcode: String?, var Sign: String?, var retData: String?)
