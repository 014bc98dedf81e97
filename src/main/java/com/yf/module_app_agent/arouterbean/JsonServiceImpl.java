/*
 * Adapts Gson to ARouter's SerializationService, registered at the "/service/json" route, so the
 * router can convert objects to and from JSON. Each conversion method first calls checkJson, so a
 * single Gson instance is created lazily and then reused.
 */
package com.yf.module_app_agent.arouterbean;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

import com.google.gson.Gson;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    private Gson mGson;

    /**
     * Lazily creates the Gson instance, so conversions still work if they are called before init
     * has run.
     */
    public void checkJson(){
        if(mGson==null){
            mGson = new Gson();
        }
    }

    @Override
    public void init(Context context) {
        mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        checkJson();
        return mGson.fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        checkJson();
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        checkJson();
        return mGson.fromJson(input, clazz);
    }
}
