package lpos.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A received request: the endpoint's name and the parameters the app sent.
 */
public class Request {

    public final String api;
    public final JsonObject params;
    /** The server's address as the app reached it (http://host:port/context/), for the pages it serves. */
    public String base;

    Request(String api, JsonObject params) {
        this.api = api;
        this.params = params;
    }

    /** The parameter as text, or null when absent. */
    public String get(String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The parameter, which must be present and not empty; else ApiError 100 with message. */
    public String require(String name, String message) throws ApiError {
        String value = get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError("100", message);
        }
        return value;
    }

    /** The parameter as a number, or fallback when absent or not a number. */
    public int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return api + " " + params;
    }
}
