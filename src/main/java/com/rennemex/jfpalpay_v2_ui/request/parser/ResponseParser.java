package com.rennemex.jfpalpay_v2_ui.request.parser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads the data of a pay server answer (a JSON object) into its fields; text that is no JSON
 * object gives no fields.
 */
public class ResponseParser {

    public HashMap<String, Object> parse(String data) {
        HashMap<String, Object> fields = new HashMap<>();
        if (data == null) {
            return fields;
        }
        try {
            JSONObject object = new JSONObject(data);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fields.put(key, object.get(key));
            }
        } catch (JSONException e) {
            fields.clear();
        }
        return fields;
    }
}
