package lpos.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Terminals: the overview, lists and detail of an agent's own and its channels' terminals,
 * transfers to a sub-agent and callbacks from one (both move the terminals to their new owner at once
 * and move them back when refused or revoked), their records, the write-off of a callback against the
 * channel's factoring loans, and merchant rate changes.
 * Data: terminal.json (policyPrices: deposit and highest price per policy; transfers; callbacks; loans: the channels'
 * factoring loans; rateChanges; invalidRates). The policies, the terminals (bindState, actnState,
 * owner agentId, customerId) and the merchants are merchant.json's, the agents account.json's, the channels' profit parameters per policy channel.json's (channelPolicyParams). The
 * app's terminal states: 1 unbound, 10 bound, 11 activated. Record states: 1 waiting, 2 accepted (a
 * callback then waits for stock-in), 3 stocked in, 10 refused, 11 revoked. Times are yyyyMMddHHmmss,
 * money in fen, rates as fractions.
 */
public class TerminalArea implements Area {

    private Store store;

    @Override
    public String dataFile() {
        return "terminal.json";
    }

    @Override
    public void register(Map<String, Endpoint> endpoints, Store store) {
        this.store = store;
        endpoints.put("api_031", this::overview);
        endpoints.put("api_108", this::terminalList);
        endpoints.put("api_110", this::terminalDetail);
        endpoints.put("api_057", this::transferChannels);
        endpoints.put("api_059", r -> range(r, agentId(r)));
        endpoints.put("api_097", r -> range(r, r.getInt("toAgentId", -1)));
        endpoints.put("api_066", this::selectable);
        endpoints.put("api_049", this::transfer);
        endpoints.put("api_100", this::callbackChannels);
        endpoints.put("api_098", this::callback);
        endpoints.put("api_094", this::callbackRecords);
        endpoints.put("api_151", r -> transferRecords(r, "toAgentId"));
        endpoints.put("api_150", r -> transferRecords(r, "agentId"));
        endpoints.put("api_152", this::transferDetail);
        endpoints.put("api_095", this::callbackDetail);
        endpoints.put("api_051_new", this::operateTransfer);
        endpoints.put("api_096", this::operateCallback);
        endpoints.put("api_210", this::writeOffInfo);
        endpoints.put("api_254", this::priceTerminals);
        endpoints.put("api_256", this::priceParams);
        endpoints.put("api_257", this::changePrice);
        endpoints.put("api_258", this::priceRecords);
        endpoints.put("api_259", this::invalidRates);
    }

    // ---- overview, lists, detail

    /** AgentTerminalManageBean: the agent's own counts and those of all its sub-agents. */
    private Object overview(Request r) throws ApiError {
        int id = agentId(r);
        JsonObject mine = counts(owned(Collections.singletonList(id)));
        JsonObject channels = counts(owned(descendants(id)));
        JsonObject body = new JsonObject();
        body.addProperty("sum", mine.get("sumPos").getAsInt() + channels.get("sumPos").getAsInt());
        body.add("myPosInfo", mine);
        body.add("channelPosInfo", channels);
        return body;
    }

    private static JsonObject counts(List<JsonObject> terminals) {
        int[] n = new int[5];
        for (JsonObject t : terminals) {
            int state = state(t);
            n[state <= 3 ? 0 : state == 4 ? 1 : state == 10 ? 2 : state == 11 ? 3 : 4]++;
        }
        JsonObject info = new JsonObject();
        info.addProperty("sumPos", terminals.size());
        info.addProperty("sumNoAllocatePos", String.valueOf(n[0]));
        info.addProperty("sumAccess", String.valueOf(n[1]));
        info.addProperty("sumDirectAgentPos", String.valueOf(n[2]));
        info.addProperty("sumActnPos", n[3]);
        info.addProperty("sumOverdueActnPos", n[4]);
        return info;
    }

    /**
     * ChanelMineTerminalBean: showType 1 the agent's own terminals, 2 its sub-agents' (agentId: one
     * channel), filtered by policy, sub-policy, state (1 = unbound), SN, merchant name and label; the
     * bind time range applies to bound and activated terminals.
     */
    private Object terminalList(Request r) throws ApiError {
        int id = agentId(r);
        List<Integer> owners = "2".equals(r.get("showType")) ? descendants(id) : Collections.singletonList(id);
        String channel = blank(r.get("agentId"));
        if (channel != null) {
            owners = owners.contains(Integer.valueOf(channel)) ? descendantsAnd(Integer.parseInt(channel)) : new ArrayList<>();
        }
        String policyId = blank(r.get("policyId"));
        String subPolicyId = blank(r.get("subPolicyId"));
        String state = blank(r.get("state"));
        String sn = blank(r.get("sn"));
        String merchant = blank(r.get("customerName"));
        String assState = blank(r.get("assState"));
        String start = blank(r.get("startTime"));
        String end = blank(r.get("endTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : owned(owners)) {
            int s = state(t);
            if ((policyId == null || policyId.equals(text(t, "policyId")))
                    && (subPolicyId == null || "0".equals(subPolicyId) || subPolicyId.equals(text(t, "subPolicyId")))
                    && (state == null || "0".equals(state) || ("1".equals(state) ? s <= 3 : state.equals(String.valueOf(s))))
                    && (sn == null || text(t, "sn").contains(sn))
                    && (merchant == null || text(merchant(t), "realName").contains(merchant))
                    && (assState == null || assState.equals(text(t, "assState")))
                    && (!("10".equals(state) || "11".equals(state)) || inDays(text(t, "bindTime"), start, end))) {
                JsonObject row = new JsonObject();
                row.addProperty("sn", text(t, "sn"));
                row.addProperty("customerName", text(merchant(t), "realName"));
                row.addProperty("policyName", text(policy(t), "name"));
                row.addProperty("subPolName", subPolicyName(t));
                row.addProperty("state", s);
                row.addProperty("warnMsg", text(t, "warnMsg"));
                rows.add(row);
            }
        }
        return page(r, rows, "PARAM", "ROWS");
    }


    /** TerminalDetailData: one terminal of the agent or of its sub-agents. */
    private Object terminalDetail(Request r) throws ApiError {
        int id = agentId(r);
        JsonObject t = store.find("terminals", "sn", r.require("sn", "终端号为空"));
        List<Integer> visible = descendantsAnd(id);
        if (t == null || !visible.contains(t.get("agentId").getAsInt())) {
            throw new ApiError("103", "终端不存在");
        }
        JsonObject policy = policy(t);
        JsonObject d = new JsonObject();
        for (String field : new String[]{"sn", "bindTime", "activitionTime"}) {
            d.addProperty(field, text(t, field));
        }
        d.addProperty("customerName", text(merchant(t), "realName"));
        d.addProperty("mobile", text(merchant(t), "mobile"));
        d.addProperty("state", state(t));
        d.addProperty("policyName", text(policy, "name"));
        d.addProperty("subPolName", subPolicyName(t));
        d.addProperty("agentName", text(agent(t.get("agentId").getAsInt()), "realName"));
        d.addProperty("txnRate", text(t, "txnRate", "0.006"));
        d.addProperty("txnFee", text(t, "txnFee", "0"));
        d.addProperty("debitFeeRate", text(t, "debitFeeRate"));
        d.addProperty("debitHighestAmount", text(t, "debitHighestAmount"));
        d.addProperty("depositAmt", Integer.parseInt(text(price(t.get("policyId").getAsInt()), "depositAmt", "0")));
        d.addProperty("sumAmount", Integer.parseInt(text(t, "sumAmount", "0")));
        d.addProperty("isVip", Integer.parseInt(text(t, "isVip", "0")));
        if (t.has("customerId")) {
            d.addProperty("customerId", t.get("customerId").getAsInt());
        }
        JsonObject body = new JsonObject();
        body.add("snDetails", d);
        return body;
    }

    // ---- transfer


    /**
     * AgentCheckChanelBean: the agent's direct channels (searched by name, nickname or mobile), isPolicy
     * 1 when the channel's profit parameters for the policy are set, with its debit-card fee (channel.json's
     * debitCardFees; noSet while it has none).
     */
    private Object transferChannels(Request r) throws ApiError {
        int id = agentId(r);
        String policyId = r.get("policyId");
        String search = blank(r.get("param"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.where("agents", "parentId", String.valueOf(id))) {
            if (search != null && !(text(a, "realName").contains(search) || text(a, "nickname").contains(search)
                    || text(a, "mobile").contains(search))) {
                continue;
            }
            boolean set = false;
            for (JsonObject p : store.where("channelPolicyParams", "agentId", text(a, "agentId"))) {
                set |= text(p, "policyId").equals(policyId);
            }
            JsonObject row = new JsonObject();
            row.add("agentId", a.get("agentId"));
            row.add("agentLevel", a.get("level"));
            row.addProperty("agentName", text(a, "realName"));
            row.addProperty("agentNickname", text(a, "nickname"));
            row.addProperty("mobile", text(a, "mobile"));
            row.add("authState", a.get("authState"));
            row.add("parentAgentId", a.get("parentId"));
            row.addProperty("isPolicy", set ? 1 : 0);
            JsonObject fee = store.find("debitCardFees", "agentId", text(a, "agentId"));
            row.addProperty("noSet", fee == null);
            row.addProperty("debitFee", fee == null ? 0 : fee.get("debitFee").getAsDouble());
            row.addProperty("debitFeeRate", fee == null ? 0 : fee.get("debitFeeRate").getAsDouble());
            row.addProperty("debitHighestAmount", fee == null ? "0" : text(fee, "debitHighestAmount"));
            rows.add(row);
        }
        return page(r, rows, "channelParam", "channelList");
    }

    /**
     * AgentPosSpaceListBean for a range transfer (api_059, the agent's own terminals) or callback
     * (api_097, the channel's): the groups already listed (posList) plus the unbound terminals of the
     * policy between startSn and endSn, in runs of consecutive SNs; message when none is left to add.
     */
    private Object range(Request r, int owner) throws ApiError {
        String start = r.require("startSn", "未输入起始TUSN号！");
        String end = r.require("endSn", "未输入结束TUSN号！");
        List<JsonObject> groups = new ArrayList<>();
        List<String> listed = new ArrayList<>();
        String posList = blank(r.get("posList"));
        if (posList != null) {
            for (JsonElement e : new JsonParser().parse(posList).getAsJsonArray()) {
                groups.add(e.getAsJsonObject());
                listed.addAll(expand(e.getAsJsonObject()));
            }
        }
        List<String> found = new ArrayList<>();
        for (String sn : sns(unbound(owner, r.getInt("policyId", -1)))) {
            if (sn.length() == start.length() && sn.compareTo(start) >= 0 && sn.compareTo(end) <= 0 && !listed.contains(sn)) {
                found.add(sn);
            }
        }
        JsonObject posListBody = new JsonObject();
        posListBody.addProperty("message", found.isEmpty() ? "该区间内没有可操作的终端，请重新输入" : "");
        for (int i = 0; i < found.size(); ) {
            int j = i;
            while (j + 1 < found.size() && found.get(j + 1).equals(next(found.get(j)))) {
                j++;
            }
            groups.add(group(found.get(i), found.get(j), j - i + 1));
            i = j + 1;
        }
        posListBody.add("jsonValues", new Gson().toJsonTree(groups));
        JsonObject body = new JsonObject();
        body.add("posList", posListBody);
        return body;
    }

    /** AgentPosSelectListBean: the SNs of the agent's unbound terminals of the policy. */
    private Object selectable(Request r) throws ApiError {
        JsonObject body = new JsonObject();
        body.add("posList", new Gson().toJsonTree(sns(unbound(agentId(r), r.getInt("policyId", -1)))));
        return body;
    }

    /** Transfers the terminals (sns: groups as JSON for downType 1, a comma list for 2) to a direct channel. */
    private Object transfer(Request r) throws ApiError {
        int id = agentId(r);
        int to = r.getInt("toAgentId", -1);
        JsonObject channel = agent(to);
        if (channel == null || channel.get("parentId").getAsInt() != id) {
            throw new ApiError("104", "请选择划拨渠道！");
        }
        int policyId = r.getInt("policyId", -1);
        List<JsonObject> terminals = claim(r.require("sns", "请选择终端"), r.get("downType"), id, policyId);
        JsonObject record = new JsonObject();
        record.addProperty("loanId", nextId("transfers", "loanId", 7001));
        record.addProperty("orderNo", r.require("orderNo", "订单号为空"));
        record.addProperty("agentId", id);
        record.addProperty("toAgentId", to);
        record.addProperty("policyId", policyId);
        record.addProperty("num", terminals.size());
        record.addProperty("state", 1);
        record.addProperty("createTime", now());
        record.add("sns", new Gson().toJsonTree(groups(terminals)));
        store.add("transfers", record);
        move(terminals, to);
        return null;
    }

    // ---- callback

    /** AgentSelectChanelPolicyBean: the direct channels, each with the policies of its unbound terminals. */
    private Object callbackChannels(Request r) throws ApiError {
        int id = agentId(r);
        String search = blank(r.get("name"));
        JsonArray agents = new JsonArray();
        for (JsonObject a : store.where("agents", "parentId", String.valueOf(id))) {
            if (search != null && !(text(a, "realName").contains(search) || text(a, "nickname").contains(search))) {
                continue;
            }
            int channel = a.get("agentId").getAsInt();
            JsonArray policies = new JsonArray();
            int stock = 0;
            for (JsonObject p : store.rows("policies")) {
                List<String> sns = sns(unbound(channel, p.get("policyId").getAsInt()));
                if (!sns.isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.add("policyId", p.get("policyId"));
                    item.add("name", p.get("name"));
                    item.addProperty("total", sns.size());
                    item.addProperty("startSn", sns.get(0));
                    item.addProperty("endSn", sns.get(sns.size() - 1));
                    item.addProperty("posPriceMax", text(price(p.get("policyId").getAsInt()), "posPriceMax"));
                    policies.add(item);
                    stock += sns.size();
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("agentId", channel);
            item.addProperty("agentName", text(a, "realName"));
            item.addProperty("agentNickname", text(a, "nickname"));
            item.addProperty("mobile", text(a, "mobile"));
            item.addProperty("count", String.valueOf(stock));
            item.add("policyList", policies);
            agents.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("agentMap", agents);
        return body;
    }

    /** Calls terminals back from a direct channel: they move to the agent, the callback waits for the channel. */
    private Object callback(Request r) throws ApiError {
        int id = agentId(r);
        int from = r.getInt("toAgentId", -1);
        JsonObject channel = agent(from);
        if (channel == null || channel.get("parentId").getAsInt() != id) {
            throw new ApiError("104", "请选择渠道！");
        }
        int policyId = r.getInt("policyId", -1);
        List<JsonObject> terminals = claim(r.require("sns", "请选择终端"), r.get("upwardType"), from, policyId);
        JsonObject record = new JsonObject();
        record.addProperty("revokeId", nextId("callbacks", "revokeId", 8001));
        record.addProperty("orderNo", r.require("orderNo", "订单号为空"));
        record.addProperty("agentId", id);
        record.addProperty("toAgentId", from);
        record.addProperty("policyId", policyId);
        record.addProperty("num", terminals.size());
        record.addProperty("state", 1);
        record.addProperty("createTime", now());
        record.add("sns", new Gson().toJsonTree(groups(terminals)));
        store.add("callbacks", record);
        move(terminals, id);
        return null;
    }

    // ---- records

    /** CallBackRecordBean ROWS: type 1 the callbacks made on the agent, 2 those it made; one month (yyyyMM). */
    private Object callbackRecords(Request r) throws ApiError {
        int id = agentId(r);
        String side = "1".equals(r.get("type")) ? "toAgentId" : "agentId";
        return page(r, records("callbacks", "revokeId", side, id, r.get("month")), "PARAM", "ROWS");
    }

    /** CallBackRecordBean posList: transfers received (api_151) or sent (api_150) in one month. */
    private Object transferRecords(Request r, String side) throws ApiError {
        return page(r, records("transfers", "loanId", side, agentId(r), r.get("month")), "PARAM", "posList");
    }

    private List<JsonObject> records(String section, String key, String side, int id, String month) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where(section, side, String.valueOf(id))) {
            if (month == null || text(c, "createTime").startsWith(month)) {
                JsonObject row = new JsonObject();
                row.addProperty(key, text(c, key));
                row.addProperty("agentName", text(agent(c.get("agentId").getAsInt()), "realName"));
                row.addProperty("toAgentName", text(agent(c.get("toAgentId").getAsInt()), "realName"));
                row.addProperty("policyName", text(policy(c.get("policyId").getAsInt()), "name"));
                row.addProperty("state", text(c, "state"));
                for (String field : new String[]{"createTime", "acceptTime", "validTime", "operationTime"}) {
                    row.addProperty(field, text(c, field));
                }
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** CallBackRdDetailBeanPa posDetail: one transfer the agent sent or received. */
    private Object transferDetail(Request r) throws ApiError {
        JsonObject t = involving("transfers", "loanId", r.require("loanId", "记录为空"), agentId(r));
        JsonObject d = recordDetail(t);
        d.add("loanId", t.get("loanId"));
        d.add("agentId", t.get("agentId"));
        d.addProperty("agentName", text(agent(t.get("agentId").getAsInt()), "realName"));
        d.add("sns", t.get("sns"));
        JsonObject body = new JsonObject();
        body.add("posDetail", d);
        return body;
    }

    /** CallBackRdDetailBeanPa rows: one callback; its SN groups as a JSON text. */
    private Object callbackDetail(Request r) throws ApiError {
        JsonObject c = involving("callbacks", "revokeId", r.require("revokeId", "记录为空"), agentId(r));
        JsonObject d = recordDetail(c);
        d.addProperty("sns", c.get("sns").toString());
        JsonObject body = new JsonObject();
        body.add("rows", d);
        return body;
    }

    private JsonObject recordDetail(JsonObject record) {
        JsonObject policy = policy(record.get("policyId").getAsInt());
        JsonObject d = new JsonObject();
        for (String field : new String[]{"orderNo", "state", "toAgentId", "policyId", "num", "createTime"}) {
            d.add(field, record.get(field));
        }
        d.addProperty("toAgentName", text(agent(record.get("toAgentId").getAsInt()), "realName"));
        d.addProperty("policyName", text(policy, "name"));
        d.addProperty("depositAmt", text(price(record.get("policyId").getAsInt()), "depositAmt"));
        return d;
    }

    /**
     * A transfer's receiver accepts (type 1) or refuses (2) it while it waits; its sender revokes it
     * (10). Refused or revoked, the terminals go back to the sender.
     */
    private Object operateTransfer(Request r) throws ApiError {
        int id = agentId(r);
        JsonObject t = involving("transfers", "loanId", r.require("loanId", "记录为空"), id);
        String type = r.require("type", "操作类型为空");
        boolean receiver = t.get("toAgentId").getAsInt() == id;
        if (t.get("state").getAsInt() != 1) {
            throw new ApiError("105", "该记录已处理");
        }
        int state;
        if (("1".equals(type) || "2".equals(type)) && receiver) {
            state = "1".equals(type) ? 2 : 10;
        } else if ("10".equals(type) && !receiver) {
            state = 11;
        } else {
            throw new ApiError("105", "无权操作该记录");
        }
        settle(t, state, "acceptTime", t.get("agentId").getAsInt());
        return null;
    }

    /**
     * The channel of a callback agrees (2) or refuses (10) while it waits; its initiator revokes it
     * (11) before stock-in, or stocks it in (3) once agreed. Refused or revoked, the terminals go back
     * to the channel.
     */
    private Object operateCallback(Request r) throws ApiError {
        int id = agentId(r);
        JsonObject c = involving("callbacks", "revokeId", r.require("revokeId", "记录为空"), id);
        int state = r.getInt("state", -1);
        boolean channel = c.get("toAgentId").getAsInt() == id;
        int now = c.get("state").getAsInt();
        boolean allowed = channel ? (state == 2 || state == 10) && now == 1
                : state == 11 ? now == 1 || now == 2 : state == 3 && now == 2;
        if (!allowed) {
            throw new ApiError("105", "无权操作该记录");
        }
        if (state == 3) {
            writeOff(c);
        }
        settle(c, state, state == 3 ? "validTime" : "acceptTime", c.get("toAgentId").getAsInt());
        return null;
    }

    private void settle(JsonObject record, int state, String timeField, int previousOwner) {
        record.addProperty("state", state);
        record.addProperty("operationTime", now());
        if (state == 2 || state == 3) {
            record.addProperty(timeField, now());
        }
        if (state == 10 || state == 11) {
            List<JsonObject> terminals = new ArrayList<>();
            for (JsonElement g : record.getAsJsonArray("sns")) {
                for (String sn : expand(g.getAsJsonObject())) {
                    terminals.add(store.find("terminals", "sn", sn));
                }
            }
            move(terminals, previousOwner);
        }
    }

    // ---- write-off

    /** HeXiaoInfo: a callback's amount and the channel's factoring loans of its policy that it pays off. */
    private Object writeOffInfo(Request r) throws ApiError {
        JsonObject c = involving("callbacks", "revokeId", r.require("revokeId", "记录为空"), agentId(r));
        int amount = amount(c);
        int left = amount;
        int sum = 0;
        JsonArray loans = new JsonArray();
        for (JsonObject loan : loans(c)) {
            JsonObject vo = new JsonObject();
            JsonArray details = new JsonArray();
            int loanOff = 0;
            int remain = 0;
            for (JsonElement e : loan.getAsJsonArray("terms")) {
                JsonObject term = e.getAsJsonObject();
                int off = Math.min(left, term.get("remainAmount").getAsInt());
                left -= off;
                loanOff += off;
                remain += term.get("remainAmount").getAsInt();
                JsonObject detail = new JsonObject();
                detail.add("term", term.get("term"));
                detail.add("amount", term.get("amount"));
                detail.add("remainAmount", term.get("remainAmount"));
                detail.addProperty("writeoffAmount", off);
                details.add(detail);
            }
            sum += loanOff;
            vo.add("orderNo", loan.get("orderNo"));
            vo.add("amount", loan.get("amount"));
            vo.addProperty("remainAmount", remain);
            vo.addProperty("writeoffAmount", loanOff);
            vo.add("loanDetailVos", details);
            loans.add(vo);
        }
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        body.addProperty("sumWriteoffAmount", sum);
        body.add("revokeId", c.get("revokeId"));
        body.add("policyId", c.get("policyId"));
        body.addProperty("policyName", text(policy(c.get("policyId").getAsInt()), "name"));
        body.add("toAgentId", c.get("toAgentId"));
        body.addProperty("toAgentName", text(agent(c.get("toAgentId").getAsInt()), "realName"));
        body.add("loanVos", loans);
        return body;
    }

    /** Pays the channel's loan terms off, oldest first, with the callback's amount. */
    private void writeOff(JsonObject callback) {
        int left = amount(callback);
        for (JsonObject loan : loans(callback)) {
            for (JsonElement e : loan.getAsJsonArray("terms")) {
                JsonObject term = e.getAsJsonObject();
                int off = Math.min(left, term.get("remainAmount").getAsInt());
                term.addProperty("remainAmount", term.get("remainAmount").getAsInt() - off);
                left -= off;
            }
        }
    }

    private int amount(JsonObject callback) {
        return callback.get("num").getAsInt() * Integer.parseInt(text(price(callback.get("policyId").getAsInt()), "depositAmt", "0"));
    }

    private List<JsonObject> loans(JsonObject callback) {
        List<JsonObject> loans = new ArrayList<>();
        for (JsonObject loan : store.where("loans", "agentId", text(callback, "toAgentId"))) {
            if (text(loan, "policyId").equals(text(callback, "policyId"))) {
                loans.add(loan);
            }
        }
        return loans;
    }

    // ---- merchant rates

    /**
     * TerminalChangePriceData: the agent's bound and activated terminals; type 3 searches param in the
     * SN and merchant name, type 2 filters by policy, bind time and SN range.
     */
    private Object priceTerminals(Request r) throws ApiError {
        int id = agentId(r);
        String type = r.get("type");
        String param = blank(r.get("param"));
        String policyId = blank(r.get("policyId"));
        String startSn = blank(r.get("startSn"));
        String endSn = blank(r.get("endSn"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : owned(Collections.singletonList(id))) {
            int state = state(t);
            if (state != 10 && state != 11 || !t.has("customerId")) {
                continue;
            }
            if ("3".equals(type) && param != null && !(text(t, "sn").contains(param) || text(merchant(t), "realName").contains(param))) {
                continue;
            }
            if ("2".equals(type) && ((policyId != null && !policyId.equals(text(t, "policyId")))
                    || (startSn != null && text(t, "sn").compareTo(startSn) < 0) || (endSn != null && text(t, "sn").compareTo(endSn) > 0)
                    || !inDays(text(t, "bindTime"), blank(r.get("startTime")), blank(r.get("endTime"))))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("sn", text(t, "sn"));
            row.addProperty("policyName", text(policy(t), "name"));
            row.addProperty("state", state);
            row.addProperty("createTime", text(t, "bindTime"));
            row.addProperty("customerName", text(merchant(t), "realName"));
            row.add("customerId", t.get("customerId"));
            row.addProperty("txnRate", text(t, "txnRate"));
            row.addProperty("txnFee", text(t, "txnFee"));
            rows.add(row);
        }
        return page(r, rows, "PARAM", "ROWS");
    }

    /** ModifyParamsData: the ranges of the merchant's policy and its current debit-card parameters. */
    private Object priceParams(Request r) throws ApiError {
        JsonObject t = merchantTerminal(r);
        JsonObject p = policy(t);
        JsonObject body = new JsonObject();
        body.addProperty("cusRateState", Integer.parseInt(text(p, "cusRateState", "0")));
        body.addProperty("isVip", Integer.parseInt(text(t, "isVip", "0")));
        body.add("rateMin", p.get("minRate"));
        body.add("rateMax", p.get("maxRate"));
        JsonArray rates = new JsonArray();
        if (p.has("cusRateSelect")) {
            for (JsonElement rate : p.getAsJsonArray("cusRateSelect")) {
                rates.add(new java.math.BigDecimal(rate.getAsString()).movePointRight(2).stripTrailingZeros().toPlainString());
            }
        }
        body.add("cusRateSelect", rates);
        JsonArray fees = new JsonArray();
        for (int fen = Integer.parseInt(text(p, "feeMin")); fen <= Integer.parseInt(text(p, "feeMax")); fen += 100) {
            fees.add(String.valueOf(fen / 100));
        }
        body.add("couFee", fees);
        JsonObject fee = new JsonObject();
        fee.add("min", p.get("feeMin"));
        fee.add("max", p.get("feeMax"));
        body.add("feeStr", fee);
        for (String field : new String[]{"debitCardMinRate", "debitCardTopRate", "debitCardMinPrice", "debitCardTopPrice"}) {
            body.add(field, p.get(field));
        }
        body.addProperty("debitFeeRate", Double.parseDouble(text(t, "debitFeeRate", "0")));
        body.addProperty("debitHighestAmount", text(t, "debitHighestAmount"));
        return body;
    }

    /** Sets a merchant's rates on its terminals (within the policy's ranges); the old rate becomes invalid. */
    private Object changePrice(Request r) throws ApiError {
        JsonObject t = merchantTerminal(r);
        JsonObject p = policy(t);
        if ("1".equals(text(t, "isVip"))) {
            throw new ApiError("106", "该商户已购买VIP，暂不可修改费率");
        }
        String rate = r.require("txnRate", "请输入贷记卡费率");
        String fee = r.require("txnFee", "请输入单笔手续费");
        if (Double.parseDouble(rate) < Double.parseDouble(text(p, "minRate")) - 1e-9
                || Double.parseDouble(rate) > Double.parseDouble(text(p, "maxRate")) + 1e-9) {
            throw new ApiError("100", "贷记卡费率范围错误");
        }
        if (Integer.parseInt(fee) < Integer.parseInt(text(p, "feeMin")) || Integer.parseInt(fee) > Integer.parseInt(text(p, "feeMax"))) {
            throw new ApiError("100", "单笔手续费范围错误");
        }
        String time = now();
        JsonObject invalid = new JsonObject();
        invalid.add("customerId", t.get("customerId"));
        invalid.addProperty("txnRate", text(t, "txnRate"));
        invalid.addProperty("txnFee", text(t, "txnFee"));
        invalid.addProperty("createTime", time);
        store.add("invalidRates", invalid);
        for (JsonObject each : store.where("terminals", "customerId", text(t, "customerId"))) {
            each.addProperty("txnRate", rate);
            each.addProperty("txnFee", fee);
            each.addProperty("debitFeeRate", r.get("debitFeeRate"));
            each.addProperty("debitHighestAmount", r.get("debitHighestAmount"));
        }
        JsonObject record = new JsonObject();
        record.add("customerId", t.get("customerId"));
        record.addProperty("agentId", agentId(r));
        record.addProperty("sn", text(t, "sn"));
        record.addProperty("customerName", text(merchant(t), "realName"));
        record.addProperty("txnRate", rate);
        record.addProperty("txnFee", fee);
        record.addProperty("updateTime", time);
        store.add("rateChanges", record);
        return null;
    }

    /** TerminalChangePriceData: the agent's rate changes, newest first. */
    private Object priceRecords(Request r) throws ApiError {
        List<JsonObject> rows = new ArrayList<>(store.where("rateChanges", "agentId", String.valueOf(agentId(r))));
        Collections.reverse(rows);
        return page(r, rows, "PARAM", "ROWS");
    }

    /** TerminalChangePriceData: a merchant's rates that were replaced, newest first. */
    private Object invalidRates(Request r) throws ApiError {
        merchantTerminal(r);
        List<JsonObject> rows = new ArrayList<>(store.where("invalidRates", "customerId", r.get("customerId")));
        Collections.reverse(rows);
        return page(r, rows, "PARAM", "ROWS");
    }

    private JsonObject merchantTerminal(Request r) throws ApiError {
        int id = agentId(r);
        for (JsonObject t : store.where("terminals", "customerId", r.require("customerId", "商户为空"))) {
            if (t.get("agentId").getAsInt() == id) {
                return t;
            }
        }
        throw new ApiError("103", "商户不存在");
    }

    // ---- helpers

    private int agentId(Request r) throws ApiError {
        String id = r.require("id", "用户ID为空");
        if (store.find("agents", "agentId", id) == null) {
            throw new ApiError("001", "登录已失效，请重新登录");
        }
        return Integer.parseInt(id);
    }

    private JsonObject agent(int id) {
        return store.find("agents", "agentId", String.valueOf(id));
    }

    /** The agent's sub-agents at every level below it. */
    private List<Integer> descendants(int id) {
        List<Integer> all = new ArrayList<>();
        for (JsonObject a : store.where("agents", "parentId", String.valueOf(id))) {
            all.addAll(descendantsAnd(a.get("agentId").getAsInt()));
        }
        return all;
    }

    private List<Integer> descendantsAnd(int id) {
        List<Integer> all = new ArrayList<>();
        all.add(id);
        all.addAll(descendants(id));
        return all;
    }

    private List<JsonObject> owned(List<Integer> owners) {
        return filter(t -> owners.contains(t.get("agentId").getAsInt()));
    }

    private List<JsonObject> unbound(int owner, int policyId) {
        return filter(t -> t.get("agentId").getAsInt() == owner && t.get("policyId").getAsInt() == policyId
                && state(t) <= 3);
    }

    private List<JsonObject> filter(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : store.rows("terminals")) {
            if (test.test(t)) {
                found.add(t);
            }
        }
        found.sort((a, b) -> text(a, "sn").compareTo(text(b, "sn")));
        return found;
    }

    private static List<String> sns(List<JsonObject> terminals) {
        List<String> sns = new ArrayList<>();
        for (JsonObject t : terminals) {
            sns.add(text(t, "sn"));
        }
        return sns;
    }

    /**
     * The terminals named by sns (SN groups as JSON, or a comma list for downType 2), each of which must
     * be an unbound terminal of the owner under the policy.
     */
    private List<JsonObject> claim(String sns, String downType, int owner, int policyId) throws ApiError {
        List<String> list = new ArrayList<>();
        if ("2".equals(downType)) {
            for (String sn : sns.split(",")) {
                if (!sn.trim().isEmpty()) {
                    list.add(sn.trim());
                }
            }
        } else {
            for (JsonElement e : new JsonParser().parse(sns).getAsJsonArray()) {
                list.addAll(expand(e.getAsJsonObject()));
            }
        }
        List<JsonObject> terminals = new ArrayList<>();
        for (String sn : list) {
            JsonObject t = store.find("terminals", "sn", sn);
            if (t == null || t.get("agentId").getAsInt() != owner || t.get("policyId").getAsInt() != policyId
                    || state(t) > 3) {
                throw new ApiError("107", "终端" + sn + "不可操作");
            }
            if (!terminals.contains(t)) {
                terminals.add(t);
            }
        }
        if (terminals.isEmpty()) {
            throw new ApiError("107", "无可划拨终端");
        }
        return terminals;
    }

    /** The SNs of a group: startSn to endSn (only endSn for a single SN). */
    private List<String> expand(JsonObject group) {
        String end = text(group, "endSn");
        String start = text(group, "startSn", end);
        List<String> sns = new ArrayList<>();
        for (String sn = start; sns.size() <= 10000; sn = next(sn)) {
            sns.add(sn);
            if (sn.equals(end) || sn.length() != end.length()) {
                break;
            }
        }
        return sns;
    }

    /** The SN after this one: its trailing number plus one, as wide as before (P1A009 gives P1A010). */
    private static String next(String sn) {
        int i = sn.length();
        while (i > 0 && Character.isDigit(sn.charAt(i - 1))) {
            i--;
        }
        if (i == sn.length()) {
            return sn + "0";
        }
        String digits = new java.math.BigInteger(sn.substring(i)).add(java.math.BigInteger.ONE).toString();
        StringBuilder padded = new StringBuilder(digits);
        while (padded.length() < sn.length() - i) {
            padded.insert(0, '0');
        }
        return sn.substring(0, i) + padded;
    }

    private static List<JsonObject> groups(List<JsonObject> terminals) {
        List<String> sns = sns(terminals);
        Collections.sort(sns);
        List<JsonObject> groups = new ArrayList<>();
        for (int i = 0; i < sns.size(); ) {
            int j = i;
            while (j + 1 < sns.size() && sns.get(j + 1).equals(next(sns.get(j)))) {
                j++;
            }
            groups.add(group(sns.get(i), sns.get(j), j - i + 1));
            i = j + 1;
        }
        return groups;
    }

    private static JsonObject group(String start, String end, int total) {
        JsonObject g = new JsonObject();
        g.addProperty("startSn", start);
        g.addProperty("endSn", end);
        g.addProperty("total", total);
        g.addProperty("itemType", 1);
        return g;
    }

    private static void move(List<JsonObject> terminals, int owner) {
        for (JsonObject t : terminals) {
            t.addProperty("agentId", owner);
        }
    }

    /** A transfer or callback record that the agent sent or received. */
    private JsonObject involving(String section, String key, String value, int id) throws ApiError {
        JsonObject record = store.find(section, key, value);
        if (record == null || (record.get("agentId").getAsInt() != id && record.get("toAgentId").getAsInt() != id)) {
            throw new ApiError("103", "记录不存在");
        }
        return record;
    }

    private int nextId(String section, String key, int first) {
        int next = first;
        for (JsonObject row : store.rows(section)) {
            next = Math.max(next, row.get(key).getAsInt() + 1);
        }
        return next;
    }

    /** The app's terminal state: 1 unbound, 10 bound, 11 activated (state when a terminal carries its own). */
    private static int state(JsonObject t) {
        if (t.has("state")) {
            return t.get("state").getAsInt();
        }
        return t.get("bindState").getAsInt() == 0 ? 1 : t.get("actnState").getAsInt() == 10 ? 11 : 10;
    }

    /** The merchant that bound the terminal, or null. */
    private JsonObject merchant(JsonObject terminal) {
        return terminal.has("customerId") ? store.find("merchants", "customerId", text(terminal, "customerId")) : null;
    }

    /** The deposit and the highest terminal price of a policy (policyPrices). */
    private JsonObject price(int policyId) {
        return store.find("policyPrices", "policyId", String.valueOf(policyId));
    }

    private JsonObject policy(JsonObject terminal) {
        return policy(terminal.get("policyId").getAsInt());
    }

    private JsonObject policy(int policyId) {
        return store.find("policies", "policyId", String.valueOf(policyId));
    }

    private String subPolicyName(JsonObject terminal) {
        for (JsonElement e : policy(terminal).getAsJsonArray("sonList")) {
            if (text(e.getAsJsonObject(), "policyId").equals(text(terminal, "subPolicyId"))) {
                return text(e.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    private static Object page(Request r, List<JsonObject> rows, String paramKey, String rowsKey) {
        int m = Math.max(1, r.getInt("M", 1));
        int n = Math.max(1, r.getInt("N", 10));
        JsonObject body = new JsonObject();
        body.add(paramKey, Store.pageParam(rows.size(), m, n));
        body.add(rowsKey, new Gson().toJsonTree(Store.page(rows, m, n)));
        return body;
    }

    /** Whether a time (yyyyMMdd…) falls on the days from start to end (yyyyMMdd…, either may be absent). */
    private static boolean inDays(String time, String start, String end) {
        if (time.length() < 8) {
            return start == null && end == null;
        }
        String day = time.substring(0, 8);
        return (start == null || day.compareTo(start.substring(0, 8)) >= 0) && (end == null || day.compareTo(end.substring(0, 8)) <= 0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static String blank(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static String text(JsonObject row, String field) {
        return text(row, field, "");
    }

    private static String text(JsonObject row, String field, String fallback) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? fallback : row.get(field).getAsString();
    }
}
