package lpos.server;

import com.google.gson.JsonArray;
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
 * Transaction records (J42): an agent's and its channels' transactions, filtered and paged (api_128),
 * their totals (api_129), one transaction's detail rows (api_117), the channels to filter by (api_127)
 * and the channels' trade and profit totals (api_126).
 * Data: record.json (amounts in yuan; transactions are dated daysAgo days before the server's today);
 * the agents are those of account.json.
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
    }

    private JsonObject agent(String id) throws ApiError {
        JsonObject agent = store.find("agents", "agentId", id);
        if (agent == null) {
            throw new ApiError("101", "用户不存在");
        }
        return agent;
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
        agent(id);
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
        agent(id);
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
        agent(id);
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
}
