package lpos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Merchants and terminal pricing: merchant registration (api_082), sub-agent channel
 * invitations (api_026), policies and the pricing of an agent's unbound terminals (api_029, api_087,
 * api_088, api_089, api_091, api_092, api_090), the policy and channel filters (api_109), merchants
 * and their contracts (api_429, api_430, api_414), unbinding and swapping a merchant's terminal
 * (api_415, api_416), and an agent's merchant terminals (api_083, api_085, api_084).
 *
 * Data: merchant.json. policies (policyId, policyType, name, sonList, rate and fee ranges);
 * terminals (sn, terminalNo, agentId = holder, policyId, customerId when a merchant has bound it,
 * bindState 0/1, actnState 0/1/2/10 (10 = activated), times yyyyMMddHHmmss, txnRate, txnFee in fen,
 * debit rate and cap, sumAmount in fen); merchants (customerId, agentId, customerNo, realName,
 * mobile, assState "0" activated / "1" falsely activated (flagOneTime) / "2" not activated, and the
 * legal, business, settlement and rate details). Agents and their parents come from account.json;
 * SMS codes from the smsCodes section api_002 fills (AccountArea).
 */
public class MerchantArea implements Area {

    private Store store;

    @Override
    public String dataFile() {
        return "merchant.json";
    }

    @Override
    public void register(Map<String, Endpoint> endpoints, Store store) {
        this.store = store;
        endpoints.put("api_082", this::registerMerchant);
        endpoints.put("api_026", this::inviteChannel);
        endpoints.put("api_029", this::policies);
        endpoints.put("api_087", this::confirmPolicy);
        endpoints.put("api_088", this::terminalsInRange);
        endpoints.put("api_089", this::terminalPage);
        endpoints.put("api_091", this::searchTerminal);
        endpoints.put("api_092", this::rateRanges);
        endpoints.put("api_090", this::setRates);
        endpoints.put("api_109", this::policiesAndChannels);
        endpoints.put("api_429", this::merchantCounts);
        endpoints.put("api_430", this::merchantList);
        endpoints.put("api_414", this::customerInfo);
        endpoints.put("api_415", this::unbindTerminal);
        endpoints.put("api_416", this::swapTerminal);
        endpoints.put("api_083", this::boundMerchants);
        endpoints.put("api_085", this::unboundTerminals);
        endpoints.put("api_084", this::merchantDetail);
    }

    // ---- register a merchant, invite a sub-agent channel ----

    /** A merchant by mobile and SMS code (type 1), for the agent signed in last (the request names none). */
    private Object registerMerchant(Request request) throws ApiError {
        String mobile = request.require("mobile", "手机号不能为空");
        String code = request.require("code", "验证码不能为空");
        if (!useCode(mobile, request.get("type"), code)) {
            throw new ApiError("103", "验证码错误");
        }
        if (store.find("merchants", "mobile", mobile) != null) {
            throw new ApiError("100", "该手机号已注册商户");
        }
        JsonObject agent = null;
        for (JsonObject row : store.rows("agents")) {
            if (row.has("lastLoginTime") && (agent == null
                    || row.get("lastLoginTime").getAsLong() > agent.get("lastLoginTime").getAsLong())) {
                agent = row;
            }
        }
        int customerId = 5001;
        for (JsonObject row : store.rows("merchants")) {
            customerId = Math.max(customerId, row.get("customerId").getAsInt() + 1);
        }
        JsonObject merchant = new JsonObject();
        merchant.addProperty("customerId", customerId);
        if (agent != null) {
            merchant.add("agentId", agent.get("agentId"));
        }
        merchant.addProperty("customerNo", String.format("M%09d", customerId));
        merchant.addProperty("realName", "");
        merchant.addProperty("mobile", mobile);
        merchant.addProperty("assState", "2");
        merchant.addProperty("registerTime", now());
        store.add("merchants", merchant);
        return new JsonObject();
    }

    /**
     * Checks the SMS code sent to a new channel's mobile and records the invitation under agent id;
     * answers the agent's invitation link and code for the channel to register with.
     */
    private Object inviteChannel(Request request) throws ApiError {
        String mobile = request.require("mobile", "手机号不能为空");
        String code = request.require("code", "验证码不能为空");
        JsonObject agent = agent(request.require("id", "代理商不存在"));
        if (!useCode(mobile, request.get("type"), code)) {
            throw new ApiError("103", "验证码错误");
        }
        if (store.find("agents", "mobile", mobile) != null) {
            throw new ApiError("100", "该手机号已注册代理商");
        }
        JsonObject invite = new JsonObject();
        invite.addProperty("mobile", mobile);
        invite.add("agentId", agent.get("agentId"));
        invite.add("invitationCode", agent.get("invitationCode"));
        invite.addProperty("inviteTime", now());
        store.add("channelInvites", invite);
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        body.add("qrCode", agent.get("qrCode"));
        body.add("invitationCode", agent.get("invitationCode"));
        return body;
    }

    /** Whether code is the newest code sent to mobile for the purpose type; a matched code is used up (emptied), as AccountArea does. */
    private boolean useCode(String mobile, String type, String code) {
        JsonObject newest = null;
        for (JsonObject row : store.where("smsCodes", "mobile", mobile)) {
            if (String.valueOf(type).equals(row.get("type").getAsString())) {
                newest = row;
            }
        }
        if (newest == null || !code.equals(newest.get("code").getAsString())) {
            return false;
        }
        newest.addProperty("code", "");
        return true;
    }

    // ---- policies and terminal pricing ----

    /** The policies the agent holds terminals of (AgentCheckPolicyBean), with its unbound terminals' count and SN range. */
    private Object policies(Request request) throws ApiError {
        String agentId = agent(request.require("id", "代理商不存在")).get("agentId").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject policy : store.rows("policies")) {
            List<JsonObject> held = terminals(agentId, policy.get("policyId").getAsString(), false);
            List<JsonObject> unbound = terminals(agentId, policy.get("policyId").getAsString(), true);
            if (held.isEmpty()) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String field : new String[]{"policyId", "policyType", "name", "sonList", "isFactoring", "isBystages"}) {
                item.add(field, policy.get(field));
            }
            item.addProperty("terminalNum", unbound.size());
            item.addProperty("total", held.size());
            item.addProperty("startSn", unbound.isEmpty() ? "" : unbound.get(0).get("sn").getAsString());
            item.addProperty("endSn", unbound.isEmpty() ? "" : unbound.get(unbound.size() - 1).get("sn").getAsString());
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("policyList", list);
        return body;
    }

    /** The first and last SN of the agent's unbound terminals under the policy (TerminalQueryBean). */
    private Object confirmPolicy(Request request) throws ApiError {
        List<JsonObject> unbound = terminals(request.require("agentId", "代理商不存在"), policyId(request), true);
        if (unbound.isEmpty()) {
            throw new ApiError("100", "该政策下没有可定价的终端");
        }
        JsonObject body = new JsonObject();
        body.add("startSn", unbound.get(0).get("sn"));
        body.add("endSn", unbound.get(unbound.size() - 1).get("sn"));
        return body;
    }

    /** The agent's unbound terminals under the policy whose SN lies in startSn..endSn (AgentTerminalRegionBean). */
    private Object terminalsInRange(Request request) throws ApiError {
        String start = request.require("startSn", "请输入终端起止编号");
        String end = request.require("endSn", "请输入终端起止编号");
        JsonArray list = new JsonArray();
        for (JsonObject terminal : terminals(request.require("agentId", "代理商不存在"), policyId(request), true)) {
            String sn = terminal.get("sn").getAsString();
            if (sn.compareTo(start) >= 0 && sn.compareTo(end) <= 0) {
                list.add(snRow(terminal));
            }
        }
        if (list.size() == 0) {
            throw new ApiError("100", "该区间内没有可定价的终端");
        }
        JsonObject body = new JsonObject();
        body.add("snList", list);
        return body;
    }

    /** Page M (size N) of the agent's unbound terminals under the policy (AgentTerminalBean). */
    private Object terminalPage(Request request) throws ApiError {
        List<JsonObject> unbound = terminals(request.require("agentId", "代理商不存在"), policyId(request), true);
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonArray list = new JsonArray();
        for (JsonObject terminal : Store.page(unbound, m, n)) {
            list.add(snRow(terminal));
        }
        JsonObject body = new JsonObject();
        body.add("param", Store.pageParam(unbound.size(), m, n));
        body.add("snList", list);
        return body;
    }

    /** The agent's unbound terminals (under the policy, when given) whose SN contains sn (SearchTerminalInfo). */
    private Object searchTerminal(Request request) throws ApiError {
        String sn = request.require("sn", "请输入终端号");
        String policyId = request.get("policyId");
        JsonArray list = new JsonArray();
        for (JsonObject terminal : terminals(request.require("agentId", "代理商不存在"), policyId, true)) {
            if (terminal.get("sn").getAsString().contains(sn)) {
                JsonObject row = snRow(terminal);
                row.add("policyName", policy(terminal.get("policyId").getAsString()).get("name"));
                row.add("txnRate", terminal.get("txnRate"));
                row.add("txnFee", terminal.get("txnFee"));
                list.add(row);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", list);
        return body;
    }

    /** The rate, fee and debit card ranges the policy allows (AgentParamBean). */
    private Object rateRanges(Request request) throws ApiError {
        agent(request.require("id", "代理商不存在"));
        JsonObject policy = policy(request.require("policyId", "政策Id为空"));
        JsonObject body = new JsonObject();
        for (String field : new String[]{"minRate", "maxRate", "debitCardMinRate", "debitCardTopRate",
                "debitCardMinPrice", "debitCardTopPrice", "cusRateState", "cusRateSelect"}) {
            body.add(field, policy.get(field));
        }
        JsonObject fee = new JsonObject();
        fee.add("min", policy.get("feeMin"));
        fee.add("max", policy.get("feeMax"));
        body.add("feeStr", fee);
        return body;
    }

    /**
     * Sets the merchant rate, fee and debit card rate and cap of the listed terminals (parentId is
     * the policy, policyId the chosen sub-policy); each must be the agent's, unbound, under the
     * policy, and the values within the policy's ranges.
     */
    private Object setRates(Request request) throws ApiError {
        String agentId = request.require("agentId", "代理商不存在");
        JsonObject policy = policy(request.require("parentId", "政策Id为空"));
        BigDecimal rate = decimal(request.require("txnRate", "请输入贷记卡费率"));
        BigDecimal fee = decimal(request.require("txnFee", "请输入单笔手续费"));
        BigDecimal debitRate = decimal(request.require("debitFeeRate", "请输入借记卡(T1)分润参数"));
        BigDecimal debitCap = decimal(request.require("debitHighestAmount", "请输入借记卡(T1)封顶值"));
        if (outside(rate, policy.get("minRate"), policy.get("maxRate"))) {
            throw new ApiError("100", "贷记卡费率范围错误");
        }
        if (outside(fee, policy.get("feeMin"), policy.get("feeMax"))) {
            throw new ApiError("100", "单笔手续费范围错误");
        }
        if (outside(debitRate, policy.get("debitCardMinRate"), policy.get("debitCardTopRate"))
                || outside(debitCap, policy.get("debitCardMinPrice"), policy.get("debitCardTopPrice"))) {
            throw new ApiError("100", "借记卡(T1)参数范围错误");
        }
        JsonElement list = request.params.get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError("100", "请选择终端");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject terminal = store.find("terminals", "sn", element.getAsJsonObject().get("sn").getAsString());
            if (terminal == null || !terminal.get("agentId").getAsString().equals(agentId)
                    || !terminal.get("policyId").getAsString().equals(policy.get("policyId").getAsString())
                    || terminal.get("bindState").getAsInt() != 0) {
                throw new ApiError("100", "终端不可定价：" + element.getAsJsonObject().get("sn").getAsString());
            }
            chosen.add(terminal);
        }
        for (JsonObject terminal : chosen) {
            terminal.addProperty("subPolicyId", request.get("policyId"));
            terminal.addProperty("txnRate", rate.toPlainString());
            terminal.addProperty("txnFee", fee.toPlainString());
            terminal.addProperty("debitFeeRate", debitRate.toPlainString());
            terminal.addProperty("debitHighestAmount", debitCap.toPlainString());
        }
        return new JsonObject();
    }

    /** The agent's policies (with their sub-policies) and direct channels, for the search filters (SelectablePolicyChanelBean). */
    private Object policiesAndChannels(Request request) throws ApiError {
        String agentId = agent(request.require("id", "代理商不存在")).get("agentId").getAsString();
        JsonArray policies = new JsonArray();
        for (JsonObject policy : store.rows("policies")) {
            if (terminals(agentId, policy.get("policyId").getAsString(), false).isEmpty()) {
                continue;
            }
            JsonArray subs = new JsonArray();
            for (JsonElement son : policy.getAsJsonArray("sonList")) {
                JsonObject sub = new JsonObject();
                sub.add("subPolicyId", son.getAsJsonObject().get("policyId"));
                sub.add("poliName", son.getAsJsonObject().get("name"));
                subs.add(sub);
            }
            JsonObject row = new JsonObject();
            row.add("policyId", policy.get("policyId"));
            row.add("policyName", policy.get("name"));
            row.add("poliList", subs);
            policies.add(row);
        }
        JsonArray channels = new JsonArray();
        for (JsonObject child : store.where("agents", "parentId", agentId)) {
            JsonObject row = new JsonObject();
            row.add("agentId", child.get("agentId"));
            row.add("agentName", child.get("realName"));
            channels.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("policyList", policies);
        body.add("channelList", channels);
        return body;
    }

    // ---- merchants and contracts ----

    /** Channel (qd) and own (zt) merchant counts: all, falsely activated and not activated (ContractMerchantBean). */
    private Object merchantCounts(Request request) throws ApiError {
        String agentId = agent(request.require("agentId", "代理商不存在")).get("agentId").getAsString();
        List<JsonObject> channel = merchants(agentId, "1");
        List<JsonObject> own = merchants(agentId, "2");
        JsonObject body = new JsonObject();
        body.addProperty("qd", channel.size());
        body.addProperty("_left", channel.size());
        body.addProperty("_center", withState(channel, "1").size());
        body.addProperty("_right", withState(channel, "2").size());
        body.addProperty("zt", own.size());
        body.addProperty("myLeft", own.size());
        body.addProperty("myCenter", withState(own, "1").size());
        body.addProperty("myRight", withState(own, "2").size());
        return body;
    }

    /**
     * The agent's channel (flag 1) or own (flag 2) merchants, filtered by channel (qdId), state
     * (pcAgentSnState1), the day range of the false activation (yyyyMMdd) and a search text on
     * merchant number, name or mobile (param); rows, and the falsely activated (flag1) and not
     * activated (flag2) among them (ContractMerchantListBean).
     */
    private Object merchantList(Request request) throws ApiError {
        String agentId = agent(request.require("agentId", "代理商不存在")).get("agentId").getAsString();
        String channel = request.get("qdId");
        String state = request.get("pcAgentSnState1");
        String start = request.get("startActivationTime");
        String end = request.get("endActivationTime");
        String search = request.get("param");
        JsonArray rows = new JsonArray();
        for (JsonObject merchant : merchants(agentId, request.get("flag"))) {
            String flagDay = merchant.has("flagOneTime") ? merchant.get("flagOneTime").getAsString().substring(0, 8) : "";
            if (!empty(channel) && !merchant.get("agentId").getAsString().equals(channel)
                    || !empty(state) && !merchant.get("assState").getAsString().equals(state)
                    || !empty(start) && flagDay.compareTo(start) < 0
                    || !empty(end) && (flagDay.isEmpty() || flagDay.compareTo(end) > 0)
                    || !empty(search) && !(merchant.get("customerNo").getAsString().contains(search)
                    || merchant.get("realName").getAsString().contains(search)
                    || merchant.get("mobile").getAsString().contains(search))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"customerId", "customerNo", "realName", "mobile", "assState", "flagOneTime"}) {
                if (merchant.has(field)) {
                    row.addProperty(field, merchant.get(field).getAsString());
                }
            }
            rows.add(row);
        }
        JsonArray flag1 = new JsonArray();
        JsonArray flag2 = new JsonArray();
        for (JsonElement row : rows) {
            String assState = row.getAsJsonObject().get("assState").getAsString();
            if ("1".equals(assState)) {
                flag1.add(row);
            } else if ("2".equals(assState)) {
                flag2.add(row);
            }
        }
        JsonObject body = new JsonObject();
        body.add("rows", rows);
        body.add("flag1", flag1);
        body.add("flag2", flag2);
        body.addProperty("count", String.valueOf(rows.size()));
        return body;
    }

    /**
     * A merchant of the agent or its channels: legal, business, settlement, rate and terminal
     * details; numflag 1 offers the swap (activated terminal), 2 the unbind (bound, not activated),
     * 0 neither (CustomerInfoData).
     */
    private Object customerInfo(Request request) throws ApiError {
        JsonObject merchant = merchantOf(request);
        JsonObject terminal = store.find("terminals", "customerId", merchant.get("customerId").getAsString());
        JsonObject basic = new JsonObject();
        basic.add("legalInfo", merchant.has("legalInfo") ? merchant.get("legalInfo") : new JsonObject());
        basic.add("businessInfo", merchant.has("businessInfo") ? merchant.get("businessInfo") : new JsonObject());
        JsonObject terminalInfo = new JsonObject();
        String numflag = "0";
        if (terminal == null) {
            terminalInfo.addProperty("tusnNo", "");
            terminalInfo.addProperty("terminalNo", "");
            terminalInfo.addProperty("terminalState", 10);
        } else {
            boolean activated = terminal.get("actnState").getAsInt() == 10;
            terminalInfo.add("tusnNo", terminal.get("sn"));
            terminalInfo.add("terminalNo", terminal.get("terminalNo"));
            terminalInfo.addProperty("terminalState", activated ? 11 : 1);
            numflag = activated ? "1" : "2";
        }
        JsonObject body = new JsonObject();
        body.add("basicInfo", basic);
        body.add("settleInfo", merchant.has("settleInfo") ? merchant.get("settleInfo") : new JsonObject());
        body.add("rateInfo", merchant.has("rateInfo") ? merchant.get("rateInfo") : new JsonObject());
        body.add("terminalInfo", terminalInfo);
        body.addProperty("numflag", numflag);
        return body;
    }

    // ---- unbind or swap a merchant's terminal ----

    /** Unbinds the merchant's terminal (bound, not activated); it goes back to its agent's unbound stock. */
    private Object unbindTerminal(Request request) throws ApiError {
        JsonObject merchant = merchantOf(request);
        JsonObject terminal = store.find("terminals", "customerId", merchant.get("customerId").getAsString());
        if (terminal == null) {
            throw new ApiError("100", "该商户未绑定终端");
        }
        if (terminal.get("actnState").getAsInt() == 10) {
            throw new ApiError("100", "终端已激活，不能解绑");
        }
        terminal.remove("customerId");
        terminal.remove("bindTime");
        terminal.addProperty("bindState", 0);
        terminal.addProperty("actnState", 0);
        return new JsonObject();
    }

    /**
     * Swaps the merchant's terminal for the agent's unbound terminal newSn: the new one takes over
     * the binding and activation, the old one goes back to the stock; the reason is kept.
     */
    private Object swapTerminal(Request request) throws ApiError {
        JsonObject merchant = merchantOf(request);
        String newSn = request.require("newSn", "请输入新终端TUSN号");
        String reason = request.require("changeReason", "请输入换机原因");
        JsonObject old = store.find("terminals", "customerId", merchant.get("customerId").getAsString());
        if (old == null) {
            throw new ApiError("100", "该商户未绑定终端");
        }
        JsonObject fresh = store.find("terminals", "sn", newSn);
        if (fresh == null || !fresh.get("agentId").getAsString().equals(old.get("agentId").getAsString())) {
            throw new ApiError("100", "终端不存在");
        }
        if (fresh.get("bindState").getAsInt() != 0) {
            throw new ApiError("100", "该终端已绑定商户");
        }
        for (String field : new String[]{"customerId", "bindState", "actnState", "bindTime", "activitionTime"}) {
            if (old.has(field)) {
                fresh.add(field, old.get(field));
                old.remove(field);
            }
        }
        old.addProperty("bindState", 0);
        old.addProperty("actnState", 0);
        JsonObject change = new JsonObject();
        change.add("customerId", merchant.get("customerId"));
        change.add("oldSn", old.get("sn"));
        change.addProperty("newSn", newSn);
        change.addProperty("changeReason", reason);
        change.addProperty("changeTime", now());
        store.add("terminalChanges", change);
        return new JsonObject();
    }

    // ---- merchant terminals ----

    /** Page M (size N) of the agent's merchants with the terminal each has bound (MerchantBean). */
    private Object boundMerchants(Request request) throws ApiError {
        String agentId = agent(request.require("agentId", "代理商不存在")).get("agentId").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : store.where("terminals", "agentId", agentId)) {
            if (terminal.get("bindState").getAsInt() == 1) {
                rows.add(merchantRow(terminal));
            }
        }
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonArray list = new JsonArray();
        int rowId = (m - 1) * n;
        for (JsonObject row : Store.page(rows, m, n)) {
            row.addProperty("ROW_ID", ++rowId);
            list.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("param", Store.pageParam(rows.size(), m, n));
        body.add("customerList", list);
        return body;
    }

    /** Page M (size N) of the agent's terminals no merchant has bound (MerchantUnbindTerminalBean). */
    private Object unboundTerminals(Request request) throws ApiError {
        JsonObject agent = agent(request.require("agentId", "代理商不存在"));
        List<JsonObject> unbound = terminals(agent.get("agentId").getAsString(), null, true);
        JsonObject parent = store.find("agents", "agentId", agent.get("parentId").getAsString());
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        JsonArray list = new JsonArray();
        for (JsonObject terminal : Store.page(unbound, m, n)) {
            JsonObject row = snRow(terminal);
            row.add("policyName", policy(terminal.get("policyId").getAsString()).get("name"));
            row.add("parentName", (parent != null ? parent : agent).get("realName"));
            row.add("txnRate", terminal.get("txnRate"));
            row.add("txnFee", terminal.get("txnFee"));
            list.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("param", Store.pageParam(unbound.size(), m, n));
        body.add("agentPosList", list);
        return body;
    }

    /** One merchant of the agent with its terminal, policy and trade amount (MerchantDetailBean). */
    private Object merchantDetail(Request request) throws ApiError {
        JsonObject merchant = merchantOf(request);
        JsonObject terminal = store.find("terminals", "customerId", merchant.get("customerId").getAsString());
        JsonArray details = new JsonArray();
        if (terminal != null) {
            JsonObject row = merchantRow(terminal);
            row.add("policyName", policy(terminal.get("policyId").getAsString()).get("name"));
            row.add("parentName", agent(terminal.get("agentId").getAsString()).get("realName"));
            row.add("sumAmount", terminal.get("sumAmount"));
            details.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("customerDetails", details);
        return body;
    }

    // ---- helpers ----

    private JsonObject agent(String agentId) throws ApiError {
        JsonObject agent = store.find("agents", "agentId", agentId);
        if (agent == null) {
            throw new ApiError("100", "代理商不存在");
        }
        return agent;
    }

    private JsonObject policy(String policyId) throws ApiError {
        JsonObject policy = store.find("policies", "policyId", policyId);
        if (policy == null) {
            throw new ApiError("100", "政策不存在");
        }
        return policy;
    }

    private String policyId(Request request) throws ApiError {
        return policy(request.require("policyId", "政策ID为空")).get("policyId").getAsString();
    }

    /** The agent's terminals (under the policy when not null; only those no merchant has bound when unbound), by SN. */
    private List<JsonObject> terminals(String agentId, String policyId, boolean unbound) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject terminal : store.where("terminals", "agentId", agentId)) {
            if ((policyId == null || policyId.isEmpty() || terminal.get("policyId").getAsString().equals(policyId))
                    && (!unbound || terminal.get("bindState").getAsInt() == 0)) {
                found.add(terminal);
            }
        }
        found.sort((a, b) -> a.get("sn").getAsString().compareTo(b.get("sn").getAsString()));
        return found;
    }

    /** The agent's channel merchants (flag "1": those of the agents below it) or its own (any other flag). */
    private List<JsonObject> merchants(String agentId, String flag) {
        List<String> agents = new ArrayList<>();
        if ("1".equals(flag)) {
            addChannels(agentId, agents);
        } else {
            agents.add(agentId);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject merchant : store.rows("merchants")) {
            if (merchant.has("agentId") && agents.contains(merchant.get("agentId").getAsString())) {
                found.add(merchant);
            }
        }
        return found;
    }

    private void addChannels(String agentId, List<String> into) {
        for (JsonObject child : store.where("agents", "parentId", agentId)) {
            into.add(child.get("agentId").getAsString());
            addChannels(child.get("agentId").getAsString(), into);
        }
    }

    /** The request's merchant (customerId), which must be the agent's (agentId) or one of its channels'. */
    private JsonObject merchantOf(Request request) throws ApiError {
        String agentId = agent(request.require("agentId", "代理商不存在")).get("agentId").getAsString();
        JsonObject merchant = store.find("merchants", "customerId", request.require("customerId", "商户不存在"));
        List<String> agents = new ArrayList<>();
        agents.add(agentId);
        addChannels(agentId, agents);
        if (merchant == null || !merchant.has("agentId") || !agents.contains(merchant.get("agentId").getAsString())) {
            throw new ApiError("100", "商户不存在");
        }
        return merchant;
    }

    private static List<JsonObject> withState(List<JsonObject> merchants, String assState) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject merchant : merchants) {
            if (assState.equals(merchant.get("assState").getAsString())) {
                found.add(merchant);
            }
        }
        return found;
    }

    private static JsonObject snRow(JsonObject terminal) {
        JsonObject row = new JsonObject();
        row.add("sn", terminal.get("sn"));
        return row;
    }

    /** A bound terminal with its merchant's name and mobile (MerchantBean.CustomerListBean fields). */
    private JsonObject merchantRow(JsonObject terminal) {
        JsonObject merchant = store.find("merchants", "customerId", terminal.get("customerId").getAsString());
        JsonObject row = new JsonObject();
        row.add("customerId", terminal.get("customerId"));
        row.add("customerName", merchant.get("realName"));
        row.add("mobile", merchant.get("mobile"));
        for (String field : new String[]{"sn", "bindState", "actnState", "bindTime", "activitionTime", "txnFee", "txnRate"}) {
            if (terminal.has(field)) {
                row.add(field, terminal.get(field));
            }
        }
        return row;
    }

    private static boolean outside(BigDecimal value, JsonElement min, JsonElement max) {
        return value.compareTo(new BigDecimal(min.getAsString())) < 0 || value.compareTo(new BigDecimal(max.getAsString())) > 0;
    }

    private static BigDecimal decimal(String value) throws ApiError {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("100", "参数格式错误：" + value);
        }
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
