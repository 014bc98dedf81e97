package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * The history of a channel's parameter changes (api_252).
 */
public class ParamRecordBean {
    private List<ListMapBean> listMap;

    public List<ListMapBean> getListMap() {
        return listMap;
    }

    /**
     * One change: time (yyyyMMddHHmmss), state (1 = in force), upType (2 rise, 3 alignment) and the new values.
     */
    public static class ListMapBean {
        private String createTime;
        private int state;
        private int upType;
        private List<AfParamBean> afParam;

        public String getCreateTime() {
            return createTime;
        }

        public int getState() {
            return state;
        }

        public int getUpType() {
            return upType;
        }

        public List<AfParamBean> getAfParam() {
            return afParam;
        }

        public static class AfParamBean extends CustomParamBean {
        }
    }
}
