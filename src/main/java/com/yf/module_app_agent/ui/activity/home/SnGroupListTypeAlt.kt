/*
 * The same List<SnGroup> type, used to parse the cleaned SN JSON of a loaded callback record.
 */
package com.yf.module_app_agent.ui.activity.home

import com.google.gson.reflect.TypeToken
import com.yf.module_bean.agent.home.SnGroup

class SnGroupListTypeAlt : TypeToken<List<SnGroup>>()
