// Stand-in backend: a small local HTTP server for the app's backend API (the paths in api/*.java), kept in memory,
// with menu, stores, application, concept, content, sliders and settings read from stubs/server/data/backend.json.
// It is not the real backend; it exists because that backend can't be had here. Start: Server.start() or main().
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server. Routes are matched by method and path pattern; every answer is built from the
 * in-memory stores or the data file.
 */
public final class Server {

    /** Data file path, relative to the project directory; overridable with -Dstandin.data=... */
    public static final String DEFAULT_DATA = "stubs/server/data/backend.json";
    static final int PAGE_SIZE = 20;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);

    // In-memory state: one store per resource, id -> resource ({id, type, attributes}).
    private final Map<String, JsonObject> customers = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();      // customer id -> password
    private final Map<String, String> tokens = new ConcurrentHashMap<>();         // token -> customer id
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();       // customer id -> code
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> cars = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> cards = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> favorites = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> statuses = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> feedbacks = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> loyalty = new ConcurrentHashMap<>();    // customer id -> balance
    private final Map<String, JsonObject> transactions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> notifications = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> logs = new ConcurrentHashMap<>();

    private Server(JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        routes();
        http.start();
    }

    /** Starts on 127.0.0.1 with a free port, with the default data file. */
    public static Server start() {
        return start(Paths.get(System.getProperty("standin.data", DEFAULT_DATA)));
    }

    public static Server start(Path dataFile) {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new Server(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot start with " + dataFile.toAbsolutePath(), e);
        }
    }

    private volatile boolean loyaltyRedeemAccepted;

    /** For tests only (nothing in the app or its start calls it): the loyalty provider accepts redeems from now on. */
    public void acceptLoyaltyRedeem() {
        loyaltyRedeemAccepted = true;
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:45678/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * The address (host:port) of the realtime service's stand-in (RealtimeRelay), for the app's realtime setting
     * "solo.realtimeHost": the relay starts with the first ask, and order and driver changes are published there.
     */
    public String realtimeAddress() {
        return RealtimeRelay.address();
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public String toString() {
        return baseUrl();
    }

    public static void main(String[] args) {
        Server server = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println("stand-in backend listening at " + server.baseUrl());
        System.out.println("realtime relay listening at " + server.realtimeAddress());
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Start path
        route("GET", "content/{file}", r -> content(r.p("file")), false);
        route("GET", "content/production/{file}", r -> content(r.p("file")), false);
        route("GET", "applications", r -> application(), true);
        route("GET", "settings", r -> ok(doc(data.get("settings"))), true);
        route("GET", "concepts/{key}", r -> concept(r.p("key")), true);
        route("POST", "push-notifications/devices", this::registerDevice, true);
        route("PATCH", "push-notifications/devices/{id}", r -> patch(devices, r.p("id"), r.attrs()), true);
        route("GET", "integration-options/{gateway}/{key}", r -> integrationKey(r.p("gateway")), true);
        route("GET", "cms/sliders", r -> ok(list(array("sliders"), s -> without(s, "slides"))), true);
        route("GET", "cms/sliders/{id}/slides", r -> slides(r.p("id")), true);
        route("GET", "cms/pages", r -> ok(list(array("cms-pages"), s -> s)), true);

        // Menu and stores
        route("GET", "menus/{menu}/categories", r -> categories(r), true);
        route("GET", "menus/{menu}/items", r -> menuItems(r), true);
        route("GET", "menus/{menu}/categories/{category}/items", r -> categoryItems(r), true);
        route("GET", "items", r -> itemsById(r), true);
        // the whole menu as the app's menu ref (CDN file) serves it: categories with their items, groups and modifiers included
        route("GET", "menus/{menu}/cdn", r -> menuCdn(r.p("menu")), false);
        route("GET", "locations", r -> locations(r), true);
        route("GET", "locations/{id}", r -> location(r.p("id")), true);
        route("GET", "customers/{cid}/addresses/{aid}/locations", r -> addressLocations(r), true);
        route("GET", "cars/makers", r -> ok(list(array("car-makers"), s -> s)), true);
        route("GET", "cars/colors", r -> ok(colors()), true);
        route("GET", "loyalty/tiers", r -> ok(list(array("loyalty-tiers"), this::appTier)), true);

        // Customers and sign-in
        route("POST", "customers", this::createCustomer, true);
        route("POST", "login", this::login, true);
        route("POST", "login/guest", this::guestLogin, true);
        route("POST", "forgotPassword", this::forgotPassword, true);
        route("POST", "resendsms", this::resendSms, true);
        route("POST", "customers/{cid}/verify", this::verify, true);
        route("GET", "customers/{cid}", r -> owner(r, () -> ok(doc(customers.get(r.p("cid"))))), true);
        route("PATCH", "customers/{cid}", r -> owner(r, () -> updateCustomer(r)), true);
        route("DELETE", "customer", this::deleteCustomer, true);

        // Customer-owned collections
        owned("addresses", "address", addresses, this::addressLine);
        owned("cars", "customer-car", cars, this::carMaker);
        owned("cards", "card", cards);
        route("GET", "customers/{cid}/favorites/items", r -> owner(r, () -> favoriteItems(r)), true);
        route("POST", "customers/{cid}/favorites/items", r -> owner(r, () -> addFavorite(r)), true);
        route("DELETE", "customers/{cid}/favorites/items", r -> owner(r, () -> removeFavorite(r)), true);

        // Orders
        route("POST", "orders", this::createOrder, true);
        route("GET", "orders", r -> ordersOf(r, r.q("filter[customer]")), true);
        route("GET", "customers/{cid}/orders", r -> owner(r, () -> ordersOf(r, r.p("cid"))), true);
        route("GET", "orders/recent-ordered-items", this::recentItems, true);
        route("GET", "orders/{id}", r -> order(r, () -> ok(orderDoc(r.p("id"), r.q("include")))), true);
        route("GET", "orders/{id}/statuses", r -> order(r, () -> ok(list(statusesOf(r.p("id")), s -> described(s, r)))), true);
        route("POST", "orders/{id}/statuses", r -> order(r, () -> addStatus(r.p("id"), str(r.attrs(), "status"), r.attrs().get("sequence"))), true);
        route("PATCH", "orders/{id}/cancellation", r -> order(r, () -> cancel(r.p("id"))), true);
        route("POST", "orders/{id}/upsells", r -> order(r, () -> upsell(r)), true);
        route("GET", "orders/{id}/feedback-topics", r -> order(r, () -> ok(list(array("feedback-topics"), s -> s))), true);
        route("GET", "orders/{id}/feedbacks", r -> order(r, () -> ok(list(select(feedbacks, "order", r.p("id")), s -> s))), true);
        route("POST", "orders/{id}/feedbacks", r -> order(r, () -> created(doc(put(feedbacks, "feedback", with(r.attrs(), "order", r.p("id")))))), true);
        route("GET", "orders/{id}/employees", r -> order(r, () -> ok(list(staffOf(str(attrs(orders.get(r.p("id"))), "location"), r.q("filter[function]")), s -> s))), true);
        route("GET", "employees/{id}/bearings", r -> bearings(r.p("id")), true);
        // a driver's new position (as a driver's device reports it): attributes lat/long
        route("POST", "employees/{id}/bearings", r -> moveDriver(r.p("id"), r.attrs()), false);
        route("POST", "promotions/validation", this::validatePromotion, true);
        route("GET", "guest-digital-coupons", r -> ok(withIncluded(array("digital-coupons"), data)), true);
        route("POST", "digital-coupons", r -> ok(withIncluded(array("digital-coupons"), data)), true);

        // Loyalty
        route("GET", "customers/{cid}/loyalty", r -> owner(r, () -> ok(doc(balance(r.p("cid"))))), true);
        route("GET", "customers/{cid}/pos/loyalty", r -> owner(r, () -> ok(doc(balance(r.p("cid"))))), true);
        route("GET", "loyalty/customers/{cid}", r -> owner(r, () -> ok(doc(balance(r.p("cid"))))), true);
        route("GET", "loyalty/customers/{cid}/transactions", r -> owner(r, () -> transactionsOf(r)), true);
        route("POST", "loyalty/customers/{cid}/pos-redemptions", r -> owner(r, () -> redeem(r)), true);
        route("GET", "loyalty/customers/{cid}/pos-redemptions", r -> owner(r, () -> ok(doc(qrData(r.p("cid"))))), true);

        // Notifications and logs
        route("GET", "notifications", this::notificationsOf, true);
        route("GET", "notifications/{id}", r -> notification(r, n -> ok(doc(detailOf(n)))), true);
        route("DELETE", "notifications/{id}", r -> notification(r, n -> {
            notifications.remove(n.get("id").getAsString());
            return noContent();
        }), true);
        route("DELETE", "notifications", this::deleteNotifications, true);
        route("POST", "logs", r -> created(doc(put(logs, "log", r.attrs()))), true);
        route("POST", "feedback", r -> created(doc(put(feedbacks, "feedback", r.attrs()))), true);

        // Payment and loyalty providers: outside services; the stand-in declines. Only a test's own call
        // (acceptLoyaltyRedeem) makes the loyalty provider accept a redeem, with a transaction id.
        route("POST", "loyalties/providers/{provider}/redeem", r -> {
            if (!loyaltyRedeemAccepted) return error(402, "payment declined by the stand-in");
            JsonObject redeemed = new JsonObject();
            redeemed.addProperty("transaction-id", String.valueOf(ids.incrementAndGet()));
            return ok(redeemed);
        }, true);
        for (String path : new String[]{"payments/providers/tap/verify", "payments/providers/checkout/authorize",
                "loyalties/providers/{provider}/authorize"}) {
            route("POST", path, r -> error(402, "payment declined by the stand-in"), true);
        }
        // PeldaLio's payment intent for an order (the "peldalio"/"money-hash" gateways): created, then declined
        // where a gateway declines, at confirmation (the intent read back below).
        route("POST", "payments/providers/money-hash/intent", this::paymentIntent, true);
        route("DELETE", "loyalties/providers/{provider}/refunds/{id}", r -> error(402, "payment declined by the stand-in"), true);
        // PeldaLio's gateway (setting "peldalio.server"): a payment intent read back by its id is declined.
        route("GET", "peldalio/api/client/payment_intents/{id}", r -> ok(JsonParser.parseString("{\"data\":{\"intent\":{\"id\":"
                + GSON.toJson(r.p("id")) + "},\"action_data\":{\"transaction\":{\"trx_status\":\"FAILED\"}}}}")), false);
    }

    /** The app sends an address as address/latitude/longitude and reads it back as line1/lat/longt. */
    private JsonObject addressLine(JsonObject a) {
        if (a.has("address") && !a.has("line1")) a.add("line1", a.get("address"));
        if (a.has("latitude") && !a.has("lat")) a.addProperty("lat", a.get("latitude").getAsString());
        if (a.has("longitude") && !a.has("longt")) a.addProperty("longt", a.get("longitude").getAsString());
        return a;
    }

    private void owned(String path, String type, Map<String, JsonObject> store) {
        owned(path, type, store, a -> a);
    }

    /** fill completes the sent attributes before they are stored (POST) or merged (PATCH). */
    private void owned(String path, String type, Map<String, JsonObject> store, java.util.function.UnaryOperator<JsonObject> fill) {
        String base = "customers/{cid}/" + path;
        route("GET", base, r -> owner(r, () -> ok(page(select(store, "customer", r.p("cid")), r.q("page")))), true);
        route("POST", base, r -> owner(r, () -> created(doc(put(store, type, fill.apply(with(r.attrs(), "customer", r.p("cid"))))))), true);
        route("GET", base + "/{id}", r -> owner(r, () -> ownedOne(store, r, o -> ok(doc(o)))), true);
        route("PATCH", base + "/{id}", r -> owner(r, () -> ownedOne(store, r, o -> patch(store, r.p("id"), fill.apply(r.attrs())))), true);
        route("DELETE", base + "/{id}", r -> owner(r, () -> ownedOne(store, r, o -> {
            store.remove(r.p("id"));
            return noContent();
        })), true);
    }

    // ---------------------------------------------------------------- cars

    /** The colour list as the app reads it: "data" is an array of colour codes (strings). */
    private JsonObject colors() {
        JsonArray codes = new JsonArray();
        for (JsonObject c : array("car-colors")) codes.add(str(attrs(c), "code"));
        return doc(codes);
    }

    /**
     * A car names its maker either by car-maker-id (a listed maker: its name and image-uri are copied as
     * car-maker-name and car-maker-image-uri) or by a typed car-maker-name (no id, no image).
     */
    private JsonObject carMaker(JsonObject attrs) {
        String makerId = str(attrs, "car-maker-id");
        if (makerId != null) {
            JsonObject maker = null;
            for (JsonObject m : array("car-makers")) {
                if (makerId.equals(m.get("id").getAsString())) maker = m;
            }
            if (maker == null) throw new IllegalArgumentException("no car maker " + makerId);
            attrs.addProperty("car-maker-id", makerId);
            attrs.addProperty("car-maker-name", str(attrs(maker), "name"));
            attrs.addProperty("car-maker-image-uri", str(attrs(maker), "image-uri"));
        } else if (str(attrs, "car-maker-name") != null) {
            attrs.add("car-maker-id", JsonNull.INSTANCE);
            attrs.add("car-maker-image-uri", JsonNull.INSTANCE);
        }
        return attrs;
    }

    // ---------------------------------------------------------------- start path

    private Resp content(String file) {
        JsonObject files = data.getAsJsonObject("content");
        String name = file.endsWith(".json") ? file.substring(0, file.length() - 5) : file;
        return files.has(name) ? ok(files.get(name)) : error(404, "no content file " + file);
    }

    private Resp application() {
        JsonObject body = doc(data.getAsJsonObject("application"));
        JsonArray included = new JsonArray();
        included.add(data.get("concept"));
        if (data.has("popup")) included.add(data.get("popup"));
        body.add("included", included);
        return ok(body);
    }

    /** A concept by its key: the application's concept or one of the other concepts ("concepts"). */
    private Resp concept(String key) {
        List<JsonObject> all = new ArrayList<>(array("concepts"));
        all.add(0, data.getAsJsonObject("concept"));
        for (JsonObject concept : all) {
            if (!key.equals(str(attrs(concept), "key"))) continue;
            // this endpoint's model reads the type lists as lists; the data file keeps them as JSON text (as applications sends them)
            JsonObject copy = concept.deepCopy();
            for (Map.Entry<String, JsonElement> e : attrs(copy).entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("[")) e.setValue(JsonParser.parseString(e.getValue().getAsString()));
            }
            return ok(doc(copy));
        }
        return error(404, "no concept " + key);
    }

    private Resp registerDevice(Req r) {
        JsonObject attrs = r.attrs();
        String deviceId = str(attrs, "device-id");
        // One device per device id: registering again updates it.
        for (JsonObject device : devices.values()) {
            if (deviceId != null && deviceId.equals(str(attrs(device), "device-id"))) {
                return patch(devices, device.get("id").getAsString(), attrs);
            }
        }
        return created(doc(put(devices, "push-notification-device", attrs)));
    }

    private Resp integrationKey(String gateway) {
        JsonObject integrations = data.getAsJsonObject("integrations");
        return integrations.has(gateway) ? ok(doc(integrations.get(gateway))) : error(404, "no integration " + gateway);
    }

    /** A payment intent for one of the stored orders, of the amount sent; creating it pays nothing. */
    private Resp paymentIntent(Req r) {
        String orderId = str(r.attrs(), "order-id");
        if (orderId == null || !orders.containsKey(orderId)) return error(404, "no order " + orderId);
        if (num(r.attrs(), "amount") <= 0) return error(422, "amount must be above 0");
        JsonObject intent = new JsonObject();
        intent.addProperty("id", "pi_" + ids.incrementAndGet());
        intent.addProperty("embed_url", baseUrl() + "peldalio/embed/payment/" + intent.get("id").getAsString());
        intent.addProperty("status", "PENDING");
        return created(doc(intent));
    }

    private Resp slides(String sliderId) {
        for (JsonObject slider : array("sliders")) {
            if (slider.get("id").getAsString().equals(sliderId)) {
                return ok(list(objects(slider.getAsJsonArray("slides")), s -> s));
            }
        }
        return error(404, "no slider " + sliderId);
    }

    // ---------------------------------------------------------------- menu and stores

    private JsonObject menu(String menuId) {
        for (JsonObject menu : array("menus")) {
            if (menu.get("id").getAsString().equals(menuId)) return menu;
        }
        return null;
    }

    private Resp categories(Req r) {
        JsonObject menu = menu(r.p("menu"));
        if (menu == null) return error(404, "no menu " + r.p("menu"));
        return ok(withIncluded(objects(menu.getAsJsonArray("categories")), menu));
    }

    private Resp menuItems(Req r) {
        JsonObject menu = menu(r.p("menu"));
        if (menu == null) return error(404, "no menu " + r.p("menu"));
        List<JsonObject> items = filterItems(objects(menu.getAsJsonArray("items")), r);
        if (r.q("filter[top]") != null) {
            // Top items: the most ordered first, as counted from the stored orders.
            Map<String, Integer> counts = orderedCounts(null);
            items.sort(Comparator.comparingInt(i -> -counts.getOrDefault(i.get("id").getAsString(), 0)));
            items = items.subList(0, Math.min(items.size(), Integer.parseInt(r.q("filter[top]"))));
        }
        return ok(withIncluded(items, menu));
    }

    /** The menu in the CDN shape MenuItemLoader stores: data = [{attributes: {category, items}}], included = {modifierGroups, modifiers}. */
    private Resp menuCdn(String menuId) {
        JsonObject menu = menu(menuId);
        if (menu == null) return error(404, "no menu " + menuId);
        List<JsonObject> items = objects(menu.getAsJsonArray("items"));
        JsonArray data = new JsonArray();
        for (JsonObject category : objects(menu.getAsJsonArray("categories"))) {
            JsonObject cat = cdnFields(category);
            cat.remove("modifier-groups");
            JsonArray catItems = new JsonArray();
            Set<String> ids = relatedIds(category, "items");
            for (JsonObject item : items) {
                if (ids.contains(item.get("id").getAsString())) catItems.add(cdnFields(item));
            }
            JsonObject a = new JsonObject();
            a.add("category", cat);
            a.add("items", catItems);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", category.get("id").getAsString());
            entry.addProperty("type", "menu-category-items");
            entry.add("attributes", a);
            data.add(entry);
        }
        JsonArray groups = new JsonArray();
        for (JsonObject group : objects(menu.getAsJsonArray("modifier-groups"))) {
            JsonObject a = attrs(group).deepCopy();
            for (String key : new String[]{"code", "type", "label"}) if (!a.has(key)) a.addProperty(key, "");
            if (!a.has("custom-fields")) a.add("custom-fields", new JsonArray());
            a.add("modifiers", ids(relatedIds(group, "modifiers")));
            JsonObject g = new JsonObject();
            g.addProperty("id", group.get("id").getAsString());
            // the stores where the group is not offered, comma-separated (ModifierGroup.getLocationIds): none unless the data names them
            g.addProperty("location-ids", group.has("location-ids") ? str(group, "location-ids") : "");
            g.add("attributes", a);
            groups.add(g);
        }
        JsonArray modifiers = new JsonArray();
        for (JsonObject modifier : objects(menu.getAsJsonArray("modifiers"))) {
            JsonObject m = modifier.deepCopy();
            // the modifier's name in each language the data gives (translated-name), else its name as the English one
            if (!attrs(m).has("translated-name")) attrs(m).add("translated-name", translated(attrs(modifier), "name"));
            if (!m.has("location-ids")) m.addProperty("location-ids", "");
            modifiers.add(m);
        }
        JsonObject included = new JsonObject();
        included.add("modifierGroups", groups);
        included.add("modifiers", modifiers);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("included", included);
        return ok(body);
    }

    /** A category or item as a flat CDN record: id, its attributes (names as {en-us: ...}) and the groups it offers with their modifiers. */
    private JsonObject cdnFields(JsonObject resource) {
        JsonObject out = attrs(resource).deepCopy();
        out.addProperty("id", resource.get("id").getAsString());
        out.add("name", translated(attrs(resource), "name"));
        out.add("description", translated(attrs(resource), "description"));
        JsonArray groups = new JsonArray();
        int order = 0;
        for (String groupId : relatedIds(resource, "modifier-groups")) {
            for (JsonObject group : array("menus").stream().flatMap(m -> objects(m.getAsJsonArray("modifier-groups")).stream()).toList()) {
                if (!group.get("id").getAsString().equals(groupId)) continue;
                JsonObject ref = new JsonObject();
                ref.addProperty("id", groupId);
                ref.addProperty("min", (int) num(attrs(group), "minimum-quantity"));
                ref.addProperty("max", (int) num(attrs(group), "maximum-quantity"));
                ref.addProperty("display-order", order++);
                JsonArray mods = new JsonArray();
                for (String modId : relatedIds(group, "modifiers")) {
                    JsonObject mod = new JsonObject();
                    mod.addProperty("id", modId);
                    mods.add(mod);
                }
                ref.add("modifiers", mods);
                // no modifier of the group is left out for this item or at any store
                ref.add("exclude-modifiers", new JsonArray());
                ref.add("excluded-locations", new JsonArray());
                ref.add("modifier-items", new JsonArray());
                groups.add(ref);
            }
        }
        out.add("modifier-groups", groups);
        return out;
    }

    private static JsonObject translated(JsonObject attrs, String key) {
        JsonObject t = new JsonObject();
        if (attrs.has(key)) t.add("en-us", attrs.get(key));
        return t;
    }

    private static JsonArray ids(Set<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) out.add(id);
        return out;
    }

    private List<JsonObject> filterItems(List<JsonObject> items, Req r) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> ids = r.q("filter[id]") == null ? null : new LinkedHashSet<>(List.of(r.q("filter[id]").split(",")));
        String name = r.q("filter[name]");
        for (JsonObject item : items) {
            JsonObject a = attrs(item);
            if ("true".equals(r.q("filter[enabled]")) && !bool(a, "enabled")) continue;
            if ("1".equals(r.q("filter[upsell]")) && !bool(a, "upsell")) continue;
            if (ids != null && !ids.contains(item.get("id").getAsString())) continue;
            if (name != null && !String.valueOf(a.get("name")).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            out.add(item);
        }
        return out;
    }

    private Resp categoryItems(Req r) {
        JsonObject menu = menu(r.p("menu"));
        if (menu == null) return error(404, "no menu " + r.p("menu"));
        for (JsonObject category : objects(menu.getAsJsonArray("categories"))) {
            if (category.get("id").getAsString().equals(r.p("category"))) {
                Set<String> ids = relatedIds(category, "items");
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject item : objects(menu.getAsJsonArray("items"))) {
                    if (ids.contains(item.get("id").getAsString())) items.add(item);
                }
                JsonObject body = page(items, r.q("page"));
                body.add("included", included(items, menu));
                return ok(body);
            }
        }
        return error(404, "no category " + r.p("category"));
    }

    private Resp itemsById(Req r) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject pool = new JsonObject();
        JsonArray all = new JsonArray();
        for (JsonObject menu : array("menus")) {
            List<JsonObject> items = filterItems(objects(menu.getAsJsonArray("items")), r);
            found.addAll(items);
            for (String key : menu.keySet()) {
                if (menu.get(key).isJsonArray()) all.addAll(menu.getAsJsonArray(key));
            }
        }
        pool.add("all", all);
        return ok(withIncluded(found, pool));
    }

    private Resp locations(Req r) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject s : array("locations")) stores.add(openNow(s));
        String dlat = r.q("filter[delivery-area.lat]");
        String dlong = r.q("filter[delivery-area.long]");
        if (dlat != null && dlong != null) {
            // Stores that deliver to the point: within their delivery radius.
            double lat = Double.parseDouble(dlat), lon = Double.parseDouble(dlong);
            stores.removeIf(s -> !bool(attrs(s), "delivery-enabled")
                    || distanceKm(attrs(s), lat, lon) > num(attrs(s), "delivery-radius-km"));
            // each answers with its delivery area: the area's minimum order for delivery
            List<JsonObject> withArea = new ArrayList<>();
            for (JsonObject s : stores) {
                JsonObject copy = s.deepCopy(), area = new JsonObject();
                area.addProperty("minimum-order-amount", num(attrs(s), "minimum-order-amount-delivery"));
                attrs(copy).add("delivery-area", area);
                withArea.add(copy);
            }
            stores = withArea;
        }
        // an app with no location yet sends them empty: the stores come unsorted
        if (r.q("_lat") != null && r.q("_long") != null && !r.q("_lat").isEmpty() && !r.q("_long").isEmpty()) {
            double lat = Double.parseDouble(r.q("_lat")), lon = Double.parseDouble(r.q("_long"));
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonObject s : stores) {
                JsonObject copy = s.deepCopy();
                // in metres, as the app formats it (PriceFormatter.formatDistance)
                attrs(copy).addProperty("distance", Math.round(distanceKm(attrs(s), lat, lon) * 1000));
                sorted.add(copy);
            }
            sorted.sort(Comparator.comparingDouble(s -> num(attrs(s), "distance")));
            stores = sorted;
        }
        return ok(r.q("page") != null ? page(stores, r.q("page"), r.q("size")) : list(stores, s -> s));
    }

    private Resp location(String id) {
        JsonObject store = byId(array("locations"), id);
        if (store == null) return error(404, "no location " + id);
        return ok(doc(openNow(store)));
    }

    /**
     * A copy of the store with whether it takes pickup/delivery now: the app's open check before an order
     * (StoreCheckCallback) and the store lists' OPEN/CLOSED badge (StoreViewHolder, BranchesAdapter) read them.
     */
    private static JsonObject openNow(JsonObject store) {
        JsonObject copy = store.deepCopy();
        JsonObject a = attrs(copy);
        a.addProperty("is-open-pickup", bool(a, "is-open") && bool(a, "pickup-enabled"));
        a.addProperty("is-open-deliver", bool(a, "is-open") && bool(a, "delivery-enabled"));
        // the app reads these two as 0/1 (StoreAttributes.parse: optInt)
        a.addProperty("pickup-enabled", bool(a, "pickup-enabled") ? 1 : 0);
        a.addProperty("delivery-enabled", bool(a, "delivery-enabled") ? 1 : 0);
        return copy;
    }

    private Resp addressLocations(Req r) {
        return owner(r, () -> ownedOne(addresses, new Req(r, "id", r.p("aid")), address -> {
            JsonObject a = attrs(address);
            return ok(list(deliveringTo(num(a, "latitude"), num(a, "longitude")), Server::openNow));
        }));
    }

    /** The stores whose delivery area (their delivery radius) holds the point, the nearest first. */
    private List<JsonObject> deliveringTo(double lat, double lon) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject s : array("locations")) {
            if (bool(attrs(s), "delivery-enabled") && distanceKm(attrs(s), lat, lon) <= num(attrs(s), "delivery-radius-km")) stores.add(s);
        }
        stores.sort(Comparator.comparingDouble(s -> distanceKm(attrs(s), lat, lon)));
        return stores;
    }

    // ---------------------------------------------------------------- customers

    private static final String[] LOGIN_KEYS = {"username", "login", "login-id", "email", "mobile", "telephone", "mobile-number", "phone"};

    private JsonObject findCustomer(String login) {
        if (login == null || login.isEmpty()) return null;
        String wanted = login.replace("+", "");
        for (JsonObject customer : customers.values()) {
            JsonObject a = attrs(customer);
            for (String key : LOGIN_KEYS) {
                String v = str(a, key);
                if (v != null && !v.isEmpty() && v.replace("+", "").equalsIgnoreCase(wanted)) return customer;
            }
        }
        return null;
    }

    private static String loginOf(JsonObject attrs) {
        for (String key : LOGIN_KEYS) {
            String v = str(attrs, key);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private Resp createCustomer(Req r) {
        JsonObject attrs = r.attrs();
        String password = str(attrs, "password");
        attrs.remove("password");
        boolean guest = password == null || password.isEmpty();
        JsonObject known = findCustomer(loginOf(attrs));
        if (guest && known != null && !passwords.containsKey(known.get("id").getAsString())) {
            sendSms(known.get("id").getAsString());
            return ok(doc(signedIn(known)));
        }
        for (String key : LOGIN_KEYS) {
            String v = str(attrs, key);
            if (v != null && !v.isEmpty() && findCustomer(v) != null) return error(422, key + " is already taken");
        }
        if (loginOf(attrs) == null) return error(422, "a login (username, email or mobile) is required");
        if (!attrs.has("status")) attrs.addProperty("status", "unverified");
        // a customer resource always carries its profile fields; the account screens read gender unchecked
        if (!attrs.has("gender")) attrs.addProperty("gender", "");
        // the registration body's "type" (full, guest) is the customer's "account-type", which the account screens read
        if (!attrs.has("account-type")) attrs.addProperty("account-type", str(attrs, "type") != null ? str(attrs, "type") : guest ? "guest" : "full");
        JsonObject customer = put(customers, "customer", attrs);
        String id = customer.get("id").getAsString();
        if (!guest) passwords.put(id, password);
        sendSms(id);
        return created(doc(signedIn(customer)));
    }

    private Resp login(Req r) {
        JsonObject attrs = r.attrs();
        if (attrs.has("provider") && !attrs.has("password")) return socialLogin(attrs);
        JsonObject customer = findCustomer(loginOf(attrs));
        String password = str(attrs, "password");
        if (customer == null || password == null
                || !password.equals(passwords.get(customer.get("id").getAsString()))) {
            return error(401, "wrong username or password");
        }
        return ok(doc(signedIn(customer)));
    }

    /** A guest signs in with the SMS code sent to its mobile: the app's verify screens send the code as the password. */
    private Resp guestLogin(Req r) {
        JsonObject customer = findCustomer(loginOf(r.attrs()));
        String code = str(r.attrs(), "password");
        if (customer == null || code == null || !code.equals(smsCodes.get(customer.get("id").getAsString()))) return error(401, "wrong code");
        smsCodes.remove(customer.get("id").getAsString());
        attrs(customer).addProperty("status", "verified");
        return ok(doc(signedIn(customer)));
    }

    /**
     * Google/Facebook sign-in: the provider's token names the account (an ID token's email claim;
     * the stand-in checks no signature, and any other token is the account itself). A customer of that
     * account signs in; a new account becomes a customer without a verified mobile.
     */
    private Resp socialLogin(JsonObject attrs) {
        String token = str(attrs, "token");
        if (token == null || token.isEmpty()) return error(401, "a provider token is required");
        String account = token;
        String[] jwt = token.split("\\.");
        if (jwt.length == 3) {
            JsonObject claims = JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (str(claims, "email") != null) account = str(claims, "email");
        }
        JsonObject customer = findCustomer(account);
        if (customer == null) {
            JsonObject a = new JsonObject();
            a.addProperty(account.contains("@") ? "email" : "login-id", account);
            a.addProperty("status", "unverified");
            a.addProperty("gender", "");
            a.addProperty("account-type", "full");
            customer = put(customers, "customer", a);
        }
        return ok(doc(signedIn(customer)));
    }

    /** A copy of the customer with a new session token in its attributes. */
    private JsonObject signedIn(JsonObject customer) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), customer.get("id").getAsString());
        JsonObject copy = customer.deepCopy();
        attrs(copy).addProperty("token", token.toString());
        return copy;
    }

    private void sendSms(String customerId) {
        String code = String.format(java.util.Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        smsCodes.put(customerId, code);
        // The stand-in's "SMS gateway": the code is written to the server's output.
        System.out.println("stand-in SMS for customer " + customerId + ": " + code);
    }

    /**
     * Forgot password: the customer gets a new password, sent by the stand-in's "SMS gateway" as codes are (written to
     * the server's output); from now on it signs in and the old one is refused.
     */
    private Resp forgotPassword(Req r) {
        JsonObject customer = findCustomer(loginOf(r.attrs()));
        if (customer == null) return error(404, "no such customer");
        String id = customer.get("id").getAsString();
        String password = String.format(java.util.Locale.ROOT, "%08d", RANDOM.nextInt(100_000_000));
        passwords.put(id, password);
        System.out.println("stand-in SMS for customer " + id + ": your new password is " + password);
        return ok(doc(customer));
    }

    private Resp resendSms(Req r) {
        String customerId = firstOf(r.attrs(), "customer-id", "customer");
        JsonObject customer = customerId != null ? customers.get(customerId) : findCustomer(loginOf(r.attrs()));
        if (customer == null) return error(404, "no such customer");
        sendSms(customer.get("id").getAsString());
        return ok(doc(customer));
    }

    private Resp verify(Req r) {
        String id = r.p("cid");
        JsonObject customer = customers.get(id);
        if (customer == null) return error(404, "no customer " + id);
        String code = str(r.attrs(), "code");
        if (code == null || !code.equals(smsCodes.get(id))) return error(422, "wrong code");
        smsCodes.remove(id);
        attrs(customer).addProperty("status", "verified");
        return ok(doc(signedIn(customer)));
    }

    private Resp updateCustomer(Req r) {
        String id = r.p("cid");
        JsonObject attrs = r.attrs();
        String newPassword = str(attrs, "password");
        String current = firstOf(attrs, "current-password", "old-password");
        if (newPassword != null) {
            if (current != null && !current.equals(passwords.get(id))) return error(422, "current password is wrong");
            passwords.put(id, newPassword);
        }
        for (String key : new String[]{"password", "current-password", "old-password", "password-confirmation"}) {
            attrs.remove(key);
        }
        return patch(customers, id, attrs);
    }

    private Resp deleteCustomer(Req r) {
        String id = r.customer();
        if (id == null) return error(401, "sign-in required");
        customers.remove(id);
        passwords.remove(id);
        tokens.values().removeIf(id::equals);
        loyalty.remove(id);
        for (Map<String, JsonObject> store : List.of(addresses, cars, cards, favorites, notifications)) {
            store.values().removeIf(o -> id.equals(str(attrs(o), "customer")));
        }
        return noContent();
    }

    // ---------------------------------------------------------------- favourites

    /** The customer's favourite-item resources, each naming its menu item (item-id, also on the resource, which the remove reads) with the item's name, image and price. */
    private Resp favoriteItems(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : select(favorites, "customer", r.p("cid"))) {
            JsonObject item = findItem(str(attrs(f), "item"));
            if (item == null) continue;
            JsonObject a = new JsonObject();
            a.addProperty("item-id", item.get("id").getAsString());
            a.addProperty("name", str(attrs(item), "name"));
            a.addProperty("image-uri", str(attrs(item), "image-uri"));
            a.addProperty("price", num(attrs(item), "price"));
            JsonObject favorite = new JsonObject();
            favorite.add("id", f.get("id"));
            favorite.addProperty("type", "favorite-item");
            favorite.addProperty("item-id", item.get("id").getAsString());
            favorite.add("attributes", a);
            items.add(favorite);
        }
        return ok(page(items, r.q("page")));
    }

    private Resp addFavorite(Req r) {
        String item = firstOf(r.attrs(), "item", "item-id", "id");
        if (item == null || findItem(item) == null) return error(422, "no such item " + item);
        for (JsonObject f : select(favorites, "customer", r.p("cid"))) {
            if (item.equals(str(attrs(f), "item"))) return ok(doc(f));
        }
        JsonObject attrs = new JsonObject();
        attrs.addProperty("customer", r.p("cid"));
        attrs.addProperty("item", item);
        return created(doc(put(favorites, "favorite-item", attrs)));
    }

    private Resp removeFavorite(Req r) {
        String item = r.q("filter[item]");
        boolean removed = favorites.values().removeIf(f ->
                r.p("cid").equals(str(attrs(f), "customer")) && String.valueOf(item).equals(str(attrs(f), "item")));
        return removed ? noContent() : error(404, "item " + item + " is not a favourite");
    }

    // ---------------------------------------------------------------- orders

    private JsonObject findItem(String id) {
        for (JsonObject menu : array("menus")) {
            JsonObject item = byId(objects(menu.getAsJsonArray("items")), id);
            if (item != null) return item;
        }
        return null;
    }

    private JsonObject findModifier(String id) {
        for (JsonObject menu : array("menus")) {
            JsonObject modifier = byId(objects(menu.getAsJsonArray("modifiers")), id);
            if (modifier != null) return modifier;
        }
        return null;
    }

    /** Price for a store: the store's entry in "prices", else the base "price" (as MenuItem.getPrice reads it). */
    private static double priceAt(JsonObject resource, String storeId) {
        JsonObject a = attrs(resource);
        if (storeId != null && a.has("prices") && a.get("prices").isJsonArray()) {
            for (JsonObject p : objects(a.getAsJsonArray("prices"))) {
                if (storeId.equals(p.get("location").getAsString())) return p.get("price").getAsDouble();
            }
        }
        return num(a, "price");
    }

    /**
     * Prices the lines from the served menu: each line's item and modifiers at the store's prices,
     * and a combo line's chosen component items ("combo-items") at the prices the item's combo gives
     * them, with their modifiers, times the quantities. Client-sent prices are ignored. A line that
     * names something the menu doesn't serve adds to errors.
     */
    private double priceLines(JsonArray lines, String storeId, List<String> errors) {
        double subtotal = 0;
        for (JsonObject line : objects(lines)) {
            String itemId = str(line, "id");
            JsonObject item = findItem(itemId);
            if (item == null) {
                errors.add("no item " + itemId);
                continue;
            }
            if (storeId != null && relatedIds(item, "locations").size() > 0 && !relatedIds(item, "locations").contains(storeId)) {
                errors.add("item " + itemId + " is not served at location " + storeId);
                continue;
            }
            double unit = priceAt(item, storeId);
            // The line is answered with the menu's unit prices (the app takes the item's "price" back into its cart).
            line.addProperty("price", unit);
            unit += priceModifiers(line, storeId, errors);
            if (line.has("combo-items") && line.get("combo-items").isJsonArray()) {
                for (JsonObject chosen : objects(line.getAsJsonArray("combo-items"))) {
                    JsonObject choice = comboChoice(item, str(chosen, "id"));
                    if (choice == null) {
                        errors.add("no combo item " + str(chosen, "id") + " in item " + itemId);
                        continue;
                    }
                    chosen.addProperty("price", num(choice, "price"));
                    unit += (num(choice, "price") + priceModifiers(chosen, storeId, errors)) * (chosen.has("quantity") ? chosen.get("quantity").getAsDouble() : 1);
                }
            }
            subtotal += unit * (line.has("quantity") ? line.get("quantity").getAsDouble() : 1);
        }
        return round(subtotal);
    }

    /** The modifiers of a line (or of a combo line's chosen item) at the store's prices, times their quantities. */
    private double priceModifiers(JsonObject line, String storeId, List<String> errors) {
        double sum = 0;
        if (line.has("modifiers") && line.get("modifiers").isJsonArray()) {
            for (JsonObject m : objects(line.getAsJsonArray("modifiers"))) {
                JsonObject modifier = findModifier(str(m, "id"));
                if (modifier == null) {
                    errors.add("no modifier " + str(m, "id"));
                    continue;
                }
                m.addProperty("price", priceAt(modifier, storeId));
                sum += priceAt(modifier, storeId) * (m.has("quantity") ? m.get("quantity").getAsDouble() : 1);
            }
        }
        return sum;
    }

    /** The component item {@code id} of a combo item's combos (attributes "combo", as the app reads them), or null. */
    private static JsonObject comboChoice(JsonObject item, String id) {
        if (!attrs(item).has("combo")) return null;
        for (JsonObject combo : objects(attrs(item).getAsJsonArray("combo"))) {
            for (JsonObject component : objects(combo.getAsJsonArray("components"))) {
                JsonObject choice = byId(objects(component.getAsJsonArray("items")), id);
                if (choice != null) return choice;
            }
        }
        return null;
    }

    /**
     * Totals for an order body: its store (for a delivery order that names none, the store whose delivery area holds
     * the address), subtotal from the menu, the store's delivery charge, the coupons' discount and the points redeemed.
     */
    private JsonObject price(JsonObject body, String customerId, List<String> errors) {
        String type = str(body, "type");
        String storeId = str(body, "location");
        if ("deliver".equals(type) && str(body, "address") != null) {
            JsonObject address = addresses.get(str(body, "address"));
            if (address == null || !String.valueOf(customerId).equals(str(attrs(address), "customer"))) {
                errors.add("no address " + str(body, "address"));
            } else if (storeId == null) {
                List<JsonObject> serving = deliveringTo(num(attrs(address), "latitude"), num(attrs(address), "longitude"));
                if (serving.isEmpty()) errors.add("no store delivers to address " + str(body, "address"));
                else storeId = serving.get(0).get("id").getAsString();
            }
        }
        JsonObject store = storeId == null ? null : byId(array("locations"), storeId);
        if (storeId != null && store == null) errors.add("no location " + storeId);
        JsonArray lines = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        double subtotal = priceLines(lines, storeId, errors);
        double delivery = "deliver".equals(type) && store != null ? num(attrs(store), "delivery-charge") : 0;
        double discount = 0;
        // The codes come as "coupons" (CheckoutPresenter) or "coupon-code" (the cart's totals), a claimed coupon
        // as "campaign-id" (CouponPresenterImpl, CheckoutPresenter): each is checked by the same rules.
        List<String> codes = new ArrayList<>();
        if (body.has("coupons") && body.get("coupons").isJsonArray()) {
            for (JsonElement code : body.getAsJsonArray("coupons")) codes.add(code.getAsString());
        }
        if (str(body, "coupon-code") != null) codes.add(str(body, "coupon-code"));
        List<JsonObject> coupons = new ArrayList<>();
        for (String code : codes) {
            JsonObject coupon = coupon(code);
            if (coupon == null) errors.add("no coupon " + code);
            else coupons.add(coupon);
        }
        if (str(body, "campaign-id") != null) {
            JsonObject coupon = byId(array("digital-coupons"), str(body, "campaign-id"));
            if (coupon == null) errors.add("no campaign " + str(body, "campaign-id"));
            else if (!coupons.contains(coupon)) coupons.add(coupon);
        }
        for (JsonObject coupon : coupons) {
            JsonObject c = attrs(coupon);
            if (subtotal < num(c, "minimum-amount")) {
                errors.add("coupon " + str(c, "code") + " needs a subtotal of " + num(c, "minimum-amount"));
                continue;
            }
            // As the app reckons a promotion (CheckoutPresenter.calculateTotal): "fixed" or "percentage" of the
            // subtotal, a percentage capped at "discount-max" unless that is -1 or absent.
            double off = num(c, "discount-value");
            if ("percentage".equalsIgnoreCase(str(c, "discount-type"))) {
                off = subtotal * off / 100;
                if (c.has("discount-max") && num(c, "discount-max") != -1) off = Math.min(off, num(c, "discount-max"));
            }
            discount += off;
        }
        int points = body.has("points") && !body.get("points").isJsonNull() ? body.get("points").getAsInt() : 0;
        if (points > 0 && (customerId == null || num(attrs(balance(customerId)), "current-balance") < points)) {
            errors.add("not enough loyalty points");
        }
        discount = round(Math.min(discount, subtotal));
        // the points redeemed pay for the items left after the promo discount (not the delivery charge), and stay out of that discount
        double redeemed = round(Math.min(points / pointConversion(), subtotal - discount));
        JsonObject totals = new JsonObject();
        if (store != null) totals.addProperty("location", storeId);
        totals.addProperty("subtotal", subtotal);
        totals.addProperty("delivery-charge", delivery);
        totals.addProperty("discount", discount);
        totals.addProperty("discount-display", discount);
        // The shop adds no service charges; the cart screen takes the list as given (not null).
        totals.add("charges", new JsonArray());
        totals.addProperty("total", round(subtotal + delivery - discount - redeemed));
        // The applied coupons' names, as the cart reads "promotion-name" after every preview ("" with none).
        List<String> names = new ArrayList<>();
        for (JsonObject coupon : coupons) names.add(str(attrs(coupon), "name"));
        totals.addProperty("promotion-name", String.join(", ", names));
        totals.addProperty("points", points);
        totals.addProperty("loyalty-points-earnable",
                (int) Math.floor(round(subtotal + delivery - discount - redeemed) * num(data.getAsJsonObject("loyalty"), "points-per-unit")));
        return totals;
    }

    /** The totals added to an order body; its payment, if it names one, is of the order's total after discounts and delivery. */
    private static void addTotals(JsonObject body, JsonObject totals) {
        for (String key : totals.keySet()) body.add(key, totals.get(key));
        if (body.has("payment") && body.get("payment").isJsonObject()) body.getAsJsonObject("payment").add("amount", totals.get("total"));
    }

    private JsonObject coupon(String code) {
        for (JsonObject c : array("digital-coupons")) {
            if (code.equalsIgnoreCase(str(attrs(c), "code"))) return c;
        }
        return null;
    }

    /**
     * The app's totals request (CheckoutPresenter.placeOrder, CouponPresenterImpl's claim): it posts the plain order
     * body and reads the answer at the top level ("items", "subtotal", "discount", "delivery-charge", "total",
     * "error"), then posts that same object as the order. So the answer is the body with its lines priced from the
     * menu and the totals added (its store and payment too); a rule that fails (coupon, items, location) is told in
     * "error", which the app shows. An empty cart is no error here: the cart screen asks for its totals (all 0) once an
     * order has emptied it; only the order is refused.
     */
    private Resp validatePromotion(Req r) {
        List<String> errors = new ArrayList<>();
        JsonObject body = r.attrs();
        addTotals(body, price(body, r.customer(), errors));
        if (errors.isEmpty()) body.add("error", JsonNull.INSTANCE);
        else body.addProperty("error", String.join("; ", errors));
        return ok(body);
    }

    /** An order error as the app's order callbacks read it: the message under "error" (and the JSON:API "errors"). */
    private static Resp orderError(int status, String message) {
        Resp resp = error(status, message);
        ((JsonObject) resp.body()).addProperty("error", message);
        return resp;
    }

    private Resp createOrder(Req r) {
        JsonObject body = r.attrs();
        String customerId = r.customer();
        if (str(body, "customer") != null && !str(body, "customer").equals(customerId)) {
            return orderError(403, "the order's customer is not the signed-in one");
        }
        List<String> errors = new ArrayList<>();
        if (!body.has("items") || !body.get("items").isJsonArray() || body.getAsJsonArray("items").isEmpty()) errors.add("the order has no items");
        JsonObject totals = price(body, customerId, errors);
        if (!errors.isEmpty()) return orderError(422, String.join("; ", errors));
        addTotals(body, totals);
        body.remove("error");
        if (customerId != null) body.addProperty("customer", customerId);
        body.addProperty("created-at", Instant.now().toString());
        // what the order's details read: the time promised for it (UTC), its payment method, and where a delivery goes
        body.addProperty("promised-time", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(leadMinutes(body))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        if (body.has("payment") && body.get("payment").isJsonObject()) body.addProperty("payment-method", str(body.getAsJsonObject("payment"), "method"));
        JsonObject address = "deliver".equals(str(body, "type")) && str(body, "address") != null ? addresses.get(str(body, "address")) : null;
        if (address != null) {
            body.addProperty("customer-address-id", address.get("id").getAsString());
            body.addProperty("customer-lat", num(attrs(address), "latitude"));
            body.addProperty("customer-lng", num(attrs(address), "longitude"));
        }
        body.addProperty("payment-status", "unpaid");
        JsonObject order = put(orders, "order", body);
        String orderId = order.get("id").getAsString();
        attrs(order).addProperty("number", orderId);
        if (customerId != null) {
            int points = totals.get("points").getAsInt();
            if (points > 0) changePoints(customerId, -points, "redeem", orderId);
            int earned = (int) Math.floor(totals.get("total").getAsDouble() * num(data.getAsJsonObject("loyalty"), "points-per-unit"));
            if (earned > 0) changePoints(customerId, earned, "earn", orderId);
        }
        addStatus(orderId, "pending");
        return created(doc(orders.get(orderId)));
    }

    /**
     * Minutes from now to the time promised for an order: its store's lead time for the order's kind (promised-time-delta
     * "deliver" or "pickup"), else the concept's default for it.
     */
    private long leadMinutes(JsonObject order) {
        boolean delivery = "deliver".equals(str(order, "type"));
        JsonObject store = str(order, "location") == null ? null : byId(array("locations"), str(order, "location"));
        JsonObject delta = store == null ? null : attrs(store).getAsJsonObject("promised-time-delta");
        if (delta != null && delta.has(delivery ? "deliver" : "pickup")) return delta.get(delivery ? "deliver" : "pickup").getAsLong();
        return (long) num(attrs(data.getAsJsonObject("concept")), delivery ? "default-promised-time-delta-delivery" : "default-promised-time-delta-pickup");
    }

    /**
     * The order's upsold lines (CheckoutPresenter.checkUpsell posts them once the order is placed, and the order
     * already carries and charges them): each must be one of the order's items; they are kept with their value,
     * and the order's lines and totals stay as they are.
     */
    private Resp upsell(Req r) {
        JsonObject order = orders.get(r.p("id"));
        JsonObject a = attrs(order);
        JsonArray lines = r.attrs().has("items") ? r.attrs().getAsJsonArray("items") : new JsonArray();
        Set<String> ordered = new LinkedHashSet<>();
        if (a.has("items")) for (JsonObject line : objects(a.getAsJsonArray("items"))) ordered.add(str(line, "id"));
        for (JsonObject line : objects(lines)) {
            if (!ordered.contains(str(line, "id"))) return error(422, "item " + str(line, "id") + " is not in order " + r.p("id"));
        }
        a.add("upsells", lines);
        a.addProperty("upsell-value", num(r.attrs(), "value"));
        return created(doc(order));
    }

    /**
     * One order as OrderDetails.parse reads it: its current status (the latest one posted, with its step) and whether
     * it can be ordered again (every line's item is still on the menu). include=items adds each line as an
     * "order-item" (item-id, quantity, price, name; active while the menu still serves the item enabled) pointing at
     * its modifiers, each an included "modifier" whose attributes.id is the menu's modifier; include=location adds
     * the order's store, include=customerAddress its saved address.
     */
    private JsonObject orderDoc(String orderId, String include) {
        JsonObject order = orders.get(orderId).deepCopy();
        JsonObject a = attrs(order);
        List<JsonObject> history = statusesOf(orderId);
        JsonObject current = new JsonObject();
        current.addProperty("code", str(a, "status"));
        current.addProperty("description", str(a, "status"));
        if (a.has("sequence")) current.add("sequence", a.get("sequence"));
        if (!history.isEmpty()) current.addProperty("time", str(attrs(history.get(history.size() - 1)), "time"));
        a.add("current-status", current);
        List<JsonObject> lines = a.has("items") ? objects(a.getAsJsonArray("items")) : new ArrayList<>();
        boolean reorderable = !lines.isEmpty();
        for (JsonObject line : lines) reorderable &= findItem(str(line, "id")) != null;
        a.addProperty("is-reorderable", reorderable);
        JsonObject body = doc(order);
        List<String> asked = include == null ? new ArrayList<>() : java.util.Arrays.asList(include.split(","));
        JsonArray included = new JsonArray();
        if (asked.contains("items")) {
            for (int i = 0; i < lines.size(); i++) {
                JsonObject line = lines.get(i);
                JsonObject item = findItem(str(line, "id"));
                JsonObject la = new JsonObject();
                la.addProperty("item-id", str(line, "id"));
                la.addProperty("quantity", line.has("quantity") ? line.get("quantity").getAsInt() : 1);
                la.addProperty("price", num(line, "price"));
                la.addProperty("name", item == null ? str(line, "id") : str(attrs(item), "name"));
                la.addProperty("active", item != null && (!attrs(item).has("enabled") || bool(attrs(item), "enabled")));
                JsonArray refs = new JsonArray();
                List<JsonObject> mods = line.has("modifiers") && line.get("modifiers").isJsonArray() ? objects(line.getAsJsonArray("modifiers")) : new ArrayList<>();
                for (int m = 0; m < mods.size(); m++) {
                    JsonObject modifier = findModifier(str(mods.get(m), "id"));
                    JsonObject ma = new JsonObject();
                    ma.addProperty("id", str(mods.get(m), "id"));
                    ma.addProperty("quantity", mods.get(m).has("quantity") ? mods.get(m).get("quantity").getAsInt() : 1);
                    ma.addProperty("price", num(mods.get(m), "price"));
                    ma.addProperty("name", modifier == null ? str(mods.get(m), "id") : str(attrs(modifier), "name"));
                    ma.addProperty("enabled", modifier != null && (!attrs(modifier).has("enabled") || bool(attrs(modifier), "enabled")) ? 1 : 0);
                    JsonObject ref = new JsonObject();
                    ref.addProperty("type", "modifier");
                    ref.addProperty("id", orderId + "-" + i + "-" + m);
                    refs.add(ref);
                    JsonObject mr = ref.deepCopy();
                    mr.add("attributes", ma);
                    included.add(mr);
                }
                JsonObject lr = new JsonObject();
                lr.addProperty("type", "order-item");
                lr.addProperty("id", orderId + "-" + i);
                lr.add("attributes", la);
                JsonObject rel = new JsonObject();
                rel.add("modifiers", new JsonObject());
                rel.getAsJsonObject("modifiers").add("data", refs);
                lr.add("relationships", rel);
                included.add(lr);
            }
        }
        JsonObject store = str(a, "location") == null ? null : byId(array("locations"), str(a, "location"));
        if (asked.contains("location") && store != null) included.add(store);
        // OrderDetails reads the order's store as attributes "location-id" (the tracking screen fetches it by that id)
        if (store != null) a.addProperty("location-id", store.get("id").getAsString());
        // the app reads the order's saved address as an included "customer-address" (OrderDetailsCallback)
        JsonObject address = str(a, "address") == null ? null : addresses.get(str(a, "address"));
        if (asked.contains("customerAddress") && address != null) {
            JsonObject customerAddress = address.deepCopy();
            customerAddress.addProperty("type", "customer-address");
            included.add(customerAddress);
        }
        if (!asked.isEmpty()) body.add("included", included);
        return body;
    }

    /** An order's employees: the staff of its store in the data ("employees", attributes "location"), narrowed to a role (filter[function]). */
    private List<JsonObject> staffOf(String location, String role) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : array("employees")) {
            if (location != null && location.equals(str(attrs(e), "location")) && (role == null || String.valueOf(str(e, "roles")).contains(role))) out.add(e);
        }
        return out;
    }

    /** An employee's bearings: the position stored with the employee in the data (attributes lat/long). */
    private Resp bearings(String employeeId) {
        JsonObject employee = byId(array("employees"), employeeId);
        if (employee == null) return error(404, "no employee " + employeeId);
        JsonObject bearing = new JsonObject();
        bearing.addProperty("id", employeeId);
        bearing.addProperty("type", "bearing");
        bearing.add("attributes", new JsonObject());
        attrs(bearing).add("lat", attrs(employee).get("lat"));
        attrs(bearing).add("long", attrs(employee).get("long"));
        return ok(doc(bearing));
    }

    /** A driver's new position: stored as the bearings serve it, and published to the orders the driver carries. */
    private Resp moveDriver(String employeeId, JsonObject position) {
        JsonObject employee = byId(array("employees"), employeeId);
        if (employee == null) return error(404, "no employee " + employeeId);
        if (!position.has("lat") || !position.has("long")) return error(422, "lat and long are required");
        attrs(employee).add("lat", position.get("lat"));
        attrs(employee).add("long", position.get("long"));
        for (JsonObject order : select(orders, "driver-id", employeeId)) publishDriver(order.get("id").getAsString(), employee);
        return bearings(employeeId);
    }

    /**
     * An order's status changed: a delivery order on its way gets its store's driver (driver-id, -name, -mobile), and
     * the change is published on the channels the app's realtime client subscribes to (app.realtime.OrderChannels):
     * {"order": {id, order-status}} on the order's id (OrderStatusHandler) and on its update channel (OrderMessageHandler
     * 0 and 3); a new driver on the order's driver-assign channel, with the driver's position on its driver-location
     * channel (DriverData).
     */
    private void orderChanged(String orderId) {
        JsonObject a = attrs(orders.get(orderId));
        List<JsonObject> drivers = staffOf(str(a, "location"), "driver");
        boolean onItsWay = num(a, "sequence") >= 4 && num(a, "sequence") <= 5;
        JsonObject driver = "deliver".equals(str(a, "type")) && str(a, "driver-id") == null && onItsWay && !drivers.isEmpty() ? drivers.get(0) : null;
        if (driver != null) {
            a.addProperty("driver-id", driver.get("id").getAsString());
            a.addProperty("driver-name", str(attrs(driver), "name"));
            a.addProperty("driver-mobile", str(driver, "mobile"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.add("order-status", attrs(orderDoc(orderId, null).getAsJsonObject("data")).get("current-status"));
        JsonObject message = new JsonObject();
        message.add("order", order);
        RealtimeRelay.publish(orderId, "order", message.toString());
        for (String concept : conceptIds()) {
            RealtimeRelay.publish("solo:merchant-" + concept + ":order-" + orderId + ":update", "order", message.toString());
            if (driver != null) {
                RealtimeRelay.publish("solo:merchant-" + concept + ":order-" + orderId + ":driver:assign", "driver", driverData(driver).toString());
            }
        }
        if (driver != null) publishDriver(orderId, driver);
    }

    /** The driver's position as the app's DriverData reads it, on the order's driver-location channel. */
    private void publishDriver(String orderId, JsonObject driver) {
        for (String concept : conceptIds()) {
            RealtimeRelay.publish("solo:merchant-" + concept + ":order-" + orderId + ":driver:location:update", "location", driverData(driver).toString());
        }
    }

    private static JsonObject driverData(JsonObject driver) {
        JsonObject data = new JsonObject();
        data.addProperty("id", driver.get("id").getAsString());
        data.add("latitude", attrs(driver).get("lat"));
        data.add("longitude", attrs(driver).get("long"));
        data.addProperty("mobile", str(driver, "mobile") == null ? "" : str(driver, "mobile"));
        return data;
    }

    /** The concepts the app may run under (channel names carry the concept's id): the application's and the others. */
    private List<String> conceptIds() {
        List<String> ids = new ArrayList<>();
        ids.add(data.getAsJsonObject("concept").get("id").getAsString());
        for (JsonObject concept : array("concepts")) ids.add(concept.get("id").getAsString());
        return ids;
    }

    /**
     * A status as the app's timeline shows it: its step's name ("description", which OrderStatus reads) is the
     * translation of its code in the served content, in the request's language (Accept-Language: en-us, ar-sa or
     * fr), else the code itself.
     */
    private JsonObject described(JsonObject status, Req r) {
        JsonObject out = status.deepCopy();
        String language = String.valueOf(r.exchange.getRequestHeaders().getFirst("Accept-Language")).toLowerCase(Locale.ROOT);
        attrs(out).addProperty("description", statusName(str(attrs(out), "status"), language.startsWith("ar") ? "ar_SA" : language.startsWith("fr") ? "fr" : "en_US"));
        return out;
    }

    /** A status's name: the translation of its code in the served content in one language (en_US, ar_SA, fr), else the code. */
    private String statusName(String code, String field) {
        String name = code;
        for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("content").entrySet()) {
            JsonObject names = file.getValue().getAsJsonObject().getAsJsonObject("translations");
            if (code != null && names != null && names.has(code) && names.getAsJsonObject(code).has(field)) {
                name = names.getAsJsonObject(code).get(field).getAsString();
            }
        }
        return name;
    }

    private List<JsonObject> statusesOf(String orderId) {
        List<JsonObject> list = select(statuses, "order", orderId);
        list.sort(Comparator.comparingLong(s -> Long.parseLong(s.get("id").getAsString())));
        return list;
    }

    /** A status posted with its step in the order's life (the app's OrderStatusType value): the order carries its latest step. */
    private Resp addStatus(String orderId, String status, JsonElement sequence) {
        if (sequence != null && status != null && !status.isEmpty()) attrs(orders.get(orderId)).add("sequence", sequence);
        Resp resp = addStatus(orderId, status);
        if (sequence != null && status != null && !status.isEmpty()) attrs(statusesOf(orderId).get(statusesOf(orderId).size() - 1)).add("sequence", sequence);
        if (resp.status() == 201) orderChanged(orderId);
        return resp;
    }

    private Resp addStatus(String orderId, String status) {
        if (status == null || status.isEmpty()) return error(422, "status is required");
        JsonObject attrs = new JsonObject();
        // the app's timeline (OrderStatus) reads an entry's step (sequence) and its local time
        attrs.addProperty("time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        attrs.addProperty("order", orderId);
        attrs.addProperty("status", status);
        attrs.addProperty("visible", true);
        attrs.addProperty("created-at", Instant.now().toString());
        JsonObject entry = put(statuses, "order-status", attrs);
        JsonObject order = attrs(orders.get(orderId));
        order.addProperty("status", status);
        // as cancel() rules: only a pending order can still be cancelled (OrderDetails' can-cancel)
        order.addProperty("can-cancel", "pending".equals(status));
        String customerId = str(order, "customer");
        if (customerId != null && !"pending".equals(status)) {
            JsonObject n = new JsonObject();
            n.addProperty("customer", customerId);
            n.addProperty("order", orderId);
            n.addProperty("title", "Order " + orderId);
            n.addProperty("body", statusName(status, "en_US"));
            n.addProperty("unread", true);
            n.addProperty("created-at", Instant.now().toString());
            // the app reads a notification's texts (as {en-us: ...}) and read time from its "notif-data"; the message is
            // the status's name, as the order screens show it, in each language of the content
            JsonObject data = new JsonObject();
            data.add("title", with(new JsonObject(), "en-us", "Order " + orderId));
            JsonObject message = with(with(new JsonObject(), "en-us", statusName(status, "en_US")), "ar-sa", statusName(status, "ar_SA"));
            data.add("message", with(message, "fr", statusName(status, "fr")));
            data.addProperty("created-at", str(n, "created-at"));
            put(notifications, "notification", n).add("notif-data", data);
        }
        return created(doc(entry));
    }

    private Resp cancel(String orderId) {
        JsonObject order = attrs(orders.get(orderId));
        if (!"pending".equals(str(order, "status"))) return error(422, "the order can no longer be cancelled");
        addStatus(orderId, "cancelled");
        orderChanged(orderId);
        // Points earned by the order are taken back and points spent on it are returned.
        String customerId = str(order, "customer");
        if (customerId != null) {
            for (JsonObject t : select(transactions, "order", orderId)) {
                changePoints(customerId, -(int) num(attrs(t), "points"), str(attrs(t), "kind") + "-reversal", orderId);
            }
        }
        return ok(doc(orders.get(orderId)));
    }

    private Resp ordersOf(Req r, String customerId) {
        if (customerId == null || !customerId.equals(r.customer())) return error(403, "not your orders");
        List<JsonObject> list = select(orders, "customer", customerId);
        list.sort(Comparator.comparingLong(o -> -Long.parseLong(o.get("id").getAsString())));
        return ok(page(list, r.q("page"), r.q("size")));
    }

    private Map<String, Integer> orderedCounts(String customerId) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> list = new ArrayList<>(orders.values());
        list.sort(Comparator.comparingLong(o -> -Long.parseLong(o.get("id").getAsString())));
        for (JsonObject order : list) {
            if (customerId != null && !customerId.equals(str(attrs(order), "customer"))) continue;
            if (!attrs(order).has("items")) continue;
            for (JsonObject line : objects(attrs(order).getAsJsonArray("items"))) {
                counts.merge(str(line, "id"), 1, Integer::sum);
            }
        }
        return counts;
    }

    private Resp recentItems(Req r) {
        String customerId = r.customer();
        if (customerId == null) return error(401, "sign-in required");
        List<JsonObject> items = new ArrayList<>();
        for (String id : orderedCounts(customerId).keySet()) {
            JsonObject item = findItem(id);
            if (item != null) items.add(item);
        }
        return ok(list(items, s -> s));
    }

    // ---------------------------------------------------------------- loyalty

    private JsonObject balance(String customerId) {
        return loyalty.computeIfAbsent(customerId, id -> {
            JsonObject a = new JsonObject();
            a.addProperty("customer", id);
            a.addProperty("current-balance", 0);
            a.addProperty("current-balance-amount", 0.0);
            a.addProperty("point-conversion", str(data.getAsJsonObject("loyalty"), "point-conversion"));
            a.addProperty("total-points", 0);
            a.add("tier", JsonNull.INSTANCE);
            JsonObject resource = new JsonObject();
            resource.addProperty("id", id);
            resource.addProperty("type", "loyalty");
            resource.add("attributes", a);
            return resource;
        });
    }

    /**
     * A tier as the app reads it (Tier: name, start-point and collect-rules at the top): points start at its
     * minimum, and every currency unit spent earns points-per-unit points.
     */
    private JsonObject appTier(JsonObject tier) {
        JsonObject t = tier.deepCopy();
        t.addProperty("name", str(attrs(tier), "name"));
        t.addProperty("start-point", (int) num(attrs(tier), "minimum-points"));
        t.addProperty("image-url", str(attrs(tier), "image-url"));
        JsonObject rules = new JsonObject();
        rules.addProperty("earn-point", (int) num(data.getAsJsonObject("loyalty"), "points-per-unit"));
        rules.addProperty("per-sar", 1);
        t.add("collect-rules", rules);
        return t;
    }

    /** Points per currency unit when redeeming (the app's "point-conversion"). */
    private double pointConversion() {
        return num(data.getAsJsonObject("loyalty"), "point-conversion");
    }

    private synchronized void changePoints(String customerId, int points, String kind, String orderId) {
        JsonObject a = attrs(balance(customerId));
        a.addProperty("current-balance", (int) num(a, "current-balance") + points);
        a.addProperty("current-balance-amount", round(num(a, "current-balance") / pointConversion()));
        // Points collected so far: what orders earned, less what cancelled orders had earned.
        if (kind.startsWith("earn")) a.addProperty("total-points", (int) num(a, "total-points") + points);
        // Tier: the highest one whose minimum the points collected so far reach.
        JsonObject tier = null;
        for (JsonObject t : array("loyalty-tiers")) {
            if (num(a, "total-points") >= num(attrs(t), "minimum-points")
                    && (tier == null || num(attrs(t), "minimum-points") > num(attrs(tier), "minimum-points"))) {
                tier = t;
            }
        }
        a.add("tier", tier == null ? JsonNull.INSTANCE : tier.deepCopy());
        // the app reads the customer's tier as "loyalty-tier" (name, image-url)
        a.add("loyalty-tier", tier == null ? JsonNull.INSTANCE : attrs(tier).deepCopy());
        JsonObject t = new JsonObject();
        t.addProperty("customer", customerId);
        t.addProperty("kind", kind);
        t.addProperty("points", points);
        if (orderId != null) t.addProperty("order", orderId);
        t.addProperty("created-at", Instant.now().toString());
        put(transactions, "loyalty-transaction", t);
    }

    private Resp transactionsOf(Req r) {
        List<JsonObject> list = select(transactions, "customer", r.p("cid"));
        list.sort(Comparator.comparingLong(o -> -Long.parseLong(o.get("id").getAsString())));
        list.replaceAll(this::appTransaction);
        return ok(page(list, r.q("page")));
    }

    /**
     * A transaction as the app's history reads it (LoyaltyTransaction: fields at the top, created-at as
     * "yyyy-MM-dd HH:mm:ss" UTC, type "collection" for points added, details with the points' value and day).
     */
    private JsonObject appTransaction(JsonObject stored) {
        JsonObject a = attrs(stored);
        int points = (int) num(a, "points");
        Instant at = Instant.parse(str(a, "created-at"));
        JsonObject t = new JsonObject();
        t.addProperty("id", stored.get("id").getAsString());
        t.addProperty("type", points > 0 ? "collection" : "redemption");
        t.addProperty("points", Math.abs(points));
        t.addProperty("created-at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(java.time.ZoneOffset.UTC).format(at));
        JsonObject details = new JsonObject();
        details.addProperty("amount", round(Math.abs(points) / pointConversion()));
        details.addProperty("date", java.time.format.DateTimeFormatter.ISO_LOCAL_DATE.withZone(java.time.ZoneOffset.UTC).format(at));
        t.add("details", details);
        return t;
    }

    /** The customer's loyalty card as LoyaltyActivity's toolbar QR shows it (QrData under data."qr-data"). */
    private JsonObject qrData(String customerId) {
        JsonObject c = attrs(customers.get(customerId));
        JsonObject qr = new JsonObject();
        qr.addProperty("customer_name", (str(c, "first-name") + " " + str(c, "last-name")).trim());
        qr.addProperty("customer_mobile_number", str(c, "mobile"));
        JsonObject data = new JsonObject();
        data.add("qr-data", qr);
        return data;
    }

    private Resp redeem(Req r) {
        String customerId = r.p("cid");
        JsonElement p = r.attrs().get("points");
        int points = p == null || p.isJsonNull() ? 0 : p.getAsInt();
        if (points <= 0) return error(422, "points must be above 0");
        if (num(attrs(balance(customerId)), "current-balance") < points) return error(422, "not enough loyalty points");
        changePoints(customerId, -points, "pos-redemption", null);
        byte[] bytes = new byte[4];
        RANDOM.nextBytes(bytes);
        JsonObject a = new JsonObject();
        a.addProperty("customer", customerId);
        a.addProperty("points", points);
        a.addProperty("amount", round(points / pointConversion()));
        a.addProperty("reward_code", String.format("%08X", java.nio.ByteBuffer.wrap(bytes).getInt()));
        a.addProperty("created-at", Instant.now().toString());
        JsonObject resource = new JsonObject();
        resource.addProperty("id", String.valueOf(ids.incrementAndGet()));
        resource.addProperty("type", "pos-redemption");
        resource.add("attributes", a);
        return created(doc(resource));
    }

    // ---------------------------------------------------------------- notifications

    private Resp notificationsOf(Req r) {
        String customerId = r.customer();
        if (customerId == null) return error(401, "sign-in required");
        List<JsonObject> list = select(notifications, "customer", customerId);
        if ("true".equals(r.q("filter[unread]")) || "1".equals(r.q("filter[unread]"))) {
            list.removeIf(n -> !bool(attrs(n), "unread"));
        }
        list.sort(Comparator.comparingLong(o -> -Long.parseLong(o.get("id").getAsString())));
        return ok(page(list, r.q("page")));
    }

    private Resp notification(Req r, java.util.function.Function<JsonObject, Resp> then) {
        String customerId = r.customer();
        if (customerId == null) return error(401, "sign-in required");
        JsonObject n = notifications.get(r.p("id"));
        if (n == null || !customerId.equals(str(attrs(n), "customer"))) return error(404, "no notification " + r.p("id"));
        attrs(n).addProperty("unread", false);
        if (n.has("notif-data") && !n.getAsJsonObject("notif-data").has("read-at")) n.getAsJsonObject("notif-data").addProperty("read-at", Instant.now().toString());
        return then.apply(n);
    }

    /** One notification as its screen (NotificationDetailCallback) reads it: the notif-data's texts as data.attributes. */
    private JsonObject detailOf(JsonObject n) {
        if (!n.has("notif-data")) return n;
        JsonObject detail = new JsonObject();
        detail.add("id", n.get("id"));
        detail.add("type", n.get("type"));
        detail.add("attributes", n.get("notif-data"));
        return detail;
    }

    private Resp deleteNotifications(Req r) {
        String customerId = r.customer();
        if (customerId == null) return error(401, "sign-in required");
        String filter = String.valueOf(r.q("filter[id]"));
        Set<String> ids = new LinkedHashSet<>(List.of(filter.split(",")));
        notifications.values().removeIf(n -> customerId.equals(str(attrs(n), "customer"))
                && ("all".equals(filter) || ids.contains(n.get("id").getAsString())));
        return noContent();
    }

    // ---------------------------------------------------------------- guards

    private Resp owner(Req r, java.util.function.Supplier<Resp> then) {
        String customerId = r.customer();
        if (customerId == null) return error(401, "sign-in required");
        if (!customerId.equals(r.p("cid"))) return error(403, "not your account");
        if (!customers.containsKey(customerId)) return error(404, "no customer " + customerId);
        return then.get();
    }

    private Resp ownedOne(Map<String, JsonObject> store, Req r, java.util.function.Function<JsonObject, Resp> then) {
        JsonObject o = store.get(r.p("id"));
        if (o == null || !r.p("cid").equals(str(attrs(o), "customer"))) return error(404, "not found: " + r.p("id"));
        return then.apply(o);
    }

    private Resp order(Req r, java.util.function.Supplier<Resp> then) {
        JsonObject order = orders.get(r.p("id"));
        if (order == null) return error(404, "no order " + r.p("id"));
        String owner = str(attrs(order), "customer");
        if (owner != null && !owner.equals(r.customer())) return error(403, "not your order");
        return then.get();
    }

    // ---------------------------------------------------------------- store helpers

    private JsonObject put(Map<String, JsonObject> store, String type, JsonObject attrs) {
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject resource = new JsonObject();
        resource.addProperty("id", id);
        resource.addProperty("type", type);
        resource.add("attributes", attrs);
        store.put(id, resource);
        return resource;
    }

    private Resp patch(Map<String, JsonObject> store, String id, JsonObject attrs) {
        JsonObject resource = store.get(id);
        if (resource == null) return error(404, "not found: " + id);
        JsonObject a = attrs(resource);
        for (String key : attrs.keySet()) {
            if (!key.equals("customer")) a.add(key, attrs.get(key));
        }
        a.addProperty("updated-at", Instant.now().toString());
        return ok(doc(resource));
    }

    private static List<JsonObject> select(Map<String, JsonObject> store, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.values()) {
            if (value != null && value.equals(str(attrs(o), key))) out.add(o);
        }
        out.sort(Comparator.comparingLong(o -> Long.parseLong(o.get("id").getAsString())));
        return out;
    }

    private List<JsonObject> array(String key) {
        return data.has(key) ? objects(data.getAsJsonArray(key)) : new ArrayList<>();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    private static Set<String> relatedIds(JsonObject resource, String relation) {
        Set<String> out = new LinkedHashSet<>();
        JsonObject rel = resource.getAsJsonObject("relationships");
        if (rel != null && rel.has(relation) && rel.getAsJsonObject(relation).get("data").isJsonArray()) {
            for (JsonObject ref : objects(rel.getAsJsonObject(relation).getAsJsonArray("data"))) out.add(ref.get("id").getAsString());
        }
        return out;
    }

    /** Resources that the given ones point at through relationships, found in the menu's lists and the stores. */
    private JsonArray included(List<JsonObject> resources, JsonObject pool) {
        Map<String, JsonObject> byKey = new HashMap<>();
        for (String key : pool.keySet()) {
            if (!pool.get(key).isJsonArray()) continue;
            for (JsonObject o : objects(pool.getAsJsonArray(key))) {
                if (o.has("type") && o.has("id")) byKey.put(o.get("type").getAsString() + "/" + o.get("id").getAsString(), o);
            }
        }
        for (JsonObject s : array("locations")) byKey.put(s.get("type").getAsString() + "/" + s.get("id").getAsString(), s);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        List<JsonObject> queue = new ArrayList<>(resources);
        while (!queue.isEmpty()) {
            JsonObject o = queue.remove(0);
            JsonObject rel = o.getAsJsonObject("relationships");
            if (rel == null) continue;
            for (String name : rel.keySet()) {
                JsonElement refs = rel.getAsJsonObject(name).get("data");
                if (refs == null || !refs.isJsonArray()) continue;
                for (JsonObject ref : objects(refs.getAsJsonArray())) {
                    String key = ref.get("type").getAsString() + "/" + ref.get("id").getAsString();
                    JsonObject target = byKey.get(key);
                    if (target != null && !out.containsKey(key)) {
                        out.put(key, target);
                        queue.add(target);
                    }
                }
            }
        }
        JsonArray array = new JsonArray();
        out.values().forEach(array::add);
        return array;
    }

    private JsonObject withIncluded(List<JsonObject> resources, JsonObject pool) {
        JsonObject body = list(resources, s -> s);
        body.add("included", included(resources, pool));
        return body;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject attrs(JsonObject resource) {
        if (!resource.has("attributes") || !resource.get("attributes").isJsonObject()) resource.add("attributes", new JsonObject());
        return resource.getAsJsonObject("attributes");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String firstOf(JsonObject o, String... keys) {
        for (String key : keys) {
            String v = str(o, key);
            if (v != null) return v;
        }
        return null;
    }

    static double num(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isEmpty()) return 0;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        String v = str(o, key);
        return "true".equals(v) || "1".equals(v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JsonObject with(JsonObject o, String key, String value) {
        o.addProperty(key, value);
        return o;
    }

    static JsonObject without(JsonObject o, String key) {
        JsonObject copy = o.deepCopy();
        copy.remove(key);
        return copy;
    }

    static double distanceKm(JsonObject a, double lat, double lon) {
        double lat1 = Math.toRadians(num(a, "latitude")), lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLon = Math.toRadians(lon - num(a, "longitude"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return round(2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    static JsonObject doc(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return body;
    }

    static JsonObject list(List<JsonObject> items, java.util.function.UnaryOperator<JsonObject> map) {
        JsonArray array = new JsonArray();
        for (JsonObject o : items) array.add(map.apply(o));
        return doc(array);
    }

    static JsonObject page(List<JsonObject> items, String page) {
        return page(items, page, null);
    }

    /** One page (1-based, PAGE_SIZE or size items) with JSON:API-style pagination meta. */
    static JsonObject page(List<JsonObject> items, String page, String size) {
        int n = page == null || page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int per = size == null || size.isEmpty() ? PAGE_SIZE : Math.max(1, Integer.parseInt(size));
        int from = Math.min(items.size(), (n - 1) * per);
        JsonObject body = list(items.subList(from, Math.min(items.size(), from + per)), s -> s);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", items.size());
        pagination.addProperty("count", Math.min(items.size(), from + per) - from);
        pagination.addProperty("per_page", per);
        pagination.addProperty("current_page", n);
        pagination.addProperty("total_pages", Math.max(1, (items.size() + per - 1) / per));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        body.add("meta", meta);
        return body;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    record Resp(int status, JsonElement body) {
    }

    static Resp ok(JsonElement body) {
        return new Resp(200, body);
    }

    static Resp created(JsonElement body) {
        return new Resp(201, body);
    }

    static Resp noContent() {
        return new Resp(204, null);
    }

    static Resp error(int status, String title) {
        JsonObject e = new JsonObject();
        e.addProperty("status", String.valueOf(status));
        e.addProperty("title", title);
        // the app's error callbacks show the "detail" of the first entry under "error"
        e.addProperty("detail", title);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        body.add("error", errors);
        return new Resp(status, body);
    }

    interface Handler {
        Resp handle(Req r);
    }

    record Route(String method, Pattern pattern, List<String> names, Handler handler, boolean needsApp) {
    }

    private void route(String method, String path, Handler handler, boolean needsApp) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
        StringBuilder regex = new StringBuilder("/");
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler, needsApp));
    }

    /** One request: path parameters, query, headers, and the JSON body. */
    final class Req {
        final Map<String, String> params;
        final Map<String, String> query;
        final HttpExchange exchange;
        final JsonObject body;

        Req(Map<String, String> params, Map<String, String> query, HttpExchange exchange, JsonObject body) {
            this.params = params;
            this.query = query;
            this.exchange = exchange;
            this.body = body;
        }

        Req(Req r, String name, String value) {
            this(new HashMap<>(r.params), r.query, r.exchange, r.body);
            params.put(name, value);
        }

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        /** The body's attributes: {"data": {"attributes": {...}}}, {"data": {...}} or the plain object. */
        JsonObject attrs() {
            JsonObject b = body;
            if (b.has("data") && b.get("data").isJsonObject()) {
                b = b.getAsJsonObject("data");
                if (b.has("attributes") && b.get("attributes").isJsonObject()) b = b.getAsJsonObject("attributes");
            }
            return b.deepCopy();
        }

        /** The signed-in customer from "Authorization: Bearer <token>", or null. */
        String customer() {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            String id = tokens.get(auth.substring(7).trim());
            return id != null && customers.containsKey(id) ? id : null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Resp resp;
        try {
            resp = dispatch(exchange);
        } catch (RuntimeException e) {
            resp = error(400, "bad request: " + e.getMessage());
        }
        byte[] bytes = resp.body() == null ? new byte[0] : GSON.toJson(resp.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(resp.status(), resp.status() == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (resp.status() != 204) out.write(bytes);
        }
        exchange.close();
    }

    private Resp dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject body = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (!text.isBlank() && !type.startsWith("multipart/")) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            } else if (!text.isBlank()) {
                body.addProperty("raw", text);
            }
        }
        boolean pathMatched = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!route.method().equals(exchange.getRequestMethod())) continue;
            String app = exchange.getRequestHeaders().getFirst("Solo-App");
            if (route.needsApp() && (app == null || app.isEmpty())) return error(400, "the Solo-App header is required");
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < route.names().size(); i++) {
                params.put(route.names().get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            return route.handler().handle(new Req(params, query, exchange, body));
        }
        return pathMatched ? error(405, "method not allowed") : error(404, "no route " + path);
    }
}
