package com.yf.module_bean.agent.home;

import java.util.List;

/**
 * Terminals found in an SN range for a transfer or callback (api_059/api_097): SN groups, and a notice when some SNs were left out.
 */
public class AgentPosSpaceListBean {
    private PosList posList;

    public PosList getPosList() {
        return posList;
    }

    public static class PosList {
        private String message;
        private List<PosGroup> jsonValues;

        public String getMessage() {
            return message;
        }

        public List<PosGroup> getJsonValues() {
            return jsonValues;
        }
    }

    public static class PosGroup {
        private String startSn;
        private String endSn;
        private int total;

        public String getStartSn() {
            return startSn;
        }

        public String getEndSn() {
            return endSn;
        }

        public int getTotal() {
            return total;
        }
    }
}
