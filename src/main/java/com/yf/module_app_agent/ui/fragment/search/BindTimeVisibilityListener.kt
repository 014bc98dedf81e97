/*
 * Shows the time row (llTime and tvTime) when the selected terminal state has value "10" or "11"
 * and hides it for any other entry. SearchScreenFragment attaches it to select_state with the same
 * list that spinner's adapter shows, so position indexes that list.
 */
package com.yf.module_app_agent.ui.fragment.search

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.SpinnerData

internal class BindTimeVisibilityListener(private val items: List<SpinnerData>, private val fragment: SearchScreenFragment) : AdapterView.OnItemSelectedListener {
    /**
     * Nothing selected leaves the time row as it is.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (items[position].value == "10" || items[position].value == "11") {
            fragment.requireView().findViewById<LinearLayout>(R.id.llTime).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.llTime).visibility = View.GONE
            fragment.requireView().findViewById<TextView>(R.id.tvTime).visibility = View.GONE
        }
    }
}
