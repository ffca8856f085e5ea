/*
 * Gson type token that lets a JSON array be read as a List of EditChannelBean.
 */
package com.braranor.elder.ui.main.fragment.news.model

import com.google.gson.reflect.TypeToken
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean

class EditChannelListType : TypeToken<List<EditChannelBean>>()
