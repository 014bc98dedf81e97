package app.transaction

/**
 * 交易请求类
 */
class TransactionRequest(
    var txnType: String, var customerName: String, var mobile: String, var sn: String,
    var sTime: String, var eTime: String, var channelId: String
)
