/*
 * Shows a full-screen list of withdrawal types received in the "typeList" intent extra and returns
 * the tapped item's withdrawType to the caller under result code 333. onCreate sets the layout,
 * then initView builds the adapter and listeners, and only then does initData fill that adapter.
 * Each of the three exit paths shown (tap on the item, tap on the container, back) plays the same
 * slide-out-bottom animation.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.WindowManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.WithDrawTypeAdapter
import com.yf.module_bean.generaluser.mine.TypeListResBean
import kotlinx.android.synthetic.main.activity_select_withdraw_type.*

/*
    用于展示用户提现类型
*/
class SelectWithdrawTypeActivity : AppCompatActivity() {
    var mAdapter: WithDrawTypeAdapter? = null
    private var typeList: ArrayList<TypeListResBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_select_withdraw_type)
        // initView must run before initData; otherwise mAdapter is still null and the safe call in
        // initData drops the list without error.
        initView()
        initData()
    }

    fun initView() {
        // Closing this way sets no result, so the caller receives the activity's default
        // RESULT_CANCELED with no withdraw_type.
        conAll.setOnClickListener {
            closeWithAnimation(it)
        }
        mAdapter = WithDrawTypeAdapter()
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            returnSelectedType(adapter, view, position)
        }
        mRlw.layoutManager = LinearLayoutManager(this)
        mRlw.adapter = mAdapter
    }

    private fun returnSelectedType(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast is to a nullable type, so a missing item puts a null "withdraw_type" extra
        // instead of throwing.
        val item = adapter.getItem(position) as TypeListResBean?
        val intent = Intent()
        intent.putExtra("withdraw_type",item?.withdrawType)
        // The caller must match this 333 result code to read "withdraw_type".
        setResult(333,intent)
        finish()
        // Called right after finish so the exit uses the slide-out animation instead of the
        // default transition.
        overridePendingTransition(R.anim.pickerview_slide_out_bottom, R.anim.pickerview_slide_out_bottom)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.pickerview_slide_out_bottom, R.anim.pickerview_slide_out_bottom)
    }

    fun initData(){
        typeList = intent.getParcelableArrayListExtra<TypeListResBean>("typeList")
        mAdapter?.setNewData(typeList)
    }

    private fun closeWithAnimation(view: View?) {
        finish()
        overridePendingTransition(R.anim.pickerview_slide_out_bottom, R.anim.pickerview_slide_out_bottom)
    }



}
