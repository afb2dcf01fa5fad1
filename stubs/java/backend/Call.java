// Stands in for the app's backend server: one HTTP request as the handlers see it.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** A refusal answered as {code, message}. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> vars = new LinkedHashMap<>();
    final Object body;
    final byte[] raw;
    final String contentType;
    String userId;
    Map<String, Object> user;
    /** This server's own base address as the client reached it, e.g. http://127.0.0.1:18080/ */
    String base;

    Call(String method, String path, Map<String, String> query, byte[] raw, String contentType) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.raw = raw;
        this.contentType = contentType == null ? "" : contentType;
        Object b = null;
        if (raw.length > 0 && this.contentType.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(raw, java.nio.charset.StandardCharsets.UTF_8));
            b = GSON.fromJson(e, Object.class);
        }
        this.body = b;
    }

    static Fail fail(String message) {
        return new Fail("500", message);
    }

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double d && d == Math.rint(d) && !Double.isInfinite(d)) return String.valueOf(d.longValue());
        return String.valueOf(o);
    }

    static int num(Object o, int def) {
        String s = str(o);
        if (s == null || s.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map() {
        return body instanceof Map ? (Map<String, Object>) body : Collections.emptyMap();
    }

    List<?> list() {
        return body instanceof List<?> l ? l : Collections.emptyList();
    }

    /** Path variable. */
    String v(String k) {
        return vars.get(k);
    }

    /** Query parameter. */
    String q(String k) {
        String s = query.get(k);
        return s == null || s.isEmpty() ? null : s;
    }

    int qi(String k, int def) {
        return num(query.get(k), def);
    }

    /** Body field, falling back to the query. */
    String s(String k) {
        Object o = map().get(k);
        return o != null ? str(o) : q(k);
    }

    int i(String k, int def) {
        return num(map().containsKey(k) ? map().get(k) : query.get(k), def);
    }

    Object o(String k) {
        return map().get(k);
    }

    String need(String k) {
        String s = s(k);
        if (s == null || s.isEmpty()) throw fail("缺少参数 " + k);
        return s;
    }

    /** A list field of the body: JSON array or comma-separated text. */
    List<String> strs(String k) {
        return ids(map().get(k));
    }

    /** Ids given as a JSON array, a JSON array in text or comma-separated text; empty ids skipped. */
    static List<String> ids(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof List<?> l) {
            for (Object x : l) if (x != null && !str(x).isEmpty()) out.add(str(x));
        } else if (o != null) {
            for (String x : str(o).replaceAll("[\\[\\]\"]", "").split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    int pageNum() {
        int p = qi("pageNum", qi("page", 1));
        return Math.max(p, 1);
    }

    int pageSize() {
        int s = qi("pageSize", qi("size", 20));
        return s <= 0 ? 20 : s;
    }

    <T> List<T> slice(List<T> all) {
        int from = Math.min((pageNum() - 1) * pageSize(), all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize(), all.size())));
    }

    boolean hasNext(List<?> all) {
        return pageNum() * pageSize() < all.size();
    }

    /** DataPageBean. */
    Map<String, Object> pageBean(List<?> all) {
        int total = all.size();
        return Store.rec("current", pageNum(), "isNextPage", hasNext(all), "nextPage", hasNext(all),
                "pageSize", pageSize(), "records", slice(all), "total", total,
                "totalPages", (total + pageSize() - 1) / pageSize());
    }

    /** DataPageResponse: {datas, isNextPage}. */
    Map<String, Object> datas(List<?> all) {
        return Store.rec("datas", slice(all), "isNextPage", hasNext(all));
    }

    /** DataPageResponse2: {content, isNextPage}. */
    Map<String, Object> content(List<?> all) {
        return Store.rec("content", slice(all), "isNextPage", hasNext(all));
    }

    /** {records, isNextPage}. */
    Map<String, Object> records(List<?> all) {
        return Store.rec("records", slice(all), "isNextPage", hasNext(all));
    }

    /** Cursor paging {items, nextCursor}: the cursor is the index to start from. */
    Map<String, Object> cursor(List<?> all) {
        int from = Math.min(Math.max(num(q("cursor"), 0), 0), all.size());
        int to = Math.min(from + pageSize(), all.size());
        return Store.rec("items", new ArrayList<>(all.subList(from, to)), "nextCursor", to < all.size() ? String.valueOf(to) : null);
    }
}
