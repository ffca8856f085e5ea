package app.network

/** 页面信息，供服务器的接口使用  */
data class PageInfo (
    var count: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var totalPage: Int = 0
)
