package com.yf.module_bean.agent.home;

/**
 * Answer of the transferred-terminals query (api_032).
 */
public class AgentTransedTerminalBean {
}
