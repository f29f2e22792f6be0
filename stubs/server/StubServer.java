/*
 * Stand-in for MAIN's server, which can't be had here: answers the form-encoded POSTs that MAIN's
 * AppService sends to "/?cmd=apm-N&appid=71&appversion=2", told apart by cmd, in the shapes of the
 * response classes AppService parses them into. Accounts, sessions (a cookie), the points
 * ledger and the lists (from data.json beside this file, read from the project's folder) live in
 * memory. Loopback only; the port is the system property stub.port (default 8080).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    static final String COOKIE = "SBSESSION";

    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, Member> byEmail = new HashMap<>();
    private final Map<String, Member> sessions = new HashMap<>();
    private final Map<Integer, Integer> pollTally = new HashMap<>();
    private int nextMemberId = 1001;

    public StubServer(int port) throws IOException {
        data = new Gson().fromJson(Files.readString(Paths.get("stubs/server/data.json")), JsonObject.class);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.getInteger("stub.port", 8080));
        server.start();
        System.out.println("MAIN's server stand-in at " + server.url());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The origin to give the app as app.baseUrl. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = ex.getRequestBody().readAllBytes();
        Map<String, String> form = type != null && type.startsWith("multipart/")
                ? multipart(type, raw) : parse(new String(raw, StandardCharsets.UTF_8));
        String cmd = query.getOrDefault("cmd", "");
        JsonObject reply;
        switch (cmd) {
            case "apm-4": reply = signUp(ex, form, false); break;
            case "apm-85": case "apm-134": reply = signUp(ex, form, true); break;
            case "apm-1": case "apm-42": case "apm-86": case "apm-135": reply = logIn(ex, form); break;
            case "apm-15": reply = settings(); break;
            case "apm-31": reply = emailExists(form.get("emailaddress")); break;
            default: {
                Member m = sessions.get(cookie(ex));
                reply = m != null ? member(ex, cmd, form, m) : MEMBER_COMMANDS.contains(cmd) ? notLoggedIn() : null;
            }
        }
        if (reply == null) {
            send(ex, 404, "{\"status\":404,\"success\":false,\"message\":\"Unknown command\"}");
        } else {
            send(ex, 200, reply.toString());
        }
    }

    /** The commands that need a session; member() answers them. */
    static final java.util.Set<String> MEMBER_COMMANDS = java.util.Set.of("apm-2", "apm-3", "apm-23", "apm-28",
            "apm-11", "apm-20", "apm-21", "apm-111", "apm-112", "apm-13", "apm-140", "apm-74", "apm-48", "apm-91", "apm-87");

    /** The commands that need a session. */
    private JsonObject member(HttpExchange ex, String cmd, Map<String, String> form, Member m) {
        switch (cmd) {
            case "apm-2": sessions.remove(cookie(ex)); return ok("Logged out");
            case "apm-3": return userStatus(m);
            case "apm-23": return ledger(m);
            case "apm-28": return goalMeter(m);
            case "apm-11": return swagCode(m, form.get("pcode"));
            case "apm-20": return poll(m, null);
            case "apm-21": return poll(m, form.get("answerID"));
            case "apm-111": return swago(m);
            case "apm-112": return claimSwago(m, number(form.get("flags"), 0));
            case "apm-13": return homeOffers(form);
            case "apm-140": return gameOffers(form);
            case "apm-74": return merchants(form.get("sort"));
            case "apm-48": return surveys(form);
            case "apm-91": return toDoList();
            case "apm-87": return receiptUpload(form);
            default: return null;
        }
    }

    // Accounts and sessions

    private JsonObject signUp(HttpExchange ex, Map<String, String> form, boolean social) {
        String email = form.get("emailAddress");
        String password = form.get("pswd");
        String token = social ? form.get("idToken") : null;
        if (email == null || !email.contains("@") || (social ? token == null : password == null || password.isEmpty())) {
            return error("EmailAddress_ValidEmail");
        }
        if (byEmail.containsKey(email.toLowerCase())) {
            return error("duplicate-email");
        }
        Member m = new Member(nextMemberId++, email, password, token);
        byEmail.put(email.toLowerCase(), m);
        String session = startSession(ex, m);
        if (social) {
            JsonObject r = new JsonObject();
            r.addProperty("status", 200);
            r.addProperty("message", "success");
            r.addProperty("member_id", m.id);
            r.addProperty("token", session);
            return r;
        }
        JsonObject r = userStatus(m);
        r.addProperty("newUser", true);
        return r;
    }

    /** Email and password when given, else the social token of a social sign-up. */
    private JsonObject logIn(HttpExchange ex, Map<String, String> form) {
        String email = form.get("emailAddress");
        String social = form.containsKey("idToken") ? form.get("idToken") : form.get("signedRequest");
        Member m = null;
        if (email != null) {
            Member found = byEmail.get(email.toLowerCase());
            if (found != null && found.password != null && found.password.equals(form.get("pswd"))) {
                m = found;
            }
        } else if (social != null) {
            for (Member found : byEmail.values()) {
                if (social.equals(found.socialToken)) {
                    m = found;
                }
            }
        }
        if (m == null) {
            return error("Invalid email or password");
        }
        String session = startSession(ex, m);
        JsonObject r = new JsonObject();
        r.addProperty("token", session);
        r.addProperty("member_id", m.id);
        r.addProperty("swagbucks", m.balance());
        r.addProperty("current_count", 0);
        r.addProperty("to_win", 0);
        r.addProperty("home_page", 1);
        r.addProperty("user_name", m.email.substring(0, m.email.indexOf('@')));
        r.addProperty("email_address", m.email);
        r.addProperty("country", "United States");
        r.addProperty("country_code", "US");
        r.addProperty("message", "success");
        r.addProperty("status", 200);
        r.addProperty("isBonus", false);
        return r;
    }

    /** Whether an account has this e-mail address (apm-31, asked before a Google sign-up). */
    private JsonObject emailExists(String email) {
        JsonObject r = ok(null);
        r.addProperty("email_exists", email != null && byEmail.containsKey(email.toLowerCase()));
        return r;
    }

    private String startSession(HttpExchange ex, Member m) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, m);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/; HttpOnly");
        return session;
    }

    private static String cookie(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private JsonObject userStatus(Member m) {
        JsonObject r = ok(null);
        r.addProperty("memberId", m.id);
        r.addProperty("loggedIn", true);
        r.addProperty("memberStatus", "active");
        r.addProperty("emailVerified", true);
        r.addProperty("otpVerified", true);
        r.addProperty("bucks", m.balance());
        int lifetime = 0;
        for (Member.Entry e : m.ledger) {
            lifetime += Math.max(e.c, 0);
        }
        r.addProperty("lifetimeEarnings", lifetime);
        r.addProperty("registeredDate", m.registered.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        r.addProperty("homePage", 1);
        return r;
    }

    // Earning

    /** Credits the member, marks the Swago activity of that kind, then pays any daily goal reached. */
    private void credit(Member m, String name, int amount, String kind) {
        m.ledger.add(new Member.Entry(name, amount, LocalDate.now(), false));
        fulfil(m, kind);
        JsonObject goals = data.getAsJsonObject("dailyGoals");
        for (String level : new String[] {"lower", "upper"}) {
            JsonObject goal = goals.getAsJsonObject(level);
            String bonusName = "Daily Goal Bonus (" + goal.get("goal").getAsInt() + " SB)";
            if (m.earnedToday() >= goal.get("goal").getAsInt() && !m.hasBonusToday(bonusName)) {
                m.ledger.add(new Member.Entry(bonusName, goal.get("bonus").getAsInt(), LocalDate.now(), true));
                fulfil(m, "goal");
            }
        }
    }

    private void fulfil(Member m, String kind) {
        for (JsonElement a : data.getAsJsonObject("swago").getAsJsonArray("activities")) {
            if (a.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                m.activityBits |= a.getAsJsonObject().get("flag").getAsInt();
            }
        }
    }

    private JsonObject ledger(Member m) {
        JsonArray list = new JsonArray();
        for (int i = m.ledger.size() - 1; i >= 0; i--) {
            JsonObject t = new JsonObject();
            t.addProperty("n", m.ledger.get(i).n);
            t.addProperty("c", m.ledger.get(i).c);
            list.add(t);
        }
        JsonObject r = ok(null);
        r.add("transactions", list);
        return r;
    }

    private JsonObject goalMeter(Member m) {
        JsonObject goals = data.getAsJsonObject("dailyGoals");
        JsonObject meter = new JsonObject();
        meter.addProperty("swagbucks", m.earnedToday());
        meter.add("lowerGoal", goals.get("lower"));
        meter.add("upperGoal", goals.get("upper"));
        JsonObject r = ok(null);
        r.add("meter", meter);
        r.addProperty("active", true);
        return r;
    }

    private JsonObject swagCode(Member m, String code) {
        JsonObject codes = data.getAsJsonObject("swagcodes");
        String key = code == null ? "" : code.trim().toUpperCase();
        if (!codes.has(key)) {
            return error("Invalid Swag Code");
        }
        if (!m.redeemedCodes.add(key)) {
            return error("You have already redeemed this Swag Code");
        }
        int value = codes.get(key).getAsInt();
        credit(m, "Swag Code " + key, value, "swagcode");
        JsonObject r = ok("You earned " + value + " SB");
        r.addProperty("swagbucks_earned", String.valueOf(value));
        return r;
    }

    /** The day's poll; with an answer, the member's vote (once), then the results. */
    private JsonObject poll(Member m, String answer) {
        JsonObject poll = data.getAsJsonObject("poll").deepCopy();
        int pollId = poll.get("pollID").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.addProperty("message", "success");
        if (answer != null) {
            int answerId = number(answer, -1);
            boolean known = false;
            for (JsonElement a : poll.getAsJsonArray("answers")) {
                known |= a.getAsJsonObject().get("answerID").getAsInt() == answerId;
            }
            if (!known) {
                return error("Unknown answer");
            }
            if (m.pollVotes.containsKey(pollId)) {
                r.addProperty("message", "Already voted");
            } else {
                m.pollVotes.put(pollId, answerId);
                pollTally.merge(answerId, 1, Integer::sum);
                credit(m, "Daily Poll", poll.get("reward").getAsInt(), "poll");
            }
        }
        if (m.pollVotes.containsKey(pollId)) {
            int total = 0;
            for (int n : pollTally.values()) {
                total += n;
            }
            JsonArray rows = new JsonArray();
            for (JsonElement a : poll.getAsJsonArray("answers")) {
                JsonObject o = a.getAsJsonObject();
                int votes = pollTally.getOrDefault(o.get("answerID").getAsInt(), 0);
                o.addProperty("votes", votes);
                o.addProperty("percent", total == 0 ? 0 : votes * 100 / total);
                JsonArray row = new JsonArray();
                row.add(o.get("answerID").getAsString());
                row.add(o.get("answer").getAsString());
                row.add(String.valueOf(votes));
                row.add(String.valueOf(total == 0 ? 0 : votes * 100 / total));
                rows.add(row);
            }
            JsonObject votes = new JsonObject();
            votes.addProperty("question", poll.get("question").getAsString());
            votes.add("answers", rows);
            r.add("votes", votes);
        }
        poll.remove("reward");
        r.add("poll", poll);
        return r;
    }

    // Swago: the board of view/swago

    /** The home screen's to-do list: data.json's tasks, none done yet. */
    private JsonObject toDoList() {
        JsonArray tasks = data.getAsJsonArray("todo");
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.add("activities", tasks);
        r.addProperty("activitiesCompleted", 0);
        r.addProperty("activitiesRequired", tasks.size());
        r.addProperty("activitiesRequiredForComplete", tasks.size());
        return r;
    }

    private JsonObject swago(Member m) {
        JsonObject swago = data.getAsJsonObject("swago");
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.addProperty("message", "success");
        r.add("swagoInfo", swago.get("info"));
        r.addProperty("bingoMemberCardID", m.id);
        r.addProperty("isSwagoAvailable", true);
        r.addProperty("isSwagoEnabledForMember", true);
        r.addProperty("isSwagoActive", true);
        r.addProperty("isUserJoined", true);
        r.addProperty("fulfilledActivityBits", m.activityBits);
        r.add("supportedActivity", activities(m));
        JsonArray patterns = new JsonArray();
        for (JsonElement p : swago.getAsJsonArray("patterns")) {
            JsonObject o = p.getAsJsonObject().deepCopy();
            int flags = o.get("flags").getAsInt();
            o.addProperty("isCompleted", (m.activityBits & flags) == flags);
            o.addProperty("isSubmitted", m.claimedPatterns.contains(flags));
            patterns.add(o);
        }
        r.add("supportedPatterns", patterns);
        return r;
    }

    private JsonArray activities(Member m) {
        JsonArray list = new JsonArray();
        for (JsonElement a : data.getAsJsonObject("swago").getAsJsonArray("activities")) {
            JsonObject o = a.getAsJsonObject().deepCopy();
            o.remove("kind");
            o.addProperty("complete", (m.activityBits & o.get("flag").getAsInt()) == o.get("flag").getAsInt());
            list.add(o);
        }
        return list;
    }

    /** Claims a pattern (its flags) once its squares are all fulfilled; pays its sbAmount once. */
    private JsonObject claimSwago(Member m, int flags) {
        JsonObject pattern = null;
        for (JsonElement p : data.getAsJsonObject("swago").getAsJsonArray("patterns")) {
            if (p.getAsJsonObject().get("flags").getAsInt() == flags) {
                pattern = p.getAsJsonObject();
            }
        }
        if (pattern == null) {
            return error("Unknown pattern");
        }
        if ((m.activityBits & flags) != flags) {
            return error("Pattern not complete");
        }
        if (!m.claimedPatterns.add(flags)) {
            return error("Already claimed");
        }
        int amount = pattern.get("sbAmount").getAsInt();
        credit(m, "Swago: " + pattern.get("winnerText").getAsString(), amount, "swago");
        JsonObject r = ok("You won " + amount + " SB");
        r.add("supportedActivity", activities(m));
        return r;
    }

    // Lists from data.json

    private JsonObject homeOffers(Map<String, String> form) {
        int placement = number(form.get("placementtype"), 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (placement == 0 || o.get("placementType").getAsInt() == placement) {
                JsonObject out = new JsonObject();
                out.add("link", o.get("link"));
                out.add("image", o.get("image"));
                found.add(out);
            }
        }
        JsonObject r = ok(null);
        r.add("offers", page(found, number(form.get("pagenumber"), 1), number(form.get("pagesize"), 10)));
        return r;
    }

    /** categoryid 0 is every category; sortid 1 highest payout first, 2 newest first. */
    private JsonObject gameOffers(Map<String, String> form) {
        int category = number(form.get("categoryid"), 0);
        int sort = number(form.get("sortid"), 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("games")) {
            JsonObject o = e.getAsJsonObject();
            if (category == 0 || o.get("categoryId").getAsInt() == category) {
                JsonObject out = o.deepCopy();
                out.remove("categoryId");
                found.add(out);
            }
        }
        if (sort == 1) {
            found.sort(Comparator.comparingInt((JsonObject o) -> o.get("payout").getAsInt()).reversed());
        } else if (sort == 2) {
            found.sort(Comparator.comparingLong((JsonObject o) -> o.get("startDate").getAsLong()).reversed());
        }
        JsonObject r = ok(null);
        r.add("offers", page(found, number(form.get("pagenumber"), 1), number(form.get("pagesize"), 10)));
        return r;
    }

    /** sort "popular" orders by popularity, anything else by name. */
    private JsonObject merchants(String sort) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("merchants")) {
            found.add(e.getAsJsonObject().deepCopy());
        }
        if ("popular".equals(sort)) {
            found.sort(Comparator.comparingInt((JsonObject o) -> o.get("popularity").getAsInt()).reversed());
        } else {
            found.sort(Comparator.comparing((JsonObject o) -> o.get("merchantName").getAsString()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : found) {
            o.remove("popularity");
            list.add(o);
        }
        JsonObject r = ok(null);
        r.add("merchants", list);
        return r;
    }

    private JsonObject surveys(Map<String, String> form) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("surveys")) {
            found.add(e.getAsJsonObject());
        }
        JsonObject r = ok(null);
        r.add("surveys", page(found, number(form.get("pagenumber"), 1), number(form.get("pagesize"), 10)));
        r.addProperty("surveys_disabled", false);
        r.addProperty("profile_complete", true);
        return r;
    }

    private JsonObject settings() {
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.add("message", data.get("settings"));
        return r;
    }

    // Helpers

    /** Page numbers start at 1. */
    private static JsonArray page(List<JsonObject> items, int number, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(number - 1, 0) * Math.max(size, 1);
        for (int i = from; i < items.size() && i < from + size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /**
     * An in-store receipt upload (apm-87): its photos (img0, img1, …) and the receipt the scanner
     * read. A receipt with no photo, or one that repeats an earlier receipt, is refused; else each
     * offer named in offerIDs is matched against the receipt's products: pending when it lists
     * products, in need of the member's review when it lists none.
     */
    private JsonObject receiptUpload(Map<String, String> form) {
        long photos = form.keySet().stream().filter(k -> k.matches("img\\d+")).count();
        if (photos == 0) {
            return error("No receipt image");
        }
        JsonObject receipt = new Gson().fromJson(form.getOrDefault("receipt", "{}"), JsonObject.class);
        if (receipt.has("isDuplicate") && receipt.get("isDuplicate").getAsBoolean()) {
            return error("This receipt has already been uploaded");
        }
        JsonArray offers = new JsonArray();
        for (String id : form.getOrDefault("offerIDs", "").split(",")) {
            if (!id.isBlank()) {
                JsonObject offer = new JsonObject();
                offer.addProperty("uploadOfferID", number(id, 0));
                offer.addProperty("title", "Offer " + id.trim());
                offers.add(offer);
            }
        }
        JsonObject group = new JsonObject();
        group.add("offers", offers);
        JsonObject data = new JsonObject();
        boolean products = receipt.has("products") && receipt.getAsJsonArray("products").size() > 0;
        data.add(products ? "pending" : "manualReview", group);
        JsonObject r = ok(photos + " photos received");
        r.add("data", data);
        return r;
    }

    /** A multipart body's fields: each text part's value, and each file part's file name. */
    private static Map<String, String> multipart(String type, byte[] raw) {
        Map<String, String> map = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int body = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (body < 0 || !name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, body));
            String value = part.substring(body + 4, Math.max(body + 4, part.length() - 2));
            map.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject ok(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("status", 200);
        if (message != null) {
            r.addProperty("message", message);
        }
        return r;
    }

    private static JsonObject error(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("status", 400);
        r.addProperty("message", message);
        return r;
    }

    /** What the app treats as an expired session (AppModule.provideAppService). */
    private static JsonObject notLoggedIn() {
        return error("Not Logged In");
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
