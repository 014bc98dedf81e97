/*
 * Keeps the List<SnGroup> type, so Gson can parse the mode-1 SN JSON into SnGroup elements.
 */
package com.yf.module_app_agent.ui.activity.home

import com.google.gson.reflect.TypeToken
import com.yf.module_bean.agent.home.SnGroup

class SnGroupListType : TypeToken<List<SnGroup>>()
