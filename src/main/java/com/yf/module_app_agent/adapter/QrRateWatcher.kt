/*
 * Copies each edit of an EditText into the qrRate of the CompanyBean it was built with. The before
 * and during callbacks do nothing, and a null bean makes edits no-ops.
 */
package com.yf.module_app_agent.adapter

import android.text.Editable
import android.text.TextWatcher
import com.yf.module_bean.agent.home.CompanyBean

class QrRateWatcher(private val bean: CompanyBean?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        bean?.qrRate = s.toString()
    }

}
