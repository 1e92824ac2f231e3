// Stand-in for the app's backend REST API: the small fixed catalogues the server serves (business types, blocks,
// themes, fonts, shipping types, product arrangements, membership privileges, app actions, block designs,
// fulfilment states). Countries and currencies come from the JDK's ISO tables.
package backend;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static backend.Json.list;
import static backend.Json.obj;

public final class Catalog {
    private Catalog() {
    }

    /** Business types: id, name, and the blocks a new website of that type starts with selected. */
    static final String[][] BUSINESS_TYPES = {
            {"restaurant", "Restaurant & Cafe", "about,products,gallery,operating,addresses,contacts"},
            {"retail", "Retail Shop", "about,products,gallery,updates,contacts"},
            {"services", "Professional Services", "about,whyus,updates,contacts"},
            {"beauty", "Beauty & Wellness", "about,products,gallery,operating,contacts"},
            {"education", "Education & Training", "about,whyus,updates,gallery,contacts"},
            {"other", "Other", "about,gallery,contacts"},
    };

    /** Blocks: id, app title, app description, default web title, default call to action (or null), pair block (or null). */
    static final String[][] BLOCKS = {
            {"basics", "Basic Information", "Name, tagline, logo and background", "Home", null, null},
            {"header", "Header", "Logo and menu at the top of every page", "Header", null, null},
            {"about", "About", "Tell visitors your story", "About Us", null, null},
            {"products", "Products", "Show and sell your products", "Our Products", "View all", null},
            {"gallery", "Gallery", "Photos and videos of your business", "Gallery", "See more", null},
            {"updates", "Updates", "News and announcements", "Latest Updates", "Read more", null},
            {"whyus", "Why Us", "Reasons to choose you", "Why Choose Us", null, null},
            {"operating", "Operating Hours", "When you are open", "Opening Hours", null, "addresses"},
            {"addresses", "Addresses", "Where to find you", "Find Us", null, null},
            {"contacts", "Contact", "How customers reach you", "Contact Us", null, null},
            {"footer", "Footer", "Links at the bottom of every page", "Footer", null, null},
    };

    static String[] block(String id) {
        for (String[] b : BLOCKS) if (b[0].equals(id)) return b;
        return null;
    }

    static Map<String, Object> blockMapping(String baseUrl, String[] b, Boolean selected) {
        return obj("appDescription", b[2], "appTitle", b[1], "webTitle", b[3], "icon", baseUrl + "/art/block-" + b[0] + ".png",
                "isSelected", selected, "pairBlock", b[5]);
    }

    static List<String> defaultBlocks(String businessType) {
        List<String> out = new ArrayList<>();
        out.add("basics");
        out.add("header");
        String chosen = BUSINESS_TYPES[BUSINESS_TYPES.length - 1][2];
        for (String[] t : BUSINESS_TYPES) if (t[0].equals(businessType)) chosen = t[2];
        for (String s : chosen.split(",")) out.add(s);
        out.add("footer");
        return out;
    }

    static Map<String, Object> businessType(String id) {
        for (String[] t : BUSINESS_TYPES) if (t[0].equals(id)) return obj("id", t[0], "name", t[1]);
        return null;
    }

    /** Themes: id, name, premium flag. */
    static final String[][] THEMES = {
            {"classic", "Classic", "false"}, {"fresh", "Fresh", "false"}, {"minimal", "Minimal", "false"},
            {"bold", "Bold", "true"}, {"elegant", "Elegant", "true"}, {"studio", "Studio", "true"},
    };

    static String[] theme(String id) {
        for (String[] t : THEMES) if (t[0].equals(id)) return t;
        return null;
    }

    /** Fonts: id, name. The website starts with body/title/bold = first, second, third. */
    static final String[][] FONTS = {
            {"open-sans", "Open Sans"}, {"montserrat", "Montserrat"}, {"roboto-slab", "Roboto Slab"}, {"lato", "Lato"},
            {"playfair-display", "Playfair Display"}, {"poppins", "Poppins"}, {"merriweather", "Merriweather"}, {"raleway", "Raleway"},
    };
    static final String[] FONT_TYPES = {"body", "title", "bold"};

    static Map<String, Object> font(String baseUrl, String id) {
        for (String[] f : FONTS) if (f[0].equals(id)) return obj("id", f[0], "name", f[1], "previewImage", baseUrl + "/art/font-" + f[0] + ".png");
        return null;
    }

    /** Shipping types: id, name. */
    static final String[][] SHIPPING_TYPES = {{"delivery", "Delivery"}, {"express", "Express delivery"}, {"shipping_pick_up_from_store", "Pick-up"}};

    /** Home product arrangements: type, name, description. */
    static final String[][] ARRANGEMENTS = {
            {"grid", "Grid", "Products side by side in rows"},
            {"list", "List", "One product per row with its description"},
            {"carousel", "Carousel", "A sliding row of products"},
    };
    static final int DEFAULT_ITEM_COUNT = -2;

    static Map<String, Object> arrangement(String baseUrl, String webId, String type) {
        for (String[] a : ARRANGEMENTS) {
            if (a[0].equals(type)) {
                return obj("name", a[1], "image", baseUrl + "/art/arrangement-" + a[0] + ".png", "type", a[0], "description", a[2],
                        "previewUrl", baseUrl + "/site/" + webId + "?arrangement=" + a[0]);
            }
        }
        return null;
    }

    static Map<String, Object> itemCount(int count) {
        String display = count == -1 ? "All products" : count == -2 ? "Theme default" : count == 1 ? "1 product" : count + " products";
        return obj("count", count, "display", display);
    }

    /** What each membership tier allows. */
    static final String[][] PRIVILEGES = {
            {"1 website", "Free themes", "Products, gallery and updates", "Customer chat"},
            {"Unlimited websites", "Premium themes", "Premium block designs", "Custom domain", "App search", "Priority customer service"},
    };

    /** App actions found by app search: title, deeplink query (without businessId), keywords. */
    static final String[][] APP_ACTIONS = {
            {"Customer service", "mainAction=actionCustomerService", "help support customer service chat"},
            {"Profile", "mainAction=actionOpenProfile", "profile account membership"},
            {"Subscription", "mainAction=actionOpenSubscription", "subscription premium upgrade billing"},
            {"Create a new website", "mainAction=actionCreateWebsite", "create new website business"},
            {"Edit domain", "businessOtherPage=businessSettings&businessSettingsAction=actionEditDomain", "domain custom address url"},
            {"Site search", "businessOtherPage=businessSettings&businessSettingsAction=actionSiteSearch", "search site"},
            {"Currency", "businessOtherPage=businessSettings&businessSettingsAction=actionCurrency", "currency money price"},
            {"Delete website", "businessOtherPage=businessSettings&businessSettingsAction=actionDeleteWebsite", "delete remove website"},
            {"All products", "businessBlockPage=products&businessProductPageType=businessProductPageTypeProducts&businessProductAction=actionAllProducts", "products all catalogue"},
            {"Chat", "businessOtherPage=businessChat", "chat messages customers"},
            {"Purchases", "businessOtherPage=purchases", "purchases orders sales"},
    };
    static final String DEEPLINK_BASE = "https://app.sitebuilder.example/open?";

    /** Block designs: version id, tier needed. */
    static final String[][] DESIGNS = {{"v1", "0"}, {"v2", "0"}, {"v3", "1"}};

    /** Fulfilment states: id, display string, fulfilled flag. */
    static final String[][] FULFILLMENT = {
            {"unfulfilled", "Not fulfilled", "false"}, {"processing", "Processing", "false"},
            {"shipped", "Shipped", "false"}, {"fulfilled", "Fulfilled", "true"}, {"cancelled", "Cancelled", "false"},
    };

    static Map<String, Object> fulfillment(String id) {
        for (String[] f : FULFILLMENT) if (f[0].equals(id)) return obj("isFulfilled", Boolean.valueOf(f[2]), "displayStatus", f[1], "statusId", f[0]);
        return null;
    }

    /** Domain prices in USD by top-level domain. */
    static final String[][] TLD_PRICES = {{"com", "12.99"}, {"net", "14.99"}, {"org", "13.99"}, {"co", "24.99"}, {"shop", "29.99"}, {"store", "39.99"}};

    // ---- countries and currencies, from the JDK's ISO tables ----

    private static Map<String, Map<String, Object>> currencies;
    private static List<String[]> countries;

    /** Countries as {alpha2, name, alpha3, currency code}, sorted by name. */
    static synchronized List<String[]> countries() {
        if (countries == null) {
            TreeMap<String, String[]> byName = new TreeMap<>();
            for (String code : Locale.getISOCountries()) {
                Locale l = new Locale("", code);
                String name = l.getDisplayCountry(Locale.ENGLISH);
                String iso3;
                try {
                    iso3 = l.getISO3Country();
                } catch (Exception e) {
                    iso3 = code;
                }
                Currency c = null;
                try {
                    c = Currency.getInstance(l);
                } catch (Exception ignored) {
                }
                byName.put(name, new String[]{code, name, iso3, c == null ? null : c.getCurrencyCode()});
            }
            countries = new ArrayList<>(byName.values());
        }
        return countries;
    }

    static String[] country(String code) {
        if (code == null) return null;
        for (String[] c : countries()) if (c[0].equalsIgnoreCase(code) || c[2].equalsIgnoreCase(code)) return c;
        return null;
    }

    /** Currencies in use by some country, as CurrencyModel maps {isoCode, name, symbol, symbolIsFront}, by code. */
    static synchronized Map<String, Map<String, Object>> currencies() {
        if (currencies == null) {
            TreeMap<String, Map<String, Object>> out = new TreeMap<>();
            for (String[] c : countries()) {
                if (c[3] == null || out.containsKey(c[3]) || c[3].equals("XXX")) continue;
                Currency cur = Currency.getInstance(c[3]);
                Locale home = homeLocale(cur);
                String symbol = cur.getSymbol(home);
                boolean front = true;
                try {
                    NumberFormat nf = NumberFormat.getCurrencyInstance(home);
                    nf.setCurrency(cur);
                    String formatted = nf.format(1);
                    front = !Character.isDigit(formatted.trim().charAt(0));
                } catch (Exception ignored) {
                }
                out.put(c[3], obj("isoCode", c[3], "name", cur.getDisplayName(Locale.ENGLISH), "symbol", symbol, "symbolIsFront", front));
            }
            currencies = new LinkedHashMap<>(out);
        }
        return currencies;
    }

    private static Locale homeLocale(Currency cur) {
        if (Currency.getInstance(Locale.US) == cur) return Locale.US;
        Locale fallback = Locale.US;
        for (Locale l : Locale.getAvailableLocales()) {
            if (l.getCountry().isEmpty() || !l.getVariant().isEmpty() || !l.getScript().isEmpty()) continue;
            try {
                if (Currency.getInstance(l) == cur) {
                    if (l.getLanguage().equals("en")) return l;
                    if (fallback == Locale.US) fallback = l;
                }
            } catch (Exception ignored) {
            }
        }
        return fallback;
    }

    static Map<String, Object> currency(String code) {
        return code == null ? null : currencies().get(code.toUpperCase(Locale.ROOT));
    }
}
