/*
 * Declares the requests an activity screen can make. Each takes its query or form values as a
 * variable list of strings, and the form submission also takes items, form beans and policy ids.
 */
package agent.contract

import com.yf.module_basetool.base.BasePresenter
import com.yf.module_bean.agent.home.ActiveFormBean
import com.yf.module_bean.agent.home.ActivityItem

interface ActivityPresenter : BasePresenter<ActivityView<*>> {

    fun queryActivityList(vararg params: String)

    fun submitActivityForm(data: List<ActivityItem>,list:List<ActiveFormBean?>,splitPolicyId:ArrayList<String?>, vararg params: String)

    fun queryActivityDetail(vararg params: String)

    fun queryActivities(vararg params: String)
}
