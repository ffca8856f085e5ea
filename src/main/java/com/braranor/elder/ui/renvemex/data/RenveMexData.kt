package com.braranor.elder.ui.renvemex.data

/*
 * Description: 金币明细数据模型
 */
data class  RenveMexData (
     var goldDetails : ArrayList<RenveMexItemData>

)
