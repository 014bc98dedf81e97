/*
 * Lists the write-off detail rows that HeXiaoActivity passes in through intent extras. Since it
 * extends AppCompatActivity directly, onCreate sets up its own title bar and ImmersionBar and then
 * builds the adapter. The rows and the "from" flag are read again on every onResume, so the list
 * always reflects the launching intent.
 */
package com.yf.module_app_agent.ui.activity.home

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.yf.module_app_agent.adapter.HeXiaoDetailAdapter
import com.yf.module_basetool.R
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.home.LoanDetailVosBean

import kotlinx.android.synthetic.main.activity_hexiao_detail.*

@Route(path = "/agent/HeXiaoDetail")
class HeXiaoDetailActivity : AppCompatActivity(), TitleBarHelper.OnBackListener {

    // Created only once, in initBaseBar, and registered with this activity as its back listener.
    var mBarBuilder: TitleBarHelper.Builder? = null
    private lateinit var adapter: HeXiaoDetailAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.yf.module_app_agent.R.layout.activity_hexiao_detail)
        initBaseBar()
        // This must come after initBaseBar, because initView dereferences mBarBuilder with !!.
        initView()

    }

    /**
     * TitleBar
     */
    fun initBaseBar() {
        if (mBarBuilder == null) {
            mBarBuilder = TitleBarHelper.Builder(this)
            mBarBuilder!!.setOnBackListener(this)
        }
        // The bar colours come from the basetool R imported at the top, while the layout and title
        // string use the module_app_agent R named in full.
        ImmersionBar.with(this)
                .statusBarColor(R.color.app_status_bar_color)
                .navigationBarColor(R.color.app_status_bar_color)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    fun initView() {
        mBarBuilder!!.setBack(true).setTitle(getString(com.yf.module_app_agent.R.string.dialog_hexiao_detail)).build()

        adapter = HeXiaoDetailAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
    }

    fun initData() {
        // If the extra is missing, the list is null and setNewData receives null.
        val lists: MutableList<LoanDetailVosBean>? = intent.getParcelableArrayListExtra("loanDetailVos")
        val from: String? = intent.getStringExtra("from")
        // The launcher's "from" value becomes the adapter's writeoffStatus, which is set before
        // the rows so that they bind with it.
        adapter.writeoffStatus = from
        adapter.setNewData(lists)
    }

    override fun onResume() {
        super.onResume()
        initData()
    }


    // This is the TitleBarHelper back callback registered in initBaseBar; it simply closes the
    // screen.
    override fun onBackClick() {
        finish()
    }
}
