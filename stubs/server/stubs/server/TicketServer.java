// Stand-in for the app's ticketing server, for tests and local runs only: a small HTTP server on 127.0.0.1
// that answers the app's encrypted requests (firemonkey2.php), its card/PayPal billing page (cc/, unpaid unless
// test code approves payments) and its image folders (plain placeholder PNGs), computed from
// stubs/server/data.json (read from the working directory) and in-memory state.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.*;

/**
 * Loads data.json once per start, expands the seat plans' row strings into indexed seats and the
 * films' shows into performances dated from today, then sends every request through serve, which
 * routes by path. API requests are decrypted with keys built from request headers and dispatched
 * by their function name, and a Fail becomes a resultCode/resultText reply under admitOne. Seats
 * are locked by holds keyed by handle, which lapse 15 minutes after their last use and are swept
 * before each decoded API call or billing submit. book turns a hold into sold seats and a stored
 * order, running its balance and point changes only after every check passes. All state lives in
 * the instance reached through the static current field, so start discards it, and data() gives
 * tests the same JSON objects that later answers read and that bookings change.
 */
public class TicketServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("EEE d MMM yyyy '@' HH:mm", Locale.UK);
    private static final long HOLD_MS = 15 * 60_000;
    // itemType values of loadOrders items (the app's ItemType ids)
    private static final int TICKET = 1, FEE = 2, CHARGE = 3, STOCK = 4, GIFT_CARD = 5;
    private static volatile boolean paymentsApproved;
    private static TicketServer current;

    private final HttpServer http;
    private final JsonObject data, circuit;
    private final String circuitCode;
    private final JsonArray users;
    private final Map<String, Plan> plans = new HashMap<>();
    private final Map<String, Perf> perfs = new LinkedHashMap<>();
    private final Map<String, Hold> holds = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, String> promoHandles = new HashMap<>();
    private final Set<String> promoUsed = new HashSet<>();
    private final Map<String, JsonObject[]> auths = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 100000 + new SecureRandom().nextInt(800000);

    private static class Seat { int row, col, flag; String rowLabel, colLabel, area; }
    private static class Plan { String code; JsonObject json; final List<Seat> seats = new ArrayList<>(); }
    private static class Perf { String code; JsonObject site, film, json; Plan plan; LocalDateTime start; final Set<Integer> sold = new HashSet<>(); }
    private static class Hold { String handle; Perf perf; List<Integer> seats; long touched; }
    private static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String text) { super(text); this.code = code; }
    }

    /** Starts a server with fresh state (stopping any running one) and returns its base URL; port 0 picks a free port. */
    public static synchronized String start(int port) throws IOException {
        stop();
        current = new TicketServer(port);
        return "http://127.0.0.1:" + current.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (current != null) current.http.stop(0);
        current = null;
    }

    /** Test code only: lets card, PayPal and wallet payments succeed. */
    public static void setPaymentsApproved(boolean approved) { paymentsApproved = approved; }

    /** Test code only: the running server's data, which later answers follow when a test changes it. */
    public static JsonObject data() { return current.data; }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8123));
    }

    private TicketServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        circuit = data.getAsJsonObject("circuit");
        circuitCode = str(circuit, "_circuitCode");
        users = data.getAsJsonArray("users");
        JsonObject legend = data.getAsJsonObject("_legend");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("seatPlans").entrySet()) {
            Plan plan = new Plan();
            plan.code = e.getKey();
            plan.json = e.getValue().getAsJsonObject();
            JsonArray rows = plan.json.getAsJsonArray("_rows");
            // A row is "label:seats", one character a seat ("." a gap); _legend gives each its area and flag.
            for (int r = 0; r < rows.size(); r++) {
                String[] row = rows.get(r).getAsString().split(":", 2);
                for (int c = 0, n = 0; c < row[1].length(); c++) {
                    JsonArray kind = legend.getAsJsonArray(row[1].substring(c, c + 1));
                    if (kind == null) continue;
                    Seat s = new Seat();
                    s.row = r + 1;
                    s.col = c + 1;
                    s.rowLabel = row[0];
                    s.colLabel = String.valueOf(++n);
                    s.area = kind.get(0).getAsString();
                    s.flag = kind.get(1).getAsInt();
                    plan.seats.add(s);
                }
            }
            plans.put(plan.code, plan);
        }
        LocalDate today = LocalDate.now();
        int code = 1000;
        for (JsonElement f : data.getAsJsonArray("films")) {
            JsonObject film = f.getAsJsonObject();
            film.addProperty("releaseDate", today.plusDays(num(film, "_release")).format(DAY));
            if (!film.has("_shows")) continue;
            for (JsonElement sh : film.getAsJsonArray("_shows")) {
                JsonObject show = sh.getAsJsonObject();
                for (JsonElement day : show.getAsJsonArray("days"))
                    for (JsonElement t : show.getAsJsonArray("times")) {
                        Perf p = new Perf();
                        p.code = String.valueOf(++code);
                        p.film = film;
                        p.site = site(str(show, "site"));
                        p.plan = plans.get(str(p.site.getAsJsonObject("_plans"), str(show, "hall")));
                        p.start = today.plusDays(day.getAsInt()).atTime(LocalTime.parse(t.getAsString()));
                        p.json = data.getAsJsonObject("performanceDefaults").deepCopy();
                        show.entrySet().forEach(x -> { if (!List.of("site", "days", "times").contains(x.getKey())) p.json.add(x.getKey(), x.getValue()); });
                        p.json.addProperty("code", p.code);
                        p.json.addProperty("time", p.start.format(TIME));
                        perfs.put(p.code, p);
                    }
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
        String text = "GET".equals(ex.getRequestMethod()) ? String.valueOf(ex.getRequestURI().getRawQuery())
                : new String(ex.getRequestBody().readAllBytes(), ISO_8859_1);
        byte[] out;
        String type = "text/html; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("/firemonkey2.php")) {
                out = GSON.toJson(api(ex, text, base)).getBytes(UTF_8);
                type = "application/json; charset=utf-8";
            } else if (path.equals("/cc/appsubmit.php")) {
                out = submit(ex, text, base);
            } else if (path.equals("/cc/appsuccess.php") || path.equals("/cc/appfail.php")) {
                JsonObject o = orders.get(param(text, "handle"));
                out = page(path.endsWith("appsuccess.php") && o != null ? "Payment complete. Your booking reference is " + str(o, "audit") + "."
                        : "Payment not completed. " + param(text, "error"), null);
            } else if (path.matches("(?i).*\\.(jpe?g|png|gif)") || path.matches("/(filmimages|ratings|useruploads)/.*")) {
                out = png(path);
                type = "image/png";
            } else {
                out = page("Not found", null);
                status = 404;
            }
        } catch (Exception e) {
            out = page("Server error: " + e, null);
            status = 500;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject api(HttpExchange ex, String text, String base) {
        JsonObject reply;
        try {
            JsonObject a = decode(ex, text);
            if (a == null) throw new Fail("1002", "The request could not be read");
            holds.values().removeIf(h -> now() - h.touched > HOLD_MS);
            reply = call(a, base);
        } catch (Fail f) {
            reply = new JsonObject();
            reply.addProperty("resultText", f.getMessage());
            reply.addProperty("resultCode", f.code);
        }
        return wrap("admitOne", reply);
    }

    /** The args of a request: base64 of the encrypted JSON, key = headers ID + TIMESTAMP + CIRCUITCODE (else this circuit). */
    private JsonObject decode(HttpExchange ex, String text) {
        int i = text.indexOf("args=");
        String raw = URLDecoder.decode((i < 0 ? text : text.substring(i + 5)).split("&")[0], UTF_8)
                .replace(' ', '+').replace('-', '+').replace('_', '/');
        String id = ex.getRequestHeaders().getFirst("ID"), stamp = ex.getRequestHeaders().getFirst("TIMESTAMP");
        for (String cc : new String[]{ex.getRequestHeaders().getFirst("CIRCUITCODE"), circuitCode})
            try {
                return JsonParser.parseString(decrypt(raw, id + stamp + cc)).getAsJsonObject();
            } catch (Exception ignored) { }
        return null;
    }

    private JsonObject call(JsonObject a, String base) {
        String fn = str(a, "function");
        switch (fn) {
            case "circuitInfo": {
                JsonObject r = strip(circuit);
                JsonArray sites = new JsonArray();
                data.getAsJsonArray("sites").forEach(s -> sites.add(strip(s.getAsJsonObject())));
                r.add("sites", wrap("site", sites));
                return r;
            }
            case "getAppStrings": {
                JsonArray list = new JsonArray();
                data.getAsJsonObject("appStrings").entrySet().forEach(e -> {
                    JsonObject s = new JsonObject();
                    s.addProperty("key", e.getKey());
                    s.add("value", e.getValue());
                    list.add(s);
                });
                return wrap("appStrings", wrap("appString", list));
            }
            case "settings":
                return data.getAsJsonArray("settings").size() == 0 ? new JsonObject() : wrap("settings", wrap("setting", data.getAsJsonArray("settings")));
            case "getNews":
                return wrap("news", wrap("newsarticle", data.getAsJsonArray("news")));
            case "schedule":
            case "scheduleForEvent":
                return schedule(site(str(a, "site")), fn.equals("schedule") ? null : str(a, "eventCode"));
            case "getBookingStockItems": {
                site(str(a, "site"));
                JsonArray list = new JsonArray();
                data.getAsJsonArray("stockItems").forEach(e -> {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    s.addProperty("image", base + str(s, "image"));
                    list.add(s);
                });
                return wrap("stockItems", wrap("stockItem", list));
            }
            case "getPerfTicketInfo":
                return wrap("tickets", wrap("ticket", tickets(perf(a, "performance", true))));
            case "seatPlanLayout": {
                Plan plan = plans.get(str(a, "seatPlan"));
                if (plan == null) throw new Fail("1020", "This seat plan could not be found");
                JsonObject r = strip(plan.json);
                List<String> seats = new ArrayList<>();
                for (Seat s : plan.seats)
                    seats.add(seats.size() + "|" + s.area + "|0|" + s.col + "|" + s.row + "|" + s.rowLabel + "|" + s.colLabel + "|" + s.flag);
                r.addProperty("plan", String.join("~", seats));
                return r;
            }
            case "seatPlanInformation":
                return holdReply(perf(a, "performance", true), null);
            case "seatPlanRules":
                return rules(perf(a, "perfCode", false), indexes(str(a, "currentIDs")));
            case "reserveSeats":
                return reserve(a);
            case "reserveFreeSelectSeats": {
                Perf p = perf(a, "performance", true);
                if (indexes(str(a, "seats")).size() > num(p.json, "maxTickets")) throw new Fail("1021", "Too many seats were chosen");
                Hold h = holds.get(str(a, "handle"));
                return claim(p, h != null && h.perf == p ? h : null, str(a, "seats"), str(a, "seat"));
            }
            case "clearReservation":
                holds.remove(str(a, "handle"));
                return new JsonObject();
            case "checkOrderHandle": {
                Hold h = holds.get(str(a, "handle"));
                if (h != null) h.touched = now();
                JsonObject r = new JsonObject();
                r.addProperty("orderValid", h != null || orders.containsKey(str(a, "handle")) ? 1 : 0);
                return r;
            }
            case "checkPaymentStatus": {
                JsonObject o = orders.get(str(a, "handle"));
                if (o == null) throw new Fail("1090", "The payment for this order has not been completed");
                return refs(o);
            }
            case "postWalletOrder":
            case "postPrePaidOrder":
                return refs(book(a, fn.equals("postWalletOrder")));
            case "validateVoucher": {
                perf(a, "performance", true);
                String code = str(a, "code").trim().toUpperCase(Locale.ROOT), status = "";
                int handle = -1;
                if (!str(a, "provider").equals(str(data.getAsJsonObject("promoCodes"), code))) status = "This code is not valid";
                else if (promoUsed.contains(code)) status = "This code has already been used";
                else promoHandles.put(handle = ++seq, code);
                JsonObject t = new JsonObject();
                t.addProperty("handle", handle);
                t.addProperty("statusStr", status);
                return wrap("ticket", t);
            }
            case "validateLoyalty": {
                JsonObject c = card(str(a, "validationParam"));
                if (c == null || !str(a, "lastName").isEmpty() && !str(a, "lastName").trim().equalsIgnoreCase(str(c, "lastName")))
                    throw new Fail("1040", "No loyalty card matches these details");
                JsonObject r = strip(c);
                r.addProperty("expired", expired(c) ? 1 : 0);
                r.addProperty("expiry", millis(str(c, "expiry")));
                return wrap("customer", r);
            }
            case "schemeTicketValidation":
                return scheme(a);
            case "getVoucherBalance":
                return wrap("voucher", balance("vouchers", str(a, "voucher")));
            case "giftCardBalance":
                return wrap("giftCard", balance("giftCards", str(a, "giftCard")));
            case "logInUser": {
                JsonObject u = userByEmail(str(a, "email"));
                if (u == null) throw new Fail("1079", "No account exists for this email address");
                if (!password(a, "password").equals(str(u, "_password"))) throw new Fail("1078", "The password is not correct");
                JsonObject r = strip(u);
                // the app decrypts the identifier with the typed email; cleanJSONString needs + / = escaped
                r.addProperty("identifier", URLEncoder.encode(encrypt(str(u, "identifier"), str(a, "email")), UTF_8));
                return r;
            }
            case "registerUser": {
                if (userByEmail(str(a, "email")) != null) throw new Fail("1069", "An account with this email address already exists");
                String pw = checkPassword(password(a, "password"));
                JsonObject c = card(str(a, "loyalty"));
                if (!str(a, "loyalty").isEmpty() && c == null) throw new Fail("1040", "No loyalty card matches this number");
                JsonObject u = new JsonObject();
                u.addProperty("identifier", "U" + ++seq);
                u.addProperty("_password", pw);
                u.addProperty("_card", c == null ? "" : str(c, "customerCode"));
                u.addProperty("email", str(a, "email"));
                users.add(u);
                return complete();
            }
            case "forgotPassword":
                if (userByEmail(str(a, "email")) == null) throw new Fail("1079", "No account exists for this email address");
                return complete();
            case "updateUser": {
                JsonObject u = user(str(a, "identifier")), other = userByEmail(str(a, "email"));
                if (other != null && other != u) throw new Fail("1069", "An account with this email address already exists");
                for (String k : List.of("title", "firstName", "lastName", "email", "dob", "street", "city", "postCode", "country"))
                    if (a.has(k)) u.add(k, a.get(k));
                if (a.has("phone")) u.add("telephone", a.get("phone"));
                return complete();
            }
            case "changePassword": {
                JsonObject u = user(str(a, "identifier"));
                if (!password(a, "currentPassword").equals(str(u, "_password"))) throw new Fail("1078", "The current password is not correct");
                u.addProperty("_password", checkPassword(password(a, "newPassword")));
                return complete();
            }
            case "deleteAccount":
                users.remove(user(str(a, "identifier")));
                return complete();
            case "loyaltyInformation": {
                JsonObject c = card(str(user(str(a, "identifier")), "_card"));
                return c == null ? new JsonObject() : loyalty(c);
            }
            case "updateLoyaltyInformation": {
                // entries "customerCode|cardNumber" or "identifier|cardNumber[|1]" for the account's own card
                JsonArray list = new JsonArray();
                for (String e : split(str(a, "parameters"), ",")) {
                    String[] f = e.split("\\|");
                    JsonObject c = f.length > 1 ? card(f[1]) : null;
                    if (c != null && (f[0].equals(str(c, "customerCode")) || userOwns(f[0], c))) list.add(loyalty(c));
                }
                return list.size() == 0 ? new JsonObject() : wrap("loyaltyCards", wrap("loyaltyCard", list));
            }
            case "loadOrders":
            case "onlinecinematickets": {
                // loadOrders: the account's orders; onlinecinematickets: the orders booked with an email address
                String email = fn.equals("loadOrders") ? str(user(str(a, "identifier")), "email") : str(a, "email");
                if (email.isEmpty()) throw new Fail("1079", "No account exists for this email address");
                JsonArray list = new JsonArray();
                orders.values().forEach(o -> {
                    if (email.equalsIgnoreCase(str(o, "_email")) || !str(o, "_identifier").isEmpty() && str(o, "_identifier").equals(str(a, "identifier")))
                        list.add(strip(o));
                });
                return list.size() == 0 ? new JsonObject() : wrap("orders", wrap("order", list));
            }
            default:
                throw new Fail("1001", "Unknown function " + fn);
        }
    }

    private JsonObject schedule(JsonObject site, String eventCode) {
        JsonArray events = new JsonArray(), soon = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement f : data.getAsJsonArray("films")) {
            JsonObject film = f.getAsJsonObject(), event = strip(film);
            if (eventCode != null && !eventCode.equals(str(film, "code"))) continue;
            TreeMap<LocalDate, JsonArray> dates = new TreeMap<>();
            perfs.values().stream().filter(p -> p.film == film && p.site == site && p.start.isAfter(now))
                    .sorted(Comparator.comparing(p -> p.start)).forEach(p -> {
                        JsonObject pj = p.json.deepCopy();
                        pj.addProperty("soldOut", taken(p, null).size() >= p.plan.seats.size() ? 1 : 0);
                        dates.computeIfAbsent(p.start.toLocalDate(), d -> new JsonArray()).add(pj);
                    });
            if (!dates.isEmpty()) {
                JsonArray list = new JsonArray();
                dates.values().forEach(ps -> list.add(wrap("performances", wrap("performance", ps))));
                event.add("dates", wrap("date", list));
                events.add(event);
            } else if (LocalDate.parse(str(film, "releaseDate")).isAfter(now.toLocalDate())) soon.add(event);
        }
        JsonObject r = new JsonObject();
        if (events.size() > 0) r.add("events", wrap("event", events));
        if (soon.size() > 0) r.add("comingSoon", wrap("event", soon));
        return r;
    }

    private JsonArray tickets(Perf p) {
        JsonArray list = new JsonArray();
        data.getAsJsonArray("tickets").forEach(t -> {
            if (p.plan.seats.stream().anyMatch(s -> s.area.equals(str(t.getAsJsonObject(), "seatCode")))) list.add(t);
        });
        if (list.size() == 0) throw new Fail("1019", "No tickets are on sale for this performance");
        return list;
    }

    private JsonObject ticket(String code, String seat) {
        for (JsonElement t : data.getAsJsonArray("tickets"))
            if (code.equals(str(t.getAsJsonObject(), "ticketCode")) && seat.equals(str(t.getAsJsonObject(), "seatCode"))) return t.getAsJsonObject();
        throw new Fail("1019", "The selected ticket is not available");
    }

    /** reserveSeats: a new hold of qty seats of one area, or (with handle and seats) the hold moved to those seats. */
    private JsonObject reserve(JsonObject a) {
        Perf p = perf(a, "performance", true);
        String area = str(a, "seatType");
        if (p.plan.seats.stream().noneMatch(s -> s.area.equals(area))) throw new Fail("1020", "This seating area is not available");
        if (!str(a, "handle").isEmpty()) {
            Hold h = holds.get(str(a, "handle"));
            if (h == null || h.perf != p) throw new Fail("1022", "Your reservation has expired");
            // Moved seats may not leave one free seat on its own beside them (a wheelchair space may be left).
            List<Integer> seats = indexes(str(a, "seats"));
            Set<Integer> used = taken(p, h);
            used.addAll(seats);
            if (!"1".equals(str(p.plan.json, "allowSingletons")) && seats.stream().allMatch(i -> i < p.plan.seats.size())
                    && seats.stream().anyMatch(i -> single(p.plan.seats, used, i - 1, -1) || single(p.plan.seats, used, i + 1, 1)))
                throw new Fail("1062", "These seats would leave a single seat on its own");
            return claim(p, h, str(a, "seats"), area);
        }
        if (tickets(p).asList().stream().noneMatch(t -> area.equals(str(t.getAsJsonObject(), "seatCode"))))
            throw new Fail("1019", "No tickets are on sale in this seating area");
        List<Integer> seats = pick(p, area, num(a, "qty"), a.has("contigiousOnly") && !a.get("contigiousOnly").getAsBoolean());
        return claim(p, null, seats.stream().map(String::valueOf).collect(Collectors.joining(",")), area);
    }

    private JsonObject claim(Perf p, Hold h, String list, String area) {
        List<Integer> seats = indexes(list);
        Set<Integer> taken = taken(p, h);
        if (seats.isEmpty()) throw new Fail("1021", "No seats were chosen");
        for (int i : seats) {
            if (i >= p.plan.seats.size() || !area.isEmpty() && !area.equals(p.plan.seats.get(i).area))
                throw new Fail("1020", "These seats are not in the chosen seating area");
            if (taken.contains(i)) throw new Fail("1021", "These seats are no longer available");
        }
        if (h == null) {
            h = new Hold();
            h.handle = String.valueOf(++seq);
            h.perf = p;
            holds.put(h.handle, h);
        }
        h.seats = seats;
        h.touched = now();
        return holdReply(p, h);
    }

    /** Best free run of qty seats side by side (nearest the middle of the area, no split sofa, no wheelchair space); else any free seats if allowed. */
    private List<Integer> pick(Perf p, String area, int qty, boolean anySeats) {
        List<Seat> s = p.plan.seats;
        Set<Integer> taken = taken(p, null);
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < s.size(); i++) if (s.get(i).area.equals(area) && s.get(i).flag != 1 && !taken.contains(i)) free.add(i);
        double midRow = free.stream().mapToInt(i -> s.get(i).row).average().orElse(0), midCol = free.stream().mapToInt(i -> s.get(i).col).average().orElse(0);
        boolean split = "1".equals(str(p.plan.json, "allowSplitSofas"));
        List<Integer> best = null;
        double bestScore = Double.MAX_VALUE;
        for (int i : free) {
            List<Integer> run = new ArrayList<>(List.of(i));
            for (int k = i + 1; run.size() < qty && free.contains(k) && adjacent(s, k - 1, k); k++) run.add(k);
            if (qty < 1 || run.size() < qty || !split && (i > 0 && s.get(i - 1).flag == 4 || s.get(i + qty - 1).flag == 4)) continue;
            double score = Math.abs(s.get(i).row - midRow) * 100 + Math.abs(s.get(i).col + (qty - 1) / 2.0 - midCol);
            if (score < bestScore) {
                best = run;
                bestScore = score;
            }
        }
        if (best == null && anySeats && qty > 0 && free.size() >= qty) best = free.subList(0, qty);
        if (best == null) throw new Fail("1021", "There are not enough seats available");
        return best;
    }

    /** seatPlanRules: the chosen seats may not split a sofa (1060), must sit side by side (1061) and may not leave a single free seat (1062). */
    private JsonObject rules(Perf p, List<Integer> chosen) {
        List<Seat> s = p.plan.seats;
        TreeSet<Integer> sel = new TreeSet<>(chosen);
        sel.removeIf(i -> i >= s.size());
        if (sel.isEmpty()) return new JsonObject();
        if (!"1".equals(str(p.plan.json, "allowSplitSofas")))
            for (int i : sel)
                if (s.get(i).flag == 4 && !sel.contains(i + 1) || i > 0 && s.get(i - 1).flag == 4 && !sel.contains(i - 1))
                    throw new Fail("1060", "Sofa seats must be booked as a pair");
        for (int i = sel.first() + 1; i <= sel.last(); i++)
            if (!sel.contains(i) || !adjacent(s, i - 1, i)) throw new Fail("1061", "The seats must be next to each other");
        Set<Integer> used = taken(p, null);
        used.addAll(sel);
        if (!"1".equals(str(p.plan.json, "allowSingletons")) && (lonely(s, used, sel.first() - 1, -1) || lonely(s, used, sel.last() + 1, 1)))
            throw new Fail("1062", "These seats would leave a single seat on its own");
        return new JsonObject();
    }

    /** Seat i is free, next to the chosen block, and has no free seat beside it on the far side. */
    private static boolean lonely(List<Seat> s, Set<Integer> used, int i, int dir) {
        if (i < 0 || i >= s.size() || used.contains(i) || !adjacent(s, i - dir, i)) return false;
        int j = i + dir;
        return j < 0 || j >= s.size() || used.contains(j) || !adjacent(s, i, j);
    }

    private static boolean single(List<Seat> s, Set<Integer> used, int i, int dir) {
        return lonely(s, used, i, dir) && s.get(i).flag != 1;
    }

    private static boolean adjacent(List<Seat> s, int a, int b) {
        Seat x = s.get(Math.min(a, b)), y = s.get(Math.max(a, b));
        return x.row == y.row && y.col == x.col + 1;
    }

    private Set<Integer> taken(Perf p, Hold except) {
        Set<Integer> taken = new HashSet<>(p.sold);
        holds.values().forEach(h -> { if (h.perf == p && h != except) taken.addAll(h.seats); });
        return taken;
    }

    private JsonObject holdReply(Perf p, Hold h) {
        char[] map = "0".repeat(p.plan.seats.size()).toCharArray();
        taken(p, null).forEach(i -> map[i] = '1');
        JsonObject r = new JsonObject();
        r.addProperty("handle", h == null ? "" : h.handle);
        r.addProperty("planCode", p.plan.code);
        r.addProperty("seatMap", new String(map));
        r.addProperty("mySeats", h == null ? "" : h.seats.stream().map(String::valueOf).collect(Collectors.joining(",")));
        return r;
    }

    private JsonObject scheme(JsonObject a) {
        perf(a, "performance", true);
        JsonObject c = card(str(a, "customerCode"));
        if (c == null) c = card(str(a, "validationParam"));
        if (c == null) throw new Fail("1040", "No loyalty card matches these details");
        if (expired(c)) throw new Fail("1041", "This loyalty card has expired");
        String[] code = (str(a, "ticketCode") + "|").split("\\|");
        JsonObject t = ticket(code[0], code[1]);
        if (!Arrays.asList(str(t, "schemeCodes").split(",")).contains(str(c, "schemeCode")))
            throw new Fail("1058", "This membership cannot be used for this ticket");
        if (num(t, "schemePoints") > num(c, "points")) throw new Fail("1066", "There are not enough points on this card");
        String auth = "AUTH" + ++seq;
        auths.put(auth, new JsonObject[]{c, t});
        JsonObject r = new JsonObject();
        r.addProperty("authorised", 1);
        r.addProperty("authCode", auth);
        return r;
    }

    /**
     * An order on a held reservation (args of the app's order post): checks tickets, codes, points and balances,
     * then (paid, or zero total without payment) sells the seats, spends the balances and stores the order.
     */
    private JsonObject book(JsonObject a, boolean pay) {
        Hold h = holds.get(str(a, "handle"));
        if (h == null) throw new Fail("1022", "Your reservation has expired");
        Perf p = h.perf;
        List<Runnable> commit = new ArrayList<>();
        JsonArray items = new JsonArray();
        List<Integer> seats = new ArrayList<>(h.seats);
        seats.sort(null);
        Map<JsonObject, Integer> redeem = new HashMap<>();
        int total = 0;
        // tickets "TYPE,SEAT,qty[,code[,1]],nf" joined by "/"; qty counts seats
        for (String e : split(str(a, "tickets"), "/")) {
            String[] f = e.split(",");
            JsonObject t = ticket(f[0], f.length > 1 ? f[1] : "");
            int qty = f.length > 2 ? Integer.parseInt(f[2]) : 1, count = Math.max(1, qty / Math.max(1, num(t, "seatQuantity")));
            if (f.length > 4 && !str(t, "promoProvider").isEmpty()) {
                String code = promoHandles.get(Integer.valueOf(f[3]));
                if (code == null || promoUsed.contains(code)) throw new Fail("1019", "A promo code in this order is not valid");
                commit.add(() -> promoUsed.add(code));
            } else if (f.length > 4) {
                JsonObject[] auth = auths.get(f[3]);
                if (auth == null) throw new Fail("1058", "A membership ticket in this order is not authorised");
                redeem.merge(auth[0], num(auth[1], "schemePoints") * count, Integer::sum);
            }
            List<String> labels = new ArrayList<>();
            for (int k = 0; k < qty && !seats.isEmpty(); k++) {
                Seat s = p.plan.seats.get(seats.remove(0));
                labels.add(s.rowLabel + s.colLabel);
            }
            items.add(item(str(t, "description"), p, TICKET, num(t, "price"), String.join(",", labels), count));
            total += num(t, "price") * count;
        }
        int points = 0;
        for (Map.Entry<JsonObject, Integer> r : redeem.entrySet()) {
            if (r.getValue() > num(r.getKey(), "points")) throw new Fail("1066", "There are not enough points on this card");
            points += r.getValue();
            commit.add(() -> r.getKey().addProperty("points", num(r.getKey(), "points") - r.getValue()));
        }
        if (num(a, "fee") > 0) items.add(item("Booking fee", p, FEE, num(a, "fee"), "", 1));
        total += num(a, "fee");
        for (String e : split(str(a, "stock"), "/")) {
            String[] f = e.split(",");
            JsonObject s = null;
            for (JsonElement x : data.getAsJsonArray("stockItems")) if (f[0].equals(str(x.getAsJsonObject(), "code"))) s = x.getAsJsonObject();
            if (s == null) throw new Fail("1030", "An item in this order is not available");
            items.add(item(str(s, "title"), null, STOCK, num(s, "price"), "", Integer.parseInt(f[1])));
            total += num(s, "price") * Integer.parseInt(f[1]);
        }
        // charges "CODE:pence[:seats:seats]" joined by ";"; a per-ticket charge is priced once a seat
        for (String e : split(str(a, "charges"), ";")) {
            String[] f = e.split(":");
            String name = f[0];
            int qty = f.length > 2 ? Integer.parseInt(f[2]) : 1;
            for (JsonElement c : circuit.getAsJsonObject("charges").getAsJsonArray("charge"))
                if (f[0].equals(str(c.getAsJsonObject(), "code"))) name = str(c.getAsJsonObject(), "name");
            items.add(item(name, null, CHARGE, Integer.parseInt(f[1]), "", qty));
            total += Integer.parseInt(f[1]) * qty;
        }
        for (String kind : List.of("vouchers", "giftCards"))
            for (String e : split(str(a, kind), "/")) {
                String[] f = e.split(",");
                int amount = Integer.parseInt(f[1]);
                JsonObject balances = data.getAsJsonObject(kind);
                if (num(balances, f[0]) < amount || !balances.has(f[0])) throw new Fail("1050", "A gift card or voucher in this order does not have enough balance");
                commit.add(() -> balances.addProperty(f[0], num(balances, f[0]) - amount));
                items.add(item(f[0], null, GIFT_CARD, -amount, "", 1));
                total -= amount;
            }
        if (!pay && total > 0) throw new Fail("1091", "This order has an amount to pay");
        if (pay && !paymentsApproved) throw new Fail("1090", "The payment was declined");
        commit.forEach(Runnable::run);
        p.sold.addAll(h.seats);
        holds.remove(h.handle);
        JsonObject card = card(str(a, "loyalty")), u = null;
        for (JsonElement x : users) if (!str(a, "identifier").isEmpty() && str(a, "identifier").equals(str(x.getAsJsonObject(), "identifier"))) u = x.getAsJsonObject();
        int awarded = card == null ? 0 : Math.max(total, 0) / 100;
        if (card != null) card.addProperty("points", num(card, "points") + awarded);
        JsonObject o = new JsonObject(), event = new JsonObject();
        o.addProperty("siteName", str(p.site, "name"));
        o.addProperty("siteCode", str(p.site, "code"));
        o.addProperty("audit", circuitCode + ++seq);
        o.addProperty("altRef", String.valueOf(10_000_000 + random.nextInt(90_000_000)));
        o.addProperty("currencyCode", str(p.site, "currencyCode"));
        o.addProperty("total", Math.max(total, 0));
        o.addProperty("pointsAwarded", awarded);
        o.addProperty("pointsRedeemed", points);
        event.addProperty("eventCode", str(p.film, "code"));
        event.addProperty("eventName", str(p.film, "title"));
        event.addProperty("hallName", str(p.json, "hall"));
        event.addProperty("eventTime", p.start.format(ORDER_TIME));
        o.add("events", wrap("event", event));
        o.add("orderItems", wrap("orderItem", items));
        o.addProperty("_handle", h.handle);
        o.addProperty("_identifier", u == null ? "" : str(u, "identifier"));
        o.addProperty("_email", u == null ? str(a, "email") : str(u, "email"));
        orders.put(h.handle, o);
        return o;
    }

    /** The booking references the app stores from a payment reply. */
    private static JsonObject refs(JsonObject order) {
        JsonObject r = new JsonObject();
        r.add("audit", order.get("audit"));
        r.add("altRef", order.get("altRef"));
        return r;
    }

    private static JsonObject item(String name, Perf p, int type, int value, String seats, int quantity) {
        JsonObject i = new JsonObject();
        i.addProperty("itemName", name);
        i.addProperty("eventCode", p == null ? "" : str(p.film, "code"));
        i.addProperty("perfCode", p == null ? "" : p.code);
        i.addProperty("itemType", type);
        i.addProperty("value", value);
        i.addProperty("seats", seats);
        i.addProperty("quantity", quantity);
        return i;
    }

    /** The card/PayPal billing page: books only when test code has approved payments, then ends at appsuccess.php, else at appfail.php. */
    private byte[] submit(HttpExchange ex, String text, String base) {
        holds.values().removeIf(h -> now() - h.touched > HOLD_MS);
        JsonObject a = decode(ex, text);
        String handle = a != null ? str(a, "handle") : param(text, "handle"), url;
        try {
            if (a == null) throw new Fail("1002", "The payment details could not be read");
            JsonObject o = book(a, true);
            url = "appsuccess.php?handle=" + enc(handle) + "&audit=" + enc(str(o, "audit")) + "&altRef=" + enc(str(o, "altRef"));
        } catch (Fail f) {
            url = "appfail.php?handle=" + enc(handle) + "&code=" + f.code + "&error=" + enc(f.getMessage());
        }
        return page("Processing payment...", base + "/cc/" + url);
    }

    private static byte[] page(String message, String next) {
        String head = next == null ? "" : "<meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"><script>location.replace('" + next + "')</script>";
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">" + head + "</head><body><p>"
                + message.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>").getBytes(UTF_8);
    }

    /** A plain placeholder image: one solid colour, picked from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, Color.HSBtoRGB((path.hashCode() & 0xff) / 256f, 0.4f, 0.8f));
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject site(String code) {
        for (JsonElement s : data.getAsJsonArray("sites")) if (code.equals(str(s.getAsJsonObject(), "code"))) return s.getAsJsonObject();
        throw new Fail("1003", "This cinema could not be found");
    }

    private Perf perf(JsonObject a, String key, boolean booking) {
        Perf p = perfs.get(str(a, key));
        if (p == null || !str(p.site, "code").equals(str(a, "site"))) throw new Fail("1016", "This performance could not be found");
        if (booking && (p.start.isBefore(LocalDateTime.now()) || num(p.site, "bookingEnabled") != 1))
            throw new Fail("1017", "This performance is no longer available to book");
        return p;
    }

    /** A loyalty card by card number, customer code or email address. */
    private JsonObject card(String key) {
        for (JsonElement e : data.getAsJsonArray("loyaltyCards")) {
            JsonObject c = e.getAsJsonObject();
            if (!key.isBlank() && (key.trim().equalsIgnoreCase(str(c, "barcodeNumber")) || key.trim().equalsIgnoreCase(str(c, "customerCode")) || key.trim().equalsIgnoreCase(str(c, "_email"))))
                return c;
        }
        return null;
    }

    private static boolean expired(JsonObject c) {
        return num(c, "neverExpires") != 1 && LocalDate.parse(str(c, "expiry")).isBefore(LocalDate.now());
    }

    /** A card's expiry day as the app reads it: epoch milliseconds. */
    private static String millis(String day) {
        return String.valueOf(LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    private static JsonObject loyalty(JsonObject c) {
        JsonObject r = new JsonObject();
        r.addProperty("schemeCard", str(c, "barcodeNumber"));
        r.addProperty("customerCode", str(c, "customerCode"));
        r.addProperty("schemeCode", str(c, "schemeCode"));
        r.addProperty("balance", num(c, "points"));
        r.addProperty("value", num(c, "value"));
        r.addProperty("schemeRenewal", str(c, "renewalDate"));
        r.addProperty("schemeExpiry", millis(str(c, "expiry")));
        r.addProperty("schemeNeverExpires", num(c, "neverExpires"));
        return r;
    }

    private JsonObject balance(String kind, String code) {
        JsonObject balances = data.getAsJsonObject(kind), r = new JsonObject();
        boolean known = balances.has(code.trim());
        r.addProperty("status", known ? "" : "This code is not recognised");
        r.addProperty("balance", num(balances, code.trim()));
        r.addProperty("valid", known ? 1 : 0);
        return r;
    }

    private JsonObject user(String identifier) {
        for (JsonElement u : users) if (!identifier.isEmpty() && identifier.equals(str(u.getAsJsonObject(), "identifier"))) return u.getAsJsonObject();
        throw new Fail("1080", "Please log in again");
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement u : users) if (!email.isBlank() && email.trim().equalsIgnoreCase(str(u.getAsJsonObject(), "email"))) return u.getAsJsonObject();
        return null;
    }

    private boolean userOwns(String identifier, JsonObject card) {
        for (JsonElement u : users)
            if (identifier.equals(str(u.getAsJsonObject(), "identifier")) && str(u.getAsJsonObject(), "_card").equals(str(card, "customerCode"))) return true;
        return false;
    }

    /** A password arg, encrypted by the app with key site + circuit + email. */
    private String password(JsonObject a, String key) {
        try {
            return decrypt(str(a, key), str(a, "site") + circuitCode + str(a, "email"));
        } catch (Exception e) {
            throw new Fail("1002", "The password could not be read");
        }
    }

    private static String checkPassword(String pw) {
        if (pw.length() < 8) throw new Fail("1070", "Passwords must be at least 8 characters long");
        if (pw.length() > 32) throw new Fail("1071", "Passwords must be at most 32 characters long");
        if (!pw.matches(".*[A-Z].*")) throw new Fail("1072", "Passwords must contain an upper case letter");
        if (!pw.matches(".*[a-z].*")) throw new Fail("1073", "Passwords must contain a lower case letter");
        if (!pw.matches(".*[0-9].*")) throw new Fail("1074", "Passwords must contain a number");
        return pw;
    }

    private static JsonObject complete() {
        JsonObject r = new JsonObject();
        r.addProperty("complete", 1);
        return r;
    }

    // AES-256-CBC; key = first 32 chars of the lowercase hex SHA-256 of the key text; 16 random chars lead the plain text.
    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        String hex = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF_8)));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(hex.substring(0, 32).getBytes(US_ASCII), "AES"), new IvParameterSpec(iv));
        return c;
    }

    static String decrypt(String text, String key) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key, new byte[16]).doFinal(Base64.getMimeDecoder().decode(text));
        return new String(plain, 16, plain.length - 16, UTF_8);
    }

    static String encrypt(String text, String key) {
        try {
            byte[] iv = new byte[8], lead = new byte[8];
            SecureRandom r = new SecureRandom();
            r.nextBytes(iv);
            r.nextBytes(lead);
            byte[] plain = (HexFormat.of().formatHex(lead) + text).getBytes(UTF_8);
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key, HexFormat.of().formatHex(iv).getBytes(US_ASCII)).doFinal(plain));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject strip(JsonObject o) {
        JsonObject r = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) r.add(e.getKey(), e.getValue().deepCopy()); });
        return r;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject r = new JsonObject();
        r.add(key, value);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key).trim();
        return s.matches("-?\\d+") ? Integer.parseInt(s) : 0;
    }

    private static List<String> split(String s, String sep) {
        return s.isBlank() ? List.of() : Arrays.asList(s.split(sep));
    }

    private static List<Integer> indexes(String list) {
        return split(list, ",").stream().map(String::trim).filter(x -> x.matches("\\d+")).map(Integer::valueOf).collect(Collectors.toList());
    }

    private static String param(String query, String name) {
        for (String kv : query.split("&")) if (kv.startsWith(name + "=")) return URLDecoder.decode(kv.substring(name.length() + 1), UTF_8);
        return "";
    }

    private static String enc(String s) { return URLEncoder.encode(s, UTF_8); }

    private static long now() { return Instant.now().toEpochMilli(); }
}
