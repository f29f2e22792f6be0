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
import java.util.Base64;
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
    /** The e-mails of GDPR members: their status names them so and asks for consent, which no command records. */
    public final java.util.Set<String> gdprMembers = new java.util.HashSet<>();
    private int nextMemberId = 1001;
    private int clicks;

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
        if (cmd.equals("sb-redirect")) {
            // The web pages the app opens (DynamicUrlBuilder): signed in by the app's token, sent on to url.
            if (sessions.containsKey(query.get("mc"))) {
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + query.get("mc") + "; Path=/; HttpOnly");
            }
            ex.getResponseHeaders().set("Location", query.getOrDefault("url", "/"));
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        String html = cmd.isEmpty() ? page(ex.getRequestURI().getPath(), query, sessions.get(cookie(ex))) : null;
        if (html != null) {
            send(ex, 200, html);
            return;
        }
        JsonElement reply;
        switch (cmd) {
            case "apm-4": reply = signUp(ex, form, false); break;
            case "apm-85": case "apm-134": reply = signUp(ex, form, true); break;
            case "apm-1": case "apm-42": case "apm-86": case "apm-135": reply = logIn(ex, form); break;
            case "apm-15": reply = settings(); break;
            case "apm-31": reply = emailExists(form.get("emailaddress")); break;
            case "apm-68": reply = forgotPassword(form.get("emailAddress")); break;
            case "apm-72": reply = advertiser(form.get("advertiserID")); break;
            case "verify-email": reply = verifyEmail(query.get("key")); break;
            case "apm-manual-domain": reply = domains(); break;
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
            "apm-game-categories", "apm-games-preference",
            "apm-11", "apm-20", "apm-21", "apm-111", "apm-112", "apm-13", "apm-140", "apm-74", "apm-48", "apm-91",
            "apm-14", "apm-49", "apm-66", "apm-67", "apm-78", "apm-80", "apm-81", "apm-83", "apm-84", "apm-92",
            "apm-113", "apm-117", "apm-118", "apm-119", "apm-120", "apm-121", "apm-122", "apm-132", "apm-43",
            "apm-44", "apm-46", "apm-47", "apm-50", "apm-56", "apm-61", "apm-62", "apm-63", "apm-64", "apm-45", "apm-87");

    /** The commands that need a session. */
    private JsonElement member(HttpExchange ex, String cmd, Map<String, String> form, Member m) {
        switch (cmd) {
            case "apm-2": sessions.remove(cookie(ex)); return ok("Logged out");
            case "apm-3": return userStatus(m);
            case "apm-23": return ledger(m);
            case "apm-28": m.goalJoined |= "true".equals(form.get("activate")); return goalMeter(m);
            case "apm-11": return swagCode(m, form.get("pcode"));
            case "apm-20": return poll(m, null);
            case "apm-21": return poll(m, form.get("answerID"));
            case "apm-111": return swago(m);
            case "apm-112": return claimSwago(m, number(form.getOrDefault("flags", form.get("flag")), 0));
            case "apm-13": return homeOffers(form);
            case "apm-140": return gameOffers(form);
            case "apm-game-categories": return gameCategories();
            case "apm-games-preference": return categoryGames(number(form.get("categoryID"), 0));
            case "apm-74": return merchants(form.get("sort"));
            case "apm-48": return surveys(form);
            case "apm-91": return toDoList(m);
            case "apm-45": return placeSurveys(m, form);
            case "apm-113": return checkOffTask(m, number(form.get("bit"), 0));
            case "apm-14": return offerDetail(form.getOrDefault("placementid", form.get("placementgroupid")));
            case "apm-49": return sendEmailLink(m);
            case "apm-66": return sendSmsCode(m, form.get("phone"));
            case "apm-67": return checkSmsCode(m, form.get("phone"), form.get("code"));
            case "apm-117": return m.phoneVerified ? ok("Verified") : refused(0, "Phone number not verified");
            case "apm-118": return onboarding(m);
            case "apm-119": return monthlyBonus(m);
            case "apm-120": return claimMonthlyBonus(m);
            case "apm-78": return merchantDetail(m, form.get("id"));
            case "apm-43": case "apm-44": return favorite(m, cmd.equals("apm-43"), form.get("merchantid"));
            case "apm-61": return merchantClick(form.get("id"));
            case "apm-80": return receiptOffers(m, form);
            case "apm-81": return receiptOffer(m, number(form.get("offerID"), 0));
            case "apm-83": return listOffer(m, number(form.get("offerID"), 0), form.get("action"));
            case "apm-84": return inStoreMerchants(m, form);
            case "apm-92": m.offersInReview.addAll(List.of(form.getOrDefault("uploadOfferIDs", "").split(","))); return ok("Sent for review");
            case "apm-121": return swagUps(m);
            case "apm-122": return activateSwagUp(m, number(form.get("swagup"), 0));
            case "apm-132": return topDeals(number(form.get("ppc"), 0));
            case "apm-46": return ok(null);
            case "apm-47": m.profileAnswers.putAll(form); return ok("Answer saved");
            case "apm-50": m.ratedApp = "true".equals(form.get("rated")) || "1".equals(form.get("rated")); return ok(null);
            case "apm-56": case "apm-62": case "apm-63": case "apm-64": return ok(null);
            case "apm-87": return receiptUpload(form);
            default: return null;
        }
    }

    /**
     * The site's pages the app opens in its web views, as plain HTML: the settings' RECENT_ACTIVITY
     * (the member's ledger), REDEEM_SB (data.json's rewards beside the balance) and MORE_TAB (links
     * to the other pages), the to-do list's swag-code page (a code form, pcode redeemed as apm-11
     * does, and the member's redeemed codes), the in-store page (data.json's in-store merchants and
     * offers, each with the camera and scanning-guide links InStoreFragment.handleDeepLink reads),
     * the store search (the merchants matching q, as the search page's ButtonLaunchPage links), the
     * to-do list's web search (the same merchants, each linking its merchant page:
     * BASE_MERCHANT_DESTINATION_URL's /shop/merchant-redirect, its description, cash back and site)
     * and data.json's fixed pages (a title and a line; /a/b falls back to /a). Null for any other path.
     */
    private String page(String path, Map<String, String> query, Member m) {
        JsonObject settings = data.getAsJsonObject("settings");
        JsonObject pages = data.getAsJsonObject("pages");
        StringBuilder body = new StringBuilder();
        String title;
        if (m != null && path.equals(settings.get("RECENT_ACTIVITY").getAsString())) {
            title = "Recent Activity";
            for (int i = m.ledger.size() - 1; i >= 0; i--) {
                Member.Entry e = m.ledger.get(i);
                body.append("<p>").append(e.day).append(" ").append(e.n).append(": ").append(sb(e.c)).append(" SB</p>");
            }
        } else if (m != null && path.equals(settings.get("REDEEM_SB").getAsString())) {
            title = "Redeem SB";
            body.append("<p>Your balance: ").append(sb(m.balance())).append(" SB</p>");
            for (JsonElement e : data.getAsJsonArray("rewards")) {
                JsonObject o = e.getAsJsonObject();
                body.append("<p>").append(o.get("name").getAsString()).append(": ").append(sb(o.get("sb").getAsInt())).append(" SB</p>");
            }
        } else if (m != null && path.equals("/swagcode")) {
            title = "Redeem a Swag Code";
            if (query.containsKey("pcode")) {
                body.append("<p>").append(swagCode(m, query.get("pcode")).get("message").getAsString()).append("</p>");
            }
            body.append("<form action=\"/swagcode\"><input name=\"pcode\"><button>Redeem</button></form>");
            for (String code : m.redeemedCodes) {
                body.append("<p>Redeemed ").append(code).append(": ").append(sb(data.getAsJsonObject("swagcodes").get(code).getAsInt())).append(" SB</p>");
            }
        } else if (path.equals("/shop/in-store")) {
            title = "In-Store";
            JsonObject instore = data.getAsJsonObject("instore");
            for (JsonElement e : instore.getAsJsonArray("merchants")) {
                JsonObject merchant = e.getAsJsonObject();
                body.append("<h2>").append(merchant.get("merchantName").getAsString()).append("</h2>");
                for (JsonElement f : instore.getAsJsonArray("offers")) {
                    JsonObject o = f.getAsJsonObject();
                    if (o.get("merchantID").equals(merchant.get("merchantID"))) {
                        String ids = "?merchantId=" + o.get("merchantID").getAsString() + "&amp;offerId=" + o.get("offerID").getAsString();
                        body.append("<p>").append(o.get("line1").getAsString()).append(" (").append(o.get("line2").getAsString()).append("): ")
                                .append(o.get("line4").getAsString()).append(" <a href=\"/shop/in-store/camera").append(ids).append("\">")
                                .append(o.get("line5").getAsString()).append("</a> <a href=\"/shop/in-store/scanningguide").append(ids).append("\">How to scan</a></p>");
                    }
                }
            }
        } else if (path.equals("/shop/search") || path.equals("/search")) {
            title = "Search";
            body.append("<form action=\"").append(path).append("\"><input name=\"q\"><button>Search</button></form>");
            String q = query.getOrDefault("q", "").trim().toLowerCase();
            for (JsonElement e : data.getAsJsonArray("merchants")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("merchantName").getAsString().toLowerCase().contains(q)) {
                    // SearchInputActivity's web view reads the store search's app links; the to-do list's page opens in InAppWebView, which reads none.
                    String id = o.get("merchantID").getAsString();
                    String link = path.equals("/search") ? "/shop/merchant-redirect?merchantId=" + id : "com.teltelin.swagbucksmobile://ButtonLaunchPage/" + id + "/home";
                    body.append("<p><a href=\"").append(link).append("\">").append(o.get("merchantName").getAsString()).append("</a> ").append(o.get("payoutCashback").getAsString()).append("</p>");
                }
            }
        } else if (m != null && path.equals("/shop/merchant-redirect")) {
            JsonObject o = merchantDetail(m, query.get("merchantId")).getAsJsonObject("merchant");
            if (o == null) {
                return null;
            }
            title = o.get("merchantName").getAsString();
            body.append("<p>").append(o.get("description").getAsString()).append("</p><p>").append(o.get("payoutCashback").getAsString())
                    .append(" <a href=\"").append(o.get("clickUrl").getAsString()).append("\">Shop now</a></p>");
        } else if (path.equals(settings.get("MORE_TAB").getAsString())) {
            title = "More";
            body.append("<p><a href=\"").append(settings.get("RECENT_ACTIVITY").getAsString()).append("\">Recent Activity</a></p>");
            body.append("<p><a href=\"").append(settings.get("REDEEM_SB").getAsString()).append("\">Redeem SB</a></p>");
            for (String key : pages.keySet()) {
                body.append("<p><a href=\"").append(key).append("\">").append(pages.getAsJsonArray(key).get(0).getAsString()).append("</a></p>");
            }
        } else {
            JsonArray fixed = pages.getAsJsonArray(pages.has(path) ? path : path.replaceAll("/[^/]*$", ""));
            if (fixed == null) {
                return null;
            }
            title = fixed.get(0).getAsString();
            body.append("<p>").append(fixed.get(1).getAsString()).append("</p>");
        }
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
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
            return error("EmailAddress_NotExists");
        }
        Member m = new Member(nextMemberId++, email, password, token);
        m.advertiserId = form.get("advertiserID");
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

    /**
     * Email and password when given, else a social token (Google's idToken, Facebook's accessToken
     * or signedRequest): its member, or for a token no member has, the first visit: the modal's
     * answer until the retry accepts it (acceptedFirstVisitModal=1, with emailOptIn), which makes
     * the member with the e-mail the token names (or the modal's email field).
     */
    private JsonObject logIn(HttpExchange ex, Map<String, String> form) {
        String email = form.get("emailAddress");
        String social = form.containsKey("idToken") ? form.get("idToken")
                : form.containsKey("accessToken") ? form.get("accessToken") : form.get("signedRequest");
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
            if (m == null) {
                String named = form.getOrDefault("email", claim(social, "email"));
                if (named == null || named.isEmpty()) {
                    return error("missing-email");
                } else if (byEmail.containsKey(named.toLowerCase())) {
                    return error("duplicate-email");
                } else if (!"1".equals(form.get("acceptedFirstVisitModal"))) {
                    return error("require-first-visit-modal");
                }
                m = new Member(nextMemberId++, named, null, social);
                m.emailOptIn = "1".equals(form.get("emailOptIn"));
                byEmail.put(named.toLowerCase(), m);
            }
        }
        if (m == null) {
            return error("Invalid email or password");
        }
        if (form.get("advertiserID") != null) {
            m.advertiserId = form.get("advertiserID");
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

    /** A claim of the account a social token names (the sign-in stand-ins' unsigned JWT), else null. */
    public static String claim(String token, String name) {
        String[] parts = token.split("\\.");
        try {
            JsonObject claims = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
            return claims.has(name) ? claims.get(name).getAsString() : null;
        } catch (RuntimeException e) {
            return null; // not a token the stand-ins made
        }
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
        r.addProperty("emailVerified", m.emailVerified);
        r.addProperty("otpVerified", m.phoneVerified);
        r.addProperty("bucks", m.balance());
        int lifetime = 0;
        for (Member.Entry e : m.ledger) {
            lifetime += Math.max(e.c, 0);
        }
        r.addProperty("lifetimeEarnings", lifetime);
        r.addProperty("rateApp", lifetime > 0 && !m.ratedApp); // a member who has earned is asked until apm-50 says rated
        r.addProperty("registeredDate", m.registered.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        r.addProperty("homePage", 1);
        r.addProperty("isGdprMember", gdprMembers.contains(m.email.toLowerCase()));
        r.addProperty("needsGdprConsent", gdprMembers.contains(m.email.toLowerCase()));
        return r;
    }

    // Earning

    /** Credits the member, marks the Swago activity and the to-do task of that kind, then pays any daily goal reached. */
    private void credit(Member m, String name, int amount, String kind) {
        m.ledger.add(new Member.Entry(name, amount, LocalDate.now(), false));
        fulfil(m, kind);
        JsonObject goals = data.getAsJsonObject("dailyGoals");
        for (String level : new String[] {"lower", "upper"}) {
            JsonObject goal = goals.getAsJsonObject(level);
            String bonusName = "Daily Goal Bonus (" + sb(goal.get("goal").getAsInt()) + " SB)";
            if (m.goalJoined && m.earnedToday() >= goal.get("goal").getAsInt() && !m.hasBonusToday(bonusName)) {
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
        for (JsonElement t : data.getAsJsonArray("todo")) {
            if (t.getAsJsonObject().has("kind") && t.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                m.todoBits |= t.getAsJsonObject().get("activityBit").getAsInt();
            }
        }
        awardToDo(m);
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
        r.addProperty("active", m.goalJoined);
        int goal = Math.min(goals.getAsJsonObject("lower").get("goal").getAsInt(), goals.getAsJsonObject("upper").get("goal").getAsInt());
        JsonObject streaks = new JsonObject();
        streaks.addProperty("consecutiveDays", m.streak(goal));
        r.add("streaks", streaks);
        r.addProperty("consecutiveDays", m.streak(goal));
        r.addProperty("currentMonthBonus", m.bonusesIn(LocalDate.now()));
        return r;
    }

    private JsonObject swagCode(Member m, String code) {
        JsonObject codes = data.getAsJsonObject("swagcodes");
        String key = code == null ? "" : code.trim().toUpperCase();
        if (!codes.has(key)) {
            return refused(128, "Sorry, that is an invalid code.");
        }
        if (!m.redeemedCodes.add(key)) {
            return refused(4, "Already redeemed Swag Code");
        }
        int value = codes.get(key).getAsInt();
        credit(m, "Swag Code " + key, value, "swagcode");
        JsonObject r = ok("You earned " + sb(value) + " SB");
        r.addProperty("swagbucks_earned", sb(value));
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
        if (!m.pollVotes.containsKey(pollId)) {
            r.add("poll", poll); // the app shows the results when no open poll comes back
        }
        return r;
    }

    // Swago: the board of view/swago

    /**
     * The home screen's to-do list: data.json's tasks, those the member checked off or did (their kind)
     * complete, and its todoAwards: ptsAward for activitiesRequired tasks done, ptsAwardForComplete
     * for all, each awarded (ptsAwarded, ptsAwardedForComplete) as awardToDo credits it.
     */
    private JsonObject toDoList(Member m) {
        JsonArray tasks = new JsonArray();
        int done = 0;
        for (JsonElement e : data.getAsJsonArray("todo")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.remove("kind");
            boolean complete = (m.todoBits & t.get("activityBit").getAsInt()) != 0;
            t.addProperty("complete", complete);
            done += complete ? 1 : 0;
            tasks.add(t);
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.add("activities", tasks);
        r.addProperty("activitiesCompleted", done);
        JsonObject awards = data.getAsJsonObject("todoAwards");
        r.add("activitiesRequired", awards.get("activitiesRequired"));
        r.addProperty("activitiesRequiredForComplete", tasks.size());
        r.add("ptsAward", awards.get("ptsAward"));
        r.add("ptsAwardForComplete", awards.get("ptsAwardForComplete"));
        r.addProperty("ptsAwarded", m.credited(TODO_AWARD));
        r.addProperty("ptsAwardedForComplete", m.credited(TODO_COMPLETE_AWARD));
        return r;
    }

    static final String TODO_AWARD = "To-Do List", TODO_COMPLETE_AWARD = "To-Do List Complete";

    /** Credits each to-do award once, when its tasks are done (activitiesRequired of them, or all). */
    private void awardToDo(Member m) {
        JsonObject list = toDoList(m);
        String[][] awards = {{TODO_AWARD, "activitiesRequired", "ptsAward"}, {TODO_COMPLETE_AWARD, "activitiesRequiredForComplete", "ptsAwardForComplete"}};
        for (String[] a : awards) {
            if (list.get("activitiesCompleted").getAsInt() >= list.get(a[1]).getAsInt() && m.credited(a[0]) == 0) {
                m.ledger.add(new Member.Entry(a[0], list.get(a[2]).getAsInt(), LocalDate.now(), false));
            }
        }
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
        r.addProperty("swagoClaimedFlag", m.claimedPatterns.stream().reduce(0, (a, b) -> a | b));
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
        JsonObject r = ok("You won " + sb(amount) + " SB");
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
                out.add("header", o.get("header"));
                out.add("placementID", o.get("placementID"));
                found.add(out);
            }
        }
        JsonObject r = ok(null);
        r.add("offers", page(found, number(form.get("pagenumber"), 1), number(form.get("pagesize"), 10)));
        return r;
    }

    /** categoryid 0 is every category; sortid is GameOfferSort's ordinal: 0 most popular (data.json's order), 1 A-Z, 2 Z-A, 3 and 4 by payout, lowest or highest first. */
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
        Comparator<JsonObject> byName = Comparator.comparing((JsonObject o) -> o.get("header").getAsString());
        Comparator<JsonObject> byPayout = Comparator.comparingInt((JsonObject o) -> o.get("payout").getAsInt());
        List<Comparator<JsonObject>> sorts = List.of(byName, byName.reversed(), byPayout, byPayout.reversed());
        if (sort >= 1 && sort <= sorts.size()) {
            found.sort(sorts.get(sort - 1));
        }
        JsonObject r = ok(null);
        r.add("offers", page(found, number(form.get("pagenumber"), 1), number(form.get("pagesize"), 10)));
        return r;
    }

    /** data.json's game categories that hold a game, as a bare list (GameCategory's fields). */
    private JsonArray gameCategories() {
        JsonArray found = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("gameCategories")) {
            int id = c.getAsJsonObject().get("categoryID").getAsInt();
            if (!categoryGames(id).getAsJsonArray("offerIDs").isEmpty()) {
                found.add(c);
            }
        }
        return found;
    }

    /** The placement ids of the games in a picked category, as offerIDs. */
    private JsonObject categoryGames(int category) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("games")) {
            if (e.getAsJsonObject().get("categoryId").getAsInt() == category) {
                ids.add(e.getAsJsonObject().get("placementID"));
            }
        }
        JsonObject r = ok(null);
        r.add("offerIDs", ids);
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

    /**
     * Travelling surveys: data.json's surveys for the visited Gimbal place, when the request's sig
     * is the MD5 that GimbalManager makes of the member, the place and the visit's times.
     */
    private JsonObject placeSurveys(Member m, Map<String, String> form) {
        String place = form.get("gimbalplaceid");
        String signed = "YOUR_APP_SECRET:" + m.id + ":" + place + ":" + form.get("dwelltime") + ":" + form.get("entrancetime");
        if (!md5(signed).equals(form.get("sig"))) {
            return error("Invalid signature");
        }
        JsonArray found = data.getAsJsonObject("placeSurveys").getAsJsonArray(place);
        JsonObject r = ok(null);
        r.add("surveys", found != null ? found : new JsonArray());
        return r;
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject settings() {
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.add("message", data.get("settings"));
        return r;
    }

    // Account checks

    /** Records a reset for a known address; an unknown one gets the same answer, as it must not tell. */
    private JsonObject forgotPassword(String email) {
        if (email == null || !email.contains("@")) {
            return error("EmailAddress_ValidEmail");
        }
        Member m = byEmail.get(email.toLowerCase());
        if (m != null) {
            m.passwordResets++;
        }
        return ok("If an account exists for " + email + ", an e-mail to reset its password is on its way.");
    }

    /** The e-mail of the account last signed in with this device's advertiser id, if any. */
    private JsonObject advertiser(String advertiserId) {
        JsonObject r = ok(null);
        for (Member m : byEmail.values()) {
            if (advertiserId != null && advertiserId.equals(m.advertiserId)) {
                r.addProperty("emailaddress", m.email);
            }
        }
        return r;
    }

    /** Every origin the app asks for is this server. */
    private JsonObject domains() {
        JsonObject d = new JsonObject();
        for (String key : new String[] {"apiOrigin", "mobileApiOrigin", "appmOrigin", "siteOrigin", "cdnRoot", "routerOrigin"}) {
            d.addProperty(key, url());
        }
        JsonObject r = ok(null);
        r.add("data", d);
        return r;
    }

    /** No SMS can be sent from here: the code goes to this server's output. */
    private JsonObject sendSmsCode(Member m, String phone) {
        if (phone == null || phone.replaceAll("\\D", "").length() < 7) {
            return refused(0, "Please enter a valid phone number.");
        }
        m.phone = phone;
        m.smsCode = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        System.out.println("SMS to " + phone + ": your code is " + m.smsCode);
        return ok("Code sent");
    }

    /** No e-mail leaves here either: the verification link goes to this server's output. */
    private JsonObject sendEmailLink(Member m) {
        m.emailKey = UUID.randomUUID().toString();
        System.out.println("E-mail to " + m.email + ": verify it at " + url() + "/?cmd=verify-email&key=" + m.emailKey);
        return ok("Verification e-mail sent");
    }

    /** The link apm-49 printed: following it verifies that member's e-mail. */
    private JsonObject verifyEmail(String key) {
        for (Member m : byEmail.values()) {
            if (m.emailKey != null && m.emailKey.equals(key)) {
                m.emailVerified = true;
                return ok("E-mail verified");
            }
        }
        return error("Unknown link");
    }

    private JsonObject checkSmsCode(Member m, String phone, String code) {
        if (m.smsCode == null || !m.smsCode.equals(code) || !m.phone.equals(phone)) {
            return refused(0, "Invalid code");
        }
        m.phoneVerified = true;
        m.smsCode = null;
        return ok("Phone number verified");
    }

    /** data.json's onboarding rows; done are those whose step the member has taken. */
    private JsonObject onboarding(Member m) {
        JsonObject rows = data.getAsJsonObject("onboarding");
        JsonArray options = new JsonArray();
        JsonArray done = new JsonArray();
        for (String key : rows.keySet()) {
            options.add(key);
            boolean taken = key.equals("phoneVerificationRow") ? m.phoneVerified
                    : key.equals("verifyEmailRow") ? m.emailVerified
                    : key.equals("activateDailyGoalRow") ? m.goalJoined
                    : key.equals("completeDailyPollRow") && m.pollVotes.containsKey(data.getAsJsonObject("poll").get("pollID").getAsInt());
            if (taken) {
                done.add(key);
            }
        }
        JsonObject r = ok(null);
        r.add("optionsArray", options);
        r.add("allDoneOptions", done);
        r.add("allAvailableOptions", rows);
        r.add("onboardingOffers", new JsonObject());
        r.addProperty("maxCount", rows.size());
        return r;
    }

    /** Last month's daily-goal bonuses, claimable through this month. */
    private JsonObject monthlyBonus(Member m) {
        LocalDate last = LocalDate.now().minusMonths(1);
        JsonObject page = new JsonObject();
        page.addProperty("bonusMonthNo", last.getMonthValue());
        page.addProperty("bonusYearNo", last.getYear());
        page.addProperty("isBonusStarted", true);
        page.addProperty("isBonusExpired", false);
        int left = LocalDate.now().lengthOfMonth() - LocalDate.now().getDayOfMonth();
        page.addProperty("daysLeft", left);
        page.addProperty("dayToClaim", left);
        JsonObject r = ok(null);
        r.add("bonusPage", page);
        r.addProperty("totalBonus", m.bonusesIn(last));
        r.addProperty("alreadyAwarded", m.bonusMonthsClaimed.contains(last.toString().substring(0, 7)));
        return r;
    }

    private JsonObject claimMonthlyBonus(Member m) {
        LocalDate last = LocalDate.now().minusMonths(1);
        int total = m.bonusesIn(last);
        if (total == 0) {
            return refused(0, "No monthly bonus to claim");
        }
        if (!m.bonusMonthsClaimed.add(last.toString().substring(0, 7))) {
            return refused(0, "Monthly bonus already claimed");
        }
        credit(m, "Monthly Bonus", total, "bonus");
        return ok("You earned " + sb(total) + " SB");
    }

    private JsonObject checkOffTask(Member m, int bit) {
        for (JsonElement e : data.getAsJsonArray("todo")) {
            if (bit != 0 && e.getAsJsonObject().get("activityBit").getAsInt() == bit) {
                m.todoBits |= bit;
                awardToDo(m);
                return ok(null);
            }
        }
        return refused(0, "Unknown task");
    }

    // Offers, merchants and receipts

    /** One offer or game of data.json by its placement id (apm-14 serves both). */
    private JsonObject offerDetail(String placementId) {
        for (String list : new String[] {"offers", "games"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("placementID").getAsString().equals(placementId)) {
                    JsonObject offer = e.getAsJsonObject().deepCopy();
                    offer.remove("placementType");
                    offer.remove("categoryId");
                    JsonObject r = ok(null);
                    r.add("offer", offer);
                    return r;
                }
            }
        }
        return error("Invalid offer");
    }

    private JsonObject merchantDetail(Member m, String id) {
        for (JsonElement e : data.getAsJsonArray("merchants")) {
            JsonObject merchant = e.getAsJsonObject().deepCopy();
            if (merchant.get("merchantID").getAsString().equals(id)) {
                JsonObject r = ok(null);
                JsonElement code = merchant.remove("swagcode");
                if (code != null) {
                    JsonObject swag = new JsonObject();
                    swag.add("code", code);
                    swag.addProperty("placement", 4);
                    swag.addProperty("expiresat", LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - 1);
                    swag.addProperty("sbamount", sb(data.getAsJsonObject("swagcodes").get(code.getAsString()).getAsInt()));
                    swag.addProperty("isAlreadyexpired", false);
                    swag.addProperty("isAlreadyredeemed", m.redeemedCodes.contains(code.getAsString()));
                    r.addProperty("swagcode", swag.toString());
                }
                merchant.remove("popularity");
                merchant.addProperty("isFavorite", m.favoriteMerchants.contains(id));
                r.add("merchant", merchant);
                return r;
            }
        }
        return error("Invalid merchant");
    }

    private JsonObject favorite(Member m, boolean add, String id) {
        if (add) {
            m.favoriteMerchants.add(id);
        } else {
            m.favoriteMerchants.remove(id);
        }
        return ok(null);
    }

    /** Where a click on a merchant goes: its link, with a new click id. */
    private JsonObject merchantClick(String id) {
        for (JsonElement e : data.getAsJsonArray("merchants")) {
            if (e.getAsJsonObject().get("merchantID").getAsString().equals(id)) {
                JsonObject r = ok(null);
                r.addProperty("clickID", ++clicks);
                r.addProperty("url", e.getAsJsonObject().get("clickUrl").getAsString() + "?clickID=" + clicks);
                return r;
            }
        }
        return error("Invalid merchant");
    }

    private JsonObject receiptOfferRow(Member m, JsonObject o) {
        JsonObject out = o.deepCopy();
        out.remove("cashback");
        out.remove("popularity");
        out.addProperty("addedToList", m.listedOffers.contains(o.get("offerID").getAsInt()));
        return out;
    }

    /** The receipt offers, of one merchant when merchantID names one; sortType 1 by cashback, 5 by popularity. */
    private JsonObject receiptOffers(Member m, Map<String, String> form) {
        String merchant = form.getOrDefault("merchantID", "");
        String key = number(form.get("sortType"), 1) == 5 ? "popularity" : "cashback";
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("instore").getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (merchant.isEmpty() || o.get("merchantID").getAsString().equals(merchant)) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject o) -> o.get(key).getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : found) {
            list.add(receiptOfferRow(m, o));
        }
        JsonObject r = ok(null);
        r.add("data", list);
        return r;
    }

    private JsonObject receiptOffer(Member m, int offerId) {
        for (JsonElement e : data.getAsJsonObject("instore").getAsJsonArray("offers")) {
            if (e.getAsJsonObject().get("offerID").getAsInt() == offerId) {
                JsonObject r = ok(null);
                r.add("data", receiptOfferRow(m, e.getAsJsonObject()));
                return r;
            }
        }
        return error("Invalid offer");
    }

    /** Adds a receipt offer to the member's list, or ("remove") takes it off. */
    private JsonObject listOffer(Member m, int offerId, String action) {
        if (receiptOffer(m, offerId).get("status").getAsInt() != 200) {
            return error("Invalid offer");
        }
        if ("remove".equals(action)) {
            m.listedOffers.remove(offerId);
        } else {
            m.listedOffers.add(offerId);
        }
        return ok(null);
    }

    /** getRecent: the merchants of the offers on the member's list; else all, most popular first, by page. */
    private JsonObject inStoreMerchants(Member m, Map<String, String> form) {
        JsonObject instore = data.getAsJsonObject("instore");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : instore.getAsJsonArray("merchants")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            boolean listed = false;
            for (JsonElement offer : instore.getAsJsonArray("offers")) {
                listed |= offer.getAsJsonObject().get("merchantID").equals(o.get("merchantID"))
                        && m.listedOffers.contains(offer.getAsJsonObject().get("offerID").getAsInt());
            }
            o.addProperty("hasOfferOnMyList", listed);
            if (listed || !"true".equals(form.get("getRecent"))) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject o) -> o.get("popularity").getAsInt()).reversed());
        found.forEach(o -> o.remove("popularity"));
        JsonObject r = ok(null);
        r.add("data", page(found, number(form.get("pageNumber"), 1), number(form.get("pageSize"), found.size())));
        return r;
    }

    /** The shop bonuses of data.json: "Activate Now" until activated, then "available". */
    private JsonObject swagUps(Member m) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("swagups")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("status", m.swagUpsActivated.contains(o.get("id").getAsInt()) ? "available" : "Activate Now");
            o.addProperty("expires", String.valueOf(m.registered.plusDays(o.remove("days").getAsInt())
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            list.add(o);
        }
        JsonObject r = ok(null);
        r.add("swagups", list);
        return r;
    }

    private JsonObject activateSwagUp(Member m, int id) {
        for (JsonElement e : data.getAsJsonArray("swagups")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return m.swagUpsActivated.add(id) ? ok("Activated") : refused(0, "Already activated");
            }
        }
        return refused(0, "Unknown SwagUp");
    }

    /** data.json's top deals, each category cut to ppc products (all when 0). */
    private JsonObject topDeals(int perCategory) {
        JsonObject deals = data.getAsJsonObject("topDeals").deepCopy();
        for (JsonElement c : deals.getAsJsonArray("categories")) {
            JsonArray products = c.getAsJsonObject().getAsJsonArray("products");
            while (perCategory > 0 && products.size() > perCategory) {
                products.remove(products.size() - 1);
            }
        }
        JsonObject r = ok(null);
        r.add("data", deals);
        return r;
    }

    // Helpers

    /** An amount in SB as the app shows it: data.json and the ledger keep hundredths of an SB (NumberUtil.toVisibleAmount). */
    private static String sb(int hundredths) {
        return java.math.BigDecimal.valueOf(hundredths, 2).stripTrailingZeros().toPlainString();
    }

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

    /** httpStatus repeats status: some screens read the one, some the other. */
    private static JsonObject ok(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("status", 200);
        r.addProperty("httpStatus", 200);
        if (message != null) {
            r.addProperty("message", message);
        }
        return r;
    }

    /** The reason in message and as the first of errors, which the sign-up's AuthErrorHandler reads. */
    private static JsonObject error(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("status", 400);
        r.addProperty("httpStatus", 400);
        r.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(message);
        r.add("errors", errors);
        return r;
    }

    /** A request understood and turned down: status 200, success false, the reason's errorCode. */
    private static JsonObject refused(int errorCode, String message) {
        JsonObject r = ok(message);
        r.addProperty("success", false);
        r.addProperty("errorCode", errorCode);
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
        ex.getResponseHeaders().set("Content-Type", (body.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
