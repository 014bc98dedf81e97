package lpos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static lpos.server.Store.array;

/**
 * Main shell, home, mine and money: the home figures, notices and lessons (api_024,
 * api_024_1), the agent's profile and signing task (api_025, api_164, api_163; task_complete, posted
 * by the task page html/task.html), income and cashback (api_039, api_058, api_120), wallets and
 * withdrawals (api_056, api_300, api_055, api_106, api_114), the account flow (api_054), deductions
 * (api_124, api_125) and the agent's own cost price (api_093).
 * Data: home.json (amounts in fen; the customer-service phone); profits and cashbacks are dated daysAgo days before the server's
 * start, so today's and yesterday's figures have rows. Agents are those of account.json, notices those
 * of common.json, lessons those of record.json, settlement cards the bankCards of common.json; the cost
 * price is what the channel area (channel.json) keeps as the agent's own parameters.
 */
public class HomeArea implements Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private Store store;

    @Override
    public String dataFile() {
        return "home.json";
    }

    @Override
    public void register(Map<String, Endpoint> endpoints, Store store) {
        this.store = store;
        for (String section : new String[]{"profits", "cashbacks"}) {
            for (JsonObject row : store.rows(section)) {
                String day = LocalDate.now().minusDays(row.get("daysAgo").getAsInt()).format(DAY);
                row.addProperty("profitDate", day);
                row.addProperty("createTime", day + row.get("time").getAsString());
            }
        }
        endpoints.put("api_024", this::home);
        endpoints.put("api_024_1", this::transCoin);
        endpoints.put("api_025", this::mine);
        endpoints.put("api_164", this::fesco);
        endpoints.put("api_163", this::customFesco);
        endpoints.put("task_complete", this::completeTask);
        endpoints.put("api_039", this::profits);
        endpoints.put("api_058", this::cashbacks);
        endpoints.put("api_120", this::screenIncome);
        endpoints.put("api_056", this::pullCashInfo);
        endpoints.put("api_300", this::cashTip);
        endpoints.put("api_055", this::pullCash);
        endpoints.put("api_106", this::withdrawals);
        endpoints.put("api_114", this::withdrawal);
        endpoints.put("api_054", this::accountDeals);
        endpoints.put("api_124", this::deductions);
        endpoints.put("api_125", this::deductionItems);
        endpoints.put("api_093", this::lastPrice);
    }

    private JsonObject profile(String id) throws ApiError {
        store.agent(id);
        return store.find("agentProfiles", "agentId", id);
    }

    /** Rows of the section belonging to the agent, newest first. */
    private List<JsonObject> newestOf(String section, String id) {
        List<JsonObject> rows = store.where(section, "agentId", id);
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return rows;
    }

    private static long sum(List<JsonObject> rows, String field) {
        long total = 0;
        for (JsonObject row : rows) {
            total += new BigDecimal(row.get(field).getAsString()).longValue();
        }
        return total;
    }

    private static String yuan(long fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    /** The client type's latest notices with the agent's read state, and those still to pop up. */
    private Object home(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        JsonArray notices = new JsonArray();
        JsonArray popups = new JsonArray();
        for (JsonObject notice : store.where("notices", "accountType", "2")) {
            boolean read = false;
            for (JsonElement reader : notice.getAsJsonArray("readBy")) {
                read |= reader.getAsString().equals(id);
            }
            JsonObject row = notice.deepCopy();
            row.remove("readBy");
            row.remove("popup");
            row.addProperty("state", read ? 1 : 0);
            if (notices.size() < 5) {
                notices.add(row);
            }
            if (notice.get("popup").getAsBoolean() && !read) {
                popups.add(row);
            }
        }
        List<JsonObject> profits = store.where("profits", "agentId", id);
        JsonObject body = new JsonObject();
        body.add("noticeList", notices);
        body.add("popupList", popups);
        body.addProperty("sumAmount", String.valueOf(sum(profits, "txnAmount")));
        body.addProperty("sumProfit", String.valueOf(sum(profits, "shareAmount")));
        body.addProperty("sumAct", store.where("cashbacks", "agentId", id).stream().filter(c -> c.get("profitType").getAsInt() == 1).count());
        // The lessons (record.json) in groups by learnModule, each at its address on this server.
        Map<Integer, JsonArray> groups = new TreeMap<>();
        for (JsonObject lesson : store.rows("lessons")) {
            JsonObject item = lesson.deepCopy();
            item.addProperty("learnUrl", request.base + lesson.get("learnUrl").getAsString());
            groups.computeIfAbsent(lesson.get("learnModule").getAsInt(), module -> new JsonArray()).add(item);
        }
        JsonArray learn = new JsonArray();
        groups.values().forEach(learn::add);
        body.add("learnList", learn);
        body.add("bannerList", new JsonArray());
        return body;
    }

    /** Today's and yesterday's trade amount (type 1), profit (2), activations (3) or cashback (4). */
    private Object transCoin(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        String type = request.require("type", "类型为空");
        JsonObject body = new JsonObject();
        for (int daysAgo = 0; daysAgo <= 1; daysAgo++) {
            String day = LocalDate.now().minusDays(daysAgo).format(DAY);
            List<JsonObject> profits = new ArrayList<>();
            List<JsonObject> cashbacks = new ArrayList<>();
            store.where("profits", "agentId", id).stream().filter(p -> p.get("profitDate").getAsString().equals(day)).forEach(profits::add);
            store.where("cashbacks", "agentId", id).stream().filter(p -> p.get("profitDate").getAsString().equals(day)).forEach(cashbacks::add);
            long value;
            if ("1".equals(type)) {
                value = sum(profits, "txnAmount");
            } else if ("2".equals(type)) {
                value = sum(profits, "shareAmount");
            } else if ("3".equals(type)) {
                value = cashbacks.stream().filter(c -> c.get("profitType").getAsInt() == 1).count();
            } else {
                value = sum(cashbacks, "shareAmount");
            }
            body.addProperty(daysAgo == 0 ? "today" : "yesterday", String.valueOf(value));
        }
        return body;
    }

    /** The agent's profile (AgentFragmentMineBean): balance is what the wallets hold. */
    private Object mine(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        JsonObject agent = store.agent(id);
        JsonObject profile = profile(id);
        JsonObject body = new JsonObject();
        body.add("agentName", agent.get("realName"));
        body.add("mobile", agent.get("mobile"));
        body.add("authState", agent.get("authState"));
        body.add("bankState", agent.get("bankState"));
        body.add("qrCode", agent.get("qrCode"));
        body.add("invitationCode", agent.get("invitationCode"));
        body.add("agreementState", profile.get("agreementState"));
        body.add("signTime", profile.get("signTime"));
        body.add("taxState", profile.get("taxState"));
        body.addProperty("balance", String.valueOf(sum(store.where("wallets", "agentId", id), "amount")));
        body.add("terPhone400", store.rows("customerService").get(0).get("terPhone400"));
        return body;
    }

    /** The agent's pending signing task: status 1 or 2 with the page to do it on, 0 when none. */
    private Object fesco(Request request) throws ApiError {
        JsonObject profile = profile(request.require("id", "用户不存在"));
        JsonObject body = new JsonObject();
        body.add("status", profile.get("fescoStatus"));
        String url = profile.get("fescoUrl").getAsString();
        // The signing page is one this server serves (html/), at the address the app reached it by.
        body.addProperty("url", url.isEmpty() ? url : request.base + url);
        return body;
    }

    /** The agent reports the signing done: the task is closed and the agent counts as signed. */
    private Object customFesco(Request request) throws ApiError {
        JsonObject profile = closeTask(profile(request.require("id", "用户不存在")));
        profile.addProperty("agreementState", 1);
        profile.addProperty("signTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
        return null;
    }

    /** The task page reports the agent's task (status 2) confirmed: the task is closed, the signing complete. */
    private Object completeTask(Request request) throws ApiError {
        JsonObject profile = profile(request.require("id", "用户不存在"));
        if (!"2".equals(profile.get("fescoStatus").getAsString())) {
            throw new ApiError("100", "没有待确认的任务");
        }
        closeTask(profile);
        return null;
    }

    private static JsonObject closeTask(JsonObject profile) {
        profile.addProperty("fescoStatus", "0");
        profile.addProperty("fescoUrl", "");
        profile.addProperty("taxState", 1);
        return profile;
    }

    private Object pagedIncome(Request request, String section, String listKey) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        List<JsonObject> rows = newestOf(section, id);
        JsonObject body = new JsonObject();
        body.add("PARAM", Store.pageParam(rows.size(), m, n));
        body.add(listKey, array(Store.page(rows, m, n)));
        body.addProperty("sumProfit", sum(rows, "shareAmount"));
        return body;
    }

    private Object profits(Request request) throws ApiError {
        return pagedIncome(request, "profits", "profitList");
    }

    private Object cashbacks(Request request) throws ApiError {
        return pagedIncome(request, "cashbacks", "loanList");
    }

    /**
     * Earnings in a time range: trade profits (earningsType 4) and cashbacks (1 activation, 3 activity);
     * earningsType 0 or none takes all, sn narrows to one terminal.
     */
    private Object screenIncome(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        String type = request.get("earningsType");
        String sn = request.get("sn");
        String start = request.get("startTime") == null ? "" : request.get("startTime");
        String end = request.get("endTime") == null ? "99999999999999" : request.get("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject profit : store.where("profits", "agentId", id)) {
            JsonObject row = profit.deepCopy();
            row.addProperty("profitType", 4);
            rows.add(row);
        }
        store.where("cashbacks", "agentId", id).forEach(rows::add);
        rows.removeIf(row -> type != null && !type.isEmpty() && !"0".equals(type) && !type.equals(row.get("profitType").getAsString())
                || sn != null && !sn.isEmpty() && !row.get("sn").getAsString().contains(sn)
                || row.get("createTime").getAsString().compareTo(start) < 0 || row.get("createTime").getAsString().compareTo(end) > 0);
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonObject body = new JsonObject();
        body.add("PARAM", Store.pageParam(rows.size(), m, n));
        body.add("earningsList", array(Store.page(rows, m, n)));
        body.addProperty("sumEarnings", sum(rows, "shareAmount"));
        return body;
    }

    private JsonObject defaultCard(String id) throws ApiError {
        for (JsonObject card : store.where("bankCards", "customerId", id)) {
            if (card.get("accountType").getAsInt() == 2 && card.get("state").getAsInt() == 1 && card.get("isDefault").getAsInt() == 1) {
                return card;
            }
        }
        throw new ApiError("105", "请先绑定结算卡");
    }

    private JsonObject wallet(String id, String withdrawType) throws ApiError {
        for (JsonObject wallet : store.where("wallets", "agentId", id)) {
            if (wallet.get("withdrawType").getAsString().equals(withdrawType)) {
                return wallet;
            }
        }
        throw new ApiError("100", "提现类型错误");
    }

    /** The settlement card and the wallets (AgentPullCashBean). */
    private Object pullCashInfo(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        JsonObject card = defaultCard(id);
        JsonArray types = new JsonArray();
        for (JsonObject wallet : store.where("wallets", "agentId", id)) {
            long frozen = wallet.get("freezeSIMAmt").getAsLong() + wallet.get("freezeFactorAmt").getAsLong();
            JsonObject type = new JsonObject();
            type.add("title", wallet.get("title"));
            type.add("withdrawType", wallet.get("withdrawType"));
            type.addProperty("amount", wallet.get("amount").getAsString());
            type.addProperty("totalAmount", String.valueOf(wallet.get("amount").getAsLong() + frozen));
            type.addProperty("frozenAmount", frozen);
            type.addProperty("freezeSIMAmt", wallet.get("freezeSIMAmt").getAsString());
            type.addProperty("freezeFactorAmt", wallet.get("freezeFactorAmt").getAsString());
            types.add(type);
        }
        JsonObject body = new JsonObject();
        body.add("bankName", card.get("bankName"));
        body.add("account", card.get("account"));
        body.add("bankLogUrl", card.get("bankLogUrl"));
        body.addProperty("minWithDrawBalance", store.rows("cashRules").get(0).get("minWithDrawBalance").getAsString());
        body.add("typeListRes", types);
        return body;
    }

    /**
     * Checks a withdrawal from the wallet of amount (in fen, or in yuan as typed where the tip asks);
     * returns {amount, tax, fee, actual} in fen.
     */
    private long[] withdrawal(Request request, JsonObject wallet, boolean inYuan) throws ApiError {
        long amount;
        try {
            amount = new BigDecimal(request.require("amount", "请输入有效金额")).movePointRight(inYuan ? 2 : 0).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new ApiError("100", "请输入有效金额");
        }
        JsonObject rules = store.rows("cashRules").get(0);
        if (amount < rules.get("minWithDrawBalance").getAsLong()) {
            throw new ApiError("104", "提现金额不能小于" + yuan(rules.get("minWithDrawBalance").getAsLong()) + "元");
        }
        if (amount > wallet.get("amount").getAsLong()) {
            throw new ApiError("104", "提现金额不能超过可提现余额");
        }
        long tax = amount * rules.get("taxation").getAsLong() / 100;
        long fee = rules.get("eachFee").getAsLong();
        return new long[]{amount, tax, fee, amount - tax - fee};
    }

    /** What a withdrawal of the typed amount (yuan) would pay out (CashTipBean, in yuan as the tip shows it). */
    private Object cashTip(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        long[] w = withdrawal(request, wallet(id, request.require("withdrawType", "提现类型错误")), true);
        JsonObject rules = store.rows("cashRules").get(0);
        JsonObject body = new JsonObject();
        body.addProperty("taxation", rules.get("taxation").getAsString());
        body.addProperty("eachFee", yuan(w[2]));
        body.addProperty("fee", yuan(w[1] + w[2]));
        body.addProperty("amount", yuan(w[0]));
        body.addProperty("actualAmount", yuan(w[3]));
        return body;
    }

    /** Takes the amount out of the wallet into a new withdrawal (processing) and the account flow. */
    private Object pullCash(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        JsonObject wallet = wallet(id, request.require("withdrawType", "提现类型错误"));
        long[] w = withdrawal(request, wallet, false);
        JsonObject card = defaultCard(id);
        long before = sum(store.where("wallets", "agentId", id), "amount");
        wallet.addProperty("amount", wallet.get("amount").getAsLong() - w[0]);
        String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        int withdrawId = store.rows("withdrawals").size() + 1;
        JsonObject row = new JsonObject();
        row.addProperty("withdrawId", withdrawId);
        row.addProperty("agentId", Integer.parseInt(id));
        row.add("withdrawType", wallet.get("withdrawType"));
        row.addProperty("amount", w[0]);
        row.addProperty("fee", w[1] + w[2]);
        row.addProperty("actualAmount", w[3]);
        row.add("payBankNo", card.get("account"));
        row.addProperty("orderNo", "TX" + now + withdrawId);
        row.addProperty("state", 1);
        row.addProperty("record", wallet.get("title").getAsString() + "提现");
        row.addProperty("createTime", now);
        row.addProperty("payTime", "");
        store.add("withdrawals", row);
        JsonObject deal = new JsonObject();
        deal.addProperty("accountDealId", store.rows("accountDeals").size() + 1);
        deal.addProperty("agentId", Integer.parseInt(id));
        deal.addProperty("amount", w[0]);
        deal.addProperty("beforeBalance", before);
        deal.addProperty("afterBalance", before - w[0]);
        deal.addProperty("bizType", 2);
        deal.addProperty("createTime", now);
        deal.addProperty("dealType", 2);
        deal.addProperty("record", "提现扣款");
        deal.addProperty("targetId", Integer.parseInt(id));
        store.add("accountDeals", deal);
        return null;
    }

    private static final String[] STATES = {"", "处理中", "出款中", "提现成功", "提现失败"};
    private static final String[] COLORS = {"333333", "2A6FDB", "2A6FDB", "2EB872", "F63232"};

    /** Page M (size N) of the agent's withdrawals (WithDrawData). */
    private Object withdrawals(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 10);
        List<JsonObject> rows = newestOf("withdrawals", id);
        JsonArray page = new JsonArray();
        for (JsonObject withdrawal : Store.page(rows, m, n)) {
            JsonObject row = withdrawal.deepCopy();
            int state = withdrawal.get("state").getAsInt();
            row.addProperty("withdrawTypeVal", STATES[state]);
            row.addProperty("accountTypeColor", COLORS[state]);
            page.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("PARAM", Store.pageParam(rows.size(), m, n));
        body.add("ROWS", page);
        return body;
    }

    /** One withdrawal of the agent: its progress and detail rows (WithDrawReceDetai). */
    private Object withdrawal(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        JsonObject withdrawal = null;
        for (JsonObject row : store.where("withdrawals", "withdrawId", request.require("withdrawId", "提现记录不存在"))) {
            if (row.get("agentId").getAsString().equals(id)) {
                withdrawal = row;
            }
        }
        if (withdrawal == null) {
            throw new ApiError("100", "提现记录不存在");
        }
        JsonObject progress = new JsonObject();
        progress.add("createTime", withdrawal.get("createTime"));
        progress.add("payTime", withdrawal.get("payTime"));
        progress.add("state", withdrawal.get("state"));
        JsonArray details = new JsonArray();
        String[][] rows = {{"提现金额", yuan(withdrawal.get("amount").getAsLong())},
                {"手续费", yuan(withdrawal.get("fee").getAsLong())},
                {"到账金额", yuan(withdrawal.get("actualAmount").getAsLong())},
                {"到账银行卡", withdrawal.get("payBankNo").getAsString()},
                {"订单号", withdrawal.get("orderNo").getAsString()},
                {"状态", STATES[withdrawal.get("state").getAsInt()]}};
        for (String[] r : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("title", r[0]);
            item.addProperty("value", r[1]);
            details.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("amount", yuan(withdrawal.get("amount").getAsLong()));
        body.add("progressResult", progress);
        body.add("detailResult", details);
        return body;
    }

    /** Page M (size N) of the agent's account flow (AgentAccountEntryBean). */
    private Object accountDeals(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonObject body = new JsonObject();
        body.add("detailList", array(Store.page(newestOf("accountDeals", id), m, n)));
        return body;
    }

    private static JsonObject textPage(int total, int m, int n) {
        JsonObject param = new JsonObject();
        Store.pageParam(total, m, n).entrySet().forEach(e -> param.addProperty(e.getKey(), e.getValue().getAsString()));
        return param;
    }

    /** Page M (size N) of the agent's deductions (ObserveKouKuanBean). */
    private Object deductions(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 10);
        List<JsonObject> rows = newestOf("deductions", id);
        JsonObject body = new JsonObject();
        body.add("PARAM", textPage(rows.size(), m, n));
        body.add("ROWS", array(Store.page(rows, m, n)));
        return body;
    }

    /** Page M (size N) of one of the agent's deductions' detail rows (ObserveKouKuanDetBean). */
    private Object deductionItems(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        JsonObject deduction = store.find("deductions", "accountFinId", request.require("accountFinId", "扣款记录不存在"));
        if (deduction == null || !deduction.get("agentId").getAsString().equals(id)) {
            throw new ApiError("100", "扣款记录不存在");
        }
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 10);
        List<JsonObject> rows = store.where("deductionItems", "accountFinId", deduction.get("accountFinId").getAsString());
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonObject body = new JsonObject();
        body.add("PARAM", textPage(rows.size(), m, n));
        body.add("ROWS", array(Store.page(rows, m, n)));
        return body;
    }

    /**
     * The agent's own cost price (AgentLastPriceDataBean): the policy parameters its parent set for it,
     * its deduction ratios, its debit-card fee and its cloud QuickPass rate (null while none is set).
     */
    private Object lastPrice(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        store.agent(id);
        JsonArray policies = new JsonArray();
        for (JsonObject params : store.where("channelPolicyParams", "agentId", id)) {
            JsonObject policy = store.find("profitPolicies", "policyId", params.get("policyId").getAsString());
            JsonObject values = params.getAsJsonObject("values");
            JsonObject row = new JsonObject();
            row.add("policyId", params.get("policyId"));
            row.add("policyName", policy.get("name"));
            row.add("name", policy.get("name"));
            row.add("isBystages", policy.get("isBystages"));
            row.add("agentRate", values.get("agentRate"));
            row.add("agentFee", values.get("agentFee"));
            policies.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("policyList", policies);
        body.add("agentDeductList", array(store.where("deductRatios", "agentId", id)));
        JsonObject debit = store.find("debitCardFees", "agentId", id);
        if (debit != null) {
            JsonObject rate = debit.deepCopy();
            rate.addProperty("noSet", false);
            body.add("debitCardRate", rate);
        }
        JsonObject cloud = store.find("cloudRates", "agentId", id);
        if (cloud != null) {
            body.add("qrCodeRate", cloud.get("qrRate"));
        }
        return body;
    }
}
