/*
 * Holds shared constants: update-type codes, bundle keys for the three-title dialog and debit-card
 * entry and update codes.
 */
package com.yf.module_basetool.utils

/**
 * @Description:     通用常量
 */
class Constant {
    companion object {
        /**普通升级或强制升级  0 不需要    1 普通升级   2 强制升级 3为对齐升级*/
        const val UPDATE_TYPE_NOMAL = 1
        /**
         * The two update schemes number differently: here normal is 1, forced is 2 and alignment
         * is 3. The UPDATE_TYPE_DEBIT_* codes use 0, 1 and 2.
         */
        const val UPDATE_TYPE_RAISE = 2
        /**
         * These are the argument keys that BottomDialogFragment writes in newInstance and reads in
         * onCreate.
         */
        const val FIRST_TITLE = "firstTitle"
        const val SECOND_TITLE = "secondTitle"
        const val THREE_TITLE = "threeTitle"

        const val DEBIT_CARD_LOOK_TYPE = 3
        const val DEBIT_CARD_MY_LOOK_TYPE = 4  //借记卡“我的”进入查看记录
        const val DEBIT_CARD_SETTING_TYPE = 1  //借记卡还款正常升级或卸载升级
        const val DEBIT_CARD_UPDATE_TYPE = 2  //借记卡还款对齐升级
        const val DEBIT_CARD_TYPE = "type"
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
        const val ARG_PARAM3 = "param3"
        const val UPDATE_TYPE_DEBIT_NOMAL = 0
        const val UPDATE_TYPE_DEBIT_RAISE = 1
        const val UPDATE_TYPE_DEBIT_ALIGNMENT = 2
        const val UPDATE_TYPE_ALIGNMENT = 3
    }
}
