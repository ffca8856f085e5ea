/*
 * Carries a list of hot words together with an integer code.
 */
package com.braranor.elder.ui.search.data

import java.util.ArrayList

data class EHotWordResponse(var datas: ArrayList<EHotWord>, var code: Int) {
}
