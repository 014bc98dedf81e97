/*
 * Shows the agent logon layout with a text label that opens ActAgentMainHome directly when tapped.
 * The injected LogonPresenter is attached in onCreate and reports back through setRequestReturn,
 * which toasts the bean's string form. onIntent writes mLogonType to storage under LOGON_TYPE.
 */
package com.yf.module_app_agent.ui.activity.logon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.main.home.EasyCityAllBean;
import com.yf.module_bean.main.home.SuccesErrorBean;

import agentlogon.LogonPresenter;
import agentlogon.LogonView;

import javax.inject.Inject;

import com.yf.module_basetool.base.BasePresenter;

public class ActAgentLogon extends BaseActivity implements LogonView<SuccesErrorBean>
{
    /**
     * Must be injected before onCreate runs, because onCreate calls takeView on it straight away.
     */
    @Inject
    public LogonPresenter presenter;

    public EditText resultInput;

    public int mLogonType;
    public String key2;
    public TextView agentContext;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_logon);
        presenter.takeView(this);
        initView();
        initBar();

        // Looked up after setContentView so the id resolves in the inflated layout; its tap
        // handler starts the home screen without going through the presenter.
        agentContext = findViewById(R.id.tv_agent_context);
        agentContext.setText("代理商点击登录");
        agentContext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(ActAgentLogon.this, ActAgentMainHome.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onIntent()
    {
        // Persists whatever mLogonType holds at that moment; nothing in this class assigns it.
        SPTool.put(this, "LOGON_TYPE", mLogonType);
    }

    @Override
    public void initBar()
    {

    }

    @Override
    public void initView()
    {

    }

    public void setRequestCarReturn(EasyCityAllBean bean)
    {
        resultInput.setText(bean.toString());
    }

    @Override
    public void setPresenter(BasePresenter presenter) {

    }

    @Override
    public void setRequestReturn(SuccesErrorBean succesErrorBean)
    {
        // Shows the result's toString in a short toast, using getContext, which returns this
        // activity.
        Toast.makeText(getContext(), succesErrorBean.toString(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type)
    {

    }

    @Override
    public void onNetworkDisConnected()
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public Activity getContext() {
        return this;
    }
}
