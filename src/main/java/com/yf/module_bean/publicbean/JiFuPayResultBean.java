/*
 * Models a nested payment result: a top-level type and code, a ResultBean that holds a success
 * flag, and inside that a MateBean with its own code and message. Callers reach the outcome by
 * calling getResult and then isSuccess or getMate.
 */
package com.yf.module_bean.publicbean;

/**
 * @description: 支付结果，是否支付成功
 */

public class JiFuPayResultBean {

    private String type;
    private String code;
    /**
     * Left null when the result is not set, so check it before calling isSuccess.
     */
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class ResultBean {

        /**
         * A primitive boolean, so an unset value reads as false, the same as an explicit failure.
         */
        private boolean success;
        private MateBean mate;

        public MateBean getMate() {
            return mate;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setMate(MateBean mate) {
            this.mate = mate;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public static class MateBean {

            /**
             * This code is separate from the top-level code field; the two are set independently.
             */
            private String code;
            private String msg;

            public String getCode() {
                return code;
            }

            public String getMsg() {
                return msg;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
