package lpos.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

/**
 * Start and log in: version check (api_076), agent log-in (api_046) and customer log-in (api_004).
 * Data: account.json (agents with their level and parent agent, customers, one version per client
 * type; accountType 1 = customer, 2 = agent).
 */
public class AccountArea implements Area {

    private static final String[] AGENT_INFO = {"agentId", "mobile", "realName", "idCard", "qrCode",
            "level", "invitationCode", "authState", "bankState", "isQrRate"};
    private static final String[] CUSTOMER_INFO = {"customerId", "mobile", "realName", "idCard",
            "authState", "agreementState", "signTime", "actnState", "bindState", "examineState",
            "bankState", "depositAmount"};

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
    }

    /** The newest version of the client type (UpdateApkBean). */
    private Object version(Request request) throws ApiError {
        JsonObject version = store.find("versions", "accountType", request.require("accountType", "客户端类型为空"));
        if (version == null) {
            throw new ApiError("100", "客户端类型错误");
        }
        return version;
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
        logon.add(infoKey, info);
        return logon;
    }
}
