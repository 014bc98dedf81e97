package lpos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Messages, bank cards and real name: notices and messages with their read state (api_010,
 * api_070), the banks, their card prefixes and branches (api_067, api_419, api_068,
 * api_069), the settlement cards of agents and customers (api_013 list, api_014 default, api_015 delete,
 * api_016 and api_121 bind) and the real-name photos and data (api_005, api_006).
 * Data: common.json; the accounts are the agents and customers of account.json.
 */
public class CommonArea implements Area {

    private Store store;

    @Override
    public String dataFile() {
        return "common.json";
    }

    @Override
    public void register(Map<String, Endpoint> endpoints, Store store) {
        this.store = store;
        endpoints.put("api_010", this::news);
        endpoints.put("api_070", this::markRead);
        endpoints.put("api_067", this::checkCard);
        endpoints.put("api_419", this::checkCard);
        endpoints.put("api_069", request -> banks());
        endpoints.put("api_068", this::branches);
        endpoints.put("api_013", this::cards);
        endpoints.put("api_014", this::setDefault);
        endpoints.put("api_015", this::deleteCard);
        endpoints.put("api_016", this::bindCard);
        endpoints.put("api_121", this::bindSettleCard);
        endpoints.put("api_005", this::uploadPhoto);
        endpoints.put("api_006", this::submitAuth);
    }

    /** Page M (size N) of the notices of the client type (type 1) or of the account's messages (type 2). */
    private Object news(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        int m = request.getInt("M", 1);
        int n = request.getInt("N", 20);
        List<JsonObject> list = new ArrayList<>();
        String key;
        if ("2".equals(request.get("type"))) {
            key = "messageList";
            for (JsonObject message : store.where("messages", "targetId", id)) {
                list.add(message.deepCopy());
            }
        } else {
            key = "noticeList";
            for (JsonObject notice : store.where("notices", "accountType", request.get("accountType"))) {
                JsonObject row = notice.deepCopy();
                row.remove("readBy");
                row.addProperty("state", readBy(notice, id) ? 1 : 0);
                list.add(row);
            }
        }
        JsonObject body = new JsonObject();
        JsonArray page = new JsonArray();
        for (JsonObject row : Store.page(list, m, n)) {
            page.add(row);
        }
        body.add(key, page);
        return body;
    }

    private static boolean readBy(JsonObject notice, String id) {
        for (JsonElement reader : notice.getAsJsonArray("readBy")) {
            if (reader.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Marks a notice (type 1) or a message (type 2) read for the account targetId. */
    private Object markRead(Request request) throws ApiError {
        String id = request.require("targetId", "用户不存在");
        String messageId = request.require("messageId", "消息不存在");
        if ("2".equals(request.get("type"))) {
            JsonObject message = store.find("messages", "messageId", messageId);
            if (message == null || !id.equals(message.get("targetId").getAsString())) {
                throw new ApiError("100", "消息不存在");
            }
            message.addProperty("state", 1);
        } else {
            JsonObject notice = store.find("notices", "messageId", messageId);
            if (notice == null) {
                throw new ApiError("100", "消息不存在");
            }
            if (!readBy(notice, id)) {
                notice.getAsJsonArray("readBy").add(id);
            }
        }
        return null;
    }

    /** Whether code is the last code sent (AccountArea's api_002) to mobile for the purpose type; it is then used up. */
    private boolean useCode(String mobile, String type, String code) {
        JsonObject last = null;
        for (JsonObject sms : store.where("smsCodes", "mobile", mobile)) {
            if (type.equals(sms.get("type").getAsString())) {
                last = sms;
            }
        }
        if (last == null || !code.equals(last.get("code").getAsString())) {
            return false;
        }
        last.addProperty("code", "");
        return true;
    }

    /** The bank of a card number, from its prefix; ApiError when no bank issues it. */
    private JsonObject bankOf(String account) throws ApiError {
        for (JsonObject bank : store.rows("banks")) {
            for (JsonElement bin : bank.getAsJsonArray("bins")) {
                if (account.startsWith(bin.getAsString())) {
                    return bank;
                }
            }
        }
        throw new ApiError("103", "暂不支持该银行卡");
    }

    /** The bank of a card number (ValidateBankCardBean). */
    private Object checkCard(Request request) throws ApiError {
        JsonObject bank = bankOf(request.require("account", "请输入银行卡号"));
        JsonObject body = new JsonObject();
        body.add("bankLogId", bank.get("bankLogId"));
        body.add("bankName", bank.get("bankName"));
        body.add("bankLogUrl", bank.get("bankLogUrl"));
        return body;
    }

    /** All banks (BankNameLogoBean). */
    private Object banks() {
        JsonArray list = new JsonArray();
        for (JsonObject bank : store.rows("banks")) {
            JsonObject row = bank.deepCopy();
            row.remove("bins");
            list.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("bankLogList", list);
        return body;
    }

    /** The branches of a bank in a city (CityBankListBean). */
    private Object branches(Request request) throws ApiError {
        String bankName = request.require("bankName", "请选择开户行");
        JsonArray list = new JsonArray();
        for (JsonObject branch : store.where("branches", "cityCode", request.require("cityCode", "请选择开户地"))) {
            if (bankName.equals(branch.get("bankName").getAsString())) {
                list.add(branch);
            }
        }
        JsonObject body = new JsonObject();
        body.add("subBranchList", list);
        return body;
    }

    /** The bound (state 1) cards of an account. */
    private List<JsonObject> cardsOf(String accountType, String id) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : store.where("bankCards", "customerId", id)) {
            if (card.get("accountType").getAsString().equals(accountType) && card.get("state").getAsInt() == 1) {
                cards.add(card);
            }
        }
        return cards;
    }

    private JsonObject cardOf(Request request) throws ApiError {
        String cardId = request.require("bankCardId", "请选择银行卡");
        for (JsonObject card : cardsOf(request.require("accountType", "客户端类型为空"), request.require("id", "用户不存在"))) {
            if (card.get("bankCardId").getAsString().equals(cardId)) {
                return card;
            }
        }
        throw new ApiError("100", "银行卡不存在");
    }

    /** The account's settlement cards (CommonSearchSettleCardBean). */
    private Object cards(Request request) throws ApiError {
        JsonArray list = new JsonArray();
        for (JsonObject card : cardsOf(request.require("accountType", "客户端类型为空"), request.require("id", "用户不存在"))) {
            list.add(card);
        }
        JsonObject body = new JsonObject();
        body.add("bankList", list);
        return body;
    }

    /** Makes a card the account's default settlement card. */
    private Object setDefault(Request request) throws ApiError {
        JsonObject chosen = cardOf(request);
        for (JsonObject card : cardsOf(request.get("accountType"), request.get("id"))) {
            card.addProperty("isDefault", card == chosen ? 1 : 0);
        }
        return null;
    }

    /** Unbinds a card; the default card stays. */
    private Object deleteCard(Request request) throws ApiError {
        JsonObject card = cardOf(request);
        if (card.get("isDefault").getAsInt() == 1) {
            throw new ApiError("104", "默认结算卡不能删除");
        }
        card.addProperty("state", 0);
        return null;
    }

    /** The agent (accountType 2) or customer (1) record. */
    private JsonObject account(String accountType, String id) throws ApiError {
        JsonObject account = "1".equals(accountType)
                ? store.find("customers", "customerId", id) : store.find("agents", "agentId", id);
        if (account == null) {
            throw new ApiError("101", "用户不存在");
        }
        return account;
    }

    /** Adds a bound card to the account; the first one becomes the default. The account then has a card. */
    private JsonObject addCard(JsonObject account, String accountType, String id, String number, String name,
                               String mobile, String branch, boolean makeDefault) throws ApiError {
        JsonObject bank = bankOf(number);
        List<JsonObject> cards = cardsOf(accountType, id);
        int maxId = 0;
        for (JsonObject card : store.rows("bankCards")) {
            maxId = Math.max(maxId, card.get("bankCardId").getAsInt());
        }
        for (JsonObject card : cards) {
            if (card.get("account").getAsString().equals(number)) {
                throw new ApiError("105", "该银行卡已绑定");
            }
            if (makeDefault) {
                card.addProperty("isDefault", 0);
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("bankCardId", maxId + 1);
        card.addProperty("customerId", Integer.parseInt(id));
        card.addProperty("accountType", Integer.parseInt(accountType));
        card.addProperty("type", 1);
        card.addProperty("account", number);
        card.addProperty("accountName", name);
        card.add("bankName", bank.get("bankName"));
        card.add("bankLogUrl", bank.get("bankLogUrl"));
        card.addProperty("bankMobile", mobile);
        card.addProperty("bankbranchName", branch);
        card.addProperty("isDefault", makeDefault || cards.isEmpty() ? 1 : 0);
        card.addProperty("state", 1);
        account.addProperty("bankState", 10);
        return store.add("bankCards", card);
    }

    /** Binds a card after the SMS code (api_002 type 3) sent to its bank mobile (BindingBankCardBean). */
    private Object bindCard(Request request) throws ApiError {
        String accountType = request.require("accountType", "客户端类型为空");
        String id = request.require("id", "用户不存在");
        JsonObject account = account(accountType, id);
        String name = request.require("accountName", "请输入持卡人姓名");
        String number = request.require("account", "请输入银行卡号");
        String mobile = request.require("bankMobile", "请输入银行预留手机号");
        if (!useCode(mobile, "3", request.require("code", "请输入验证码"))) {
            throw new ApiError("103", "验证码错误");
        }
        addCard(account, accountType, id, number, name, mobile, request.get("bankbranchName"), false);
        JsonObject body = new JsonObject();
        body.addProperty("bankState", 10);
        return body;
    }

    /** Binds an agent's settlement card, in the agent's name, as the default card. */
    private Object bindSettleCard(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        JsonObject agent = account("2", id);
        String mobile = request.require("bankMobile", "请输入银行预留手机号");
        addCard(agent, "2", id, request.require("account", "请输入银行卡号"),
                agent.get("realName").getAsString(), mobile, null, true);
        return null;
    }

    /** Keeps an uploaded real-name photo (type 1 front, 2 back, 3 hand-held) and answers its path. */
    private Object uploadPhoto(Request request) throws ApiError {
        String id = request.require("id", "用户不存在");
        account(request.require("accountType", "客户端类型为空"), id);
        String type = request.require("type", "请选择照片");
        JsonObject photo = new JsonObject();
        photo.addProperty("id", id);
        photo.addProperty("type", type);
        photo.addProperty("imgPath", "auth/" + id + "_" + type + "_" + (store.rows("authPhotos").size() + 1) + ".jpg");
        store.add("authPhotos", photo);
        JsonObject body = new JsonObject();
        body.add("imgPath", photo.get("imgPath"));
        return body;
    }

    /** Takes the real name and ID number of an account that is not yet authenticated; it is then under review (2). */
    private Object submitAuth(Request request) throws ApiError {
        JsonObject account = account(request.require("accountType", "客户端类型为空"), request.require("id", "用户不存在"));
        String realName = request.require("realName", "姓名不能为空！");
        String idCard = request.require("idCard", "身份证号码格式错误！");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new ApiError("100", "身份证号码格式错误！");
        }
        if (account.get("authState").getAsInt() == 3) {
            throw new ApiError("106", "已完成实名认证");
        }
        account.addProperty("realName", realName);
        account.addProperty("idCard", idCard);
        account.addProperty("authState", 2);
        JsonObject body = new JsonObject();
        body.addProperty("authState", 2);
        body.addProperty("realName", realName);
        body.addProperty("idCard", idCard);
        return body;
    }
}
