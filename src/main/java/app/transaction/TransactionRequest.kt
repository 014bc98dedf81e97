package app.transaction

/**
 * 交易请求类
 */
class TransactionRequest(
    var txnType: String, var customerName: String, var mobile: String, var sn: String,
    var startTime: String, var endTime: String, var channelId: String
)
