/*
 * Answers selected requests with mock JSON instead of sending them. When the request URL contains
 * one of the listed paths, it builds a 200 JSON response whose body comes from
 * MockDataUtil.getData; otherwise it passes the request down the chain unchanged.
 */
package com.yf.module_basetool.http.interceptor.mock;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * 功能描述：网络请求模拟拦截器
 */
public class MockResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response.Builder response =
                new Response.Builder()
                .code(200)
                .message("")
                .request(chain.request())
                .protocol(Protocol.HTTP_1_0)
                .header("content-type", "application/json");
        Response productData = null;
        Request request = chain.request();


       // 需要返回模拟数据的接口路径
        String[] interceptList = {
                "/api_002", "/api_047","/api_029","/api_082","/api_087",
                "/api_088","/api_089","/api_090","/api_091"
        };
        // Checks in array order and stops at the first path that is a substring of the full URL,
        // so URLs with query strings, or longer paths sharing that text, also match.
        for (int i = 0; i < interceptList.length; i++) {
            if (request.url().toString().contains(interceptList[i])) {
                //匹配对应的URL
                response.body(ResponseBody.create(MediaType.parse("application/json"), MockDataUtil.getData(interceptList[i]).getBytes()));
                productData = response.build();
                break;
            }
        }


        return productData == null ? chain.proceed(request) : productData;
    }
}
