// Stand-in for the app's backend REST API (https://api.sitebuilder.example, plus the analytics call of
// https://api.storefront.example): a small HTTP server on loopback that keeps everything in memory.
// Users are told apart by the HEADER_FIREBASE_AUTH_TOKEN header. The routes are in Api; this file holds the
// HTTP plumbing (routing, JSON and multipart bodies, uploaded files, generated art) and the public API:
//   BackendServer s = BackendServer.start(0); s.baseUrl(); s.store(); s.stateOf(token); s.stop();
//   BackendServer.messageSink = (path, message) -> ...   // chat messages for the realtime database
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import javax.imageio.ImageIO;

public final class BackendServer {

    /**
     * Where chat messages go, as the real backend writes them into the Firebase Realtime Database: called with the
     * chat's database path (the chatUrl the server hands out, e.g. "chats/12/cust-1" or "support/3") and the message
     * {message, admin, currentUrl, created_at: {_seconds, _nanoseconds}}. The in-process setup sets it to push the map
     * under that path in the database stand-in; when null, messages are only kept in the store.
     */
    public static volatile BiConsumer<String, Map<String, Object>> messageSink;

    /** An error reply: the status and a plain-text body. */
    public static final class HttpError extends RuntimeException {
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply that is not JSON (files, pages, plain text). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One uploaded multipart part. */
    static final class Part {
        String name, fileName, contentType;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The request as the handlers see it. */
    static final class Req {
        String method, path;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, String> q = new LinkedHashMap<>();
        Headers headers;
        Object json;
        final List<Part> parts = new ArrayList<>();

        String token() {
            return headers.getFirst("HEADER_FIREBASE_AUTH_TOKEN");
        }

        String ps(String k) {
            return p.get(k);
        }

        long pl(String k) {
            return Json.toLong(p.get(k));
        }

        String qs(String k) {
            return q.get(k);
        }

        Long ql(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : Json.toLong(v);
        }

        long qreq(String k) {
            Long v = ql(k);
            if (v == null) throw new HttpError(400, "query " + k + " is required");
            return v;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            if (!(json instanceof Map)) throw new HttpError(400, "a JSON object body is required");
            return (Map<String, Object>) json;
        }

        Object b(String k) {
            return body().get(k);
        }

        String bs(String k) {
            return Json.str(b(k));
        }

        String bsReq(String k) {
            String v = bs(k);
            if (Json.blank(v)) throw new HttpError(400, k + " is required");
            return v;
        }

        Long bl(String k) {
            return Json.toLong(b(k));
        }

        Double bd(String k) {
            return Json.toDouble(b(k));
        }

        Boolean bb(String k) {
            return Json.toBool(b(k));
        }

        boolean has(String k) {
            return body().containsKey(k) && body().get(k) != null;
        }

        @SuppressWarnings("unchecked")
        List<Object> blist(String k) {
            Object v = b(k);
            if (v != null && !(v instanceof List)) throw new HttpError(400, k + " must be a list");
            return (List<Object>) v;
        }

        Part part(String name) {
            for (Part pt : parts) if (name.equals(pt.name)) return pt;
            return null;
        }

        String header(String k) {
            return headers.getFirst(k);
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final Handler h;
        final int literals;

        Route(String method, String pattern, Handler h) {
            this.method = method;
            this.segs = pattern.substring(1).split("/");
            this.h = h;
            int n = 0;
            for (String s : segs) if (!s.startsWith("{")) n++;
            this.literals = n;
        }

        boolean match(String[] path, Map<String, String> params) {
            if (path.length != segs.length) return false;
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) params.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                else if (!segs[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store = new Store();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    private BackendServer() {
    }

    /** Starts a server on 127.0.0.1:[port] (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.baseUrl = "http://127.0.0.1:" + s.http.getAddress().getPort();
        new Api(s.store, s.baseUrl).register(s);
        s.http.createContext("/", s::serve);
        s.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT": the app sends both hosts' requests here, keeping the path. */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The store itself (lock on it while reading or changing it from outside). */
    public Store store() {
        return store;
    }

    /** A copy of everything stored for the user with this auth token (see Store.stateOf). */
    public Map<String, Object> stateOf(String token) {
        synchronized (store) {
            return store.stateOf(token);
        }
    }

    void route(String method, String pattern, Handler h) {
        Route r = new Route(method, pattern, h);
        int i = 0;
        // routes with more literal segments are tried first, so ".../sequence" wins over ".../{id}"
        while (i < routes.size() && routes.get(i).literals >= r.literals) i++;
        routes.add(i, r);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            r.path = ex.getRequestURI().getRawPath();
            r.headers = ex.getRequestHeaders();
            parseQuery(ex.getRequestURI().getRawQuery(), r.q);
            String[] segs = r.path.length() <= 1 ? new String[]{""} : r.path.substring(1).split("/", -1);
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], "UTF-8");
            Route found = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Map<String, String> params = new LinkedHashMap<>();
                if (rt.match(segs, params)) {
                    pathKnown = true;
                    if (rt.method.equals(r.method)) {
                        found = rt;
                        r.p.putAll(params);
                        break;
                    }
                }
            }
            if (found == null) throw new HttpError(pathKnown ? 405 : 404, "no route for " + r.method + " " + r.path);
            byte[] body = readAll(ex.getRequestBody());
            String type = r.headers.getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) parseMultipart(body, type, r.parts);
            else if (body.length > 0) {
                try {
                    r.json = Json.parse(body);
                } catch (Exception e) {
                    throw new HttpError(400, "body is not JSON: " + e.getMessage());
                }
            }
            synchronized (store) {
                result = found.h.handle(r);
            }
        } catch (HttpError e) {
            status = e.status;
            result = new Raw(e.status, "text/plain; charset=utf-8", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            status = 500;
            result = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        byte[] out;
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            status = raw.status;
            ex.getResponseHeaders().set("Content-Type", raw.contentType);
            out = raw.bytes;
        } else if (result == null) {
            out = new byte[0];
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            out = Json.write(result).getBytes(StandardCharsets.UTF_8);
        }
        if ("HEAD".equals(ex.getRequestMethod())) out = new byte[0];
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> out) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            out.put(k, v);
        }
    }

    /** Splits a multipart/form-data body into its parts. */
    static void parseMultipart(byte[] body, String contentType, List<Part> out) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new HttpError(400, "multipart body without boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the next delimiter
            part.bytes = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, part.bytes, 0, part.bytes.length);
            out.add(part);
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) return piece.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A plain square PNG in a colour taken from [name]: the art for block icons, theme, font and arrangement previews. */
    static byte[] art(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    /** Runs the server standalone: java backend.BackendServer [port] (default 8080). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
