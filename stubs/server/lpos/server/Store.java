package lpos.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The backend's data: named sections, each a list of JSON records (agents, customers, versions ...),
 * seeded from the areas' data files. Endpoints read and change the records in place, so a change stays
 * for the server's life. The server runs one request at a time under this object's lock; a test
 * reading the data takes the same lock.
 */
public class Store {

    private final JsonObject sections = new JsonObject();

    /** Adds the top-level sections of a JSON file beside the class; a section may come from one file only. */
    void load(Class<?> owner, String file) throws IOException {
        try (InputStream in = owner.getResourceAsStream(file)) {
            if (in == null) {
                throw new IOException("no data file " + file + " beside " + owner.getName());
            }
            JsonObject data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String name : data.keySet()) {
                if (sections.has(name)) {
                    throw new IOException("section " + name + " of " + file + " is already seeded");
                }
                sections.add(name, data.get(name));
            }
        }
    }

    /** The records of a section, in file order (empty when the section is not seeded). */
    public synchronized List<JsonObject> rows(String section) {
        List<JsonObject> rows = new ArrayList<>();
        if (sections.has(section)) {
            for (JsonElement row : sections.getAsJsonArray(section)) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The records whose field, read as text, equals value. */
    public synchronized List<JsonObject> where(String section, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(section)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first record whose field equals value, or null. */
    public synchronized JsonObject find(String section, String field, String value) {
        List<JsonObject> found = where(section, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The agent with this id; refused with 101 用户不存在 when there is none. */
    public JsonObject agent(String id) throws ApiError {
        JsonObject agent = find("agents", "agentId", id);
        if (agent == null) {
            throw new ApiError("101", "用户不存在");
        }
        return agent;
    }

    /** The field as text, or "" when the record or the field is missing or null. */
    public static String text(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    /** The records as a JSON array. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** Appends a record to a section. */
    public synchronized JsonObject add(String section, JsonObject row) {
        if (!sections.has(section)) {
            sections.add(section, new JsonArray());
        }
        sections.getAsJsonArray(section).add(row);
        return row;
    }

    /** Page m (from 1) of n rows. */
    public static <T> List<T> page(List<T> rows, int m, int n) {
        int from = Math.max(0, (m - 1) * n);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + n, rows.size())));
    }

    /** The app's paging record (PageBean): page M of size N, T rows in TP pages. */
    public static JsonObject pageParam(int total, int m, int n) {
        JsonObject param = new JsonObject();
        param.addProperty("M", m);
        param.addProperty("N", n);
        param.addProperty("T", total);
        param.addProperty("TP", n <= 0 ? 0 : (total + n - 1) / n);
        return param;
    }
}
