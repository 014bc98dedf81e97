package lpos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Transaction records: an agent's and its channels' transactions, filtered and paged (api_128),
 * their totals (api_129), one transaction's detail rows (api_117), the channels to filter by (api_127)
 * and the channels' trade and profit totals (api_126).
 * Loans on terminals and their repayment: the loans an agent gave (type 1) or took (type 2)
 * as loan lists (api_052) and terminal orders (api_035), a loan's terms (api_037), its deductions from
 * the borrower's income per term (api_038) and their split by source (api_053), the repayment
 * records (api_071), the agent's payment account (api_200, api_061), repaying a term from the account
 * (api_060) or after a card payment (api_062), and the pay SDK's result report (api_081).
 * The pay SDK's server (pay/<bizCode>, JSON whose content is signed and AES-encrypted as the
 * SDK's native stand-in does it): authorising a pay order (auth_00), paying it by card (pay_00),
 * making a QR code for it (nocard_00) and asking after that payment (qr_query).
 * Data: record.json (transactions in yuan, dated daysAgo days before the server's today; loans,
 * terms, deductions, repayments and payment accounts in fen; pay orders in yuan); the agents are
 * those of account.json.
 */
public class RecordArea implements Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private Store store;

    @Override
    public String dataFile() {
        return "record.json";
    }

    @Override
    public void register(Map<String, Endpoint> endpoints, Store store) {
        this.store = store;
        endpoints.put("api_128", this::transactions);
        endpoints.put("api_129", this::transactionTotals);
        endpoints.put("api_117", this::transactionDetail);
        endpoints.put("api_127", this::channels);
        endpoints.put("api_126", this::channelTotals);
        endpoints.put("api_052", this::loans);
        endpoints.put("api_035", this::loanOrders);
        endpoints.put("api_037", this::loanTerms);
        endpoints.put("api_038", this::deductionTerms);
        endpoints.put("api_053", this::deductionSplit);
        endpoints.put("api_071", this::repayments);
        endpoints.put("api_200", this::paymentAccount);
        endpoints.put("api_061", this::paymentAccount);
        endpoints.put("api_060", request -> repay(request, true));
        endpoints.put("api_062", request -> repay(request, false));
        endpoints.put("api_081", this::payReport);
        endpoints.put("pay/auth_00", request -> payAnswer("成功", authorise(request)));
        endpoints.put("pay/pay_00", this::payByCard);
        endpoints.put("pay/nocard_00", this::qrCode);
        endpoints.put("pay/qr_query", this::qrQuery);
    }

    /** The agent and every agent under it. */
    private Set<String> subtree(String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject agent : store.rows("agents")) {
                if (ids.contains(agent.get("parentId").getAsString())) {
                    grew |= ids.add(agent.get("agentId").getAsString());
                }
            }
        }
        return ids;
    }

    /** "yyyyMMddHHmmss" of a transaction, for comparing with the filter's times. */
    private static String stamp(JsonObject txn) {
        return (day(txn) + txn.get("time").getAsString()).replaceAll("\\D", "");
    }

    private static String day(JsonObject txn) {
        return LocalDate.now().minusDays(txn.get("daysAgo").getAsInt()).format(DAY);
    }

    /** The agent's (or the chosen channel's) transactions that pass the filter, newest first. */
    private List<JsonObject> filtered(Request request) throws ApiError {
        String id = request.require("agentId", "用户不存在");
        store.agent(id);
        Set<String> agents = subtree(id);
        String channel = request.get("underAgentId");
        if (channel != null && !channel.isEmpty() && !"-1".equals(channel)) {
            agents.retainAll(subtree(channel));
        }
        String type = request.get("txnType");
        String name = request.get("customerName");
        String mobile = request.get("customerMobile");
        String tusn = request.get("tusn");
        String start = request.get("startTime");
        String end = request.get("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject txn : store.rows("transactions")) {
            String stamp = stamp(txn);
            if (agents.contains(txn.get("agentId").getAsString())
                    && (type == null || type.isEmpty() || "0".equals(type) || type.equals(txn.get("txnType").getAsString()))
                    && (name == null || txn.get("customerName").getAsString().contains(name))
                    && (mobile == null || txn.get("customerMobile").getAsString().contains(mobile))
                    && (tusn == null || txn.get("tusn").getAsString().contains(tusn))
                    && (start == null || start.isEmpty() || stamp.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || stamp.compareTo(end) <= 0)) {
                rows.add(txn);
            }
        }
        rows.sort((a, b) -> stamp(b).compareTo(stamp(a)));
        return rows;
    }

    private static String sum(List<JsonObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject row : rows) {
            total = total.add(new BigDecimal(row.get(field).getAsString()));
        }
        return total.toPlainString();
    }

    /** Page M (size N) of the filtered transactions (TransRecordBean). */
    private Object transactions(Request request) throws ApiError {
        List<JsonObject> rows = filtered(request);
        JsonArray page = new JsonArray();
        for (JsonObject txn : Store.page(rows, request.getInt("M", 1), request.getInt("N", 10))) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"txnOrderNo", "tusn", "sn", "txnType", "txnTypeVal", "txnAmount"}) {
                row.add(field, txn.get(field));
            }
            row.addProperty("orderNo", txn.get("txnOrderNo").getAsString());
            row.addProperty("mobile", txn.get("customerMobile").getAsString());
            row.addProperty("txnTime", day(txn) + " " + txn.get("time").getAsString());
            page.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("rows", page);
        body.addProperty("agentId", request.get("agentId"));
        body.addProperty("txnAmountSum", sum(rows, "txnAmount"));
        return body;
    }

    /** The trade and profit totals of the filtered transactions (TransAllBean). */
    private Object transactionTotals(Request request) throws ApiError {
        List<JsonObject> rows = filtered(request);
        JsonObject body = new JsonObject();
        body.addProperty("txnAmountSum", sum(rows, "txnAmount"));
        body.addProperty("profitAmountSum", sum(rows, "profitAmount"));
        return body;
    }

    /** One transaction as title/value rows (TransDetailBean). */
    private Object transactionDetail(Request request) throws ApiError {
        JsonObject txn = store.find("transactions", "txnOrderNo", request.require("orderNo", "订单号为空"));
        if (txn == null) {
            throw new ApiError("100", "交易不存在");
        }
        String mobile = txn.get("customerMobile").getAsString();
        String[][] fields = {
                {"订单号", txn.get("txnOrderNo").getAsString()},
                {"交易类型", txn.get("txnTypeVal").getAsString()},
                {"交易金额", txn.get("txnAmount").getAsString() + "元"},
                {"收益金额", txn.get("profitAmount").getAsString() + "元"},
                {"商户姓名", txn.get("customerName").getAsString()},
                {"商户手机号", mobile.substring(0, 3) + "****" + mobile.substring(7)},
                {"卡类型", txn.get("cardType").getAsString()},
                {"TUSN", txn.get("tusn").getAsString()},
                {"交易时间", day(txn) + " " + txn.get("time").getAsString()}};
        JsonArray data = new JsonArray();
        for (String[] field : fields) {
            JsonObject row = new JsonObject();
            row.addProperty("title", field[0]);
            row.addProperty("value", field[1]);
            data.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** The agent's direct channels whose name contains agentName (ChanelRightBean). */
    private Object channels(Request request) throws ApiError {
        String id = request.require("agentId", "用户不存在");
        store.agent(id);
        String name = request.get("agentName");
        JsonArray rows = new JsonArray();
        for (JsonObject channel : store.where("agents", "parentId", id)) {
            if (name == null || channel.get("realName").getAsString().contains(name)) {
                JsonObject row = new JsonObject();
                row.addProperty("agentId", channel.get("agentId").getAsString());
                row.addProperty("agentName", channel.get("realName").getAsString());
                rows.add(row);
            }
        }
        JsonObject body = new JsonObject();
        body.add("rows", rows);
        return body;
    }

    /** Page M (size N) of the agent's direct channels matching searchKey, with their trade and profit (TransListBean). */
    private Object channelTotals(Request request) throws ApiError {
        String id = request.require("agentId", "用户不存在");
        store.agent(id);
        String key = request.get("searchKey");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject channel : store.where("agents", "parentId", id)) {
            List<JsonObject> txns = new ArrayList<>();
            Set<String> agents = subtree(channel.get("agentId").getAsString());
            for (JsonObject txn : store.rows("transactions")) {
                if (agents.contains(txn.get("agentId").getAsString())) {
                    txns.add(txn);
                }
            }
            all.addAll(txns);
            String name = channel.get("realName").getAsString();
            String mobile = channel.get("mobile").getAsString();
            if (key == null || key.isEmpty() || name.contains(key) || mobile.contains(key)) {
                JsonObject row = new JsonObject();
                row.addProperty("agentId", channel.get("agentId").getAsString());
                row.addProperty("agentName", name);
                row.addProperty("mobile", mobile);
                row.addProperty("tradeSumAmt", sum(txns, "txnAmount"));
                row.addProperty("prifitSumAmt", sum(txns, "profitAmount"));
                rows.add(row);
            }
        }
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonArray page = new JsonArray();
        for (JsonObject row : Store.page(rows, m, n)) {
            page.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("channelTxnList", page);
        body.add("param", Store.pageParam(rows.size(), m, n));
        body.addProperty("totalTrade", sum(all, "txnAmount"));
        body.addProperty("totalPrifit", sum(all, "profitAmount"));
        return body;
    }

    private String name(JsonElement agentId) {
        JsonObject agent = store.find("agents", "agentId", agentId.getAsString());
        return agent == null ? "" : agent.get("realName").getAsString();
    }

    private static long fen(JsonObject row, String field) {
        return row.get(field).getAsLong();
    }

    /** The loans the agent gave (type 1) or took (type 2), oldest first. */
    private List<JsonObject> loansOf(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        return store.where("terminalLoans", "2".equals(request.get("type")) ? "toAgentId" : "agentId", id);
    }

    /** A loan as LoanListBean: its parties' names and what its terms have been paid. */
    private JsonObject loanRow(JsonObject loan) {
        JsonObject row = loan.deepCopy();
        row.addProperty("agentName", name(loan.get("agentId")));
        row.addProperty("toAgentName", name(loan.get("toAgentId")));
        long dealt = 0;
        long remain = 0;
        for (JsonObject term : store.where("loanDetails", "loanId", loan.get("loanId").getAsString())) {
            dealt += fen(term, "dealAmount");
            remain += fen(term, "remainAmount");
        }
        long deducted = 0;
        for (JsonObject deduction : store.where("loanDeductions", "loanId", loan.get("loanId").getAsString())) {
            deducted += fen(deduction, "amount");
        }
        row.addProperty("dealAmount", dealt);
        row.addProperty("remainAmount", remain);
        row.addProperty("deductAmount", deducted);
        return row;
    }

    /** Page M (size N) of the agent's loans of the type (AgentLoanBean). */
    private Object loans(Request request) throws ApiError {
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonArray page = new JsonArray();
        for (JsonObject loan : Store.page(loansOf(request), m, n)) {
            page.add(loanRow(loan));
        }
        JsonObject body = new JsonObject();
        body.addProperty("M", String.valueOf(m));
        body.addProperty("N", String.valueOf(n));
        body.add("loanList", page);
        return body;
    }

    /** Page M (size N) of the same loans as terminal orders on credit (AgentTerminalHKZYBean). */
    private Object loanOrders(Request request) throws ApiError {
        List<JsonObject> loans = loansOf(request);
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonArray page = new JsonArray();
        for (JsonObject loan : Store.page(loans, m, n)) {
            JsonObject row = new JsonObject();
            row.add("orderNo", loan.get("code"));
            row.add("createTime", loan.get("createTime"));
            row.addProperty("state", loan.get("state").getAsString());
            row.addProperty("agentName", name(loan.get("agentId")));
            row.addProperty("toAgentName", name(loan.get("toAgentId")));
            row.addProperty("amount", Long.parseLong(loan.get("amount").getAsString()));
            row.add("num", loan.get("num"));
            page.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("PARAM", Store.pageParam(loans.size(), m, n));
        body.add("loanList", page);
        return body;
    }

    /** The loan, which the agent must have given or taken. */
    private JsonObject loan(Request request, String loanId) throws ApiError {
        String id = request.require("id", "用户不存在");
        JsonObject loan = store.find("terminalLoans", "loanId", loanId);
        if (loan == null || !(loan.get("agentId").getAsString().equals(id) || loan.get("toAgentId").getAsString().equals(id))) {
            throw new ApiError("100", "贷款不存在");
        }
        return loan;
    }

    /** The loan's terms (AgentPaymentPaybackBean). */
    private Object loanTerms(Request request) throws ApiError {
        JsonObject loan = loan(request, request.require("loanId", "贷款不存在"));
        JsonArray terms = new JsonArray();
        for (JsonObject term : store.where("loanDetails", "loanId", loan.get("loanId").getAsString())) {
            terms.add(term);
        }
        JsonObject body = new JsonObject();
        body.add("detailList", terms);
        return body;
    }

    /** Page M (size N) of the loan's terms with what was deducted from the borrower for each (AgentPaymentDeductionHeadBean). */
    private Object deductionTerms(Request request) throws ApiError {
        JsonObject loan = loan(request, request.require("loanId", "贷款不存在"));
        List<JsonObject> heads = new ArrayList<>();
        for (JsonObject term : store.where("loanDetails", "loanId", loan.get("loanId").getAsString())) {
            long amount = 0;
            for (JsonObject deduction : store.where("loanDeductions", "loanDetailId", term.get("loanDetailId").getAsString())) {
                amount += fen(deduction, "amount");
            }
            if (amount > 0) {
                JsonObject head = new JsonObject();
                head.add("agentId", loan.get("toAgentId"));
                head.add("loanId", loan.get("loanId"));
                head.addProperty("loanDetailId", term.get("loanDetailId").getAsInt());
                head.add("term", term.get("term"));
                head.addProperty("amount", String.valueOf(amount));
                head.add("state", term.get("state"));
                heads.add(head);
            }
        }
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonArray page = new JsonArray();
        for (JsonObject head : Store.page(heads, m, n)) {
            page.add(head);
        }
        JsonObject body = new JsonObject();
        body.addProperty("M", String.valueOf(m));
        body.addProperty("N", String.valueOf(n));
        body.add("deductDetail", page);
        return body;
    }

    /** The deductions of one term of the loan by source: 1 trade, 2 activation, 3 VIP, 4 activity (AgentPaymentDeductionItemBean). */
    private Object deductionSplit(Request request) throws ApiError {
        JsonObject loan = loan(request, request.require("loanId", "贷款不存在"));
        String term = request.require("term", "期数为空");
        JsonArray split = new JsonArray();
        for (JsonObject deduction : store.where("loanDeductions", "loanId", loan.get("loanId").getAsString())) {
            if (deduction.get("term").getAsString().equals(term)) {
                JsonObject row = deduction.deepCopy();
                row.addProperty("amount", String.valueOf(fen(deduction, "amount")));
                split.add(row);
            }
        }
        JsonObject body = new JsonObject();
        body.add("deductDetail", split);
        return body;
    }

    /** Page M (size N) of the repayments of the loans the agent gave or took, newest first (AgentPaymentAnnalBean). */
    private Object repayments(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject repayment : store.rows("repayments")) {
            JsonObject loan = store.find("terminalLoans", "loanId", repayment.get("loanId").getAsString());
            if (loan.get("agentId").getAsString().equals(id) || loan.get("toAgentId").getAsString().equals(id)) {
                JsonObject row = repayment.deepCopy();
                row.add("agentId", loan.get("agentId"));
                row.addProperty("agentName", name(loan.get("agentId")));
                row.add("fromAgentId", loan.get("toAgentId"));
                row.addProperty("fromAgentName", name(loan.get("toAgentId")));
                row.add("loanOrderNo", loan.get("code"));
                rows.add(0, row);
            }
        }
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonArray page = new JsonArray();
        for (JsonObject row : Store.page(rows, m, n)) {
            page.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("PARAM", Store.pageParam(rows.size(), m, n));
        body.add("repaymentList", page);
        return body;
    }

    private JsonObject account(String id) throws ApiError {
        JsonObject account = store.find("paymentAccounts", "agentId", id);
        if (account == null) {
            throw new ApiError("101", "用户不存在");
        }
        return account;
    }

    /** The balance of the agent's payment account (PaymentGoodsBean, AgentPaymentBalanceBean). */
    private Object paymentAccount(Request request) throws ApiError {
        JsonObject body = new JsonObject();
        body.addProperty("balance", account(request.require("id", "用户不存在")).get("balance").getAsString());
        return body;
    }

    /**
     * The borrower repays amount (fen) of a term: from its payment account (fromAccount), or paid by
     * card through the pay SDK. The term, its loan's totals and the repayment records show it.
     */
    private Object repay(Request request, boolean fromAccount) throws ApiError {
        String id = request.require("id", "用户不存在");
        JsonObject term = store.find("loanDetails", "loanDetailId", request.require("loanDetailId", "还款期数为空"));
        JsonObject loan = term == null ? null : store.find("terminalLoans", "loanId", term.get("loanId").getAsString());
        if (loan == null || !loan.get("toAgentId").getAsString().equals(id)) {
            throw new ApiError("100", "贷款不存在");
        }
        long amount;
        try {
            amount = Long.parseLong(request.require("amount", "请输入还款金额"));
        } catch (NumberFormatException e) {
            throw new ApiError("100", "还款金额有误");
        }
        if (amount <= 0 || amount > fen(term, "remainAmount")) {
            throw new ApiError("100", "还款金额不能大于未还金额");
        }
        if (fromAccount) {
            JsonObject account = account(id);
            if (amount > fen(account, "balance")) {
                throw new ApiError("100", "账户余额不足");
            }
            account.addProperty("balance", fen(account, "balance") - amount);
        }
        String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA).format(new java.util.Date());
        term.addProperty("dealAmount", fen(term, "dealAmount") + amount);
        term.addProperty("remainAmount", fen(term, "remainAmount") - amount);
        term.addProperty("state", fen(term, "remainAmount") == 0 ? 2 : 1);
        term.addProperty("repaymentTime", now);
        JsonObject repayment = new JsonObject();
        repayment.addProperty("loanDealId", store.rows("repayments").size() + 1);
        repayment.add("loanId", loan.get("loanId"));
        repayment.addProperty("loanDetailId", term.get("loanDetailId").getAsInt());
        repayment.add("term", term.get("term"));
        repayment.addProperty("amount", amount);
        repayment.addProperty("actualAmount", amount);
        repayment.addProperty("state", 1);
        repayment.addProperty("orderNo", "HKD" + now);
        repayment.addProperty("dealType", 2);
        repayment.addProperty("createTime", now);
        store.add("repayments", repayment);
        return null;
    }

    /** Keeps what the pay SDK answered for a pay order (orderId, code, message, extra). */
    private Object payReport(Request request) throws ApiError {
        JsonObject report = new JsonObject();
        report.addProperty("orderId", request.require("orderId", "订单号为空"));
        report.addProperty("code", request.get("code"));
        report.addProperty("message", request.get("message"));
        report.addProperty("extra", request.get("extra"));
        store.add("payReports", report);
        return null;
    }

    /** The content of a pay SDK request: its body decrypted with its AES key, checked against its signature. */
    private static JsonObject payContent(Request request) throws ApiError {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    java.util.Base64.getDecoder().decode(request.require("aesKey", "缺少密钥")), "AES"));
            byte[] content = cipher.doFinal(java.util.Base64.getDecoder().decode(request.require("body", "缺少报文")));
            StringBuilder sign = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(content)) {
                sign.append(String.format("%02x", b));
            }
            if (!sign.toString().equals(request.get("sign"))) {
                throw new ApiError("0009", "验签失败");
            }
            return new com.google.gson.JsonParser().parse(new String(content, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError("0009", "报文解密失败");
        }
    }

    private static JsonObject payAnswer(String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0000");
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    /** The pay order of the request, for its amount and not paid yet; it is then authorised. */
    private JsonObject authorise(Request request) throws ApiError {
        JsonObject content = payContent(request);
        JsonObject order = store.find("payOrders", "sysOrderId", content.has("sysOrderId") ? content.get("sysOrderId").getAsString() : "");
        if (order == null || !content.has("amount")
                || new BigDecimal(order.get("amount").getAsString()).compareTo(new BigDecimal(content.get("amount").getAsString())) != 0) {
            throw new ApiError("0001", "订单不存在");
        }
        if ("paid".equals(order.get("state").getAsString())) {
            throw new ApiError("0001", "订单已支付");
        }
        order.addProperty("state", "authorised");
        JsonObject data = new JsonObject();
        data.add("sysOrderId", order.get("sysOrderId"));
        data.add("amount", order.get("amount"));
        return data;
    }

    /** Pays the authorised order with the card the reader read; the order keeps the card and terminal. */
    private Object payByCard(Request request) throws ApiError {
        JsonObject content = payContent(request);
        JsonObject order = store.find("payOrders", "sysOrderId", content.get("sysOrderId").getAsString());
        if (order == null || !"authorised".equals(order.get("state").getAsString())) {
            throw new ApiError("0001", "订单未授权");
        }
        String cardNo = content.get("cardNo").getAsString();
        order.addProperty("state", "paid");
        order.addProperty("cardNo", cardNo.substring(0, 6) + "******" + cardNo.substring(cardNo.length() - 4));
        order.addProperty("terminal", content.get("sysTerminalCode").getAsString());
        order.addProperty("payTime", new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.CHINA).format(new java.util.Date()));
        JsonObject data = order.deepCopy();
        data.remove("snList");
        return payAnswer("交易成功", data);
    }

    /** A QR code for the payer to pay the order from the agent's terminal (snCode). */
    private Object qrCode(Request request) throws ApiError {
        JsonObject content = payContent(request);
        JsonObject order = store.find("payOrders", "sysOrderId", content.get("sysOrderId").getAsString());
        if (order == null || "paid".equals(order.get("state").getAsString())) {
            throw new ApiError("0001", "订单不存在");
        }
        order.addProperty("state", "qr");
        order.addProperty("qrCode", "QR" + order.get("sysOrderId").getAsString());
        order.addProperty("terminal", content.has("snCode") ? content.get("snCode").getAsString() : "");
        JsonObject data = new JsonObject();
        data.addProperty("respCode", "0000");
        data.addProperty("qrCode", order.get("qrCode").getAsString());
        data.addProperty("qrUrl", "unionpay://qr/" + order.get("qrCode").getAsString());
        return payAnswer("成功", data);
    }

    /** Whether the QR code's order (by qrCode or sysOrderId) is paid ("0000") or still waits for the payer ("OPQ84"). */
    private Object qrQuery(Request request) throws ApiError {
        JsonObject content = payContent(request);
        JsonObject order = content.has("qrCode") ? store.find("payOrders", "qrCode", content.get("qrCode").getAsString())
                : store.find("payOrders", "sysOrderId", content.has("sysOrderId") ? content.get("sysOrderId").getAsString() : "");
        if (order == null) {
            throw new ApiError("0001", "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("respCode", "paid".equals(order.get("state").getAsString()) ? "0000" : "OPQ84");
        data.add("sysOrderId", order.get("sysOrderId"));
        return payAnswer("成功", data);
    }
}
