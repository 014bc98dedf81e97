package com.yf.module_bean.agent.mine

class KouKuanItemBean {
    var title: String? = null // 标题
    var amount: String? = null // 总金额
    /**
     * The codes are strings, so compare with "1" and "2", not with numbers.
     */
    var taskType: String? = null // 任务类型 1：抢单本单未发生  2：抢单本单发生
    var record: String? = null // 任务描述
    var accountFinId: String? = null // 抢单id
    var unprocessedAmount: String? = null // 未处理金额
    var processedAmount: String? = null // 已处理金额
    var notOccurredTitle: String? = null // 抢单本单未发生的标题
    var havaOccurredTitle: String? = null // 抢单本单发生的标题
    var agentId: String? = null // 账户id
    /**
     * This is a Double, so the status codes arrive as 1.0 to 4.0.
     */
    var state: Double? = null // 状态  1：进行中  2：已处理  3 ：取消 4:已结束
    var accountId: String? = null // 会员债券id
    var createTime: String? = null // 创建时间
    var executeType: String? = null // 处理类型
}
