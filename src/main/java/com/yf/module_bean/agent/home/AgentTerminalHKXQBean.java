package com.yf.module_bean.agent.home;

/**
 * Answer of a loan's terminal repayment detail (api_050).
 */
public class AgentTerminalHKXQBean {
}
