// Stands in for the app's server (server.example, app-server.example, the 203.0.113.x addresses)
// and WeChat's OAuth endpoints (api.weixin.qq.com), which cannot be had here: a small HTTP server
// on 127.0.0.1 answering the endpoints the app calls from in-memory state. ApiClient sends
// the hosts the code names here when the system property chat.server holds this server's URL.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The server replacement. Answers are the app's envelope {code, msg, data} (code 0 on success);
 * the caller is the user whose login token comes in the "token" header.
 */
public class LocalServer {

    public static final String PROPERTY = "chat.server";
    private static final Gson GSON = new Gson();
    private static String url;
    private static volatile State state = new State();

    /**
     * Starts the server once on a free port, points the chat.server property at it and returns
     * its URL.
     */
    public static synchronized String start() throws IOException {
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", LocalServer::handle);
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty(PROPERTY, url);
        return url;
    }

    /**
     * The server's data, for tests to read or to set what no endpoint sets (banners, payments).
     */
    public static State state() {
        return state;
    }

    /**
     * Forgets every user, call and order.
     */
    public static void reset() {
        state = new State();
    }

    /**
     * Everything the server knows.
     */
    public static class State {
        /** User records by user id: the user's fields plus gold, earnings and settings. */
        public final Map<String, JsonObject> users = new LinkedHashMap<>();
        public final Map<String, String> tokens = new HashMap<>();
        /** "type:openid" (or "phone:number") to user id. */
        public final Map<String, String> accounts = new HashMap<>();
        public final Map<String, Set<String>> follows = new HashMap<>();
        public final Map<String, Set<String>> visitors = new HashMap<>();
        public final Map<Integer, JsonArray> banners = new HashMap<>();
        public final JsonArray products = new JsonArray();
        public final Map<String, JsonObject> orders = new HashMap<>();
        /** Fast-match entries: supei id to user id, and the users waiting for a match. */
        public final Map<String, String> supei = new HashMap<>();
        public final Set<String> waiting = new HashSet<>();
        public final Map<String, JsonObject> calls = new HashMap<>();
        public final Map<String, byte[]> uploads = new HashMap<>();
        public final Set<String> devices = new HashSet<>();
        /** WeChat access tokens to openids, and the sign-in codes used. */
        public final Map<String, String> wxTokens = new HashMap<>();
        public final Set<String> wxCodes = new HashSet<>();
        /** The app configuration that sys/init.php answers, besides the caller's profile. */
        public final JsonObject config = GSON.fromJson("{beauty:{beautyId:1},priceSetting:{isFree:0},"
                + "tiConfig:{status:-1,key:''},vipList:[]}", JsonObject.class);
        public String wxAppId = "wx_local_app";
        public String redPacketGold = "100";
        int nextId = 10000;

        State() {
            for (String[] p : new String[][]{{"60", "6"}, {"300", "30"}, {"980", "98"}}) {
                JsonObject product = new JsonObject();
                product.addProperty("id", "p" + p[1]);
                product.addProperty("title", p[0] + "金币");
                product.addProperty("subTitle", "充值" + p[0] + "金币");
                product.addProperty("price", p[1]);
                product.addProperty("icon", "");
                product.addProperty("coupon", "");
                products.add(product);
            }
        }

        String newId() {
            return String.valueOf(++nextId);
        }
    }

    /**
     * One request: its parameters (query, form or multipart) and the caller.
     */
    private static class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String me;
        JsonObject user;

        String get(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }
    }

    /**
     * A failure answer carrying its message.
     */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] answer;
        int status = 200;
        synchronized (LocalServer.class) {
            Call call = parse(exchange, body);
            Object reply;
            try {
                if (path.startsWith("/uploads/")) {
                    reply = state.uploads.get(path.substring(9));
                } else if (path.startsWith("/sns/")) {
                    reply = weixin(path, call);
                } else {
                    Object data = route(path, call);
                    reply = data == null ? null : envelope(0, "", data);
                }
            } catch (RuntimeException e) {
                reply = envelope(-1, e instanceof Fail ? e.getMessage() : e.toString(), null);
            }
            if (reply == null) {
                status = 404;
                reply = "{}";
            }
            answer = reply instanceof byte[] ? (byte[]) reply
                    : reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        return envelope;
    }

    private static Call parse(HttpExchange exchange, byte[] body) {
        Call call = new Call();
        decode(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                int name = part.indexOf("filename=\"");
                if (split > 0 && name > 0 && name < split) {
                    String file = part.substring(name + 10, part.indexOf('"', name + 10));
                    String content = part.substring(split + 4, part.length() - 2);
                    call.files.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        } else {
            decode(new String(body, StandardCharsets.UTF_8), call.params);
        }
        call.me = state.tokens.get(exchange.getRequestHeaders().getFirst("token"));
        call.user = call.me == null ? null : state.users.get(call.me);
        return call;
    }

    private static void decode(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * The data answered for one endpoint of the app's server; null means there is none.
     */
    private static Object route(String path, Call call) {
        switch (path) {
            case "/user/openid_login.php":
                return login(call.get("type") + ":" + need(call, "openid"), call.get("name"), call.get("iconurl"), call);
            case "/user/quicklogin.php":
                return login("phone:" + identity(need(call, "logintoken")), null, null, call);
            case "/sys/init/abc.php":
                state.devices.add(call.get("device"));
                return new JsonObject();
            case "/sys/init.php":
                JsonObject profile = state.config.deepCopy();
                JsonObject data = new JsonObject();
                data.add("userProfile", call.user);
                profile.add("data", data);
                return profile;
            case "/user/banner.php":
                JsonObject banner = new JsonObject();
                banner.add("bannerList", state.banners.getOrDefault(Integer.valueOf(need(call, "pos")), new JsonArray()));
                return banner;
            case "/pay/shop.php":
                return shop(call);
        }
        if (call.user == null) {
            throw new Fail("请先登录");
        }
        switch (path) {
            case "/user/update.php":
                return update(call);
            case "/user/viewinfo.php":
                return viewInfo(call);
            case "/user/addfollow.php":
                follows(call.me).add(user(need(call, "userid")).get("userid").getAsString());
                return new JsonObject();
            case "/user/delfollow.php":
                follows(call.me).remove(need(call, "userid"));
                return new JsonObject();
            case "/setting/get.php":
                return call.user.get("settings");
            case "/setting/set.php":
                for (String key : new String[]{"msgaccept", "callaccept", "msgcharge"}) {
                    if (call.get(key) != null) {
                        call.user.getAsJsonObject("settings").addProperty(key, Integer.valueOf(call.get(key)));
                    }
                }
                return new JsonObject();
            case "/pay/order.php":
                return order(call);
            case "/pay/myaccount.php":
                return pick(call.user, "gold", "earnings");
            case "/user/upload.php":
                return upload(call);
        }
        return supei(path, call);
    }

    private static Object supei(String path, Call call) {
        switch (path) {
            case "/user/supei/index.php":
            case "/user/supei/supei.php":
                String supeiId = "s" + call.me;
                state.supei.put(supeiId, call.me);
                state.waiting.add(call.me);
                JsonObject index = new JsonObject();
                index.addProperty("supei_id", supeiId);
                return index;
            case "/user/supei/createroom.php":
                JsonObject room = new JsonObject();
                room.addProperty("roomid", state.newId());
                return room;
            case "/user/supei/start_supei.php":
                return match(call);
            case "/user/supei/deal_supei":
                setCall(callOf(need(call, "roomid")), "2");
                return new JsonObject();
            case "/user/supei/quit_supei.php":
                state.waiting.remove(call.me);
                if (state.calls.containsKey(call.get("roomid"))) {
                    setCall(callOf(call.get("roomid")), "0");
                }
                return new JsonObject();
            case "/video/createroom.php":
                JsonObject created = new JsonObject();
                created.addProperty("callId", state.newId());
                created.addProperty("roomId", state.newId());
                created.addProperty("caller", call.me);
                created.addProperty("peer", user(need(call, "userid")).get("userid").getAsString());
                created.addProperty("state", "1");
                state.calls.put(created.get("callId").getAsString(), created);
                return created;
            case "/video/session.php":
                return pick(callOf(need(call, "callid")), "state");
            case "/video/join.php":
                JsonObject joined = callOf(need(call, "callid"));
                setCall(joined, "2");
                return joined;
        }
        return null;
    }

    /**
     * Logs the caller in to the account of key, creating it on first use; "newuser" stays 1
     * until the profile is first updated.
     */
    private static JsonObject login(String key, String name, String avatar, Call call) {
        String id = state.accounts.get(key);
        if (id == null) {
            id = state.newId();
            JsonObject user = new JsonObject();
            user.addProperty("userid", id);
            user.addProperty("showid", id);
            user.addProperty("nickname", name == null ? "用户" + id : name);
            user.addProperty("avatar", avatar == null ? "" : avatar);
            user.addProperty("gender", call.get("gender") == null ? 0 : Integer.parseInt(call.get("gender")));
            user.addProperty("viplevel", 0);
            user.addProperty("videoverified", 0);
            user.addProperty("status", 0);
            user.addProperty("gold", 0);
            user.addProperty("earnings", 0);
            user.addProperty("completed", false);
            user.add("settings", GSON.fromJson("{msgaccept:2,callaccept:2,msgcharge:0}", JsonObject.class));
            state.users.put(id, user);
            state.accounts.put(key, id);
        }
        String token = UUID.randomUUID().toString();
        state.tokens.put(token, id);
        JsonObject user = state.users.get(id);
        JsonObject result = new JsonObject();
        result.addProperty("userid", id);
        result.addProperty("token", token);
        result.addProperty("newuser", user.get("completed").getAsBoolean() ? 0 : 1);
        result.add("userinfo", user);
        return result;
    }

    /**
     * Stores the fields sent (a gender only when above 0); the first update completes the
     * profile and gives a red packet.
     */
    private static JsonObject update(Call call) {
        for (String[] field : new String[][]{{"nickname", "nickname"}, {"iconurl", "avatar"},
                {"birthday", "birthday"}, {"signtext", "signtext"}, {"devicetoken", "devicetoken"},
                {"invite", "invite"}, {"video_pictures_url", "video_pictures_url"},
                {"image_video_url", "image_video_url"}}) {
            if (call.get(field[0]) != null) {
                call.user.addProperty(field[1], call.get(field[0]));
            }
        }
        if (call.get("gender") != null && Integer.parseInt(call.get("gender")) > 0) {
            call.user.addProperty("gender", Integer.parseInt(call.get("gender")));
        }
        JsonObject resp = new JsonObject();
        if (!call.user.get("completed").getAsBoolean()) {
            call.user.addProperty("completed", true);
            JsonObject packet = new JsonObject();
            packet.addProperty("redpacket_id", state.newId());
            packet.addProperty("goldnum", state.redPacketGold);
            packet.addProperty("remark", "新人红包");
            call.user.add("redPacket", packet);
            resp.add("redPacket", packet);
        }
        return resp;
    }

    /**
     * The user asked for (the caller when none) with the "me" tab counts. Viewing someone else
     * counts as a visit; the owner's own view reports the fans and visitors new since the last.
     */
    private static JsonObject viewInfo(Call call) {
        String id = call.get("userid") == null ? call.me : call.get("userid");
        JsonObject user = user(id).deepCopy();
        Set<String> visitors = state.visitors.computeIfAbsent(id, k -> new HashSet<>());
        int fans = 0;
        for (Set<String> followed : state.follows.values()) {
            fans += followed.contains(id) ? 1 : 0;
        }
        if (!id.equals(call.me)) {
            visitors.add(call.me);
            return user;
        }
        JsonObject record = state.users.get(id);
        user.add("fans", stat(fans, record, "seenfans"));
        user.add("visitor", stat(visitors.size(), record, "seenvisitors"));
        user.add("follow", stat(follows(id).size(), null, null));
        user.add("guard", stat(0, null, null));
        user.add("dynamic", stat(0, null, null));
        return user;
    }

    private static JsonObject stat(int num, JsonObject record, String seenKey) {
        int fresh = record == null || !record.has(seenKey) ? num : num - record.get(seenKey).getAsInt();
        if (record != null) {
            record.addProperty(seenKey, num);
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("num", String.valueOf(num));
        stat.addProperty("redType", "1");
        stat.addProperty("redNum", record != null && fresh > 0 ? String.valueOf(fresh) : "");
        return stat;
    }

    private static JsonObject shop(Call call) {
        int offset = call.get("offset") == null ? 0 : Integer.parseInt(call.get("offset"));
        int limit = call.get("limit") == null ? state.products.size() : Integer.parseInt(call.get("limit"));
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(offset + limit, state.products.size()); i++) {
            list.add(state.products.get(i));
        }
        JsonObject shop = new JsonObject();
        shop.add("list", list);
        return shop;
    }

    /**
     * Creates an unpaid order of a product and the WeChat pay arguments for it (unsigned).
     */
    private static JsonObject order(Call call) {
        String productId = need(call, "productid");
        boolean known = false;
        for (JsonElement product : state.products) {
            known |= product.getAsJsonObject().get("id").getAsString().equals(productId);
        }
        if (!known) {
            throw new Fail("商品不存在");
        }
        String orderId = state.newId();
        JsonObject pay = new JsonObject();
        pay.addProperty("appId", state.wxAppId);
        pay.addProperty("partnerId", "local");
        pay.addProperty("prepayId", "prepay" + orderId);
        pay.addProperty("packageValue", "Sign=WXPay");
        pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "");
        JsonObject order = new JsonObject();
        order.addProperty("orderid", orderId);
        order.addProperty("userid", call.me);
        order.addProperty("productid", productId);
        order.addProperty("quantity", call.get("quantity"));
        order.addProperty("paid", false);
        order.add("wxPayInfo", pay);
        state.orders.put(orderId, order);
        return order;
    }

    /**
     * Pairs the caller with another waiting user, or else with any other user.
     */
    private static JsonObject match(Call call) {
        if (!call.me.equals(state.supei.get(call.get("supei_id")))) {
            throw new Fail("请先进入速配");
        }
        String peer = null;
        for (String id : state.users.keySet()) {
            if (!id.equals(call.me) && (peer == null || state.waiting.contains(id) && !state.waiting.contains(peer))) {
                peer = id;
            }
        }
        if (peer == null) {
            throw new Fail("暂无匹配用户");
        }
        state.waiting.remove(call.me);
        state.waiting.remove(peer);
        return pick(state.users.get(peer), "userid", "nickname", "avatar", "gender");
    }

    private static Map<String, String> upload(Call call) {
        if (call.files.isEmpty()) {
            throw new Fail("没有文件");
        }
        Map<String, String> urls = new HashMap<>();
        for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
            String name = state.newId() + "-" + file.getKey();
            state.uploads.put(name, file.getValue());
            urls.put("url", url + "/uploads/" + name);
        }
        return urls;
    }

    /**
     * WeChat OAuth: a sign-in code, once, gives an access token for the openid of the WeChat user
     * it was made for, and the token gives that WeChat user. Failures are WeChat's {errcode, errmsg}.
     */
    private static JsonObject weixin(String path, Call call) {
        JsonObject answer = new JsonObject();
        String openid;
        // Only the code is checked here, and appid, secret and grant_type are ignored. The openid
        // comes from the code itself. WeChat checks the app's appid and secret, and it refuses a
        // code after it expires.
        if (path.equals("/sns/oauth2/access_token") && call.get("code") != null && state.wxCodes.add(call.get("code"))) {
            openid = "wx_" + identity(call.get("code"));
            String token = UUID.randomUUID().toString();
            state.wxTokens.put(token, openid);
            answer.addProperty("access_token", token);
            // The token is reported to last 7200 seconds but never expires here, and no
            // refresh_token or scope is returned, unlike WeChat.
            answer.addProperty("expires_in", 7200);
        } else if (path.equals("/sns/userinfo") && call.get("openid") != null
                && call.get("openid").equals(state.wxTokens.get(call.get("access_token")))) {
            openid = call.get("openid");
            // Only nickname and headimgurl are given here; WeChat's userinfo also carries fields
            // such as city, country and privilege.
            answer.addProperty("nickname", "微信用户" + openid.substring(Math.max(3, openid.length() - 4)));
            answer.addProperty("headimgurl", "");
        } else {
            // Every failure answers 40001 here; WeChat uses other error codes for a bad or used
            // sign-in code, such as 40029.
            answer.addProperty("errcode", 40001);
            answer.addProperty("errmsg", "invalid credential");
            return answer;
        }
        answer.addProperty("openid", openid);
        // A unionid is always given here; WeChat gives one only when the app is bound to an open
        // platform account.
        answer.addProperty("unionid", "union_" + openid);
        return answer;
    }

    /**
     * The user a sign-in code or one-tap token was made for: its part before the first ".".
     */
    private static String identity(String code) {
        return code.split("\\.")[0];
    }

    private static String need(Call call, String name) {
        if (call.get(name) == null) {
            throw new Fail("缺少参数" + name);
        }
        return call.get(name);
    }

    private static JsonObject user(String id) {
        JsonObject user = state.users.get(id);
        if (user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    private static JsonObject callOf(String callId) {
        JsonObject call = state.calls.get(callId);
        if (call == null) {
            throw new Fail("通话不存在");
        }
        return call;
    }

    private static void setCall(JsonObject call, String callState) {
        call.addProperty("state", callState);
    }

    private static Set<String> follows(String id) {
        return state.follows.computeIfAbsent(id, k -> new HashSet<>());
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            picked.add(key, from.get(key));
        }
        return picked;
    }
}
