// Stands in for the app's backend server: maps "METHOD path/{var}" patterns to handlers.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Router {
    interface Handler {
        Object run(Call c);
    }

    /** Fields merged into the envelope itself instead of going under "data". */
    record TopLevel(Map<String, Object> fields) {
    }

    private record Route(String method, String[] parts, boolean open, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route that needs a valid token. */
    void on(String spec, Handler h) {
        add(spec, false, h);
    }

    /** A route open without a token. */
    void open(String spec, Handler h) {
        add(spec, true, h);
    }

    private void add(String spec, boolean open, Handler h) {
        int sp = spec.indexOf(' ');
        routes.add(new Route(spec.substring(0, sp), split(spec.substring(sp + 1)), open, h));
    }

    private static String[] split(String path) {
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.split("/");
    }

    /** The best match (most literal segments), filling c.vars; null when none. */
    Object[] find(Call c) {
        String[] segs = split(c.path);
        Route best = null;
        int bestScore = -1;
        for (Route r : routes) {
            if (!r.method.equals(c.method) || r.parts.length != segs.length) continue;
            int score = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (r.parts[i].startsWith("{")) continue;
                if (r.parts[i].equals(segs[i].trim())) score++;
                else ok = false;
            }
            if (ok && score > bestScore) {
                best = r;
                bestScore = score;
            }
        }
        if (best == null) return null;
        for (int i = 0; i < segs.length; i++) {
            String p = best.parts[i];
            if (p.startsWith("{")) c.vars.put(p.substring(1, p.length() - 1), segs[i].trim());
        }
        return new Object[]{best.handler, best.open};
    }
}
