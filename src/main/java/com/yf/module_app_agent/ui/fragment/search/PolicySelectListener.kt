/*
 * Refills the select_active spinner whenever a policy is picked in select_policy. Positions 0 to
 * size-1 map to policies in the same order, because showPolicyChannels builds that spinner's list
 * with one entry per policy and appends a "-1" placeholder last. Picking a policy lists its
 * sub-policies behind a leading "全部" entry with value "0". The placeholder, or a policy with no
 * sub-policies, leaves a single "无" entry with value "-1", which the query sends as an empty
 * activeId.
 */
package com.yf.module_app_agent.ui.fragment.search

import android.support.v7.widget.AppCompatSpinner
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.SelectablePolicyChanelBean
import com.yf.module_bean.agent.SpinnerData
import adapter.SpinnerAdapter

internal class PolicySelectListener(private val policies: List<SelectablePolicyChanelBean.Policy>, private val fragment: SearchScreenFragment) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.d("jftest", position.toString())
        // A position equal to policies.size is the trailing placeholder, one past the last policy.
        if (policies.size != position) {
            val data = policies[position]
            // A null or empty poliList falls back to the same single "无" entry as the placeholder.
            if (data == null || data.poliList == null || data.poliList!!.size == 0) {
                val emptyPolicy = java.util.ArrayList<SpinnerData>()
                emptyPolicy.add(SpinnerData("-1", "无"))
                fragment.requireView().findViewById<AppCompatSpinner>(R.id.select_active).adapter = SpinnerAdapter(SearchScreenFragment.getHostActivity(fragment), R.layout.agent_layout_spinner_dropdown_item, emptyPolicy)
                fragment.requireView().findViewById<AppCompatSpinner>(R.id.select_active).setSelection(0)
                return
            }

            val subPolicies = SearchScreenFragment.convertSubPolicies(fragment, data.poliList!!)
            subPolicies.add(0, SpinnerData("0", "全部"))
            fragment.requireView().findViewById<AppCompatSpinner>(R.id.select_active).adapter = SpinnerAdapter(SearchScreenFragment.getHostActivity(fragment), R.layout.agent_layout_spinner_dropdown_item, subPolicies, "activity")
            // Each refill selects index 0, the "全部" entry.
            fragment.requireView().findViewById<AppCompatSpinner>(R.id.select_active).setSelection(0)
        } else {
            val emptyPolicy = java.util.ArrayList<SpinnerData>()
            emptyPolicy.add(SpinnerData("-1", "无"))
            fragment.requireView().findViewById<AppCompatSpinner>(R.id.select_active).adapter = SpinnerAdapter(SearchScreenFragment.getHostActivity(fragment), R.layout.agent_layout_spinner_dropdown_item, emptyPolicy)
            fragment.requireView().findViewById<AppCompatSpinner>(R.id.select_active).setSelection(0)
            return
        }
    }
}
