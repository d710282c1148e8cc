// Part of the backend stand-in (see Backend): the endpoint table and the data it works on, held in memory and seeded
// from stubs/backend/seed.json. Paths, field names and envelopes follow the app's Retrofit interfaces and Moshi adapters.
// Add an endpoint with one on(...) line in the constructor; an unknown endpoint answers 404 and is logged.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Api {
    public record Req(String method, String scheme, String host, String path, String rawQuery,
                      Map<String, String> headers, byte[] body) {
        public Map<String, String> query() {
            return decodeForm(rawQuery);
        }

        /** Form fields (x-www-form-urlencoded) or the top level of a JSON object body. */
        @SuppressWarnings("unchecked")
        public Map<String, String> fields() {
            String text = new String(body, StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                Map<String, String> out = new LinkedHashMap<>();
                try {
                    ((Map<String, Object>) Json.parse(text)).forEach((k, v) -> out.put(k, v == null ? null : String.valueOf(v)));
                } catch (Exception e) {
                    // not JSON after all
                }
                return out;
            }
            return decodeForm(text);
        }

        public String bearer() {
            String a = headers.get("authorization");
            return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : null;
        }
    }

    public record Reply(int status, Object body) {}

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern path, Handler handler) {}

    final Map<String, Object> seed;
    private final List<Route> routes = new ArrayList<>();
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();   // access token -> user
    private final Map<String, String> refreshTokens = new HashMap<>();         // refresh token -> session uid
    private final Map<String, Map<String, Object>> sessions = new HashMap<>(); // session uid -> user
    private final Map<String, String> passwordKeys;
    private final Map<String, Object> settings;
    private final Map<String, String> otps = new HashMap<>();                  // "email:addr" | "mobile:number" -> code issued
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 5000;

    @SuppressWarnings("unchecked")
    Api(Map<String, Object> seed) {
        this.seed = seed;
        for (Object u : (List<Object>) seed.get("users")) users.add(new LinkedHashMap<>((Map<String, Object>) u));
        passwordKeys = (Map<String, String>) (Map<?, ?>) seed.get("password_keys");
        settings = new LinkedHashMap<>((Map<String, Object>) seed.get("settings"));

        // sign-in: v1 (com.dallenia.loginsignup.endpoint.AuthEndPoint), v2 (loginsignupv2 AuthEndPoint), refresh
        on("POST", "/api/v3/login", this::loginV1);
        on("POST", "/authentication/v1/sign-in", r -> loginV2(r, false));
        on("POST", "/authentication/v1/sign-up", r -> loginV2(r, true));
        on("POST", "/authentication/v1/refresh-token", this::refreshToken);
        on("PUT", "/profile-identity/api/user/(phone|email)", this::completeIdentity);
        // account checks, password reset and OTP (com.dallenia.userverification.endpoints.EmailEndPoint / MobileEndPoint)
        on("POST", "/api/v3/check-email", this::checkEmail);
        on("POST", "/api/v3/check-mobile", this::checkMobile);
        on("POST", "/api/v3/forgot-password/(email|mobile)", this::forgotPassword);
        on("POST", "/otp/(email|mobile)/request", this::requestOtp);
        on("POST", "/otp/(email|mobile)/verify", this::verifyOtp);
        // BeYeu login (com.dallenia.loginsignup.endpoints.BeYeuEndPoint), paths from the host root
        on("POST", "/api/v4/auth/(facebook|firebase-phone-auth)", this::beYeuLogin);
        on("POST", "/api/v4/auth/client", r -> ok200(Map.of("status", "success", "error_code", 0, "message", "",
                "data", Map.of("id", 1, "app_version", "3.1.28", "is_require", 0, "release_note", ""))));
        // configuration: user settings (SettingsEndpoint, DataSharingEndPoint), device registration, logout
        on("POST", rel("user/settings"), r -> ok(settings));
        on("POST", rel("user/settings/set"), r -> {
            settings.putAll(r.fields());
            return ok(settings);
        });
        on("POST", "/attribution/api/device/register", r -> ok(Map.of()));
        on("POST", rel("logout"), r -> {
            tokens.remove(r.bearer());
            return ok(Map.of());
        });
        // the tracker feed the first tab loads (TrackerEndpoints; TrackerResponseHandler reads the envelope)
        on("GET", rel("(trackerV3|healing/trackerV2|tracker/generic/card)"), r -> ok(seed.get("tracker")));
        // the app configuration AppViewModel reads at start (AppEndPoint): no version changes, no counters
        on("GET", rel("app/config"), r -> ok(Map.of()));
        // the leaderboard (com.dallenia.leaderboard.LeaderBoardEndPoint): the held users ranked by their points
        on("GET", rel("leaderboard"), this::leaderboard);
    }

    /** A path relative to the base URL: any prefix (the base URL's path, e.g. /api/v3/), then the path. */
    private static String rel(String path) {
        return "(?:/.*)?/" + path;
    }

    private void on(String method, String pathRegex, Handler h) {
        routes.add(new Route(method, Pattern.compile(pathRegex), h));
    }

    synchronized Reply handle(Req r) {
        for (Route route : routes) {
            if (route.method.equals(r.method()) && route.path.matcher(r.path()).matches()) {
                try {
                    return route.handler.handle(r);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new Reply(500, envelope(false, 500, String.valueOf(e), null));
                }
            }
        }
        System.err.println("backend: no endpoint for " + r.method() + " " + r.path());
        return new Reply(404, envelope(false, 404, "No such endpoint: " + r.method() + " " + r.path(), null));
    }

    // ---- the envelope of com.dallenia.utils.network.Response ----

    static Map<String, Object> envelope(boolean ok, int code, String message, Object response) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", ok);
        m.put("status_code", code);
        m.put("message", message);
        m.put("notif_count", 0);
        m.put("vip_notification_count", 0);
        m.put("new_contest", 0);
        m.put("response", response);
        if (!ok) m.put("error", Map.of("code", code, "description", message));
        return m;
    }

    private static Reply ok(Object response) {
        return new Reply(200, envelope(true, 200, "Success", response));
    }

    private static Reply ok200(Object body) {
        return new Reply(200, body);
    }

    private static Reply fail(int status, String message) {
        return new Reply(status, envelope(false, status, message, null));
    }

    // ---- sign-in ----

    /** True when the password sent (encrypted as the app does with the key of this login version, or plain) is the held one. */
    private boolean passwordMatches(Map<String, Object> user, String version, String sent) throws Exception {
        if (sent == null || sent.isEmpty()) return false;
        Object held = user.get("password");
        if (held != null && (sent.equals(held) || sent.equals(encrypt(passwordKeys.get(version), (String) held)))) return true;
        Object stored = user.get("password_" + version);   // registered through the app: kept as it arrived
        return sent.equals(stored);
    }

    /** AES/ECB/PKCS5 + Base64, as app.resources2.AesEncryptor does before the password is sent. */
    public static String encrypt(String key, String message) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)));
    }

    private Map<String, Object> findUser(String email, String phone) {
        for (Map<String, Object> u : users) {
            if (email != null && !email.isEmpty() && email.equalsIgnoreCase((String) u.get("email"))) return u;
            if (phone != null && !phone.isEmpty() && phone.replaceFirst("^0", "").equals(u.get("phone"))) return u;
        }
        return null;
    }

    private Map<String, Object> createUser(String email, String phone, String name) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", nextUserId++);
        u.put("email", email);
        u.put("phone", phone);
        u.put("fullname", name);
        u.put("slug", "user-" + u.get("id"));
        u.put("step", 0);
        u.put("step_register", 1);   // registration pending: the app takes a new user through onboarding
        u.put("is_new", true);
        users.add(u);
        return u;
    }

    private String issueToken(Map<String, Object> user) {
        String token = "tok-" + UUID.randomUUID();
        tokens.put(token, user);
        return token;
    }

    /** The user as com.dallenia.profile.data.dtos.ParentTownUser reads it, with the session token if one is given. */
    private static Map<String, Object> userJson(Map<String, Object> user, String token) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.keySet().removeIf(k -> k.startsWith("password"));
        if (token != null) out.put("token", token);
        return out;
    }

    /** v1: form fields auth_type, email | phone (+country_iso_code), password (encrypted), name (set when signing up). */
    private Reply loginV1(Req r) throws Exception {
        Map<String, String> f = r.fields();
        String type = f.getOrDefault("auth_type", "email");
        Map<String, Object> user = findUser(type.equals("phone") ? null : f.get("email"), f.get("phone"));
        boolean signUp = f.get("name") != null && !f.get("name").isEmpty();
        if (type.equals("email") || type.equals("phone")) {
            if (user == null) {
                if (!signUp) return fail(400, "No account for this " + type);
                user = createUser(f.get("email"), f.get("phone"), f.get("name"));
                user.put("password_v1", f.get("password"));
            } else if (!passwordMatches(user, "v1", f.get("password"))) {
                return fail(400, "Wrong password");
            }
        } else if (user == null) {   // facebook / google: the provider has vouched for the user
            user = createUser(f.get("email"), null, f.get("name"));
        }
        return new Reply(200, envelope(true, 200, "Login successful", userJson(user, issueToken(user))));
    }

    /** v2 sign-in / sign-up: JSON EmailLoginRequest / SignupRequest; the answer is a LoginResponse. */
    private Reply loginV2(Req r, boolean signUp) throws Exception {
        Map<String, String> f = r.fields();
        String method = f.getOrDefault("method", "email");
        String phone = f.get("phone");
        Map<String, Object> user = findUser(method.equals("phone") ? null : f.get("email"), phone);
        boolean created = false;
        if (signUp) {
            if (user != null) return fail(409, "This account already exists");
            user = createUser(f.get("email"), phone, f.get("full_name"));
            user.put("password_v2", f.get("password"));
            created = true;
        } else if (method.equals("email") || method.equals("phone")) {
            if (user == null) return fail(404, "No account for this " + method);
            if (!passwordMatches(user, "v2", f.get("password"))) return fail(400, "Wrong password");
        } else if (user == null) {
            user = createUser(f.get("email"), null, null);
            created = true;
        }
        String session = "ses-" + user.get("id") + "-" + UUID.randomUUID();
        sessions.put(session, user);
        String refresh = "ref-" + UUID.randomUUID();
        refreshTokens.put(refresh, session);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("session_uid", session);
        login.put("token", issueToken(user));
        login.put("refresh_token", refresh);
        login.put("is_user_created", created);
        login.put("token_info", tokenInfo());
        // the held user as LoginUserResponse reads it (step_register: 0 once registration is done)
        Map<String, Object> u = userJson(user, null);
        u.put("full_name", user.get("fullname"));
        login.put("user", u);
        return ok(login);
    }

    private static Map<String, Object> tokenInfo() {
        return Map.of("access_token_expires_at", Instant.now().plusSeconds(3600).toString());
    }

    /** RefreshTokenEndPoint: header Refresh-Token, body {session_uid, refresh_token}; answers a RefreshTokenResponse. */
    private Reply refreshToken(Req r) {
        Map<String, String> f = r.fields();
        String refresh = r.headers().getOrDefault("refresh-token", f.get("refresh_token"));
        String session = refreshTokens.get(refresh);
        if (session == null || !session.equals(f.getOrDefault("session_uid", session))) {
            return fail(401, "Invalid refresh token");
        }
        return ok(Map.of("token", issueToken(sessions.get(session)), "token_info", tokenInfo()));
    }

    /** PUT profile-identity/api/user/phone {country_code, phone} or .../email {email}, for the signed-in user. */
    private Reply completeIdentity(Req r) {
        Map<String, Object> user = tokens.get(r.bearer());
        if (user == null) return fail(401, "Not signed in");
        Map<String, String> f = r.fields();
        if (f.containsKey("phone")) {
            user.put("phone", f.get("phone"));
            user.put("phone_country_code", f.get("country_code"));
        }
        if (f.containsKey("email")) user.put("email", f.get("email"));
        return ok("OK");
    }

    // ---- account checks, password reset, OTP ----

    /** Form email, source: a CheckEmailResponse; count is the number of accounts held under the address. */
    private Reply checkEmail(Req r) {
        String email = r.fields().get("email");
        Map<String, Object> user = findUser(email, null);
        int count = user == null ? 0 : 1;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("email_count", count);
        out.put("count", count);
        out.put("is_valid", email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? 1 : 0);
        out.put("is_verified", user != null && Boolean.TRUE.equals(user.get("email_verified")) ? 1 : 0);
        out.put("email", email);
        return ok(out);
    }

    /** Form phone, country_iso_code, source: a CheckMobileResponse; is_match when the account's country is the one sent. */
    private Reply checkMobile(Req r) {
        Map<String, String> f = r.fields();
        String phone = f.get("phone");
        Map<String, Object> user = findUser(null, phone);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", user == null ? 0 : 1);
        out.put("is_valid", phone != null && phone.matches("\\+?[0-9]{6,15}") ? 1 : 0);
        out.put("is_verified", user != null && Boolean.TRUE.equals(user.get("phone_verified")) ? 1 : 0);
        out.put("is_match", user != null && String.valueOf(user.get("country")).equalsIgnoreCase(f.get("country_iso_code")) ? 1 : 0);
        return ok(out);
    }

    /** JSON {email} or {phone}: a reset is sent (logged here) for a held account, 404 otherwise. */
    private Reply forgotPassword(Req r) {
        Map<String, String> f = r.fields();
        boolean byEmail = r.path().endsWith("/email");
        Map<String, Object> user = byEmail ? findUser(f.get("email"), null) : findUser(null, f.get("phone"));
        if (user == null) return fail(404, "No account for this " + (byEmail ? "email" : "phone number"));
        System.err.println("backend: password reset sent to " + (byEmail ? user.get("email") : user.get("phone")));
        return ok("A password reset has been sent");
    }

    private static String otpKey(Req r) {
        String id = r.fields().getOrDefault("identifier", "");
        return (r.path().contains("/email/") ? "email:" + id.toLowerCase() : "mobile:" + id.replaceFirst("^0", ""));
    }

    /** Form identifier (+country_iso_code), source, resend: issues a 6-digit code for the identifier (logged, as if sent). */
    private Reply requestOtp(Req r) {
        String key = otpKey(r);
        if (key.endsWith(":")) return fail(400, "identifier is required");
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(key, code);
        System.err.println("backend: OTP for " + key + " is " + code);
        return ok(null);
    }

    /** Form identifier, otp: the code issued last for the identifier must match; it is used up, and the account marked verified. */
    private Reply verifyOtp(Req r) {
        String key = otpKey(r);
        String sent = r.fields().get("otp");
        if (sent == null || !sent.equals(otps.get(key))) return fail(400, "Invalid OTP");
        otps.remove(key);
        boolean email = key.startsWith("email:");
        Map<String, Object> user = email ? findUser(key.substring(6), null) : findUser(null, key.substring(7));
        if (user != null) user.put(email ? "email_verified" : "phone_verified", true);
        return ok("OTP verified");
    }

    /** BeYeu Facebook / Firebase-phone login: an AuthResponse {status, error_code, message, data: User}. */
    private Reply beYeuLogin(Req r) {
        Map<String, String> f = r.fields();
        Map<String, Object> user = findUser(f.get("email"), f.get("phone"));
        if (user == null) user = createUser(f.get("email"), f.get("phone"), f.get("full_name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.get("id"));
        data.put("full_name", user.get("fullname"));
        data.put("email", user.get("email"));
        data.put("phone", user.get("phone"));
        data.put("access_token", issueToken(user));
        return ok200(Map.of("status", "success", "error_code", 0, "message", "", "data", data));
    }

    // ---- leaderboard ----

    private static long points(Map<String, Object> user) {
        return user.get("reward_points") instanceof Number n ? n.longValue() : 0;
    }

    /**
     * Query type (week | month | lifetime): a LeaderBoardResponse {leaderboards: [Leaderboard], my_user: MyUser}. The
     * users are ranked by reward_points, most first (equal points share a rank); the seed holds one total, which
     * every type ranks by.
     */
    private Reply leaderboard(Req r) {
        Map<String, Object> me = tokens.get(r.bearer());
        if (me == null) return fail(401, "Not signed in");
        String type = r.query().getOrDefault("type", "week");
        if (!List.of("week", "month", "lifetime").contains(type)) return fail(400, "Unknown leaderboard type: " + type);
        List<Map<String, Object>> ranked = new ArrayList<>(users);
        ranked.sort((a, b) -> Long.compare(points(b), points(a)));
        List<Map<String, Object>> board = new ArrayList<>();
        Map<String, Object> mine = new LinkedHashMap<>();
        for (int i = 0, rank = 1; i < ranked.size(); i++) {
            Map<String, Object> u = ranked.get(i);
            if (i > 0 && points(u) < points(ranked.get(i - 1))) rank = i + 1;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", String.valueOf(u.get("id")));
            e.put("fullname", u.get("fullname"));
            e.put("image", u.get("image"));
            e.put("rank", String.valueOf(rank));
            e.put("total_points", String.valueOf(points(u)));
            e.put("is_user_blocked", 0);
            board.add(e);
            if (u == me) {
                mine.put("id", ((Number) u.get("id")).intValue());
                mine.put("fullname", u.get("fullname"));
                mine.put("image", u.get("image"));
                mine.put("rank", String.valueOf(rank));
                mine.put("total_points", points(u));
                mine.put("next_step", rank == 1 ? "You are at the top"
                        : (points(ranked.get(rank - 2)) - points(u) + 1) + " points to rank " + (rank - 1));
            }
        }
        String now = Instant.now().toString();
        mine.put("last_updated", now);
        mine.put("last_updated_at_message", "Updated at " + now);
        return ok(Map.of("leaderboards", board, "my_user", mine));
    }

    static Map<String, String> decodeForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
