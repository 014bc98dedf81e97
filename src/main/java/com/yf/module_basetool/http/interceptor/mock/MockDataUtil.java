/*
 * Produces canned JSON responses for a fixed set of API paths so the mock interceptor can answer
 * without a network call. getData picks a builder method by path. Each builder takes a
 * BaseHttpResultBean from getHttpBean, which already carries the shared head from
 * getResponseHeadStr, puts a hand-filled body into it and serializes the whole wrapper with Gson.
 * A path without its own builder gets the wrapper with only the head set.
 */
package com.yf.module_basetool.http.interceptor.mock;

import com.google.gson.Gson;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_bean.agent.home.AgentCheckPolicyBean;
import com.yf.module_bean.agent.home.AgentMaxRateBean;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;
import com.yf.module_bean.agent.home.TerminalQueryBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;
import com.yf.module_bean.publicbean.PageBean;

import java.util.ArrayList;
import java.util.List;

public class MockDataUtil {
    /** 获取接口数据 */
    public static String getData(String url){
        String jsonData = "";
        if("/api_002".equals(url)){
            jsonData = getVerificationCode();
        }else if(url.equals("/api_029")){
            jsonData = getPolicy();
        }else if("/api_047".equals(url)){
            jsonData = getRateRegion();
        }else if("/api_087".equals(url)){
            jsonData = getQueryTerminal();
        }else if("/api_088".equals(url)){
            jsonData = getRangeTerminals();
        }else if(url.equals("/api_089")){
            jsonData = geTerminals();
        }else if("/api_091".equals(url)){
            jsonData = getSearchResult();
        }else{
            // Gson leaves out the null body, so this JSON holds just the head.
            jsonData = new Gson().toJson(getHttpBean());
        }
        return jsonData;
    }

   /** 模拟分页终端列表*/
    private static String geTerminals(){
        BaseHttpResultBean bean = getHttpBean();
        AgentTerminalBean terminalBean = new AgentTerminalBean();
        List<AgentTerminalBean.SnInfo> snList = new ArrayList<>();
        // Twenty entries, the same count passed to setN below.
        for (int i = 0; i < 20; i++) {
            AgentTerminalBean.SnInfo info = new AgentTerminalBean.SnInfo();
            info.sn =1+"";
            snList.add(info);
        }
        // The paging fields are fixed values; none of them is computed from snList.
        PageBean pageBean =  new PageBean();
        pageBean.setM(1);
        pageBean.setN(20);
        pageBean.setT(100);
        pageBean.setTP(5);
        terminalBean.setSnList(snList);
        terminalBean.setParam(pageBean);
        bean.setBODY(terminalBean);
      return new Gson().toJson(bean);
    }

    /** 模拟终端列表*/
    private static String getRangeTerminals(){
        BaseHttpResultBean bean = getHttpBean();
        AgentTerminalBean terminalBean = new AgentTerminalBean();
        List<AgentTerminalBean.SnInfo> snList = new ArrayList<>();
        // Five entries and no paging object, unlike the list built in geTerminals.
        for (int i = 0; i < 5; i++) {
            AgentTerminalBean.SnInfo info = new AgentTerminalBean.SnInfo();
            info.sn =1+"";
            snList.add(info);
        }
        terminalBean.setSnList(snList);
        bean.setBODY(terminalBean);
        return  new Gson().toJson(bean);
    }

    /** 模拟终端查询*/
    private static String getQueryTerminal(){
        BaseHttpResultBean bean = getHttpBean();
        TerminalQueryBean terminalQueryBean = new TerminalQueryBean();
        terminalQueryBean.setStartSn("100");
        terminalQueryBean.setEndSn("200");
        bean.setBODY(terminalQueryBean);
        return new Gson().toJson(bean);
    }

    /** 模拟搜索结果*/
    private static String getSearchResult(){
        BaseHttpResultBean bean = getHttpBean();
        bean.setBODY(new SearchTerminalInfo());
        return  new Gson().toJson(bean);
    }

    /** 模拟查询计费*/
    private static String getRateRegion(){
        BaseHttpResultBean bean = getHttpBean();
        AgentMaxRateBean rateBean = new AgentMaxRateBean();
        rateBean.setAgentRate("0.15");
        rateBean.setAgentRate("0.6");
        rateBean.setAgentFee("0");
        rateBean.setMaxFee("300");
        bean.setBODY(rateBean);
        return  new Gson().toJson(bean);
    }

    /** 模拟政策*/
    private static String getPolicy(){
        BaseHttpResultBean bean = getHttpBean();
        AgentCheckPolicyBean policyBean = new AgentCheckPolicyBean();
        List<AgentCheckPolicyBean.PolicyItem> policyList = new ArrayList<>();
        List<AgentCheckPolicyBean.SonPolicy> sonList = new ArrayList<>();
        sonList.add(new AgentCheckPolicyBean.SonPolicy("子政策1",2));
        // Builds ten policies numbered 0 to 9. Items with an even index (0, 2, 4, 6, 8) share the
        // one sonList holding a single sub-policy, and odd ones get null, so Gson writes that
        // field only for the even items.
        for (int i = 0; i < 10 ; i++) {
            AgentCheckPolicyBean.PolicyItem item = new AgentCheckPolicyBean.PolicyItem(100,
                    i,3,"政策"+i,""+i,"100",100,i % 2 == 0 ? sonList : null);
            policyList.add(item);
        }
        policyBean.setPolicyList(policyList);
        bean.setBODY(policyBean);
        return  new Gson().toJson(bean);
    }

    /** 模拟验证码*/
    private static String getVerificationCode(){
        BaseHttpResultBean bean = getHttpBean();
        CommonPhoneCodeBean codeBean = new CommonPhoneCodeBean();
        // A fixed code, so the verification step can be exercised with a known value.
        codeBean.setCode(1234);
        bean.setBODY(codeBean);
        return  new Gson().toJson(bean);
    }

    /**
     * The type parameter is only inferred at each call, since callers store the result raw and set
     * any body type. The head is filled here so every mock answer shares it.
     */
    private static <T> BaseHttpResultBean<T> getHttpBean() {
        BaseHttpResultBean<T> bean = new BaseHttpResultBean<>();
        bean.setHEAD(getResponseHeadStr());
        return bean;
    }

    private static BaseHttpResultBean.HEADBean getResponseHeadStr() {
        BaseHttpResultBean.HEADBean headBean = new BaseHttpResultBean.HEADBean();
        headBean.setCODE("000");
        headBean.setMSG("操作成功");
        return headBean;
    }
}
