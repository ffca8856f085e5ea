/*
 * Holds a response's Message and Code strings plus an optional DataBean payload.
 */
package com.braranor.elder.data

data class VoiceResponseData(var Message:String,var data:DataBean?,var Code:String)
