/*
 * Holds fixed base addresses as constants and builds web page addresses by appending paths to a
 * base taken from an OkHttp HttpUrl given at construction. Each getter concatenates onto mBaseUrl
 * without adding a slash, so the base must end with one, as every constant here does.
 */
package com.yf.module_basetool.http.request;

import okhttp3.HttpUrl;

/**
 * Description:<http请求地址配置>
 */
public class HttpApiUrl {
    public static final String BASE_URL = "https://front.mpos.example/kpos-api-web-srv/";
    public static final String TEST_URL = "http://203.0.113.60:8180/kpos-api-web-srv/";
    public static final String PRODUCE_URL = "https://front.mpos.example/kpos-api-web-srv/";
    public static final String BASE_IMG_HEAD_URL = "https://front.mpos.example/kpos-api-web-srv/api_078/";
    public static final String BASE_URL2 = "http://203.0.113.40:9002/";

    private String mBaseUrl;

    public HttpApiUrl(HttpUrl url) {
        // Uses the URL's string form, so any path and trailing slash in the HttpUrl become the
        // prefix for every getter.
        mBaseUrl = url.url().toString();
    }

    public String getBaseImgUrl() {
        return mBaseUrl + "api_078/";
    }


    public String getPayForProxyProtocolUrl() {
        return mBaseUrl + "html/mpos_agreement.html";
    }

    /**
     * @return 含 username、idcard 两个 %s 占位符的认证页地址
     */
    public String getPersonAuthUrl() {
        // Callers fill the placeholders with String.format; the values are inserted as given, and
        // nothing here encodes them.
        return mBaseUrl + "html/dbqAuth.html?username=%s&idcard=%s";
    }

    /**
     * @return 含 username、idcard、signTime 三个 %s 占位符的认证页地址
     */
    public String getPersonAuthUrlViewer() {
        return mBaseUrl + "html/dbqAuth.html?username=%s&idcard=%s&signTime=%s";
    }

    /**
     * H5协议是否显示电子签名调用H5特定参数
     *
     * @param mercFullName 商户全称
     * @param mercAddress  商户地址
     * @param signature    签名
     * @return
     */
    public String getElectronicSign(String mercFullName, String mercAddress, String signature) {
        // Values are formatted in raw; a value containing spaces, for example, comes back
        // percent-encoded once HttpUrl.parse has normalised the query.
        String url = String.format(mBaseUrl + "html/e_agreement.html?mercFullName=%s&mercAddress=%s&signature=%s", mercFullName, mercAddress, signature);
        HttpUrl wrapper = HttpUrl.parse(url);
        // Falls back to the raw formatted string when HttpUrl.parse returns null.
        return wrapper != null ? wrapper.url().toString() : url;
    }

    /**
     * @return 用户隐私政策
     */
    public String getPersonPolicyUrl(int type) {
        // The type argument does not change the result, because every case falls through to the
        // same page; the same holds for the other two protocol getters.
        switch (type) {
            case 1:
            case 2:
            default:
                return mBaseUrl + "html/private_cus.html";
        }
    }

    /**
     * @return 个人保密协议
     */
    public String getSecretProtocol(int type) {
        switch (type) {
            case 1:
            default:
                return mBaseUrl + "html/private_agt.html";
        }
    }

    /**
     * @return 平台服务协议
     */
    public String getAgreementProtocol(int type) {
        switch (type) {
            case 1:
            case 2:
            default:
                return mBaseUrl + "html/agreement_agt.html";
        }
    }

    /**
     * 获取客户端下载地址
     */
    public String getClientDownloadUrl() {
        return "https://www.pgyer.com/APP_ID";
    }


}
