// Stand-in for the app's backend REST API: every call of ServerCalls.kt (121 members) and of
// AnalyticsServerCalls.kt, plus the few website-side calls a shop's visitors make (customer chat, checkout) and the
// web pages the app opens (website, payment onboarding, checkout, domain payment, domain instructions).
// Every reply is computed from what the store holds; ids are assigned here.
package backend;

import backend.BackendServer.HttpError;
import backend.BackendServer.Part;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import backend.Store.Biz;
import backend.Store.Image;
import backend.Store.User;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static backend.Json.blank;
import static backend.Json.list;
import static backend.Json.obj;

/**
 * Routes each handled path through register to a handler that reads the request, finds the
 * caller's user and site in the shared Store, edits that site's field map and item lists in place,
 * and answers with maps built by view helpers such as product, pricing and zone. New items take
 * ids from store.nextId, and money amounts are formatted in the site's currency, or in USD when
 * the site has none.
 */
final class Api {
    private final Store store;
    private final String base;

    Api(Store store, String base) {
        this.store = store;
        this.base = base;
    }

    private static final Pattern WEB_ID = Pattern.compile("[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?");
    private static final Pattern DOMAIN = Pattern.compile("(?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,24}");
    private static final Pattern YOUTUBE = Pattern.compile("(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/)|youtu\\.be/)([A-Za-z0-9_-]{11})");
    private static final Pattern FIREBASE_KEY = Pattern.compile("[^./#$\\[\\]]+");
    /** The app's store page, where an app too old for this server is sent to update. */
    private static final String UPDATE_URL = "https://play.google.com/store/apps/details?id=com.obdatro.bayaandroid";
    private static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday", "everyday", "weekdays", "weekends"};

    // ------------------------------------------------------------------ helpers

    private User user(Req r) {
        return store.user(r.token());
    }

    private Biz biz(Req r, long id) {
        return store.biz(user(r), id);
    }

    private Biz bizQ(Req r) {
        return biz(r, r.qreq("businessId"));
    }

    private Biz bizP(Req r) {
        return biz(r, r.pl("businessId"));
    }

    private Biz bizB(Req r) {
        Long id = r.bl("businessId");
        if (id == null) throw new HttpError(400, "businessId is required");
        return biz(r, id);
    }

    private Biz web(Req r) {
        return store.bizByWebId(user(r), r.ps("shortname"));
    }

    private static String s(Map<String, Object> m, String k) {
        return Json.str(m.get(k));
    }

    private static boolean flag(Map<String, Object> m, String k, boolean dflt) {
        Object v = m.get(k);
        return v == null ? dflt : (Boolean) v;
    }

    private static long id(Map<String, Object> m) {
        return ((Number) m.get("id")).longValue();
    }

    private static void putIfGiven(Req r, Map<String, Object> target, String from, String to) {
        if (r.has(from)) target.put(to, r.b(from));
    }

    private Image saveFile(Part part, String owner) {
        if (part == null || part.bytes == null || part.bytes.length == 0) return null;
        String id = store.nextId() + "-" + UUID.randomUUID().toString().substring(0, 8);
        String type = part.contentType != null ? part.contentType : "application/octet-stream";
        Image img = new Image(id, type, part.fileName, owner, part.bytes);
        store.images.put(id, img);
        return img;
    }

    private String url(Image img) {
        return img == null ? null : base + "/files/" + img.id + (img.fileName != null && img.fileName.contains(".") ? "/" + img.fileName : "");
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** The text of an HTML fragment, as the website's search and previews show it. */
    static String pureText(String html) {
        if (html == null) return null;
        String t = html.replaceAll("(?i)<br\\s*/?>|</p>|</div>|</li>", " ").replaceAll("<[^>]*>", "");
        t = t.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return t.replaceAll("\\s+", " ").trim();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String youtubeId(String url) {
        if (url == null) return null;
        Matcher m = YOUTUBE.matcher(url);
        return m.find() ? m.group(1) : null;
    }

    private Map<String, Object> currencyOf(Biz b) {
        return Catalog.currency(s(b.f, "currency"));
    }

    private String money(Biz b, double amount) {
        Map<String, Object> c = currencyOf(b);
        if (c == null) c = Catalog.currency("USD");
        int digits = Math.max(0, Currency.getInstance((String) c.get("isoCode")).getDefaultFractionDigits());
        String n = String.format(Locale.US, "%,." + digits + "f", amount);
        return (Boolean) c.get("symbolIsFront") ? c.get("symbol") + n : n + " " + c.get("symbol");
    }

    private String businessUrl(Biz b) {
        if ("VERIFIED".equals(b.f.get("domainStatus"))) return "https://" + b.f.get("customDomain");
        return base + "/site/" + b.webId();
    }

    private String webIdStatus(String webId) {
        if (webId == null || !WEB_ID.matcher(webId).matches()) return "NOT_ALLOWED";
        if (store.findByWebId(webId) != null) return "NOT_AVAILABLE";
        return "OK";
    }

    private Map<String, Object> firstNonNull(Map<String, Object> m, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (m.get(k) != null) out.put(k, m.get(k));
        return out;
    }

    /** Sends a chat message to the realtime database hook, as the real backend writes it. */
    private Map<String, Object> chatMessage(String path, String message, boolean admin, String currentUrl, List<Map<String, Object>> into) {
        long now = System.currentTimeMillis();
        Map<String, Object> msg = obj("message", message, "admin", admin);
        if (currentUrl != null) msg.put("currentUrl", currentUrl);
        msg.put("created_at", obj("_seconds", now / 1000, "_nanoseconds", (now % 1000) * 1000000L));
        into.add(msg);
        java.util.function.BiConsumer<String, Map<String, Object>> sink = BackendServer.messageSink;
        if (sink != null) sink.accept(path, Json.copy(msg));
        return msg;
    }

    // ------------------------------------------------------------------ JSON views of stored items

    private Map<String, Object> category(Biz b, Map<String, Object> c) {
        return obj("id", id(c), "title", c.get("title"), "description", c.get("description"), "image", c.get("image"), "businessId", b.id);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> product(Biz b, Map<String, Object> p) {
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> img : (List<Map<String, Object>>) p.get("images")) {
            String u = s(img, "url");
            String yt = youtubeId(u);
            if (yt != null) {
                images.add(obj("image", "https://img.youtube.com/vi/" + yt + "/0.jpg", "type", "YOUTUBE", "id", img.get("id"), "videoId", yt, "videoUrl", u));
            } else {
                images.add(obj("image", u, "type", "IMAGE", "id", img.get("id")));
            }
        }
        List<Object> cats = new ArrayList<>();
        for (Object cid : (List<Object>) p.get("categoryIds")) {
            for (Map<String, Object> c : b.list("categories")) if (id(c) == ((Number) cid).longValue()) cats.add(category(b, c));
        }
        return obj("id", id(p), "name", p.get("name"), "price", p.get("price"), "description", pureText(s(p, "descriptionHtml")),
                "descriptionHtml", p.get("descriptionHtml"), "previewImages", images, "categories", cats, "currencyModel", currencyOf(b));
    }

    private Map<String, Object> productList(Biz b, Req r, Long categoryId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : b.list("products")) {
            @SuppressWarnings("unchecked") List<Object> cats = (List<Object>) p.get("categoryIds");
            boolean in = categoryId == null;
            for (Object c : cats) if (categoryId != null && ((Number) c).longValue() == categoryId) in = true;
            if (in) out.add(product(b, p));
        }
        List<Object> suggestions = new ArrayList<>();
        if (currencyOf(b) == null) {
            LinkedHashSet<String> codes = new LinkedHashSet<>();
            String[] country = Catalog.country(r.header("HEADER_COUNTRY_CODE"));
            if (country != null && country[3] != null && Catalog.currency(country[3]) != null) codes.add(country[3]);
            codes.add("USD");
            suggestions.addAll(codes);
        }
        return obj("products", out, "currencySuggestions", suggestions);
    }

    private Map<String, Object> galleryItem(Map<String, Object> g) {
        Map<String, Object> m = obj("image", g.get("image"), "type", g.get("type"), "id", id(g));
        if (g.get("videoUrl") != null) m.put("videoUrl", g.get("videoUrl"));
        return m;
    }

    private Map<String, Object> gallery(Biz b) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> g : b.list("gallery")) items.add(galleryItem(g));
        return obj("items", items);
    }

    private Map<String, Object> menu(Map<String, Object> m) {
        return obj("id", id(m), "title", m.get("title"), "items", Json.copy(m.get("items")));
    }

    private Map<String, Object> menuById(Biz b, Object menuId) {
        if (menuId == null) return null;
        for (Map<String, Object> m : b.list("menus")) if (id(m) == ((Number) menuId).longValue()) return menu(m);
        return null;
    }

    private Map<String, Object> page(Biz b, Map<String, Object> p) {
        return obj("siteId", b.id, "title", p.get("title"), "content", p.get("content"), "isVisible", p.get("isVisible"), "id", id(p),
                "lastUpdatedString", p.get("lastUpdatedString"));
    }

    private Map<String, Object> zone(Map<String, Object> z) {
        List<Object> countries = new ArrayList<>();
        @SuppressWarnings("unchecked") List<Object> codes = (List<Object>) z.get("countryCodes");
        for (Object code : codes) {
            String[] c = Catalog.country((String) code);
            if (c != null) countries.add(obj("name", c[1], "code", c[0]));
        }
        return obj("zoneName", z.get("zoneName"), "countries", countries, "id", id(z));
    }

    private Map<String, Object> pricing(Biz b, Map<String, Object> p) {
        Double price = Json.toDouble(p.get("price"));
        Double minimum = Json.toDouble(p.get("minimumSpend"));
        Map<String, Object> m = obj("shippingTypeName", p.get("shippingTypeName"), "shippingTypeId", p.get("shippingTypeId"), "notes", p.get("notes"),
                "id", id(p), "zoneId", p.get("zoneId"));
        if (minimum != null) {
            m.put("price", price == null ? 0.0 : price);
            m.put("minimumSpend", minimum);
            m.put("displayString", (price == null || price == 0 ? "Free" : money(b, price)) + ", free for orders over " + money(b, minimum));
            m.put("type", "FREE_WITH_MINIMUM_SPEND");
        } else if (price != null && price > 0) {
            m.put("price", price);
            m.put("displayString", money(b, price));
            m.put("type", "FIXED_PRICE");
        } else {
            m.put("displayString", "Free");
            m.put("type", "FREE");
        }
        return m;
    }

    private Map<String, Object> pickup(Map<String, Object> p) {
        return firstNonNull(p, "id", "address", "cityName", "description", "googlePlaceId", "lat", "lng", "notes");
    }

    private Map<String, Object> pricingItem(Biz b, Map<String, Object> p) {
        List<Object> pickups = new ArrayList<>();
        for (Map<String, Object> pk : b.list("pickups")) if (((Number) pk.get("zoneId")).longValue() == ((Number) p.get("zoneId")).longValue()) pickups.add(pickup(pk));
        Map<String, Object> cur = currencyOf(b);
        return obj("shippingPricing", pricing(b, p), "pricingCurrency", cur != null ? cur : Catalog.currency("USD"), "pickUpLocations", pickups);
    }

    private Map<String, Object> fonts(Biz b) {
        @SuppressWarnings("unchecked") Map<String, Object> f = (Map<String, Object>) b.f.get("fonts");
        return obj("body", Catalog.font(base, s(f, "body")), "title", Catalog.font(base, s(f, "title")), "bold", Catalog.font(base, s(f, "bold")));
    }

    private Map<String, Object> paymentSummary(Biz b) {
        boolean done = flag(b.f, "paymentsReady", false);
        boolean started = b.f.get("paymentAccount") != null;
        boolean on = flag(b.f, "ecommerceOn", false);
        return obj("isEcommerceOn", on,
                "completionStatusText", done ? "Payments are set up" : started ? "Finish setting up payments" : "Set up payments",
                "completionStatusCta", done ? "Review payment details" : started ? "Continue setup" : "Start setup",
                "isPaymentSetupCompleted", done,
                "completionStatusDescription", done ? "Customers can pay on " + b.f.get("businessName") + " and payouts go to your bank account."
                        : "Connect a payment account so customers can pay on your website.",
                "ecommerceStatus", obj("isEnabled", on, "statusText", on ? "Your online store is taking orders" : "Your online store is not taking orders"),
                "payoutStatus", obj("isEnabled", done, "statusText", done ? "Payouts are enabled" : "Payouts are not set up yet"),
                "turnOnEcommerceDisclaimer", done ? null : "Orders are paid online; a fee of 2.9% + 0.30 is taken from each payment.",
                "isCurrencySetup", currencyOf(b) != null);
    }

    private Map<String, Object> domainOffer(String domain) {
        String tld = domain.substring(domain.lastIndexOf('.') + 1);
        String label = domain.substring(0, domain.indexOf('.'));
        Double usd = null;
        for (String[] t : Catalog.TLD_PRICES) if (t[0].equals(tld)) usd = Double.parseDouble(t[1]);
        boolean taken = store.registeredDomains.contains(domain);
        for (Biz other : store.sites.values()) if (domain.equals(other.f.get("customDomain"))) taken = true;
        Map<String, Object> price = null;
        if (usd != null) {
            boolean premium = label.length() <= 3;
            double p = premium ? Math.round(usd * 20 * 100) / 100.0 : usd;
            price = obj("price", p, "priceUsd", p, "displayPrice", String.format(Locale.US, "US$%.2f", p), "agreedUsd", p, "isPremium", premium);
        }
        return obj("domainName", domain, "isAvailable", usd != null && !taken, "price", price);
    }

    private static String normalizeDomain(String d) {
        if (d == null) return null;
        d = d.trim().toLowerCase(Locale.ROOT).replaceFirst("^https?://", "").replaceFirst("^www\\.", "");
        if (d.endsWith("/")) d = d.substring(0, d.length() - 1);
        return d;
    }

    private void setDomain(Biz b, String domain) {
        String d = normalizeDomain(domain);
        if (blank(d)) {
            b.f.remove("customDomain");
            b.f.put("domainStatus", "UNVERIFIED");
            return;
        }
        if (!DOMAIN.matcher(d).matches()) throw new HttpError(400, "not a domain name: " + domain);
        for (Biz other : store.sites.values()) {
            if (other != b && d.equals(other.f.get("customDomain"))) throw new HttpError(409, d + " is used by another website");
        }
        b.f.put("customDomain", d);
        b.f.put("domainStatus", store.registeredDomains.contains(d) ? "VERIFIED" : "VERIFICATION_IN_PROGRESS");
    }

    // ------------------------------------------------------------------ website creation and basics

    @SuppressWarnings("unchecked")
    private Object saveBasicInfo(Req r) {
        User u = user(r);
        String webId = r.bs("webId");
        String status = webIdStatus(webId);
        if (!status.equals("OK")) return new Raw(status.equals("NOT_ALLOWED") ? 400 : 409, "text/plain; charset=utf-8", status.getBytes());
        String name = r.bsReq("businessName");
        String type = r.bs("businessType");
        if (type != null && Catalog.businessType(type) == null) throw new HttpError(400, "unknown businessType " + type);
        String currency = blank(r.bs("currency")) ? null : r.bs("currency");
        if (currency != null && Catalog.currency(currency) == null) throw new HttpError(400, "unknown currency " + currency);
        Biz b = store.newBiz(u);
        b.f.put("webId", webId);
        b.f.put("businessName", name);
        b.f.put("businessSubtitle", r.bs("businessSubtitle"));
        b.f.put("businessType", type);
        b.f.put("language", r.has("language") ? r.bs("language") : "en");
        b.f.put("currency", currency == null ? null : currency.toUpperCase(Locale.ROOT));
        for (String k : new String[]{"backgroundImage", "desktopBackgroundImage", "backgroundParams", "desktopBackgroundParams", "logo", "logoColors",
                "bgColors", "logoImageCircle", "circleLogo", "logoTransparent"}) {
            b.f.put(k, r.b(k));
        }
        Map<String, Object> logoColors = (Map<String, Object>) r.b("logoColors");
        b.f.put("primaryColor", logoColors != null && logoColors.get("vibrant") != null ? logoColors.get("vibrant") : "#1E88E5");
        b.f.put("domainStatus", "UNVERIFIED");
        b.f.put("fonts", obj("body", Catalog.FONTS[0][0], "title", Catalog.FONTS[1][0], "bold", Catalog.FONTS[2][0]));
        b.f.put("theme", Catalog.THEMES[0][0]);
        b.f.put("footerColor", "#333333");
        b.f.put("paused", false);
        b.f.put("searchOn", false);
        b.f.put("searchReady", false);
        b.f.put("arrangement", Catalog.ARRANGEMENTS[0][0]);
        b.f.put("itemCount", Catalog.DEFAULT_ITEM_COUNT);
        b.f.put("chatOn", true);
        b.f.put("chatWelcome", "Hi! Thanks for visiting " + name + ". How can we help you?");
        b.f.put("ecommerceOn", false);
        b.f.put("createdAt", System.currentTimeMillis());
        List<Object> blocks = r.blist("blocks");
        LinkedHashSet<String> chosen = new LinkedHashSet<>();
        chosen.add("basics");
        if (blocks != null) {
            for (Object o : blocks) {
                if (Catalog.block(String.valueOf(o)) == null) throw new HttpError(400, "unknown block " + o);
                chosen.add(String.valueOf(o));
            }
        } else {
            chosen.addAll(Catalog.defaultBlocks(type));
        }
        b.blocks.addAll(chosen);
        for (String[] blk : Catalog.BLOCKS) {
            b.titles.put(blk[0], blk[3]);
            if (blk[4] != null) b.ctas.put(blk[0], blk[4]);
        }
        return obj("businessId", b.id, "businessUrl", businessUrl(b));
    }

    @SuppressWarnings("unchecked")
    private Object updateBasicInfo(Req r) {
        Biz b = bizB(r);
        putIfGiven(r, b.f, "businessName", "businessName");
        putIfGiven(r, b.f, "businessSubtitle", "businessSubtitle");
        if (r.has("businessType")) {
            if (Catalog.businessType(r.bs("businessType")) == null) throw new HttpError(400, "unknown businessType");
            b.f.put("businessType", r.bs("businessType"));
        }
        if (r.has("businessTypeMap")) {
            String t = s((Map<String, Object>) r.b("businessTypeMap"), "id");
            if (Catalog.businessType(t) == null) throw new HttpError(400, "unknown businessType");
            b.f.put("businessType", t);
        }
        for (String k : new String[]{"backgroundImage", "desktopBackgroundImage", "logo", "logoColors", "bgColors", "logoImageCircle", "circleLogo",
                "logoTransparent", "backgroundParams", "desktopBackgroundParams"}) {
            putIfGiven(r, b.f, k, k);
        }
        if (blank(s(b.f, "businessName"))) throw new HttpError(400, "businessName must not be blank");
        return null;
    }

    private Object getBasicInfo(Req r) {
        Biz b = store.biz(null, r.qreq("businessId"));
        Map<String, Object> m = obj("businessId", b.id);
        m.putAll(firstNonNull(b.f, "businessName", "businessType", "backgroundImage", "desktopBackgroundImage", "businessSubtitle", "logo", "logoColors",
                "bgColors", "logoImageCircle", "circleLogo", "logoTransparent", "backgroundParams", "desktopBackgroundParams"));
        Map<String, Object> type = Catalog.businessType(s(b.f, "businessType"));
        if (type != null) m.put("businessTypeMap", type);
        return m;
    }

    private Map<String, Object> imageParams(Image img) {
        try {
            BufferedImage bi = ImageIO.read(new ByteArrayInputStream(img.bytes));
            if (bi == null) return null;
            long rs = 0, gs = 0, bs = 0, n = 0;
            int step = Math.max(1, Math.max(bi.getWidth(), bi.getHeight()) / 64);
            for (int x = 0; x < bi.getWidth(); x += step) {
                for (int y = 0; y < bi.getHeight(); y += step) {
                    int c = bi.getRGB(x, y);
                    rs += (c >> 16) & 0xff;
                    gs += (c >> 8) & 0xff;
                    bs += c & 0xff;
                    n++;
                }
            }
            return n == 0 ? null : obj("popularColor", String.format("#%02X%02X%02X", rs / n, gs / n, bs / n));
        } catch (Exception e) {
            return null;
        }
    }

    private static Boolean hasAlpha(Image img) {
        try {
            BufferedImage bi = ImageIO.read(new ByteArrayInputStream(img.bytes));
            if (bi == null || !bi.getColorModel().hasAlpha()) return false;
            for (int x = 0; x < bi.getWidth(); x++) for (int y = 0; y < bi.getHeight(); y++) if ((bi.getRGB(x, y) >>> 24) < 255) return true;
            return false;
        } catch (Exception e) {
            return null;
        }
    }

    private Object uploadBasics(Req r) {
        User u = user(r);
        Image logo = saveFile(r.part("logo"), u.token);
        Image bg = saveFile(r.part("background"), u.token);
        Image dbg = saveFile(r.part("desktopBackground"), u.token);
        if (logo == null && bg == null && dbg == null) throw new HttpError(400, "no image part (logo, background, desktopBackground)");
        return obj("background", url(bg), "desktopBackground", url(dbg), "logo", url(logo), "logoCircle", url(logo),
                "logoTransparent", logo == null ? null : hasAlpha(logo), "backgroundParams", bg == null ? null : imageParams(bg),
                "desktopBackgroundParams", dbg == null ? null : imageParams(dbg));
    }

    private Object uploadMany(Req r) {
        List<Object> urls = new ArrayList<>();
        for (Part p : r.parts) if (p.fileName != null || !"description".equals(p.name)) {
            Image img = saveFile(p, r.token());
            if (img != null) urls.add(url(img));
        }
        return obj("images", urls);
    }

    private Object uploadSingle(Req r) {
        User u = user(r);
        Part image = null;
        for (Part p : r.parts) if (!"description".equals(p.name)) image = p;
        Image img = saveFile(image, u.token);
        if (img == null) throw new HttpError(400, "no image part");
        return obj("url", url(img));
    }

    private Object websiteSettings(Biz b) {
        Object domain = b.f.get("customDomain");
        String type = s(b.f, "arrangement");
        return obj("primaryColor", b.f.get("primaryColor"), "language", b.f.get("language"),
                "customDomain", domain == null ? null : list(domain),
                "customDomainInstructionWebpage", base + "/help/domain-instructions/" + b.webId(),
                "domainVerificationStatus", b.f.get("domainStatus"), "font", fonts(b), "currency", currencyOf(b),
                "isPaused", b.f.get("paused"), "homeProductArrangement", Catalog.arrangement(base, b.webId(), type),
                "homeProductCount", Catalog.itemCount(((Number) b.f.get("itemCount")).intValue()),
                "isSearchOn", b.f.get("searchOn"), "isSearchReady", b.f.get("searchReady"));
    }

    // ------------------------------------------------------------------ blocks and titles

    private Object blocks(Req r) {
        Biz b = bizQ(r);
        Map<String, Object> mapping = new LinkedHashMap<>();
        for (String[] blk : Catalog.BLOCKS) mapping.put(blk[0], Catalog.blockMapping(base, blk, b.blocks.contains(blk[0])));
        Map<String, Object> reminder = null;
        for (String blk : b.blocks) {
            if (isEmptySection(b, blk)) {
                reminder = obj("actionButton", "Add", "activityKey", blk,
                        "message", "Your " + Catalog.block(blk)[1] + " section is empty: add something so visitors see it.");
                break;
            }
        }
        Map<String, Object> details = obj("products", obj("allProducts", b.ctas.containsKey("products") ? b.ctas.get("products") : "All products",
                "productTitle", b.titles.get("products"), "addProduct", "Add product"));
        return obj("blocks", new ArrayList<>(b.blocks), "blocksMapping", mapping, "blocksDetails", details, "businessId", b.id,
                "businessName", b.f.get("businessName"), "logo", b.f.get("logo"), "reminder", reminder, "isEcommerceAllowed", true);
    }

    @SuppressWarnings("unchecked")
    private boolean isEmptySection(Biz b, String block) {
        switch (block) {
            case "about":
                return blank(s(b.f, "aboutContent"));
            case "contacts":
                Map<String, Object> c = (Map<String, Object>) b.f.get("contacts");
                return c == null || c.isEmpty();
            case "products":
            case "gallery":
            case "updates":
            case "whyus":
            case "operating":
            case "addresses":
                return b.list(block).isEmpty();
            default:
                return false;
        }
    }

    private Object blockOptions(Req r) {
        User u = user(r);
        Long businessId = r.ql("businessId");
        List<String> selected;
        if (businessId != null) selected = store.biz(u, businessId).blocks;
        else if (r.qs("businessType") != null) selected = Catalog.defaultBlocks(r.qs("businessType"));
        else selected = java.util.Collections.singletonList("basics");
        List<Object> ids = new ArrayList<>();
        if (businessId != null) ids.addAll(selected);
        Map<String, Object> mapping = new LinkedHashMap<>();
        for (String[] blk : Catalog.BLOCKS) {
            if (!ids.contains(blk[0])) ids.add(blk[0]);
            mapping.put(blk[0], Catalog.blockMapping(base, blk, selected.contains(blk[0])));
        }
        return obj("blocks", ids, "blocksMapping", mapping);
    }

    private Object updateBlocks(Req r) {
        Biz b = bizB(r);
        List<Object> given = r.blist("blocks");
        if (given == null) throw new HttpError(400, "blocks is required");
        LinkedHashSet<String> wanted = new LinkedHashSet<>();
        for (Object o : given) {
            if (Catalog.block(String.valueOf(o)) == null) throw new HttpError(400, "unknown block " + o);
            wanted.add(String.valueOf(o));
        }
        wanted.add("basics");
        List<String> next = new ArrayList<>();
        if (Boolean.TRUE.equals(r.bb("isSorted"))) next.addAll(wanted);
        else {
            for (String old : b.blocks) if (wanted.contains(old)) next.add(old);
            for (String w : wanted) if (!next.contains(w)) next.add(w);
        }
        b.blocks.clear();
        b.blocks.addAll(next);
        return null;
    }

    private Object saveTitle(Req r) {
        Biz b = web(r);
        String block = r.ps("blockId");
        if (Catalog.block(block) == null) throw new HttpError(400, "unknown block " + block);
        if (r.has("title")) b.titles.put(block, r.bs("title"));
        if (r.has("cta")) b.ctas.put(block, r.bs("cta"));
        return null;
    }

    // ------------------------------------------------------------------ themes, design previews, fonts

    private Object themes(Req r) {
        Biz b = web(r);
        List<Object> out = new ArrayList<>();
        for (String[] t : Catalog.THEMES) {
            out.add(obj("id", t[0], "name", t[1], "isPremium", Boolean.valueOf(t[2]), "url", base + "/site/" + b.webId() + "?theme=" + t[0],
                    "previewImage", base + "/art/theme-" + t[0] + ".png", "isSelected", t[0].equals(b.f.get("theme"))));
        }
        return obj("themes", out);
    }

    private Object saveTheme(Req r) {
        User u = user(r);
        Biz b = web(r);
        String[] t = Catalog.theme(r.ps("themeId"));
        if (t == null) throw new HttpError(404, "unknown theme " + r.ps("themeId"));
        if (Boolean.parseBoolean(t[2]) && u.tier < 1) throw new HttpError(403, "theme " + t[0] + " needs a premium membership");
        b.f.put("theme", t[0]);
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object designPreview(Req r) {
        Biz b = bizQ(r);
        String block = r.qs("businessBlock");
        if (Catalog.block(block) == null) throw new HttpError(400, "unknown block " + block);
        Map<String, Object> designs = (Map<String, Object>) b.f.get("designs");
        String chosen = designs != null && designs.get(block) != null ? (String) designs.get(block) : Catalog.DESIGNS[0][0];
        List<Object> versions = new ArrayList<>();
        for (String[] d : Catalog.DESIGNS) {
            versions.add(obj("id", d[0], "url", base + "/site/" + b.webId() + "?block=" + block + "&design=" + d[0], "tier", Integer.parseInt(d[1]),
                    "isSelected", d[0].equals(chosen), "webpage", renderBlock(b, block), "additionalCss", ".block-" + block + "{layout:" + d[0] + "}"));
        }
        return obj("versions", versions, "frame", "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>{{content}}</body></html>");
    }

    @SuppressWarnings("unchecked")
    private Object saveDesign(Req r) {
        User u = user(r);
        Biz b = bizQ(r);
        String block = r.qs("businessBlock");
        if (Catalog.block(block) == null) throw new HttpError(400, "unknown block " + block);
        String version = r.qs("blockDesign");
        String[] design = null;
        for (String[] d : Catalog.DESIGNS) if (d[0].equals(version)) design = d;
        if (design == null) throw new HttpError(404, "unknown design " + version);
        if (Integer.parseInt(design[1]) > u.tier) throw new HttpError(403, "design " + version + " needs a premium membership");
        Map<String, Object> designs = (Map<String, Object>) b.f.get("designs");
        if (designs == null) b.f.put("designs", designs = new LinkedHashMap<>());
        designs.put(block, version);
        return null;
    }

    private Object fontOptions(Req r) {
        Biz b = web(r);
        String type = r.ps("fontType");
        if (!list((Object[]) Catalog.FONT_TYPES).contains(type)) throw new HttpError(400, "unknown font type " + type);
        @SuppressWarnings("unchecked") Map<String, Object> chosen = (Map<String, Object>) b.f.get("fonts");
        List<Object> out = new ArrayList<>();
        for (String[] f : Catalog.FONTS) out.add(obj("font", Catalog.font(base, f[0]), "isSelected", f[0].equals(chosen.get(type))));
        return obj("fonts", out);
    }

    private Object updateFont(Req r) {
        Biz b = web(r);
        String type = r.ps("fontType");
        if (!list((Object[]) Catalog.FONT_TYPES).contains(type)) throw new HttpError(400, "unknown font type " + type);
        String fontId = r.bsReq("fontId");
        if (Catalog.font(base, fontId) == null) throw new HttpError(404, "unknown font " + fontId);
        @SuppressWarnings("unchecked") Map<String, Object> chosen = (Map<String, Object>) b.f.get("fonts");
        chosen.put(type, fontId);
        return null;
    }

    // ------------------------------------------------------------------ categories and products

    private Map<String, Object> categoryById(Biz b, long cid) {
        return b.item("categories", cid);
    }

    private Object addCategory(Req r) {
        Biz b = bizP(r);
        Map<String, Object> c = obj("id", store.nextId(), "title", r.bsReq("title"), "description", r.bs("description"), "image", r.bs("image"));
        b.list("categories").add(c);
        return category(b, c);
    }

    private Object updateCategory(Req r) {
        Biz b = bizP(r);
        Map<String, Object> c = categoryById(b, r.pl("categoryId"));
        if (r.has("title")) {
            if (blank(r.bs("title"))) throw new HttpError(400, "title must not be blank");
            c.put("title", r.bs("title"));
        }
        c.put("description", r.bs("description"));
        c.put("image", r.bs("image"));
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object removeCategory(Req r) {
        Biz b = bizP(r);
        long cid = r.pl("categoryId");
        b.remove("categories", cid);
        for (Map<String, Object> p : b.list("products")) {
            List<Object> ids = (List<Object>) p.get("categoryIds");
            ids.removeIf(o -> ((Number) o).longValue() == cid);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void fillProduct(Biz b, Req r, Map<String, Object> p, boolean isNew) {
        if (isNew || r.has("productName")) {
            String name = r.bs("productName");
            if (blank(name)) throw new HttpError(400, "productName is required");
            p.put("name", name.trim());
        }
        String price = r.bs("productPrice");
        if (price != null && !price.trim().isEmpty()) {
            try {
                if (Double.parseDouble(price.trim().replace(",", "")) < 0) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new HttpError(400, "productPrice is not a price: " + price);
            }
            p.put("price", price.trim());
        } else if (isNew || r.body().containsKey("productPrice")) {
            p.put("price", null);
        }
        if (isNew || r.has("productDescription")) p.put("descriptionHtml", r.bs("productDescription"));
        if (isNew || r.has("images")) {
            List<Object> images = new ArrayList<>();
            if (r.blist("images") != null) {
                for (Object o : r.blist("images")) {
                    Map<String, Object> img = (Map<String, Object>) o;
                    String u = s(img, "url");
                    if (blank(u)) throw new HttpError(400, "image url is required");
                    images.add(obj("id", img.get("id") != null ? s(img, "id") : String.valueOf(store.nextId()), "url", u, "description", img.get("description")));
                }
            }
            p.put("images", images);
        }
        if (isNew || r.has("categories")) {
            List<Object> cats = new ArrayList<>();
            if (r.blist("categories") != null) {
                for (Object o : r.blist("categories")) {
                    long cid = ((Number) o).longValue();
                    categoryById(b, cid);
                    if (!cats.contains(cid)) cats.add(cid);
                }
            }
            p.put("categoryIds", cats);
        }
        if (isNew || r.has("optionCategories")) {
            List<Object> categories = new ArrayList<>();
            Map<String, Object> options = new LinkedHashMap<>();
            if (r.blist("optionCategories") != null) {
                for (Object o : r.blist("optionCategories")) {
                    categories.add(optionCategory((Map<String, Object>) o, options));
                }
            }
            p.put("optionCategories", categories);
            p.put("options", options);
        }
    }

    /** Stores one customisation category {id, name, description, optionIds}; ids of 0 or below are new and get server ids. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> optionCategory(Map<String, Object> given, Map<String, Object> options) {
        String name = s(given, "name");
        if (blank(name)) throw new HttpError(400, "option category name is required");
        Long cid = Json.toLong(given.get("id"));
        if (cid == null || cid <= 0) cid = store.nextId();
        List<Object> optionIds = new ArrayList<>();
        List<Object> givenOptions = (List<Object>) given.get("options");
        if (givenOptions != null) {
            for (Object go : givenOptions) {
                Map<String, Object> opt = (Map<String, Object>) go;
                if (blank(s(opt, "name"))) throw new HttpError(400, "option name is required");
                Long oid = Json.toLong(opt.get("id"));
                if (oid == null || oid <= 0) oid = store.nextId();
                options.put(String.valueOf(oid), obj("name", s(opt, "name"), "id", oid));
                optionIds.add(oid);
            }
        }
        return obj("id", cid, "name", name, "description", given.get("description"), "optionIds", optionIds);
    }

    private Object addProduct(Req r) {
        Biz b = bizB(r);
        Map<String, Object> p = obj("id", store.nextId());
        fillProduct(b, r, p, true);
        b.list("products").add(p);
        return product(b, p);
    }

    private Object updateProduct(Req r) {
        Biz b = bizB(r);
        Long pid = r.bl("productId");
        if (pid == null) throw new HttpError(400, "productId is required");
        Map<String, Object> p = b.item("products", pid);
        fillProduct(b, r, p, false);
        return product(b, p);
    }

    @SuppressWarnings("unchecked")
    private Object removeProductImage(Req r) {
        Biz b = bizQ(r);
        Map<String, Object> p = b.item("products", r.qreq("productId"));
        String imageId = r.qs("imageId");
        List<Map<String, Object>> images = (List<Map<String, Object>>) p.get("images");
        if (!images.removeIf(img -> String.valueOf(img.get("id")).equals(imageId))) throw new HttpError(404, "image " + imageId + " not found");
        return null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> optionCategoriesView(Map<String, Object> p, List<Map<String, Object>> categories) {
        List<Object> cats = new ArrayList<>();
        Map<String, Object> optionsMap = new LinkedHashMap<>();
        Map<String, Object> options = (Map<String, Object>) p.get("options");
        for (Map<String, Object> c : categories) {
            cats.add(obj("productId", id(p), "id", c.get("id"), "name", c.get("name"), "description", c.get("description"), "optionIds", Json.copy(c.get("optionIds"))));
            for (Object oid : (List<Object>) c.get("optionIds")) optionsMap.put(String.valueOf(oid), Json.copy(options.get(String.valueOf(oid))));
        }
        return obj("optionCategories", cats, "optionsMap", optionsMap);
    }

    @SuppressWarnings("unchecked")
    private Object getOptionCategories(Req r) {
        Biz b = bizP(r);
        Map<String, Object> p = b.item("products", r.pl("productId"));
        return optionCategoriesView(p, (List<Map<String, Object>>) p.get("optionCategories"));
    }

    @SuppressWarnings("unchecked")
    private Object updateOptionCategory(Req r) {
        Biz b = bizP(r);
        Map<String, Object> p = b.item("products", r.pl("productId"));
        List<Map<String, Object>> categories = (List<Map<String, Object>>) p.get("optionCategories");
        Map<String, Object> options = (Map<String, Object>) p.get("options");
        Long cid = r.bl("id");
        Map<String, Object> existing = null;
        if (cid != null && cid > 0) {
            for (Map<String, Object> c : categories) if (id(c) == cid) existing = c;
            if (existing == null) throw new HttpError(404, "option category " + cid + " not found");
        }
        Map<String, Object> given = new LinkedHashMap<>(r.body());
        if (given.get("name") == null && existing != null) given.put("name", existing.get("name"));
        if (given.get("options") == null && existing != null) {
            List<Object> old = new ArrayList<>();
            for (Object oid : (List<Object>) existing.get("optionIds")) old.add(options.get(String.valueOf(oid)));
            given.put("options", old);
        }
        Map<String, Object> saved = optionCategory(given, options);
        if (existing != null) categories.set(categories.indexOf(existing), saved);
        else categories.add(saved);
        Map<String, Object> view = optionCategoriesView(p, java.util.Collections.singletonList(saved));
        return obj("category", view.get("optionCategories"), "optionsMap", view.get("optionsMap"));
    }

    // ------------------------------------------------------------------ gallery

    private Object addGallery(Req r) {
        Biz b = bizB(r);
        List<Object> images = r.blist("images");
        if (images == null || images.isEmpty()) throw new HttpError(400, "images is required");
        for (Object o : images) {
            String u = String.valueOf(o);
            String yt = youtubeId(u);
            Map<String, Object> g = obj("id", store.nextId());
            if (yt != null) {
                g.put("image", "https://img.youtube.com/vi/" + yt + "/0.jpg");
                g.put("type", "YOUTUBE");
                g.put("videoUrl", u);
            } else {
                g.put("image", u);
                g.put("type", "IMAGE");
            }
            b.list("gallery").add(g);
        }
        return gallery(b);
    }

    // ------------------------------------------------------------------ operating hours, about, updates, why us

    private static int dayIndex(String day) {
        if (day == null) return -1;
        String d = day.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < DAYS.length; i++) if (DAYS[i].equals(d)) return i;
        return -1;
    }

    private Map<String, Object> operating(Map<String, Object> o) {
        return obj("day", o.get("day"), "dayIndex", o.get("dayIndex"), "id", o.get("id"), "endTime", o.get("endTime"), "startTime", o.get("startTime"),
                "isClosed", o.get("isClosed"));
    }

    private Object saveOperating(Req r, boolean isNew) {
        Biz b = bizB(r);
        Map<String, Object> o;
        if (isNew) {
            o = obj("id", store.nextId(), "day", null, "dayIndex", -1, "startTime", null, "endTime", null, "isClosed", false);
            if (blank(r.bs("day"))) throw new HttpError(400, "day is required");
        } else {
            Long oid = r.bl("operatingId");
            if (oid == null) throw new HttpError(400, "operatingId is required");
            o = b.item("operating", oid);
        }
        if (r.has("day")) {
            o.put("day", r.bs("day").trim());
            o.put("dayIndex", dayIndex(r.bs("day")));
        }
        if (r.has("isClosed")) o.put("isClosed", r.bb("isClosed"));
        if (Boolean.TRUE.equals(o.get("isClosed"))) {
            o.put("startTime", null);
            o.put("endTime", null);
        } else {
            if (r.has("startTime")) o.put("startTime", r.bs("startTime"));
            if (r.has("endTime")) o.put("endTime", r.bs("endTime"));
            if (o.get("startTime") == null && o.get("endTime") == null) throw new HttpError(400, "an open day needs a start or end time");
        }
        if (isNew) b.list("operating").add(o);
        return operating(o);
    }

    private Map<String, Object> update(Map<String, Object> u) {
        return obj("id", u.get("id"), "content", u.get("content"), "pureText", u.get("pureText"), "image", u.get("image"), "updatesDate", u.get("updatesDate"));
    }

    private Object saveUpdate(Req r) {
        Biz b = bizB(r);
        String content = r.bs("content");
        if (blank(pureText(content)) && blank(r.bs("image"))) throw new HttpError(400, "an update needs content or an image");
        Long uid = r.bl("id");
        Map<String, Object> u;
        if (uid == null || uid <= 0) {
            u = obj("id", store.nextId());
            b.list("updates").add(0, u);
        } else {
            u = b.item("updates", uid);
        }
        u.put("content", content);
        u.put("pureText", pureText(content));
        if (r.has("image")) u.put("image", r.bs("image"));
        u.put("updatesDate", now("dd-MM-yyyy"));
        return update(u);
    }

    private Object saveWhyUs(Req r) {
        Biz b = bizB(r);
        String title = r.bsReq("title");
        Long wid = r.bl("id");
        Map<String, Object> w;
        if (wid == null || wid <= 0) {
            w = obj("id", store.nextId());
            b.list("whyus").add(w);
        } else {
            w = b.item("whyus", wid);
        }
        w.put("title", title);
        w.put("subtitle", r.bs("subtitle"));
        return obj("title", w.get("title"), "subtitle", w.get("subtitle"), "id", w.get("id"));
    }

    // ------------------------------------------------------------------ addresses

    @SuppressWarnings("unchecked")
    private Map<String, Object> fillAddress(Req r, Map<String, Object> a) {
        Map<String, Object> given = (Map<String, Object>) r.b("address");
        if (given == null || blank(s(given, "address"))) throw new HttpError(400, "address.address is required");
        for (String k : new String[]{"address", "lat", "lng", "description", "googlePlaceId", "cityName"}) a.put(k, given.get(k));
        if (r.has("operatingTime") || !a.containsKey("operatingTime")) {
            List<Object> hours = new ArrayList<>();
            if (r.blist("operatingTime") != null) {
                for (Object o : r.blist("operatingTime")) {
                    Map<String, Object> h = (Map<String, Object>) o;
                    if (blank(s(h, "day"))) throw new HttpError(400, "operatingTime.day is required");
                    boolean closed = Boolean.TRUE.equals(h.get("isClosed"));
                    hours.add(obj("day", h.get("day"), "startTime", closed ? null : h.get("startTime"), "endTime", closed ? null : h.get("endTime"), "isClosed", closed));
                }
            }
            a.put("operatingTime", hours);
        }
        return a;
    }

    private Map<String, Object> address(Map<String, Object> a) {
        Map<String, Object> m = firstNonNull(a, "id", "address", "lat", "lng", "description", "googlePlaceId", "cityName");
        m.put("operatingTime", Json.copy(a.get("operatingTime")));
        return m;
    }

    // ------------------------------------------------------------------ shipping

    private Map<String, Object> zoneOf(Biz b, long zoneId) {
        return b.item("zones", zoneId);
    }

    @SuppressWarnings("unchecked")
    private void fillZone(Biz b, Req r, Map<String, Object> z, boolean isNew) {
        if (isNew || r.has("zoneName")) z.put("zoneName", r.bsReq("zoneName"));
        if (isNew || r.has("countryCodes")) {
            List<Object> codes = new ArrayList<>();
            if (r.blist("countryCodes") != null) {
                for (Object o : r.blist("countryCodes")) {
                    String[] c = Catalog.country(String.valueOf(o));
                    if (c == null) throw new HttpError(400, "unknown country " + o);
                    for (Map<String, Object> other : b.list("zones")) {
                        if (other != z && ((List<Object>) other.get("countryCodes")).contains(c[0])) throw new HttpError(409, c[1] + " is already in zone " + other.get("zoneName"));
                    }
                    if (!codes.contains(c[0])) codes.add(c[0]);
                }
            }
            z.put("countryCodes", codes);
        }
    }

    private void fillPricing(Biz b, Req r, Map<String, Object> p) {
        String typeId = r.bsReq("shippingTypeId");
        String[] type = null;
        for (String[] t : Catalog.SHIPPING_TYPES) if (t[0].equals(typeId)) type = t;
        if (type == null) throw new HttpError(400, "unknown shippingTypeId " + typeId);
        for (Map<String, Object> other : b.list("pricings")) {
            if (other != p && other.get("zoneId").equals(p.get("zoneId")) && typeId.equals(other.get("shippingTypeId"))) {
                throw new HttpError(409, "the zone already has " + type[1] + " pricing");
            }
        }
        Double price = r.bd("shippingPrice");
        Double minimum = r.bd("minimumSpend");
        if (price != null && price < 0 || minimum != null && minimum < 0) throw new HttpError(400, "prices must not be negative");
        p.put("shippingTypeId", typeId);
        p.put("shippingTypeName", blank(r.bs("shippingTypeName")) ? type[1] : r.bs("shippingTypeName"));
        p.put("price", price);
        p.put("minimumSpend", minimum);
        p.put("notes", r.bs("notes"));
    }

    private Map<String, Object> pricingOf(Biz b, long zoneId, long pricingId) {
        Map<String, Object> p = b.item("pricings", pricingId);
        if (((Number) p.get("zoneId")).longValue() != zoneId) throw new HttpError(404, "pricing " + pricingId + " is not in zone " + zoneId);
        return p;
    }

    private Object shippingTypes(Req r, Long pricingId) {
        Biz b = web(r);
        long zoneId = r.pl("shippingZoneId");
        zoneOf(b, zoneId);
        String selected = pricingId == null ? null : s(pricingOf(b, zoneId, pricingId), "shippingTypeId");
        List<Object> out = new ArrayList<>();
        Map<String, Object> selectedType = null;
        for (String[] t : Catalog.SHIPPING_TYPES) {
            boolean used = false;
            for (Map<String, Object> p : b.list("pricings")) {
                if (((Number) p.get("zoneId")).longValue() == zoneId && t[0].equals(p.get("shippingTypeId")) && !t[0].equals(selected)) used = true;
            }
            if (!used) out.add(obj("name", t[1], "id", t[0]));
            if (t[0].equals(selected)) selectedType = obj("name", t[1], "id", t[0]);
        }
        return obj("list", out, "selectedType", selectedType);
    }

    @SuppressWarnings("unchecked")
    private Object shippingCountries(Req r) {
        Biz b = web(r);
        Long zoneId = r.ql("zoneId");
        if (zoneId != null) zoneOf(b, zoneId);
        List<Object> out = new ArrayList<>();
        for (String[] c : Catalog.countries()) {
            boolean selected = false, disabled = false;
            for (Map<String, Object> z : b.list("zones")) {
                if (((List<Object>) z.get("countryCodes")).contains(c[0])) {
                    if (zoneId != null && id(z) == zoneId) selected = true;
                    else disabled = true;
                }
            }
            out.add(obj("country", obj("name", c[1], "code", c[0]), "isSelected", selected, "isDisabled", disabled));
        }
        return obj("list", out);
    }

    private Map<String, Object> fillPickup(Req r, Map<String, Object> p) {
        String address = r.bsReq("address");
        p.put("address", address);
        for (String k : new String[]{"cityName", "description", "googlePlaceId", "notes"}) p.put(k, r.bs(k));
        p.put("lat", r.bd("lat"));
        p.put("lng", r.bd("lng"));
        return p;
    }

    private Map<String, Object> pickupOf(Biz b, long zoneId, long pickupId) {
        Map<String, Object> p = b.item("pickups", pickupId);
        if (((Number) p.get("zoneId")).longValue() != zoneId) throw new HttpError(404, "pick-up location " + pickupId + " is not in zone " + zoneId);
        return p;
    }

    // ------------------------------------------------------------------ purchases and payments

    private Object purchases(Req r) {
        Biz b = bizP(r);
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH), year = cal.get(Calendar.YEAR);
        double mtd = 0, ytd = 0, fees = 0;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : b.list("purchases")) {
            Map<String, Object> view = new LinkedHashMap<>(p);
            view.remove("createdAt");
            out.add(0, Json.copy(view));
            if (!Boolean.TRUE.equals(p.get("isPaid"))) continue;
            cal.setTimeInMillis(((Number) p.get("createdAt")).longValue());
            double total = ((Number) p.get("totalPrice")).doubleValue();
            if (cal.get(Calendar.YEAR) == year) {
                ytd += total;
                if (cal.get(Calendar.MONTH) == month) {
                    mtd += total;
                    fees += total * 0.029 + 0.30;
                }
            }
        }
        List<Object> options = new ArrayList<>();
        for (String[] f : Catalog.FULFILLMENT) options.add(obj("id", f[0], "displayString", f[1]));
        return obj("monthToDateSalesString", money(b, mtd), "yearToDateSalesString", money(b, ytd),
                "monthToDateProfitExplanation", "Sales this month minus payment fees of 2.9% + 0.30 per order",
                "monthToDateProfitString", money(b, Math.max(0, mtd - fees)), "purchases", out, "fulfillmentOptions", options,
                "fulfillmentConfirmMessage", "Change the fulfilment status of this order? The customer is told by email.");
    }

    private Object updateFulfillment(Req r) {
        Biz b = bizP(r);
        Map<String, Object> status = Catalog.fulfillment(r.bsReq("fulfillmentStatus"));
        if (status == null) throw new HttpError(400, "unknown fulfillmentStatus " + r.bs("fulfillmentStatus"));
        Long pid = r.bl("purchaseId");
        if (pid == null) throw new HttpError(400, "purchaseId is required");
        b.item("purchases", pid).put("fulfillmentStatus", status);
        return status;
    }

    /** Website side: a visitor buys products ({email, name, phone, addressOne, addressTwo, city, postalCode, country, items:[{productId, quantity, options}], shippingPricingId, pickUpLocationId}). */
    @SuppressWarnings("unchecked")
    private Object checkout(Req r) {
        Biz b = store.findByWebId(r.ps("webId"));
        if (b == null) throw new HttpError(404, "website not found");
        if (!flag(b.f, "ecommerceOn", false) || Boolean.TRUE.equals(b.f.get("paused"))) throw new HttpError(409, "this store is not taking orders");
        List<Object> items = r.blist("items");
        if (items == null || items.isEmpty()) throw new HttpError(400, "items is required");
        double total = 0;
        List<Object> lines = new ArrayList<>();
        for (Object o : items) {
            Map<String, Object> it = (Map<String, Object>) o;
            Map<String, Object> p = b.item("products", Json.toLong(it.get("productId")));
            if (p.get("price") == null) throw new HttpError(409, p.get("name") + " has no price");
            double price = Double.parseDouble(s(p, "price").replace(",", ""));
            int qty = it.get("quantity") == null ? 1 : ((Number) it.get("quantity")).intValue();
            if (qty < 1) throw new HttpError(400, "quantity must be at least 1");
            Map<String, Object> opts = it.get("options") == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) it.get("options");
            List<Map<String, Object>> images = (List<Map<String, Object>>) p.get("images");
            lines.add(obj("productName", p.get("name"), "productId", id(p), "productImage", images.isEmpty() ? null : images.get(0).get("url"),
                    "cartOptions", Json.copy(opts), "price", price, "quantity", qty, "cartItemId", store.nextId(),
                    "itemPriceDisplayString", money(b, price), "totalPriceDisplayString", money(b, price * qty)));
            total += price * qty;
        }
        Map<String, Object> shipping = null;
        if (r.b("shippingPricingId") != null) {
            Map<String, Object> pr = b.item("pricings", r.bl("shippingPricingId"));
            Double price = Json.toDouble(pr.get("price")), min = Json.toDouble(pr.get("minimumSpend"));
            double fee = price == null ? 0 : min != null && total >= min ? 0 : price;
            Map<String, Object> pickup = r.b("pickUpLocationId") == null ? null : pickup(pickupOf(b, ((Number) pr.get("zoneId")).longValue(), r.bl("pickUpLocationId")));
            shipping = obj("shippingType", obj("name", pr.get("shippingTypeName"), "id", pr.get("shippingTypeId")), "shippingPricing", pricing(b, pr),
                    "pickUpLocation", pickup, "paidShippingFee", fee, "paidShippingFeeDisplayString", money(b, fee));
            total += fee;
        }
        long pid = store.nextId();
        Map<String, Object> cur = currencyOf(b);
        Map<String, Object> purchase = obj("id", pid, "siteId", b.id, "purchaseSessionId", "ps_" + UUID.randomUUID(), "stripeSessionId", "cs_" + UUID.randomUUID(),
                "purchaseEmail", r.bsReq("email"), "purchaseName", r.bsReq("name"), "purchasePhone", String.valueOf(r.bs("phone")),
                "purchaseAddressOne", String.valueOf(r.bs("addressOne")), "purchaseAddressTwo", r.bs("addressTwo") == null ? "" : r.bs("addressTwo"),
                "purchaseCity", String.valueOf(r.bs("city")), "purchasePostalCode", String.valueOf(r.bs("postalCode")), "purchaseCountry", String.valueOf(r.bs("country")),
                "totalPrice", total, "totalPriceDisplayString", money(b, total), "currency", cur != null ? cur : Catalog.currency("USD"),
                "purchaseItems", lines, "isPaid", true, "fulfillmentStatus", Catalog.fulfillment("unfulfilled"), "shipping", shipping,
                "orderId", String.format("%s-%05d", b.webId().toUpperCase(Locale.ROOT), pid), "orderDate", now("d MMM yyyy, HH:mm"),
                "createdAt", System.currentTimeMillis());
        b.list("purchases").add(purchase);
        Map<String, Object> view = new LinkedHashMap<>(purchase);
        view.remove("createdAt");
        return view;
    }

    // ------------------------------------------------------------------ chat

    private Map<String, Object> chatOf(Biz b, String customerId, boolean create) {
        if (customerId == null || !FIREBASE_KEY.matcher(customerId).matches()) throw new HttpError(400, "bad customerId");
        for (Map<String, Object> c : b.list("chats")) if (customerId.equals(c.get("customerId"))) return c;
        if (!create) throw new HttpError(404, "no chat with customer " + customerId);
        Map<String, Object> c = obj("id", store.nextId(), "customerId", customerId, "name", null, "messages", new ArrayList<Object>());
        b.list("chats").add(c);
        return c;
    }

    @SuppressWarnings("unchecked")
    private Object customerMessage(Req r) {
        Biz b = store.findByWebId(r.ps("webId"));
        if (b == null) throw new HttpError(404, "website not found");
        if (!flag(b.f, "chatOn", true)) throw new HttpError(409, "chat is turned off for this website");
        Map<String, Object> chat = chatOf(b, r.ps("customerId"), true);
        if (r.has("name")) chat.put("name", r.bs("name"));
        Map<String, Object> msg = chatMessage("chats/" + b.id + "/" + chat.get("customerId"), r.bsReq("message"), false, r.bs("currentUrl"),
                (List<Map<String, Object>>) chat.get("messages"));
        return obj("message", msg.get("message"), "admin", false, "currentUrl", msg.get("currentUrl"));
    }

    // ------------------------------------------------------------------ app search

    @SuppressWarnings("unchecked")
    private Object appSearch(Req r) {
        User u = user(r);
        String keyword = r.bsReq("keyword").trim().toLowerCase(Locale.ROOT);
        Long only = r.bl("selectedBusinessId");
        List<Object> results = new ArrayList<>();
        for (String[] a : Catalog.APP_ACTIONS) {
            if ((a[0] + " " + a[2]).toLowerCase(Locale.ROOT).contains(keyword)) {
                String link = Catalog.DEEPLINK_BASE + (a[1].startsWith("mainAction") || only == null ? a[1] : "businessId=" + only + "&" + a[1]);
                results.add(obj("title", a[0], "appDeeplink", link, "type", "app_action"));
            }
        }
        for (Biz b : store.sitesOf(u)) {
            if (only != null && b.id != only || !flag(b.f, "searchReady", false)) continue;
            for (Map<String, Object> p : b.list("products")) {
                String text = (s(p, "name") + " " + String.valueOf(pureText(s(p, "descriptionHtml")))).toLowerCase(Locale.ROOT);
                if (text.contains(keyword)) {
                    results.add(obj("title", p.get("name"), "appDeeplink", Catalog.DEEPLINK_BASE + "businessId=" + b.id
                            + "&businessBlockPage=products&businessProductPageType=businessProductPageTypeProducts&businessProductId=" + id(p),
                            "type", "business_product"));
                }
            }
            for (Map<String, Object> up : b.list("updates")) {
                String text = String.valueOf(up.get("pureText"));
                if (text.toLowerCase(Locale.ROOT).contains(keyword)) {
                    results.add(obj("title", text.length() > 60 ? text.substring(0, 60) + "…" : text,
                            "appDeeplink", Catalog.DEEPLINK_BASE + "businessId=" + b.id + "&businessBlockPage=updates&businessUpdateId=" + id(up), "type", "business_update"));
                }
            }
        }
        return obj("results", results);
    }

    // ------------------------------------------------------------------ web pages

    private String renderBlock(Biz b, String block) {
        StringBuilder h = new StringBuilder("<section class=\"block-" + block + "\"><h2>" + esc(b.titles.get(block)) + "</h2>");
        switch (block) {
            case "about":
                h.append(b.f.get("aboutContent") == null ? "" : s(b.f, "aboutContent"));
                break;
            case "products":
                for (Map<String, Object> p : b.list("products")) {
                    h.append("<div class=\"product\"><b>").append(esc(s(p, "name"))).append("</b> ")
                            .append(p.get("price") == null ? "" : esc(money(b, Double.parseDouble(s(p, "price").replace(",", ""))))).append("</div>");
                }
                break;
            case "gallery":
                for (Map<String, Object> g : b.list("gallery")) h.append("<img src=\"").append(esc(s(g, "image"))).append("\" width=\"120\">");
                break;
            case "updates":
                for (Map<String, Object> u : b.list("updates")) h.append("<article><small>").append(esc(s(u, "updatesDate"))).append("</small>").append(s(u, "content") == null ? "" : s(u, "content")).append("</article>");
                break;
            case "whyus":
                for (Map<String, Object> w : b.list("whyus")) h.append("<h3>").append(esc(s(w, "title"))).append("</h3><p>").append(esc(s(w, "subtitle"))).append("</p>");
                break;
            case "operating":
                for (Map<String, Object> o : b.list("operating")) {
                    h.append("<div>").append(esc(s(o, "day"))).append(": ")
                            .append(Boolean.TRUE.equals(o.get("isClosed")) ? "Closed" : esc(s(o, "startTime")) + " - " + esc(s(o, "endTime"))).append("</div>");
                }
                break;
            case "addresses":
                for (Map<String, Object> a : b.list("addresses")) h.append("<div>").append(esc(s(a, "address"))).append("</div>");
                break;
            case "contacts":
                Object c = b.f.get("contacts");
                if (c != null) for (Map.Entry<?, ?> e : ((Map<?, ?>) c).entrySet()) if (e.getValue() instanceof String) h.append("<div>").append(esc(e.getKey() + ": " + e.getValue())).append("</div>");
                break;
            default:
                break;
        }
        return h.append("</section>").toString();
    }

    private Object site(Req r) {
        Biz b = store.findByWebId(r.ps("webId"));
        if (b == null) return new Raw(404, "text/html", "<html><body>No website here</body></html>".getBytes());
        StringBuilder h = new StringBuilder("<!doctype html><html lang=\"" + esc(s(b.f, "language")) + "\"><head><meta charset=\"utf-8\"><title>")
                .append(esc(s(b.f, "businessName"))).append("</title><style>body{font-family:sans-serif} h1{color:").append(esc(s(b.f, "primaryColor")))
                .append("}</style></head><body class=\"theme-").append(esc(s(b.f, "theme"))).append("\">");
        if (Boolean.TRUE.equals(b.f.get("paused"))) return Raw.html(h.append("<h1>This website is paused</h1></body></html>").toString());
        if (b.f.get("logo") != null) h.append("<img src=\"").append(esc(s(b.f, "logo"))).append("\" height=\"64\">");
        h.append("<h1>").append(esc(s(b.f, "businessName"))).append("</h1><p>").append(esc(s(b.f, "businessSubtitle"))).append("</p>");
        String only = r.qs("block");
        for (String blk : b.blocks) if (only == null || only.equals(blk)) h.append(renderBlock(b, blk));
        if (only == null) for (Map<String, Object> p : b.list("pages")) if (Boolean.TRUE.equals(p.get("isVisible"))) h.append("<section><h2>").append(esc(s(p, "title"))).append("</h2>").append(s(p, "content")).append("</section>");
        if (b.f.get("footerColor") != null) h.append("<footer id=\"footer\" style=\"background:").append(esc(s(b.f, "footerColor"))).append("\">&nbsp;</footer>");
        return Raw.html(h.append("</body></html>").toString());
    }

    private Object payPage(Req r) {
        Map<String, Object> session = store.sessions.get(r.ps("session"));
        if (session == null) return new Raw(404, "text/html", "<html><body>Unknown session</body></html>".getBytes());
        String kind = s(session, "kind");
        String action = r.ps("action");
        if ("onboarding".equals(kind)) {
            Biz b = store.sites.get(((Number) session.get("businessId")).longValue());
            if (b != null) b.f.put("paymentsReady", true);
            return Raw.html("<html><body><h1>Payment account connected</h1><p>You can go back to the app.</p></body></html>");
        }
        if ("domain".equals(kind)) {
            // no payment can be taken here: the page answers unpaid and registers nothing
            return Raw.html("<html><body><h1>Payment not available</h1><p>" + esc(s(session, "domainName")) + " was not bought.</p></body></html>");
        }
        String self = base + "/pay/checkout/" + r.ps("session");
        if (action == null) {
            return Raw.html("<html><body><h1>Checkout</h1><p>Total: " + esc(s(session, "totalDisplay")) + "</p><a id=\"pay\" href=\"" + self
                    + "/success\">Pay</a> <a id=\"cancel\" href=\"" + self + "/cancel\">Cancel</a></body></html>");
        }
        session.put("status", "success".equals(action) ? "paid" : "cancelled");
        return Raw.html("<html><body><h1>" + ("success".equals(action) ? "Payment complete" : "Payment cancelled") + "</h1></body></html>");
    }

    // ------------------------------------------------------------------ routes

    @SuppressWarnings("unchecked")
    void register(BackendServer s) {
        // basics
        s.route("POST", "/basics/save", this::saveBasicInfo);
        s.route("POST", "/basics/update", this::updateBasicInfo);
        s.route("GET", "/basics/get", this::getBasicInfo);
        s.route("POST", "/images/upload/basics", this::uploadBasics);
        s.route("POST", "/images/upload", this::uploadMany);
        s.route("POST", "/images/upload/single", this::uploadSingle);
        s.route("GET", "/basics/check/webid", r -> {
            user(r);
            return obj("status", webIdStatus(r.qs("webId")));
        });
        s.route("POST", "/basics/update/settings", r -> {
            Biz b = bizB(r);
            putIfGiven(r, b.f, "primaryColor", "primaryColor");
            putIfGiven(r, b.f, "language", "language");
            if (r.has("customDomain")) setDomain(b, r.bs("customDomain"));
            return null;
        });
        s.route("GET", "/basics/get/settings", r -> websiteSettings(bizQ(r)));
        s.route("POST", "/basics/update/settings/domain", r -> {
            Biz b = bizB(r);
            setDomain(b, r.bsReq("customDomain"));
            return obj("domainVerificationStatus", b.f.get("domainStatus"));
        });
        s.route("POST", "/basics/search/{shortname}/enable", r -> {
            Biz b = web(r);
            Boolean on = r.bb("isEnabled");
            if (on == null) throw new HttpError(400, "isEnabled is required");
            b.f.put("searchOn", on);
            return null;
        });
        s.route("POST", "/basics/currency/{shortname}", r -> {
            Biz b = web(r);
            Map<String, Object> c = Catalog.currency(r.bsReq("currencyCode"));
            if (c == null) throw new HttpError(400, "unknown currency " + r.bs("currencyCode"));
            b.f.put("currency", c.get("isoCode"));
            return null;
        });
        s.route("POST", "/basics/pause/{shortname}", r -> {
            Biz b = web(r);
            Boolean paused = r.bb("isPaused");
            if (paused == null) throw new HttpError(400, "isPaused is required");
            b.f.put("paused", paused);
            return obj("isPaused", paused);
        });
        s.route("GET", "/basics/list", r -> {
            String version = r.header("HEADER_BAYA_VERSION");
            if ((version == null ? 0 : Integer.parseInt(version)) < store.minAppVersion) {
                return new Raw(426, "application/json; charset=utf-8", Json.write(obj("currentVersion", store.minAppVersion,
                        "updateButton", "Update", "updateMessage", "A new version of the app is needed. Please update it to go on.",
                        "updateUrl", UPDATE_URL)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            List<Object> out = new ArrayList<>();
            for (Biz b : store.sitesOf(user(r))) {
                out.add(obj("businessId", b.id, "webId", b.webId(), "businessName", b.f.get("businessName"), "logo", b.f.get("logo"),
                        "businessSubtitle", b.f.get("businessSubtitle"), "businessUrl", businessUrl(b), "isChatEnabled", b.f.get("chatOn"),
                        "isSearchReady", b.f.get("searchReady")));
            }
            return obj("list", out);
        });
        s.route("DELETE", "/basics/{webId}/delete", r -> {
            Biz b = store.bizByWebId(user(r), r.ps("webId"));
            store.sites.remove(b.id);
            return null;
        });
        s.route("GET", "/basics/fonts/{shortname}", r -> fonts(web(r)));
        s.route("GET", "/basics/fonts/{shortname}/{fontType}", this::fontOptions);
        s.route("POST", "/basics/fonts/{shortname}/{fontType}", this::updateFont);
        s.route("GET", "/lists/business_categories", r -> {
            user(r);
            List<Object> out = new ArrayList<>();
            for (String[] t : Catalog.BUSINESS_TYPES) out.add(obj("id", t[0], "name", t[1]));
            return obj("categories", out);
        });
        s.route("GET", "/v2/currencies", r -> {
            user(r);
            return obj("currencies", new ArrayList<Object>(Catalog.currencies().values()));
        });

        // contacts
        s.route("GET", "/contacts/get", r -> {
            Object c = bizQ(r).f.get("contacts");
            return c == null ? obj() : Json.copy(c);
        });
        s.route("POST", "/contacts/update", r -> {
            Biz b = bizB(r);
            Map<String, Object> old = (Map<String, Object>) b.f.get("contacts");
            Map<String, Object> c = new LinkedHashMap<>();
            for (String k : new String[]{"email", "facebook", "instagram", "tel", "twitter", "whatsapp", "telegram", "pinterest", "primaryContact"}) {
                if (r.has(k) && !blank(r.bs(k))) c.put(k, r.bs(k).trim());
            }
            if (c.get("primaryContact") != null && c.get(c.get("primaryContact")) == null) throw new HttpError(400, "primaryContact " + c.get("primaryContact") + " has no value");
            if (r.has("businessAddresses")) c.put("businessAddresses", Json.copy(r.b("businessAddresses")));
            else if (old != null && old.get("businessAddresses") != null) c.put("businessAddresses", old.get("businessAddresses"));
            b.f.put("contacts", c);
            return Json.copy(c);
        });
        s.route("POST", "/contacts/address/update", r -> {
            Biz b = bizB(r);
            Map<String, Object> c = (Map<String, Object>) b.f.get("contacts");
            if (c == null) b.f.put("contacts", c = new LinkedHashMap<>());
            if (r.has("addresses")) c.put("businessAddresses", Json.copy(r.b("addresses")));
            else c.remove("businessAddresses");
            return null;
        });

        // blocks, titles, themes, design
        s.route("GET", "/blocks/get", this::blocks);
        s.route("GET", "/blocks/options", this::blockOptions);
        s.route("POST", "/blocks/insert", this::updateBlocks);
        s.route("GET", "/titles/{shortname}", r -> {
            Biz b = web(r);
            return obj("titles", new LinkedHashMap<>(b.titles), "ctas", new LinkedHashMap<>(b.ctas));
        });
        s.route("POST", "/titles/{shortname}/{blockId}", this::saveTitle);
        s.route("GET", "/themes/{shortname}", this::themes);
        s.route("POST", "/themes/{shortname}/{themeId}", this::saveTheme);
        s.route("GET", "/preview/get/v2", this::designPreview);
        s.route("GET", "/design/save", this::saveDesign);

        // categories and products
        s.route("POST", "/v2/categories/{businessId}", this::addCategory);
        s.route("GET", "/v2/categories/{businessId}", r -> {
            Biz b = bizP(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : b.list("categories")) out.add(category(b, c));
            return obj("categories", out);
        });
        s.route("POST", "/v2/categories/{businessId}/{categoryId}", this::updateCategory);
        s.route("DELETE", "/v2/categories/{businessId}/{categoryId}", this::removeCategory);
        s.route("POST", "/v2/categories/{businessId}/sequence", r -> {
            bizP(r).reorder("categories", r.blist("sequence"));
            return null;
        });
        s.route("GET", "/categories/get/products", r -> {
            Biz b = bizQ(r);
            long cid = r.qreq("categoryId");
            categoryById(b, cid);
            return productList(b, r, cid);
        });
        s.route("POST", "/products/add", this::addProduct);
        s.route("POST", "/products/update", this::updateProduct);
        s.route("GET", "/products/get", r -> productList(bizQ(r), r, null));
        s.route("GET", "/products/remove", r -> {
            bizQ(r).remove("products", r.qreq("productId"));
            return null;
        });
        s.route("GET", "/products/remove/image", this::removeProductImage);
        s.route("POST", "/products/{businessId}/sequence", r -> {
            bizP(r).reorder("products", r.blist("sequence"));
            return null;
        });
        s.route("GET", "/products/{businessId}/{productId}/variation/category", this::getOptionCategories);
        s.route("POST", "/products/{businessId}/{productId}/variation/category", this::updateOptionCategory);

        // gallery
        s.route("POST", "/v2/gallery/add", this::addGallery);
        s.route("GET", "/v2/gallery/get", r -> gallery(bizQ(r)));
        s.route("GET", "/gallery/remove", r -> {
            bizQ(r).remove("gallery", r.qreq("imageId"));
            return null;
        });
        s.route("POST", "/v2/gallery/{businessId}/sequence", r -> {
            bizP(r).reorder("gallery", r.blist("sequence"));
            return null;
        });

        // operating hours
        s.route("GET", "/operating/get", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : bizQ(r).list("operating")) out.add(operating(o));
            return obj("items", out);
        });
        s.route("POST", "/operating/add", r -> saveOperating(r, true));
        s.route("POST", "/operating/update", r -> saveOperating(r, false));
        s.route("GET", "/operating/remove", r -> {
            bizQ(r).remove("operating", r.qreq("operatingId"));
            return null;
        });

        // about
        s.route("GET", "/v2/about/get", r -> {
            Biz b = bizQ(r);
            return obj("content", b.f.get("aboutContent"), "shouldShowInHomePage", flag(b.f, "aboutHome", true), "shouldShowInOwnPage", flag(b.f, "aboutOwn", false));
        });
        s.route("POST", "/v2/about/update", r -> {
            Biz b = bizB(r);
            if (!r.body().containsKey("content")) throw new HttpError(400, "content is required");
            b.f.put("aboutContent", r.bs("content"));
            return null;
        });
        s.route("POST", "/v2/about/update/pages", r -> {
            Biz b = bizB(r);
            if (r.bb("shouldShowOnHomePage") == null || r.bb("shouldShowOnOwnPage") == null) throw new HttpError(400, "both placements are required");
            b.f.put("aboutHome", r.bb("shouldShowOnHomePage"));
            b.f.put("aboutOwn", r.bb("shouldShowOnOwnPage"));
            return null;
        });

        // updates
        s.route("GET", "/updates/get", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : bizQ(r).list("updates")) out.add(update(u));
            return obj("data", out);
        });
        s.route("POST", "/updates/update", this::saveUpdate);
        s.route("POST", "/updates/{businessId}/sequence", r -> {
            bizP(r).reorder("updates", r.blist("sequence"));
            return null;
        });
        s.route("DELETE", "/updates/{businessId}/{updateId}", r -> {
            bizP(r).remove("updates", r.pl("updateId"));
            return null;
        });

        // why us
        s.route("GET", "/v2/whyus/get", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : bizQ(r).list("whyus")) out.add(obj("title", w.get("title"), "subtitle", w.get("subtitle"), "id", w.get("id")));
            return obj("items", out);
        });
        s.route("POST", "/v2/whyus/update", this::saveWhyUs);
        s.route("POST", "/v2/whyus/{businessId}/sequence", r -> {
            bizP(r).reorder("whyus", r.blist("sequence"));
            return null;
        });
        s.route("DELETE", "/v2/whyus/{businessId}/{whyUsId}", r -> {
            bizP(r).remove("whyus", r.pl("whyUsId"));
            return null;
        });

        // membership and billing
        s.route("GET", "/membership/get", r -> obj("tier", user(r).tier));
        s.route("GET", "/membership/privileges", r -> {
            user(r);
            long tier = r.qreq("tier");
            if (tier < 0 || tier >= Catalog.PRIVILEGES.length) throw new HttpError(400, "unknown tier " + tier);
            List<Object> out = new ArrayList<>();
            for (String p : Catalog.PRIVILEGES[(int) tier]) out.add(obj("text", p));
            return obj("privileges", out);
        });
        s.route("POST", "/billing/update", r -> {
            User u = user(r);
            String token = r.bsReq("purchaseToken");
            String orderId = r.bsReq("orderId");
            for (User other : store.users.values()) {
                for (Map<String, Object> bill : other.billing) {
                    if (other != u && token.equals(bill.get("purchaseToken"))) throw new HttpError(409, "purchase belongs to another user");
                }
            }
            u.billing.add(obj("username", r.bs("username"), "orderId", orderId, "orderSignature", r.bs("orderSignature"), "purchaseToken", token,
                    "isAutoRenewing", r.bb("isAutoRenewing"), "receivedAt", System.currentTimeMillis()));
            u.tier = 1;
            return obj("membership", obj("tier", u.tier));
        });
        s.route("POST", "/user/fcm", r -> {
            User u = user(r);
            u.fcmToken = r.bsReq("fcmToken");
            if (r.has("name")) u.name = r.bs("name");
            if (r.has("profilePic")) u.profilePic = r.bs("profilePic");
            return null;
        });

        // chat
        s.route("POST", "/chat/details/{businessId}", r -> {
            Biz b = bizP(r);
            if (r.has("welcomeMessage")) b.f.put("chatWelcome", r.bs("welcomeMessage"));
            if (r.has("isChatOn")) b.f.put("chatOn", r.bb("isChatOn"));
            return null;
        });
        s.route("POST", "/chat/business/{businessId}/{customerId}", r -> {
            Biz b = bizP(r);
            Map<String, Object> chat = chatOf(b, r.ps("customerId"), false);
            Map<String, Object> msg = chatMessage("chats/" + b.id + "/" + chat.get("customerId"), r.bsReq("message"), true, null,
                    (List<Map<String, Object>>) chat.get("messages"));
            return obj("message", msg.get("message"), "admin", true);
        });
        s.route("POST", "/chat/details/{businessId}/{customerId}", r -> {
            Map<String, Object> chat = chatOf(bizP(r), r.ps("customerId"), false);
            chat.put("name", r.bsReq("name").trim());
            return null;
        });
        s.route("GET", "/chat/{businessId}/{customerId}", r -> {
            Biz b = bizP(r);
            Map<String, Object> chat = chatOf(b, r.ps("customerId"), false);
            return obj("chatUrl", "chats/" + b.id + "/" + chat.get("customerId"));
        });
        s.route("GET", "/chat/{businessId}", r -> {
            Biz b = bizP(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : b.list("chats")) {
                out.add(obj("customerId", c.get("customerId"), "businessId", b.id, "details", c.get("name") == null ? null : obj("name", c.get("name"))));
            }
            return obj("data", out, "chatDetails", obj("welcomeMessage", b.f.get("chatWelcome") == null ? "" : b.f.get("chatWelcome"), "isChatOn", flag(b.f, "chatOn", true)));
        });
        s.route("POST", "/site/{webId}/chat/{customerId}", this::customerMessage);
        s.route("GET", "/help/chat/init", r -> obj("chatUrl", "support/" + user(r).uid));
        s.route("POST", "/help/chat", r -> {
            User u = user(r);
            chatMessage("support/" + u.uid, r.bsReq("message"), false, r.bs("currentUrl"), u.support);
            return null;
        });

        // purchases and payments
        s.route("GET", "/v2/purchase/{businessId}", this::purchases);
        s.route("POST", "/v2/purchase/{businessId}/fulfillment", this::updateFulfillment);
        s.route("POST", "/site/{webId}/checkout", this::checkout);
        s.route("GET", "/payments/onboarding/{shortname}", r -> {
            Biz b = web(r);
            if (b.f.get("paymentAccount") == null) b.f.put("paymentAccount", "acct_" + Long.toString(store.nextId() * 7919L + 100000, 36).toUpperCase(Locale.ROOT));
            String session = "onb-" + UUID.randomUUID();
            store.sessions.put(session, obj("kind", "onboarding", "businessId", b.id));
            return obj("onboardingUrl", base + "/pay/onboarding/" + session, "accountId", b.f.get("paymentAccount"));
        });
        s.route("GET", "/payments/summary/{shortname}", r -> paymentSummary(web(r)));
        s.route("POST", "/payments/ecommerce/{shortname}", r -> {
            Biz b = web(r);
            Boolean on = r.bb("isEcommerceOn");
            if (on == null) throw new HttpError(400, "isEcommerceOn is required");
            if (on && !flag(b.f, "paymentsReady", false)) throw new HttpError(409, "finish setting up payments first");
            if (on && currencyOf(b) == null) throw new HttpError(409, "choose a currency first");
            b.f.put("ecommerceOn", on);
            return paymentSummary(b);
        });
        s.route("POST", "/v2/payment/precheckout", r -> {
            User u = user(r);
            List<Object> items = r.blist("items");
            if (items == null || items.isEmpty()) throw new HttpError(400, "items is required");
            double total = 0;
            String currency = null;
            for (Object o : items) {
                Map<String, Object> it = (Map<String, Object>) o;
                Double price = Json.toDouble(it.get("unitPrice"));
                Long qty = Json.toLong(it.get("quantity"));
                if (blank(s(it, "itemName")) || price == null || price <= 0 || qty == null || qty < 1) throw new HttpError(400, "bad item " + it);
                if (currency != null && !currency.equals(s(it, "currency"))) throw new HttpError(400, "items must share one currency");
                currency = s(it, "currency");
                total += price * qty;
            }
            String session = "chk-" + UUID.randomUUID();
            store.sessions.put(session, obj("kind", "checkout", "user", u.token, "items", Json.copy(items), "total", total,
                    "totalDisplay", String.format(Locale.US, "%s %.2f", currency, total), "status", "open"));
            String self = base + "/pay/checkout/" + session;
            return obj("checkoutUrl", self, "expectedSuccessUrl", self + "/success", "expectedFailureUrl", self + "/cancel");
        });
        s.route("GET", "/pay/onboarding/{session}", this::payPage);
        s.route("GET", "/pay/domain/{session}", this::payPage);
        s.route("GET", "/pay/checkout/{session}", this::payPage);
        s.route("GET", "/pay/checkout/{session}/{action}", this::payPage);

        // domains
        s.route("GET", "/v2/domain/{businessId}/availability", r -> {
            bizP(r);
            String d = normalizeDomain(r.qs("domainName"));
            if (blank(d)) throw new HttpError(400, "domainName is required");
            String label = d.contains(".") ? d.substring(0, d.indexOf('.')) : d;
            if (!WEB_ID.matcher(label).matches()) throw new HttpError(400, "not a domain name: " + d);
            List<Object> domains = new ArrayList<>();
            LinkedHashSet<String> names = new LinkedHashSet<>();
            if (d.contains(".")) names.add(d);
            for (String[] t : Catalog.TLD_PRICES) names.add(label + "." + t[0]);
            for (String n : names) {
                if (!DOMAIN.matcher(n).matches()) throw new HttpError(400, "not a domain name: " + n);
                domains.add(domainOffer(n));
            }
            return obj("currency", "USD", "domains", domains);
        });
        s.route("POST", "/v2/domain/{businessId}/prepurchase", r -> {
            Biz b = bizP(r);
            for (String k : new String[]{"givenName", "familyName", "countryCode", "streetAddress", "email"}) r.bsReq(k);
            if (Catalog.country(r.bs("countryCode")) == null) throw new HttpError(400, "unknown countryCode");
            String d = normalizeDomain(r.bsReq("domainName"));
            if (!DOMAIN.matcher(d).matches()) throw new HttpError(400, "not a domain name: " + d);
            Map<String, Object> offer = domainOffer(d);
            if (!Boolean.TRUE.equals(offer.get("isAvailable"))) throw new HttpError(409, d + " is not available");
            Map<String, Object> price = (Map<String, Object>) offer.get("price");
            Double agreed = r.bd("agreedUsdPrice");
            if (agreed == null || Math.abs(agreed - ((Number) price.get("priceUsd")).doubleValue()) > 0.005) throw new HttpError(409, "the price of " + d + " changed");
            String session = "dom-" + UUID.randomUUID();
            store.sessions.put(session, obj("kind", "domain", "businessId", b.id, "domainName", d, "registrant", Json.copy(r.body()), "paid", false));
            return obj("domainName", d, "paymentUrl", base + "/pay/domain/" + session, "paymentSession", session, "domainPriceModel", price);
        });
        s.route("GET", "/help/domain-instructions/{webId}", r -> {
            Biz b = store.findByWebId(r.ps("webId"));
            if (b == null) throw new HttpError(404, "website not found");
            return Raw.html("<html><body><h1>Connect your domain</h1><p>At your domain registrar, add a CNAME record for <b>www."
                    + esc(b.f.get("customDomain") == null ? "your-domain.com" : s(b.f, "customDomain")) + "</b> pointing to <b>" + esc(b.webId())
                    + ".sites.sitebuilder.example</b>. Verification starts once the record is visible.</p></body></html>");
        });

        // addresses
        s.route("GET", "/addresses/{shortname}", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : web(r).list("addresses")) out.add(address(a));
            return obj("addresses", out);
        });
        s.route("POST", "/addresses/{shortname}", r -> {
            Biz b = web(r);
            Map<String, Object> a = fillAddress(r, obj("id", store.nextId()));
            b.list("addresses").add(a);
            return address(a);
        });
        s.route("POST", "/addresses/{shortname}/{addressId}", r -> address(fillAddress(r, web(r).item("addresses", r.pl("addressId")))));
        s.route("DELETE", "/addresses/{shortname}/{addressId}", r -> {
            web(r).remove("addresses", r.pl("addressId"));
            return null;
        });
        s.route("POST", "/v2/addresses/{businessId}/sequence", r -> {
            bizP(r).reorder("addresses", r.blist("sequence"));
            return null;
        });

        // header and footer
        s.route("GET", "/v2/basics/{shortname}/header", r -> {
            Biz b = web(r);
            Map<String, Object> logo = b.f.get("logo") == null ? null
                    : obj("url", b.f.get("logo"), "isCircle", flag(b.f, "logoImageCircle", false), "isTransparent", flag(b.f, "logoTransparent", false));
            return obj("menu", menuById(b, b.f.get("headerMenuId")), "logo", logo, "search", obj("isSearchOn", b.f.get("searchOn"), "isSearchReady", b.f.get("searchReady")));
        });
        s.route("POST", "/v2/basics/{shortname}/header", r -> {
            Biz b = web(r);
            if (r.has("headerMenuId")) {
                b.item("menus", r.bl("headerMenuId"));
                b.f.put("headerMenuId", r.bl("headerMenuId"));
            }
            putIfGiven(r, b.f, "logo", "logo");
            putIfGiven(r, b.f, "isLogoTransparent", "logoTransparent");
            putIfGiven(r, b.f, "isLogoCircle", "logoImageCircle");
            putIfGiven(r, b.f, "logoCircle", "circleLogo");
            return null;
        });
        s.route("GET", "/v2/basics/{shortname}/footer", r -> {
            Biz b = web(r);
            List<Object> cols = new ArrayList<>();
            Object stored = b.f.get("footerColumns");
            if (stored != null) {
                for (Map<String, Object> c : (List<Map<String, Object>>) stored) {
                    Map<String, Object> m = menuById(b, c.get("navigationMenuId"));
                    if (m != null) cols.add(obj("title", c.get("title"), "navigationMenu", m));
                }
            }
            return obj("footerColumns", cols, "footerColor", b.f.get("footerColor"), "footerPreviewUrl", base + "/site/" + b.webId() + "#footer");
        });
        s.route("POST", "/v2/basics/{shortname}/footer", r -> {
            Biz b = web(r);
            if (r.has("footerColumns")) {
                List<Object> cols = new ArrayList<>();
                for (Object o : r.blist("footerColumns")) {
                    Map<String, Object> c = (Map<String, Object>) o;
                    Long menuId = Json.toLong(c.get("navigationMenuId"));
                    if (menuId == null) throw new HttpError(400, "navigationMenuId is required");
                    b.item("menus", menuId);
                    cols.add(obj("title", s(c, "title") == null ? "" : s(c, "title"), "navigationMenuId", menuId));
                }
                b.f.put("footerColumns", cols);
            }
            putIfGiven(r, b.f, "footerColor", "footerColor");
            return null;
        });

        // pages
        s.route("GET", "/v2/pages/{shortname}", r -> {
            Biz b = web(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : b.list("pages")) out.add(page(b, p));
            return obj("results", out);
        });
        s.route("POST", "/v2/pages/{shortname}", r -> {
            Biz b = web(r);
            Map<String, Object> p = obj("id", store.nextId(), "title", r.bsReq("title").trim(), "content", r.bs("content") == null ? "" : r.bs("content"),
                    "isVisible", r.bb("isVisible") == null ? true : r.bb("isVisible"), "lastUpdatedString", now("d MMM yyyy, HH:mm"));
            b.list("pages").add(p);
            return obj("page", page(b, p));
        });
        s.route("POST", "/v2/pages/{shortname}/{pageId}", r -> {
            Biz b = web(r);
            Map<String, Object> p = b.item("pages", r.pl("pageId"));
            if (r.has("title")) p.put("title", r.bsReq("title").trim());
            if (r.has("content")) p.put("content", r.bs("content"));
            if (r.has("isVisible")) p.put("isVisible", r.bb("isVisible"));
            p.put("lastUpdatedString", now("d MMM yyyy, HH:mm"));
            return null;
        });
        s.route("DELETE", "/v2/pages/{shortname}/{pageId}", r -> {
            web(r).remove("pages", r.pl("pageId"));
            return null;
        });

        // navigation menus
        s.route("GET", "/v2/menu/{shortname}", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : web(r).list("menus")) out.add(menu(m));
            return obj("results", out);
        });
        s.route("POST", "/v2/menu/{shortname}", r -> {
            Biz b = web(r);
            Map<String, Object> m = obj("id", store.nextId(), "title", r.bsReq("title").trim(), "items", menuItems(b, r.blist("items")));
            b.list("menus").add(m);
            return obj("item", menu(m));
        });
        s.route("POST", "/v2/menu/{shortname}/item_details", r -> {
            Biz b = web(r);
            String type = r.bsReq("type");
            Long linkId = r.bl("linkItemId");
            if (linkId == null) throw new HttpError(400, "linkItemId is required");
            return obj("details", linkDetails(b, type, linkId));
        });
        s.route("POST", "/v2/menu/{shortname}/{menuId}", r -> {
            Biz b = web(r);
            Map<String, Object> m = b.item("menus", r.pl("menuId"));
            m.put("title", r.bsReq("title").trim());
            if (r.has("items")) m.put("items", menuItems(b, r.blist("items")));
            return null;
        });
        s.route("DELETE", "/v2/menu/{shortname}/{menuId}", r -> {
            Biz b = web(r);
            long menuId = r.pl("menuId");
            b.remove("menus", menuId);
            if (b.f.get("headerMenuId") != null && ((Number) b.f.get("headerMenuId")).longValue() == menuId) b.f.remove("headerMenuId");
            Object cols = b.f.get("footerColumns");
            if (cols != null) ((List<Map<String, Object>>) cols).removeIf(c -> ((Number) c.get("navigationMenuId")).longValue() == menuId);
            return null;
        });

        // shipping
        s.route("GET", "/v2/shipping/{shortname}/zones", r -> {
            Biz b = web(r);
            List<Object> zones = new ArrayList<>();
            Map<String, Object> pricing = new LinkedHashMap<>();
            for (Map<String, Object> z : b.list("zones")) {
                zones.add(zone(z));
                List<Object> ps = new ArrayList<>();
                for (Map<String, Object> p : b.list("pricings")) if (((Number) p.get("zoneId")).longValue() == id(z)) ps.add(pricing(b, p));
                if (!ps.isEmpty()) pricing.put(String.valueOf(id(z)), ps);
            }
            return obj("zones", zones, "pricing", pricing);
        });
        s.route("POST", "/v2/shipping/{shortname}/zones", r -> {
            Biz b = web(r);
            Map<String, Object> z = obj("id", store.nextId());
            fillZone(b, r, z, true);
            b.list("zones").add(z);
            return obj("updatedModel", zone(z));
        });
        s.route("POST", "/v2/shipping/{shortname}/zones/{shippingZoneId}", r -> {
            Biz b = web(r);
            Map<String, Object> z = zoneOf(b, r.pl("shippingZoneId"));
            fillZone(b, r, z, false);
            return obj("updatedModel", zone(z));
        });
        s.route("DELETE", "/v2/shipping/{shortname}/zones/{shippingZoneId}", r -> {
            Biz b = web(r);
            long zoneId = r.pl("shippingZoneId");
            b.remove("zones", zoneId);
            b.list("pricings").removeIf(p -> ((Number) p.get("zoneId")).longValue() == zoneId);
            b.list("pickups").removeIf(p -> ((Number) p.get("zoneId")).longValue() == zoneId);
            return null;
        });
        s.route("GET", "/v2/shipping/{shortname}/countries/available", this::shippingCountries);
        s.route("GET", "/v2/shipping/{shortname}/{shippingZoneId}/types", r -> shippingTypes(r, null));
        s.route("GET", "/v2/shipping/{shortname}/{shippingZoneId}/types/{shippingZonePricingId}", r -> shippingTypes(r, r.pl("shippingZonePricingId")));
        s.route("POST", "/v2/shipping/{shortname}/{shippingZoneId}/pricing", r -> {
            Biz b = web(r);
            long zoneId = r.pl("shippingZoneId");
            zoneOf(b, zoneId);
            Map<String, Object> p = obj("id", store.nextId(), "zoneId", zoneId);
            fillPricing(b, r, p);
            b.list("pricings").add(p);
            return pricingItem(b, p);
        });
        s.route("GET", "/v2/shipping/{shortname}/{shippingZoneId}/pricing/{shippingZonePricingId}", r -> {
            Biz b = web(r);
            return pricingItem(b, pricingOf(b, r.pl("shippingZoneId"), r.pl("shippingZonePricingId")));
        });
        s.route("POST", "/v2/shipping/{shortname}/{shippingZoneId}/pricing/{shippingZonePricingId}", r -> {
            Biz b = web(r);
            Map<String, Object> p = pricingOf(b, r.pl("shippingZoneId"), r.pl("shippingZonePricingId"));
            fillPricing(b, r, p);
            return pricingItem(b, p);
        });
        s.route("DELETE", "/v2/shipping/{shortname}/{shippingZoneId}/pricing/{shippingZonePricingId}", r -> {
            Biz b = web(r);
            pricingOf(b, r.pl("shippingZoneId"), r.pl("shippingZonePricingId"));
            b.remove("pricings", r.pl("shippingZonePricingId"));
            return null;
        });
        s.route("POST", "/v2/shipping/{shortname}/{shippingZoneId}/pickup", r -> {
            Biz b = web(r);
            long zoneId = r.pl("shippingZoneId");
            zoneOf(b, zoneId);
            Map<String, Object> p = fillPickup(r, obj("id", store.nextId(), "zoneId", zoneId));
            b.list("pickups").add(p);
            return pickup(p);
        });
        s.route("POST", "/v2/shipping/{shortname}/{shippingZoneId}/pickup/{shippingZonePickUpLocation}", r -> {
            Biz b = web(r);
            return pickup(fillPickup(r, pickupOf(b, r.pl("shippingZoneId"), r.pl("shippingZonePickUpLocation"))));
        });
        s.route("DELETE", "/v2/shipping/{shortname}/{shippingZoneId}/pickup/{shippingZonePickUpLocation}", r -> {
            Biz b = web(r);
            pickupOf(b, r.pl("shippingZoneId"), r.pl("shippingZonePickUpLocation"));
            b.remove("pickups", r.pl("shippingZonePickUpLocation"));
            return null;
        });

        // home product arrangement
        s.route("POST", "/v2/home_arrangement/{shortname}/product", r -> {
            Biz b = web(r);
            Long count = r.bl("itemCount");
            if (count == null || count < -2 || count == 0) throw new HttpError(400, "itemCount must be -1 (all), -2 (theme default) or a positive number");
            if (r.has("type")) {
                if (Catalog.arrangement(base, b.webId(), r.bs("type")) == null) throw new HttpError(400, "unknown arrangement " + r.bs("type"));
                b.f.put("arrangement", r.bs("type"));
            }
            b.f.put("itemCount", count.intValue());
            return obj("homeProductCount", Catalog.itemCount(count.intValue()));
        });
        s.route("GET", "/v2/home_arrangement/{shortname}/product/options", r -> {
            Biz b = web(r);
            List<Object> out = new ArrayList<>();
            for (String[] a : Catalog.ARRANGEMENTS) out.add(Catalog.arrangement(base, b.webId(), a[0]));
            return obj("optionList", out, "defaultType", Catalog.arrangement(base, b.webId(), s(b.f, "arrangement")),
                    "defaultItemCount", Catalog.itemCount(((Number) b.f.get("itemCount")).intValue()));
        });

        // app search
        s.route("POST", "/v2/appSearch/keyword", this::appSearch);
        s.route("POST", "/v2/appSearch/index/{shortname}", r -> {
            web(r).f.put("searchReady", true);
            return null;
        });

        // analytics (second host, same path)
        s.route("POST", "/analytics/app/add", r -> {
            r.bsReq("eventName");
            Map<String, Object> event = new LinkedHashMap<>(r.body());
            event.put("receivedAt", System.currentTimeMillis());
            store.analytics.add(event);
            return obj("received", store.analytics.size());
        });

        // files, art and the websites themselves
        s.route("GET", "/files/{id}", this::file);
        s.route("GET", "/files/{id}/{name}", this::file);
        s.route("GET", "/art/{name}", r -> new Raw(200, "image/png", BackendServer.art(r.ps("name"))));
        s.route("GET", "/site/{webId}", this::site);
    }

    private Object file(Req r) {
        Image img = store.images.get(r.ps("id"));
        if (img == null) throw new HttpError(404, "no such file");
        return new Raw(200, img.contentType, img.bytes);
    }

    @SuppressWarnings("unchecked")
    private List<Object> menuItems(Biz b, List<Object> given) {
        List<Object> items = new ArrayList<>();
        if (given == null) return items;
        for (Object o : given) {
            Map<String, Object> it = (Map<String, Object>) o;
            String type = s(it, "type");
            Long link = Json.toLong(it.get("linkItemId"));
            if (type == null) throw new HttpError(400, "menu item type is required");
            String name = s(it, "name");
            if (link != null) {
                Map<String, Object> details = linkDetails(b, type, link);
                if (blank(name)) name = s(details, "name");
            } else if (!list("GALLERY_LIST", "PRODUCTS_LIST", "HOME").contains(type)) {
                throw new HttpError(400, type + " menu items need a linkItemId");
            }
            if (blank(name)) throw new HttpError(400, "menu item name is required");
            items.add(obj("name", name, "itemId", link, "type", type));
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> linkDetails(Biz b, String type, long linkId) {
        switch (type) {
            case "PRODUCT": {
                Map<String, Object> p = b.item("products", linkId);
                List<Map<String, Object>> images = (List<Map<String, Object>>) p.get("images");
                return obj("id", linkId, "name", p.get("name"), "image", images.isEmpty() ? null : images.get(0).get("url"));
            }
            case "COLLECTION": {
                Map<String, Object> c = b.item("categories", linkId);
                return obj("id", linkId, "name", c.get("title"), "image", c.get("image"));
            }
            case "PAGE":
                return obj("id", linkId, "name", b.item("pages", linkId).get("title"), "image", null);
            case "GALLERY_LIST":
            case "PRODUCTS_LIST":
            case "HOME":
                throw new HttpError(400, type + " links to no single item");
            default:
                throw new HttpError(400, "unknown menu item type " + type);
        }
    }
}
