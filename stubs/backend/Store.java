// Stand-in for the app's backend REST API (api.sitebuilder.example): the in-memory store behind BackendServer.
// One store holds every user, website (business), section item, uploaded image, purchase and chat message.
package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Everything the server knows. All access goes through BackendServer, which holds the store's lock while it handles a call. */
public final class Store {

    /** One signed-in user, keyed by the auth token ("token-" + email). */
    public static final class User {
        public final long uid;
        public final String token;
        public final String email;
        public int tier;
        public String fcmToken, name, profilePic;
        public final List<Map<String, Object>> billing = new ArrayList<>();
        /** Customer-service chat messages ({message, admin, currentUrl, created_at}). */
        public final List<Map<String, Object>> support = new ArrayList<>();

        User(long uid, String token) {
            this.uid = uid;
            this.token = token;
            this.email = token.startsWith("token-") ? token.substring(6) : token;
        }
    }

    /** One website. Scalar settings live in {@link #f}; each section's items in {@link #lists}. */
    public static final class Biz {
        public final long id;
        public final String owner;
        public final Map<String, Object> f = new LinkedHashMap<>();
        public final List<String> blocks = new ArrayList<>();
        public final Map<String, String> titles = new LinkedHashMap<>();
        public final Map<String, String> ctas = new LinkedHashMap<>();
        public final Map<String, List<Map<String, Object>>> lists = new LinkedHashMap<>();

        Biz(long id, String owner) {
            this.id = id;
            this.owner = owner;
        }

        public String webId() {
            return (String) f.get("webId");
        }

        public List<Map<String, Object>> list(String name) {
            List<Map<String, Object>> l = lists.get(name);
            if (l == null) {
                l = new ArrayList<>();
                lists.put(name, l);
            }
            return l;
        }

        /** The item of section [name] with this id, or a 404. */
        public Map<String, Object> item(String name, long itemId) {
            for (Map<String, Object> m : list(name)) {
                if (((Number) m.get("id")).longValue() == itemId) return m;
            }
            throw new BackendServer.HttpError(404, name + " item " + itemId + " not found");
        }

        public void remove(String name, long itemId) {
            item(name, itemId);
            Iterator<Map<String, Object>> it = list(name).iterator();
            while (it.hasNext()) if (((Number) it.next().get("id")).longValue() == itemId) it.remove();
        }

        /** Reorders section [name] by the ids in [sequence]; items not named keep their order after the named ones. */
        public void reorder(String name, List<Object> sequence) {
            if (sequence == null) throw new BackendServer.HttpError(400, "sequence is required");
            List<Map<String, Object>> l = list(name);
            List<Map<String, Object>> sorted = new ArrayList<>();
            for (Object o : sequence) {
                long wanted = ((Number) o).longValue();
                for (Map<String, Object> m : l) {
                    if (((Number) m.get("id")).longValue() == wanted && !sorted.contains(m)) sorted.add(m);
                }
            }
            for (Map<String, Object> m : l) if (!sorted.contains(m)) sorted.add(m);
            l.clear();
            l.addAll(sorted);
        }
    }

    /** An uploaded file, served back under /files/{id}. */
    public static final class Image {
        public final String id, contentType, fileName, owner;
        public final byte[] bytes;

        Image(String id, String contentType, String fileName, String owner, byte[] bytes) {
            this.id = id;
            this.contentType = contentType;
            this.fileName = fileName;
            this.owner = owner;
            this.bytes = bytes;
        }
    }

    private long seq = 0;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<Long, Biz> sites = new LinkedHashMap<>();
    public final Map<String, Image> images = new LinkedHashMap<>();
    /** Analytics events received on /analytics/app/add, in arrival order. */
    public final List<Map<String, Object>> analytics = new ArrayList<>();
    /** Checkout and domain-payment sessions, by session id. */
    public final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    /** Domains registered through this server (domain purchase), lower case. */
    public final List<String> registeredDomains = new ArrayList<>();
    /** The oldest app version (its HEADER_BAYA_VERSION) still served; older apps are told to update (426). */
    public int minAppVersion;

    public synchronized long nextId() {
        return ++seq;
    }

    public User user(String token) {
        if (token == null || token.trim().isEmpty()) throw new BackendServer.HttpError(401, "missing HEADER_FIREBASE_AUTH_TOKEN");
        User u = users.get(token);
        if (u == null) {
            u = new User(nextId(), token);
            users.put(token, u);
        }
        return u;
    }

    public Biz newBiz(User u) {
        Biz b = new Biz(nextId(), u.token);
        sites.put(b.id, b);
        return b;
    }

    /** The user's website with this id: 404 when there is none, 403 when it belongs to someone else. */
    public Biz biz(User u, long id) {
        Biz b = sites.get(id);
        if (b == null) throw new BackendServer.HttpError(404, "business " + id + " not found");
        if (u != null && !b.owner.equals(u.token)) throw new BackendServer.HttpError(403, "business " + id + " belongs to another user");
        return b;
    }

    public Biz bizByWebId(User u, String webId) {
        Biz b = findByWebId(webId);
        if (b == null) throw new BackendServer.HttpError(404, "website " + webId + " not found");
        return biz(u, b.id);
    }

    public Biz findByWebId(String webId) {
        if (webId == null) return null;
        for (Biz b : sites.values()) if (webId.equalsIgnoreCase(b.webId())) return b;
        return null;
    }

    public List<Biz> sitesOf(User u) {
        List<Biz> out = new ArrayList<>();
        for (Biz b : sites.values()) if (b.owner.equals(u.token)) out.add(b);
        return out;
    }

    /** A snapshot of what is stored for the user with this token: tier, fcm token, support chat and every website as maps. */
    public synchronized Map<String, Object> stateOf(String token) {
        Map<String, Object> out = new LinkedHashMap<>();
        User u = users.get(token);
        if (u == null) return out;
        out.put("uid", u.uid);
        out.put("email", u.email);
        out.put("tier", u.tier);
        out.put("fcmToken", u.fcmToken);
        out.put("billing", Json.copy(u.billing));
        out.put("support", Json.copy(u.support));
        List<Object> sitesOut = new ArrayList<>();
        for (Biz b : sitesOf(u)) sitesOut.add(snapshot(b));
        out.put("websites", sitesOut);
        return out;
    }

    public static Map<String, Object> snapshot(Biz b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.putAll(Json.copy(b.f));
        m.put("blocks", new ArrayList<>(b.blocks));
        m.put("titles", new LinkedHashMap<>(b.titles));
        m.put("ctas", new LinkedHashMap<>(b.ctas));
        for (Map.Entry<String, List<Map<String, Object>>> e : b.lists.entrySet()) m.put(e.getKey(), Json.copy(e.getValue()));
        return m;
    }
}
