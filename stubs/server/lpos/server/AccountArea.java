package lpos.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Start and account: version check (api_076), agent log-in (api_046) and customer log-in (api_004),
 * SMS codes (api_002), registration (api_001), forgotten (api_003) and changed (api_011) passwords,
 * log-out (api_012). Data: account.json (agents with their level and parent agent, customers, one
 * version per client type, the SMS codes sent; accountType 1 = customer, 2 = agent).
 */
public class AccountArea implements Area {

    private static final String[] AGENT_INFO = {"agentId", "mobile", "realName", "idCard", "qrCode",
            "level", "invitationCode", "authState", "bankState"};
    private static final String[] CUSTOMER_INFO = {"customerId", "mobile", "realName", "idCard",
            "authState", "agreementState", "signTime", "actnState", "bindState", "examineState",
            "bankState", "depositAmount"};

    /** SMS code purposes (api_002 type): registration, bank card, forgotten password. */
    private static final String CODE_REGISTER = "1";
    private static final String CODE_FORGET = "5";

    private final Random random = new Random();
    private Store store;

    @Override
    public String dataFile() {
        return "account.json";
    }

    @Override
    public void register(Map<String, Endpoint> endpoints, Store store) {
        this.store = store;
        endpoints.put("api_076", this::version);
        endpoints.put("api_046", request -> logIn(request, "agents", "agentInfo", AGENT_INFO));
        endpoints.put("api_004", request -> logIn(request, "customers", "customerInfo", CUSTOMER_INFO));
        endpoints.put("api_002", this::sendCode);
        endpoints.put("api_001", this::register);
        endpoints.put("api_003", this::resetPassword);
        endpoints.put("api_011", this::changePassword);
        endpoints.put("api_012", this::logOut);
    }

    /** The newest version of the client type (UpdateApkBean), its download on this server. */
    private Object version(Request request) throws ApiError {
        JsonObject version = store.find("versions", "accountType", request.require("accountType", "客户端类型为空"));
        if (version == null) {
            throw new ApiError("100", "客户端类型错误");
        }
        JsonObject answer = version.deepCopy();
        answer.addProperty("url", System.getProperty(BackendServer.BASE_URL_PROPERTY) + version.get("url").getAsString());
        return answer;
    }

    /** The account of the mobile among agents (accountType 2) or customers (1), or null. */
    private JsonObject account(String accountType, String mobile) {
        return store.find("1".equals(accountType) ? "customers" : "agents", "mobile", mobile);
    }

    /** Sends (here: records) a new 6-digit code for the mobile and purpose; answers CommonPhoneCodeBean. */
    private Object sendCode(Request request) throws ApiError {
        String mobile = request.require("mobile", "请输入手机号");
        String type = request.require("type", "验证码类型为空");
        boolean registered = request.get("accountType") != null ? account(request.get("accountType"), mobile) != null
                : account("1", mobile) != null || account("2", mobile) != null;
        if (CODE_REGISTER.equals(type) && registered) {
            throw new ApiError("104", "该手机号已注册");
        }
        if (CODE_FORGET.equals(type) && !registered) {
            throw new ApiError("101", "该手机号未注册");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("type", type);
        sms.addProperty("code", String.valueOf(100000 + random.nextInt(900000)));
        store.add("smsCodes", sms);
        JsonObject answer = new JsonObject();
        answer.add("code", sms.get("code"));
        return answer;
    }

    /** The last code sent to the mobile for the purpose must be the one given; it is then used up (emptied). */
    private void checkCode(Request request, String mobile, String type) throws ApiError {
        String code = request.require("code", "请输入验证码");
        JsonObject last = null;
        for (JsonObject sms : store.where("smsCodes", "mobile", mobile)) {
            if (type.equals(sms.get("type").getAsString())) {
                last = sms;
            }
        }
        if (last == null || !code.equals(last.get("code").getAsString())) {
            throw new ApiError("103", "验证码错误");
        }
        last.addProperty("code", "");
    }

    /** A new customer (accountType 1), or a new agent under the agent whose invite code is given. */
    private Object register(Request request) throws ApiError {
        String accountType = request.require("accountType", "客户端类型为空");
        String mobile = request.require("mobile", "请输入手机号");
        String password = request.require("password", "请输入密码");
        if (account(accountType, mobile) != null) {
            throw new ApiError("104", "该手机号已注册");
        }
        checkCode(request, mobile, CODE_REGISTER);
        JsonObject account = new JsonObject();
        account.addProperty("mobile", mobile);
        account.addProperty("password", password);
        account.addProperty("realName", "");
        account.addProperty("authState", 1);
        account.addProperty("bankState", 0);
        if ("1".equals(accountType)) {
            account.addProperty("customerId", 5001 + store.rows("customers").size());
            store.add("customers", account);
        } else {
            JsonObject parent = store.find("agents", "invitationCode", request.require("invitationCode", "请输入邀请码"));
            if (parent == null) {
                throw new ApiError("105", "邀请码不存在");
            }
            int agentId = 1001 + store.rows("agents").size();
            account.addProperty("agentId", agentId);
            account.addProperty("parentId", parent.get("agentId").getAsInt());
            account.addProperty("level", parent.get("level").getAsInt() + 1);
            account.addProperty("invitationCode", String.format("%08d", agentId * 10001L));
            account.addProperty("nickname", "");
            store.add("agents", account);
            // Every agent has a profile (home.json): a new one has not signed yet, its signing task waits.
            JsonObject profile = new JsonObject();
            profile.addProperty("agentId", agentId);
            profile.addProperty("taxState", 0);
            profile.addProperty("agreementState", 0);
            profile.addProperty("signTime", "");
            profile.addProperty("fescoStatus", "1");
            profile.addProperty("fescoUrl", "html/e_sign.html");
            store.add("agentProfiles", profile);
        }
        return new JsonObject();
    }

    /** A new password for the account of the mobile, with a code sent for that purpose. */
    private Object resetPassword(Request request) throws ApiError {
        String mobile = request.require("mobile", "请输入手机号");
        String password = request.require("nPassword", "请输入新密码");
        if (!password.equals(request.get("cnPassword"))) {
            throw new ApiError("100", "两次输入的密码不一致");
        }
        JsonObject account = account(request.get("accountType"), mobile);
        if (account == null) {
            throw new ApiError("101", "该手机号未注册");
        }
        checkCode(request, mobile, CODE_FORGET);
        account.addProperty("password", password);
        return new JsonObject();
    }

    /** The logged-in account's new password, given its current one. */
    private Object changePassword(Request request) throws ApiError {
        String accountType = request.require("accountType", "客户端类型为空");
        String id = request.require("id", "用户为空");
        JsonObject account = "1".equals(accountType) ? store.find("customers", "customerId", id)
                : store.find("agents", "agentId", id);
        if (account == null) {
            throw new ApiError("001", "登录已失效，请重新登录");
        }
        if (!account.get("password").getAsString().equals(request.require("oldPassword", "请输入原密码"))) {
            throw new ApiError("102", "原密码错误");
        }
        account.addProperty("password", request.require("newPassword", "请输入新密码"));
        return new JsonObject();
    }

    /** Ends the session of the client type (the app sends no more); the log-out is recorded. */
    private Object logOut(Request request) throws ApiError {
        JsonObject logout = new JsonObject();
        logout.addProperty("accountType", request.require("accountType", "客户端类型为空"));
        logout.addProperty("time", System.currentTimeMillis());
        store.add("logouts", logout);
        return new JsonObject();
    }

    /** Checks mobile and password and answers CommonLogonBean with a new token. */
    private Object logIn(Request request, String section, String infoKey, String[] infoFields) throws ApiError {
        String mobile = request.require("mobile", "请输入手机号");
        String password = request.require("password", "请输入密码");
        JsonObject account = store.find(section, "mobile", mobile);
        if (account == null) {
            throw new ApiError("101", "该手机号未注册");
        }
        if (!password.equals(account.get("password").getAsString())) {
            throw new ApiError("102", "登录密码错误");
        }
        account.addProperty("token", UUID.randomUUID().toString());
        account.addProperty("lastLoginTime", System.currentTimeMillis());
        JsonObject info = new JsonObject();
        for (String field : infoFields) {
            if (account.has(field)) {
                info.add(field, account.get(field));
            }
        }
        JsonObject logon = new JsonObject();
        logon.add("token", account.get("token"));
        logon.add("lastLoginTime", account.get("lastLoginTime"));
        if ("agents".equals(section)) {
            // Asked for cloud QuickPass rates while a direct channel has none (channel.json's cloudRates).
            info.addProperty("isQrRate", store.where("agents", "parentId", account.get("agentId").getAsString()).stream()
                    .anyMatch(channel -> store.find("cloudRates", "agentId", channel.get("agentId").getAsString()) == null));
        }
        logon.add(infoKey, info);
        return logon;
    }
}
