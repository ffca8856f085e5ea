/*
 * Key strings for the current search engine and the current voice engine.
 */
package com.braranor.elder.ui.search.data

/**
 * 搜索组件常量列表
 * */

/*当前的搜索引擎*/
const val CUR_ENGINE_NAME = "cur_engine_name"
const val CUR_VOICE_ENGINE_NAME = "cur_voice_engine_name"
