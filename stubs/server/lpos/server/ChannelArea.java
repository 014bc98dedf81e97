/*
 * Serves the channel screens of an agent: `register` stores the shared `Store` and maps each
 * endpoint name to a handler, so it must run before any handler is called. The handlers read and
 * change JSON sections held in that store, such as agents, channelPolicyParams, taxPoints,
 * debitCardFees, cloudRates and deductRatios. Most setters first check through `channelOf` that
 * the channel's parentId is the logged-in agent. They then check each value with `inRange` against
 * bounds taken from the parent's own row and the first channelSettings row, and update the
 * channel's current row in place or add one. Each setter then calls `newRecord`, which marks the
 * earlier matching log entries with the old state and appends the new entry with the new state.
 * The record lists come back newest first because store order is reversed.
 */
package lpos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static lpos.server.Store.text;
import static lpos.server.Store.array;

/**
 * Channels: an agent's direct sub-agents (the agents of account.json whose parentId is the
 * agent) with their figures (api_027_1 list, api_274 nickname, api_028 detail, api_086 day and month
 * data), the profit share each policy gives them (api_047 / api_250 the ranges and values, api_030 set,
 * api_251 modify or rise / align, api_064 view, api_252 change records), the tax point (api_271,
 * api_272, api_273), the debit-card fee (api_159, api_157, api_158, api_269, api_156), the deduction
 * ratio (api_103, api_104, api_102, api_030) and the cloud QuickPass rate (api_260, api_261, api_262,
 * api_263, api_264, api_265). A channel's values are bounded by its parent's own values and by the
 * policy's (or the settings') limits. Each change is kept and added to the matching change records,
 * whose newest entry is the one pending (state 1) and the older ones expired.
 * Data: channel.json.
 */
public class ChannelArea implements Area {

    private Store store;

    @Override
    public String dataFile() {
        return "channel.json";
    }

    @Override
    public void register(Map<String, Endpoint> endpoints, Store store) {
        this.store = store;
        endpoints.put("api_027_1", this::channels);
        endpoints.put("api_274", this::nickname);
        endpoints.put("api_028", this::detail);
        endpoints.put("api_086", this::data);
        endpoints.put("api_047", r -> maxRate(r.require("id", "用户不存在"), r.require("policyId", "政策ID为空"), null));
        endpoints.put("api_250", this::currentParams);
        endpoints.put("api_030", this::setParams);
        endpoints.put("api_251", this::modifyParams);
        endpoints.put("api_064", this::viewParams);
        endpoints.put("api_252", this::paramRecords);
        endpoints.put("api_271", this::taxPoint);
        endpoints.put("api_272", this::setTaxPoint);
        endpoints.put("api_273", this::taxPointRecords);
        endpoints.put("api_159", this::debitCard);
        endpoints.put("api_157", r -> saveDebitCard(r, "设置参数"));
        endpoints.put("api_158", r -> saveDebitCard(r, "正常修改"));
        endpoints.put("api_269", r -> saveDebitCard(r, "2".equals(r.get("upType")) ? "对齐修改" : "上调修改"));
        endpoints.put("api_156", this::debitCardRecords);
        endpoints.put("api_103", this::deductRecords);
        endpoints.put("api_104", this::deductCurrent);
        endpoints.put("api_102", this::saveDeduct);
        endpoints.put("api_260", this::cloudChannels);
        endpoints.put("api_261", this::cloudBatch);
        endpoints.put("api_262", r -> setCloudRate(r.require("id", "用户不存在"), r.require("agentId", "渠道不存在"), r.get("qrRate"), 1));
        endpoints.put("api_265", r -> setCloudRate(r.require("id", "用户不存在"), r.require("agentId", "渠道不存在"), r.get("qrRate"), r.getInt("upType", 1)));
        endpoints.put("api_263", this::cloudRecords);
        endpoints.put("api_264", r -> cloudRange(r.require("id", "用户不存在")));
    }

    // ---- channels ----

    /** Page M (size N) of the agent's direct channels, searched by id, name, nickname or mobile. */
    private Object channels(Request r) throws ApiError {
        String id = r.require("id", "用户不存在");
        String key = r.get("searchKey") == null ? "" : r.get("searchKey").trim();
        int m = r.getInt("M", 1);
        int n = r.getInt("N", 20);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject agent : store.where("agents", "parentId", id)) {
            if (key.isEmpty() || text(agent, "agentId").contains(key) || text(agent, "realName").contains(key)
                    || text(agent, "nickname").contains(key) || text(agent, "mobile").contains(key)) {
                rows.add(channelRow(agent));
            }
        }
        JsonObject body = new JsonObject();
        body.add("PARAM", Store.pageParam(rows.size(), m, n));
        body.add("ROWS", array(Store.page(rows, m, n)));
        body.addProperty("count", rows.size());
        return body;
    }

    private JsonObject channelRow(JsonObject agent) {
        JsonObject row = new JsonObject();
        String id = text(agent, "agentId");
        JsonObject stats = stats(id);
        row.addProperty("agentId", agent.get("agentId").getAsInt());
        row.addProperty("agentName", text(agent, "realName"));
        row.addProperty("realName", text(agent, "realName"));
        row.addProperty("mobile", text(agent, "mobile"));
        row.addProperty("agentNickname", text(agent, "nickname"));
        row.addProperty("agentLevel", agent.get("level").getAsInt());
        row.addProperty("authState", agent.get("authState").getAsInt());
        row.addProperty("channelAmount", store.where("agents", "parentId", id).size());
        for (String field : new String[]{"createTime", "state", "posNum", "actNum", "sumAmount"}) {
            row.add(field, stats.get(field));
        }
        return row;
    }

    /** Sets the nickname of one of the agent's channels. */
    private Object nickname(Request r) throws ApiError {
        JsonObject channel = channelOf(r.require("loginAgentId", "用户不存在"), r.require("agentId", "渠道不存在"));
        String nickname = r.require("agentNickname", "请输入昵称(1-10个字符)").trim();
        if (nickname.length() > 10) {
            throw new ApiError("100", "昵称只能是1-10个字符");
        }
        channel.addProperty("nickname", nickname);
        return null;
    }

    /** One channel of the agent: its figures, the policies the agent holds and its parameters' state. */
    private Object detail(Request r) throws ApiError {
        String loginId = r.require("id", "用户不存在");
        String channelId = r.get("channelId") != null ? r.get("channelId") : r.require("agentId", "渠道不存在");
        JsonObject channel = channelOf(loginId, channelId);
        JsonObject row = channelRow(channel);
        JsonObject body = new JsonObject();
        for (String field : new String[]{"mobile", "createTime", "state", "channelAmount", "actNum", "sumAmount",
                "posNum", "realName"}) {
            body.add(field, row.get(field));
        }
        body.addProperty("channelNum", row.get("channelAmount").getAsInt());
        body.addProperty("channelAgentLevel", channel.get("level").getAsInt());
        body.addProperty("level", channel.get("level").getAsInt());
        body.addProperty("minAccountFee", text(setting(), "minAccountFee"));
        JsonArray policies = new JsonArray();
        for (JsonObject policy : heldPolicies(loginId)) {
            JsonObject p = new JsonObject();
            p.add("policyId", policy.get("policyId"));
            p.add("name", policy.get("name"));
            p.add("isBystages", policy.get("isBystages"));
            p.addProperty("agentId", channel.get("agentId").getAsInt());
            p.addProperty("setPolicy", params(channelId, text(policy, "policyId")) != null);
            policies.add(p);
        }
        body.add("policyList", policies);
        body.addProperty("loginAgentThFlag", store.find("taxPoints", "agentId", loginId) != null ? 1 : 0);
        body.addProperty("channelAgentThFlag", store.find("taxPoints", "agentId", channelId) != null ? 1 : 0);
        JsonObject cloud = store.find("cloudRates", "agentId", channelId);
        body.addProperty("isQrRatr", cloud != null ? "1" : "2");
        body.addProperty("qrRate", cloud != null ? text(cloud, "qrRate") : null);
        body.add("qrRateRange", (JsonObject) cloudRange(loginId));
        body.add("agentDebitCardFee", debitFee(channelId));
        return body;
    }

    /**
     * The channel's figures by day of the month yyyyMM (queryType 1) or by month of the year yyyy
     * (queryType 2); the seeded figures are dated daysAgo days before today.
     */
    private Object data(Request r) throws ApiError {
        String agentId = r.require("agentId", "渠道不存在");
        String time = r.require("queryTime", "请选择时间");
        boolean byDay = !"2".equals(r.get("queryType"));
        Map<String, long[]> sums = new TreeMap<>();
        for (JsonObject row : store.where("channelData", "agentId", agentId)) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -row.get("daysAgo").getAsInt());
            String date = new SimpleDateFormat(byDay ? "yyyyMMdd" : "yyyyMM").format(day.getTime());
            if (date.startsWith(time)) {
                long[] sum = sums.computeIfAbsent(date, d -> new long[4]);
                sum[0] += row.get("sumActivation").getAsLong();
                sum[1] += row.get("sumAgent").getAsLong();
                sum[2] += row.get("sumAmount").getAsLong();
                sum[3] += row.get("sumProfit").getAsLong();
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, long[]> e : sums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("kpiDate", e.getKey());
            item.addProperty("sumActivation", e.getValue()[0]);
            item.addProperty("sumAgent", e.getValue()[1]);
            item.addProperty("sumAmount", String.valueOf(e.getValue()[2]));
            item.addProperty("sumProfit", String.valueOf(e.getValue()[3]));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("agentDataList", list);
        return body;
    }

    // ---- profit share ----

    /**
     * The profit parameters an agent may give a channel under a policy (AgentMaxRateBean): each rate
     * and price from the agent's own value (or the policy's minimum) up to the policy's maximum, each
     * activity and cashback up to the agent's own; with the channel's values when channelId is given.
     */
    private Object maxRate(String loginId, String policyId, String channelId) throws ApiError {
        JsonObject policy = heldPolicy(loginId, policyId);
        JsonObject own = params(loginId, policyId);
        JsonObject mine = channelId == null ? null : params(channelId, policyId);
        JsonObject body = new JsonObject();
        for (String list : new String[]{"rateList", "priceList"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : policy.getAsJsonArray(list)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                String key = text(item, "key");
                if (own != null && own.getAsJsonObject("values").has(key)) {
                    item.addProperty("min", text(own.getAsJsonObject("values"), key));
                }
                item.addProperty("value", mine != null ? text(mine.getAsJsonObject("values"), key) : "");
                items.add(item);
            }
            body.add(list, items);
        }
        JsonArray activities = new JsonArray();
        JsonArray template = policy.getAsJsonArray("activityList");
        for (int i = 0; i < template.size(); i++) {
            JsonObject item = template.get(i).getAsJsonObject().deepCopy();
            if (own != null && own.getAsJsonArray("activity").size() > i) {
                item.addProperty("max", yuan(own.getAsJsonArray("activity").get(i).getAsString()));
            }
            item.addProperty("value", mine != null && mine.getAsJsonArray("activity").size() > i
                    ? mine.getAsJsonArray("activity").get(i).getAsString() : "");
            activities.add(item);
        }
        body.add("activityList", activities);
        JsonArray dynamic = new JsonArray();
        for (JsonElement e : policy.getAsJsonArray("dynamicList")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject ownCash = cash(own, text(item, "policyId"));
            JsonObject myCash = cash(mine, text(item, "policyId"));
            if (ownCash != null) {
                item.addProperty("cashbackAIon", text(ownCash, "activationPrice"));
                if (item.has("cashbackAIty")) {
                    item.addProperty("cashbackAIty", text(ownCash, "activityPrice"));
                }
            }
            item.addProperty("amountIon", myCash != null ? myCash.get("activationPrice").getAsInt() : 0);
            item.addProperty("amountIty", myCash != null ? myCash.get("activityPrice").getAsInt() : 0);
            dynamic.add(item);
        }
        body.add("dynamicList", dynamic);
        body.addProperty("isBuyVip", false);
        return body;
    }

    /** The channel's current profit parameters, within what its parent may give. */
    private Object currentParams(Request r) throws ApiError {
        String channelId = r.require("agentId", "渠道不存在");
        return maxRate(text(store.agent(channelId), "parentId"), r.require("policyId", "政策ID为空"), channelId);
    }

    /** Sets a channel's profit parameters (api_030), or a deduction ratio when the request carries one. */
    private Object setParams(Request r) throws ApiError {
        if (r.params.has("txnRate")) {
            return saveDeduct(r);
        }
        String loginId = r.require("id", "用户不存在");
        String channelId = r.require("agentId", "渠道不存在");
        channelOf(loginId, channelId);
        saveParams(r, loginId, channelId, r.require("policyId", "政策ID为空"), 1);
        return null;
    }

    /**
     * Modifies a channel's profit parameters (api_251): the whole form, or with upType 3 (align) the
     * parent's own values, with upType 2 (rise) the higher of the channel's and the parent's.
     */
    private Object modifyParams(Request r) throws ApiError {
        String channelId = r.require("agentId", "渠道不存在");
        String policyId = r.require("policyId", "政策ID为空");
        String loginId = r.get("loginAgentId") != null ? r.get("loginAgentId") : r.require("id", "用户不存在");
        channelOf(loginId, channelId);
        if (r.params.has("cashList")) {
            if (params(channelId, policyId) == null) {
                throw new ApiError("100", "该政策未设置分润参数");
            }
            saveParams(r, loginId, channelId, policyId, 1);
            return null;
        }
        int upType = r.getInt("upType", 3);
        JsonObject policy = heldPolicy(loginId, policyId);
        JsonObject own = params(loginId, policyId);
        JsonObject mine = params(channelId, policyId);
        JsonObject values = new JsonObject();
        for (String list : new String[]{"rateList", "priceList"}) {
            for (JsonElement e : policy.getAsJsonArray(list)) {
                String key = text(e.getAsJsonObject(), "key");
                String parent = own != null && own.getAsJsonObject("values").has(key)
                        ? text(own.getAsJsonObject("values"), key) : text(e.getAsJsonObject(), "min");
                String current = mine != null ? text(mine.getAsJsonObject("values"), key) : "";
                values.addProperty(key, upType == 2 && !current.isEmpty()
                        && number(current, key).compareTo(number(parent, key)) > 0 ? current : parent);
            }
        }
        JsonObject record = own != null ? own.deepCopy() : new JsonObject();
        record.add("values", values);
        if (own == null) {
            record.add("activity", new JsonArray());
            record.add("cash", new JsonArray());
        }
        keepParams(channelId, policyId, record, upType);
        return null;
    }

    /** Checks a submitted form against the parent's ranges and keeps it with a change record. */
    private void saveParams(Request r, String loginId, String channelId, String policyId, int upType) throws ApiError {
        JsonObject ranges = (JsonObject) maxRate(loginId, policyId, null);
        JsonObject values = new JsonObject();
        for (String list : new String[]{"rateList", "priceList"}) {
            for (JsonElement e : ranges.getAsJsonArray(list)) {
                JsonObject item = e.getAsJsonObject();
                String key = text(item, "key");
                String value = r.get(key) == null || r.get(key).isEmpty() ? "0" : r.get(key);
                inRange(value, text(item, "min"), text(item, "max"), text(item, "name"));
                values.addProperty(key, value);
            }
        }
        JsonArray activity = new JsonArray();
        JsonArray sent = r.params.has("activityList") ? r.params.getAsJsonArray("activityList") : new JsonArray();
        JsonArray activityRanges = ranges.getAsJsonArray("activityList");
        for (int i = 0; i < activityRanges.size(); i++) {
            JsonObject item = activityRanges.get(i).getAsJsonObject();
            String fen = i < sent.size() && !sent.get(i).isJsonNull() ? sent.get(i).getAsString() : "0";
            inRange(yuan(fen), text(item, "min"), text(item, "max"), text(item, "name"));
            activity.add(fen);
        }
        JsonArray cash = new JsonArray();
        JsonArray forms = r.params.has("cashList") ? r.params.getAsJsonArray("cashList") : new JsonArray();
        for (JsonElement e : ranges.getAsJsonArray("dynamicList")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject form = null;
            for (JsonElement f : forms) {
                if (text(f.getAsJsonObject(), "policyId").equals(text(item, "policyId"))) {
                    form = f.getAsJsonObject();
                }
            }
            String activation = form == null || text(form, "activationPrice").isEmpty() ? "0" : text(form, "activationPrice");
            String activityPrice = form == null || text(form, "activityPrice").isEmpty() ? "0" : text(form, "activityPrice");
            inRange(activation, text(item, "cashbackAIonMin"), text(item, "cashbackAIon"), text(item, "policyName") + "激活返现");
            if (item.has("cashbackAIty")) {
                inRange(activityPrice, text(item, "cashbackAItyMin"), text(item, "cashbackAIty"), text(item, "policyName") + "活动返现");
            }
            JsonObject c = new JsonObject();
            c.addProperty("policyId", text(item, "policyId"));
            c.addProperty("activationPrice", activation);
            c.addProperty("activityPrice", activityPrice);
            cash.add(c);
        }
        JsonObject record = new JsonObject();
        record.add("values", values);
        record.add("activity", activity);
        record.add("cash", cash);
        keepParams(channelId, policyId, record, upType);
    }

    private void keepParams(String channelId, String policyId, JsonObject record, int upType) throws ApiError {
        JsonObject params = params(channelId, policyId);
        if (params == null) {
            params = new JsonObject();
            params.addProperty("agentId", Integer.parseInt(channelId));
            params.addProperty("policyId", Integer.parseInt(policyId));
            store.add("channelPolicyParams", params);
        }
        params.add("values", record.get("values"));
        params.add("activity", record.get("activity"));
        params.add("cash", record.get("cash"));
        JsonArray afParam = new JsonArray();
        JsonObject values = params.getAsJsonObject("values");
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            String value = e.getValue().getAsString();
            afParam.add(param(e.getKey(), paramName(policyId, e.getKey()),
                    "agentRate".equals(e.getKey()) ? number(value, e.getKey()).movePointLeft(2).toPlainString() : fen(value)));
        }
        for (JsonElement e : params.getAsJsonArray("cash")) {
            afParam.add(param("", cashName(policyId, text(e.getAsJsonObject(), "policyId")), null));
            afParam.add(param("activationPrice", "激活返现", text(e.getAsJsonObject(), "activationPrice")));
        }
        JsonObject log = new JsonObject();
        log.addProperty("agentId", Integer.parseInt(channelId));
        log.addProperty("policyId", Integer.parseInt(policyId));
        log.addProperty("createTime", now("yyyyMMddHHmmss"));
        log.addProperty("upType", upType);
        log.add("afParam", afParam);
        newRecord("paramLogs", log, "state", 1, 0, "agentId", channelId, "policyId", policyId);
    }

    /** A channel's (or, for the agent itself, its own) profit parameters as the view screen shows them. */
    private Object viewParams(Request r) throws ApiError {
        String policyId = r.require("policyId", "政策ID为空");
        String agentId = r.require("agentId", "渠道不存在");
        JsonObject params = params(agentId, policyId);
        if (params == null) {
            throw new ApiError("100", "该政策未设置分润参数");
        }
        JsonObject policy = policy(policyId);
        JsonObject values = params.getAsJsonObject("values");
        JsonObject body = new JsonObject();
        body.addProperty("agentRte", true);
        body.addProperty("agentRate", number(text(values, "agentRate"), "agentRate").movePointLeft(2).floatValue());
        body.addProperty("agentFee", Long.parseLong(fen(text(values, "agentFee"))));
        for (String list : new String[]{"rateList", "priceList"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : policy.getAsJsonArray(list)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("value", text(values, text(item, "key")));
                items.add(item);
            }
            body.add(list, items);
        }
        JsonArray activities = new JsonArray();
        JsonArray template = policy.getAsJsonArray("activityList");
        for (int i = 0; i < template.size() && i < params.getAsJsonArray("activity").size(); i++) {
            JsonObject item = template.get(i).getAsJsonObject().deepCopy();
            item.add("value", params.getAsJsonArray("activity").get(i));
            activities.add(item);
        }
        body.add("activityList", activities);
        JsonArray dynamic = new JsonArray();
        for (JsonElement e : policy.getAsJsonArray("dynamicList")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject c = cash(params, text(item, "policyId"));
            JsonObject bean = new JsonObject();
            bean.add("name", item.get("policyName"));
            bean.add("policyType", item.get("policyType"));
            bean.add("depositAmount", item.get("depositAmount"));
            bean.addProperty("amountIon", c != null ? text(c, "activationPrice") : "0");
            bean.addProperty("activationPrice", c != null ? text(c, "activationPrice") : "0");
            bean.addProperty("activityPrice", c != null && item.has("cashbackAIty") ? text(c, "activityPrice") : null);
            dynamic.add(bean);
        }
        body.add("dynamicList", dynamic);
        return body;
    }

    private Object paramRecords(Request r) throws ApiError {
        String agentId = r.require("agentId", "渠道不存在");
        String policyId = r.require("policyId", "政策ID为空");
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : store.where("paramLogs", "agentId", agentId)) {
            if (text(log, "policyId").equals(policyId)) {
                logs.add(log);
            }
        }
        Collections.reverse(logs);
        JsonObject body = new JsonObject();
        body.add("listMap", array(logs));
        return body;
    }

    // ---- tax point ----

    /** The channel's tax point, from its parent's own up to the settings' maximum. */
    private Object taxPoint(Request r) throws ApiError {
        String channelId = r.require("agentId", "渠道不存在");
        JsonObject parent = store.find("taxPoints", "agentId", text(store.agent(channelId), "parentId"));
        JsonObject mine = store.find("taxPoints", "agentId", channelId);
        JsonObject body = new JsonObject();
        body.addProperty("minThRate", parent != null ? parent.get("thRate").getAsDouble() : 0);
        body.addProperty("maxThRate", setting().get("maxThRate").getAsDouble());
        body.addProperty("thRate", mine != null ? mine.get("thRate").getAsDouble() : null);
        return body;
    }

    private Object setTaxPoint(Request r) throws ApiError {
        String loginId = r.require("loginAgentId", "用户不存在");
        String channelId = r.require("agentId", "渠道不存在");
        channelOf(loginId, channelId);
        String thRate = r.require("thRate", "请输入特惠参数");
        JsonObject range = (JsonObject) taxPoint(r);
        inRange(thRate, text(range, "minThRate"), text(range, "maxThRate"), "特惠参数");
        JsonObject mine = store.find("taxPoints", "agentId", channelId);
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("agentId", Integer.parseInt(channelId));
            store.add("taxPoints", mine);
        }
        mine.addProperty("thRate", Double.parseDouble(thRate));
        JsonObject log = new JsonObject();
        log.addProperty("agentId", Integer.parseInt(channelId));
        log.addProperty("content", "特惠参数：" + thRate);
        log.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        newRecord("taxPointLogs", log, "status", "1", "0", "agentId", channelId);
        return null;
    }

    private Object taxPointRecords(Request r) throws ApiError {
        List<JsonObject> logs = store.where("taxPointLogs", "agentId", r.require("agentId", "渠道不存在"));
        Collections.reverse(logs);
        JsonObject body = new JsonObject();
        body.add("thRateLogList", array(logs));
        body.add("list", array(logs));
        return body;
    }

    // ---- debit-card fee ----

    /** The channel's debit-card fee and its ranges: from the parent's own up to the settings' maximum. */
    private Object debitCard(Request r) throws ApiError {
        String channelId = r.require("agentId", "渠道不存在");
        JsonObject parent = store.find("debitCardFees", "agentId", text(store.agent(channelId), "parentId"));
        JsonObject mine = store.find("debitCardFees", "agentId", channelId);
        JsonObject settings = setting();
        JsonObject body = new JsonObject();
        body.addProperty("isDebitRate", mine != null);
        body.add("agentDebitCardFee", debitFee(channelId));
        body.addProperty("supDebitCardFeeRate", parent != null ? parent.get("debitFeeRate").getAsDouble() : 0);
        body.addProperty("subMinDebitFeeRate", settings.get("debitFeeRateMax").getAsDouble());
        body.addProperty("maxDebitFeeRate", settings.get("debitFeeRateMax").getAsDouble());
        body.addProperty("supDebitHighestAmount", parent != null ? text(parent, "debitHighestAmount") : "0");
        body.addProperty("subMinDebitHighestamount", text(settings, "debitHighestAmountMax"));
        body.addProperty("maxDebitHighestamount", text(settings, "debitHighestAmountMax"));
        return body;
    }

    /** Sets (api_157) or changes (api_158, api_269 rise / align) the channel's debit-card fee. */
    private Object saveDebitCard(Request r, String upType) throws ApiError {
        String channelId = r.require("agentId", "渠道不存在");
        if (r.get("loginAgentId") != null) {
            channelOf(r.get("loginAgentId"), channelId);
        }
        String rate = r.require("debitFeeRate", "请输入借记卡(T1)分润参数");
        String highest = r.require("debitHighestAmount", "请输入借记卡(T1)封顶值");
        JsonObject range = (JsonObject) debitCard(r);
        JsonObject mine = store.find("debitCardFees", "agentId", channelId);
        boolean setting = "设置参数".equals(upType);
        if (setting == (mine != null)) {
            throw new ApiError("100", setting ? "借记卡参数已设置" : "借记卡参数未设置");
        }
        boolean byType = r.get("upType") != null;
        inRange(rate, byType ? text(mine, "debitFeeRate") : text(range, "supDebitCardFeeRate"),
                text(range, "maxDebitFeeRate"), "借记卡(T1)分润参数");
        inRange(highest, byType ? text(mine, "debitHighestAmount") : text(range, "supDebitHighestAmount"),
                text(range, "maxDebitHighestamount"), "借记卡(T1)封顶值");
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("agentId", Integer.parseInt(channelId));
            mine.addProperty("debitFee", r.get("debitFee") != null ? Double.parseDouble(r.get("debitFee")) : 0);
            store.add("debitCardFees", mine);
        }
        mine.addProperty("debitFeeRate", Double.parseDouble(rate));
        mine.addProperty("debitHighestAmount", highest);
        JsonObject log = new JsonObject();
        log.addProperty("agentId", Integer.parseInt(channelId));
        log.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        log.addProperty("debitFeeRate", Double.parseDouble(rate));
        log.addProperty("debitHighestAmount", Double.parseDouble(highest));
        log.addProperty("upType", upType);
        newRecord("debitCardLogs", log, "invalidStr", "待生效", "已失效", "agentId", channelId);
        return null;
    }

    private Object debitCardRecords(Request r) throws ApiError {
        List<JsonObject> logs = store.where("debitCardLogs", "agentId", r.require("agentId", "渠道不存在"));
        Collections.reverse(logs);
        JsonObject body = new JsonObject();
        body.add("list", array(logs));
        return body;
    }

    private JsonObject debitFee(String agentId) {
        JsonObject mine = store.find("debitCardFees", "agentId", agentId);
        JsonObject fee = mine != null ? mine.deepCopy() : new JsonObject();
        fee.addProperty("noSet", mine == null);
        return fee;
    }

    // ---- deduction ratio ----

    private Object deductRecords(Request r) throws ApiError {
        JsonObject body = new JsonObject();
        body.add("agentDeductLogList", array(deducts(r)));
        return body;
    }

    private Object deductCurrent(Request r) throws ApiError {
        List<JsonObject> logs = deducts(r);
        JsonObject body = new JsonObject();
        body.add("agentDeductLog", logs.isEmpty() ? JsonNull.INSTANCE : logs.get(0));
        return body;
    }

    /** The agent's deduction ratios of the type, newest first. */
    private List<JsonObject> deducts(Request r) throws ApiError {
        String type = r.get("deductType") == null ? "2" : r.get("deductType");
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : store.where("deductRatios", "agentId", r.require("agentId", "渠道不存在"))) {
            if (text(log, "deductType").equals(type)) {
                logs.add(log);
            }
        }
        Collections.reverse(logs);
        return logs;
    }

    /** Sets a channel's deduction ratios, each a fraction from 0 to 1. */
    private Object saveDeduct(Request r) throws ApiError {
        String channelId = r.require("agentId", "渠道不存在");
        channelOf(r.require("id", "用户不存在"), channelId);
        JsonObject log = new JsonObject();
        log.addProperty("agentId", Integer.parseInt(channelId));
        log.addProperty("deductType", r.getInt("deductType", 2));
        String[][] rates = {{"txnRate", "分润折扣"}, {"activationRate", "激活返现"}, {"vipRate", "VIP 返现"},
                {"activityRate", "活动返现"}};
        for (String[] rate : rates) {
            String value = r.require(rate[0], rate[1] + "不能为空");
            inRange(value, "0", "1", rate[1]);
            log.addProperty(rate[0], value);
        }
        log.addProperty("operationTime", now("yyyyMMddHHmmss"));
        newRecord("deductRatios", log, "state", 1, 0, "agentId", channelId, "deductType", text(log, "deductType"));
        return null;
    }

    // ---- cloud QuickPass rate ----

    /** The rates an agent may give its channels: from its own rate (or the settings' minimum) to the maximum. */
    private Object cloudRange(String loginId) {
        JsonObject own = store.find("cloudRates", "agentId", loginId);
        JsonObject range = new JsonObject();
        range.addProperty("qrRateMin", own != null ? text(own, "qrRate") : text(setting(), "qrRateMin"));
        range.addProperty("qrRateMax", text(setting(), "qrRateMax"));
        return range;
    }

    /** Page M (size N) of the agent's channels that have no cloud QuickPass rate yet, with the range. */
    private Object cloudChannels(Request r) throws ApiError {
        String loginId = r.require("id", "用户不存在");
        int m = r.getInt("M", 1);
        int n = r.getInt("N", 10);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject agent : store.where("agents", "parentId", loginId)) {
            if (store.find("cloudRates", "agentId", text(agent, "agentId")) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("agentId", agent.get("agentId").getAsInt());
                row.addProperty("agentName", text(agent, "realName"));
                rows.add(row);
            }
        }
        JsonObject page = new JsonObject();
        page.add("PARAM", Store.pageParam(rows.size(), m, n));
        page.add("ROWS", array(Store.page(rows, m, n)));
        JsonObject body = (JsonObject) cloudRange(loginId);
        body.add("list", page);
        return body;
    }

    /** Type 1: the rate of each listed channel; type 2: one rate for all the agent's channels. */
    private Object cloudBatch(Request r) throws ApiError {
        String loginId = r.require("id", "用户不存在");
        if ("2".equals(r.get("type"))) {
            String rate = r.require("qrRate", "请输入参数");
            for (JsonObject agent : store.where("agents", "parentId", loginId)) {
                setCloudRate(loginId, text(agent, "agentId"), rate, 1);
            }
            return null;
        }
        JsonArray list = r.params.has("list") ? r.params.getAsJsonArray("list") : new JsonArray();
        if (list.size() == 0) {
            throw new ApiError("100", "请输入参数");
        }
        for (JsonElement e : list) {
            setCloudRate(loginId, text(e.getAsJsonObject(), "agentId"), text(e.getAsJsonObject(), "qrRate"), 1);
        }
        return null;
    }

    private Object setCloudRate(String loginId, String channelId, String rate, int upType) throws ApiError {
        channelOf(loginId, channelId);
        if (rate == null || rate.isEmpty()) {
            throw new ApiError("100", "请输入参数");
        }
        JsonObject range = (JsonObject) cloudRange(loginId);
        inRange(rate, text(range, "qrRateMin"), text(range, "qrRateMax"), "银联云闪付参数");
        JsonObject mine = store.find("cloudRates", "agentId", channelId);
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("agentId", Integer.parseInt(channelId));
            store.add("cloudRates", mine);
        }
        mine.addProperty("qrRate", rate);
        JsonObject log = new JsonObject();
        log.addProperty("agentId", Integer.parseInt(channelId));
        log.addProperty("createTime", now("yyyyMMddHHmmss"));
        log.addProperty("upType", upType);
        JsonArray afParam = new JsonArray();
        afParam.add(param("qrCodeRate", "银联云闪付参数", rate));
        log.add("afParam", afParam);
        newRecord("cloudRateLogs", log, "state", 1, 0, "agentId", channelId);
        return null;
    }

    private Object cloudRecords(Request r) throws ApiError {
        List<JsonObject> logs = store.where("cloudRateLogs", "agentId", r.require("agentId", "渠道不存在"));
        Collections.reverse(logs);
        JsonObject body = new JsonObject();
        body.add("listMaps", array(logs));
        return body;
    }

    // ---- helpers ----

    /** The agent's direct channel, or a refusal when it is not one. */
    private JsonObject channelOf(String loginId, String channelId) throws ApiError {
        JsonObject channel = store.agent(channelId);
        if (!text(channel, "parentId").equals(loginId)) {
            throw new ApiError("100", "该渠道不属于当前代理商");
        }
        return channel;
    }

    private JsonObject stats(String agentId) {
        JsonObject stats = store.find("channelStats", "agentId", agentId);
        return stats != null ? stats : new JsonObject();
    }

    private JsonObject setting() {
        return store.rows("channelSettings").get(0);
    }

    private JsonObject policy(String policyId) throws ApiError {
        JsonObject policy = store.find("profitPolicies", "policyId", policyId);
        if (policy == null) {
            throw new ApiError("100", "政策不存在");
        }
        return policy;
    }

    /** The policies an agent holds: all for a top agent, else those it has profit parameters under. */
    private List<JsonObject> heldPolicies(String agentId) throws ApiError {
        boolean top = "0".equals(text(store.agent(agentId), "parentId"));
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject policy : store.rows("profitPolicies")) {
            if (top || params(agentId, text(policy, "policyId")) != null) {
                held.add(policy);
            }
        }
        return held;
    }

    private JsonObject heldPolicy(String agentId, String policyId) throws ApiError {
        for (JsonObject policy : heldPolicies(agentId)) {
            if (text(policy, "policyId").equals(policyId)) {
                return policy;
            }
        }
        throw new ApiError("100", "未开通该政策");
    }

    private JsonObject params(String agentId, String policyId) {
        for (JsonObject params : store.where("channelPolicyParams", "agentId", agentId)) {
            if (text(params, "policyId").equals(policyId)) {
                return params;
            }
        }
        return null;
    }

    private static JsonObject cash(JsonObject params, String policyId) {
        if (params != null) {
            for (JsonElement e : params.getAsJsonArray("cash")) {
                if (text(e.getAsJsonObject(), "policyId").equals(policyId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private String paramName(String policyId, String key) throws ApiError {
        for (String list : new String[]{"rateList", "priceList"}) {
            for (JsonElement e : policy(policyId).getAsJsonArray(list)) {
                if (text(e.getAsJsonObject(), "key").equals(key)) {
                    return text(e.getAsJsonObject(), "name").replaceAll("\\(.*\\)", "");
                }
            }
        }
        return key;
    }

    private String cashName(String policyId, String cashPolicyId) throws ApiError {
        for (JsonElement e : policy(policyId).getAsJsonArray("dynamicList")) {
            if (text(e.getAsJsonObject(), "policyId").equals(cashPolicyId)) {
                return text(e.getAsJsonObject(), "policyName");
            }
        }
        return cashPolicyId;
    }

    /**
     * Adds a change record, first marking the matching older records (same values of the given
     * fields) with the old state; the new one gets the new state.
     */
    private void newRecord(String section, JsonObject record, String stateField, Object newState, Object oldState,
                           String... match) {
        for (JsonObject old : store.where(section, match[0], match[1])) {
            boolean same = true;
            for (int i = 2; i < match.length; i += 2) {
                same &= text(old, match[i]).equals(match[i + 1]);
            }
            if (same) {
                put(old, stateField, oldState);
            }
        }
        put(record, stateField, newState);
        store.add(section, record);
    }

    private static void put(JsonObject row, String field, Object value) {
        if (value instanceof Number) {
            row.addProperty(field, (Number) value);
        } else {
            row.addProperty(field, String.valueOf(value));
        }
    }

    private static JsonObject param(String key, String name, String price) {
        JsonObject p = new JsonObject();
        p.addProperty("key", key);
        p.addProperty("name", name);
        p.addProperty("price", price);
        return p;
    }

    /** value must be a number from min to max (inclusive), else a refusal naming the field. */
    private static void inRange(String value, String min, String max, String name) throws ApiError {
        BigDecimal v = number(value, name);
        if (v.compareTo(number(min, name)) < 0 || v.compareTo(number(max, name)) > 0) {
            throw new ApiError("100", "请输入" + min + "~" + max + "的" + name);
        }
    }

    private static BigDecimal number(String value, String name) throws ApiError {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            throw new ApiError("100", "请输入正确的" + name);
        }
    }

    /** Yuan to whole fen ("2.5" gives "250"). */
    private static String fen(String yuan) throws ApiError {
        return number(yuan.isEmpty() ? "0" : yuan, "金额").movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** Fen to yuan ("250" gives "2.5"). */
    private static String yuan(String fen) throws ApiError {
        return number(fen.isEmpty() ? "0" : fen, "金额").movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
