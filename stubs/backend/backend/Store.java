// Stand-in for the app's server: its in-memory state, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.BackendServer.fail;

class Store {

    static class User {
        String id, phone, ext = "", nickName, headUrl = "", realName = "", idCard = "", intro = "", advantages = "", created, updated;
        int sex = -1, guaState;
        boolean auth;
        double wallet, pending, guaAmount;
        JsonObject withdrawal, enterprise, provider, contact = new JsonObject();
        List<String> files = new ArrayList<>();
        Set<String> focus = new HashSet<>(), subs = new HashSet<>(), bought = new HashSet<>(), shieldUsers = new HashSet<>(), shieldHelps = new HashSet<>();
        LinkedHashMap<String, String> attention = new LinkedHashMap<>(), browse = new LinkedHashMap<>();
    }

    static class Help {
        String id, userId, title, contents, classifyId, addressInfo, endTime, rewardAmount, remarkText = "", tagText = "", otherTag = "", created, updated;
        int helpType, stateCode = 1, orderState, readCount, topWeight;
        boolean deleted;
        List<String> files = new ArrayList<>();
        JsonObject contact = new JsonObject(), verify, appeal;
        Map<Integer, String> flow = new LinkedHashMap<>();
        Form paidForm;
    }

    /** A helper's offer on a help. state: 1 waiting, 100 chosen, -1 withdrawn by the helper, -2 dropped by the publisher. */
    static class Take {
        String id, helpId, userId, tagText = "", otherTag = "", created, updated;
        double amount;
        int state = 1;
        JsonObject contact = new JsonObject();
    }

    /** A payment order. type: 1 remuneration, 2 contact, 3 sincere guarantee; state: 0 closed, 1 unpaid, 2 paid, 3 refunding, 100 done. */
    static class Form {
        String id, userId, associationId, targetUserId, remark = "", created, updated, payTime = "";
        long code;
        int type, payMethod, state = 1;
        double amount;
        JsonObject refund;
    }

    static class Msg {
        String id, userId, title, contents, created;
        int type;
        Set<String> readBy = new HashSet<>();
    }

    final BackendServer server;
    final JsonObject seed;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Help> helps = new LinkedHashMap<>();
    final Map<String, Take> takes = new LinkedHashMap<>();
    final Map<String, Form> forms = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<JsonObject> walletWater = new ArrayList<>(), withdrawals = new ArrayList<>(), sincereWater = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>(), complaints = new ArrayList<>(), feedbacks = new ArrayList<>(), videoRequests = new ArrayList<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    final Map<String, JsonObject> classifies = new LinkedHashMap<>(), areas = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000, nextCode = 202400000001L;

    Store(BackendServer server) {
        this.server = server;
        this.seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("classifies")) indexClassify(e.getAsJsonObject(), null);
        for (JsonElement e : seed.getAsJsonArray("areas")) indexArea(e.getAsJsonObject(), "");
        for (JsonElement e : seed.getAsJsonArray("hotWords")) searchCounts.put(e.getAsString(), 0);
        for (JsonElement e : seed.getAsJsonArray("images")) files.put(e.getAsString(), placeholderPng());
        byte[] video = resource("placeholder.mp4");
        for (JsonElement e : seed.getAsJsonArray("videos")) files.put(str(e.getAsJsonObject(), "videoUrl"), video);
        for (JsonElement e : seed.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            message(null, 1, a.get("title").getAsString(), a.get("contents").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) seedUser(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("helps")) seedHelp(e.getAsJsonObject());
    }

    private static JsonObject loadSeed() {
        return JsonParser.parseString(new String(resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A file of stubs/backend: from the class path, or from the project or backend folder. */
    private static byte[] resource(String name) {
        try {
            InputStream in = Store.class.getResourceAsStream("/" + name);
            if (in == null) {
                Path p = Paths.get("stubs/backend/" + name);
                if (!Files.exists(p)) p = Paths.get(name);
                in = Files.newInputStream(p);
            }
            try (InputStream i = in) {
                return i.readAllBytes();
            }
        } catch (IOException e) {
            throw new IllegalStateException(name + " not found (class path or stubs/backend/" + name + ")", e);
        }
    }

    private void indexClassify(JsonObject c, String parentId) {
        c.addProperty("parentId", parentId == null ? "0" : parentId);
        classifies.put(c.get("id").getAsString(), c);
        if (c.has("children")) for (JsonElement e : c.getAsJsonArray("children")) indexClassify(e.getAsJsonObject(), c.get("id").getAsString());
    }

    private void indexArea(JsonObject a, String parent) {
        a.addProperty("parentId", parent);
        areas.put(a.get("id").getAsString(), a);
        if (a.has("children")) for (JsonElement e : a.getAsJsonArray("children")) indexArea(e.getAsJsonObject(), a.get("id").getAsString());
    }

    private void seedUser(JsonObject s) {
        User u = newUser(s.get("phone").getAsString());
        u.nickName = s.get("nickName").getAsString();
        u.headUrl = url(str(s, "headUrl"));
        u.sex = s.has("sex") ? s.get("sex").getAsInt() : -1;
        u.auth = s.has("realName");
        u.realName = str(s, "realName");
        u.intro = str(s, "intro");
        u.advantages = str(s, "advantages");
        u.wallet = s.has("walletAmount") ? s.get("walletAmount").getAsDouble() : 0;
        if (u.wallet > 0) water(u, u.wallet, "账户充值");
        if (s.has("contact")) u.contact = s.getAsJsonObject("contact");
        if (s.has("guaranteeAmount")) {
            u.guaState = 100;
            u.guaAmount = s.get("guaranteeAmount").getAsDouble();
        }
        if (s.has("provider")) {
            JsonObject p = s.getAsJsonObject("provider").deepCopy();
            p.addProperty("created", u.created);
            u.provider = p;
        }
    }

    private void seedHelp(JsonObject s) {
        User u = userByPhone(s.get("userPhone").getAsString());
        Help h = new Help();
        h.id = id();
        h.userId = u.id;
        h.helpType = s.get("helpType").getAsInt();
        h.title = s.get("title").getAsString();
        h.contents = s.get("contents").getAsString();
        h.classifyId = s.get("classifyId").getAsString();
        h.addressInfo = s.get("addressInfo").getAsString();
        h.rewardAmount = money(s.get("rewardAmount").getAsString());
        h.tagText = str(s, "tagText");
        h.readCount = s.has("readCount") ? s.get("readCount").getAsInt() : 0;
        h.topWeight = s.has("topWeight") ? s.get("topWeight").getAsInt() : 0;
        h.created = h.updated = time(System.currentTimeMillis() - 3600_000L * (s.has("hoursAgo") ? s.get("hoursAgo").getAsInt() : 1));
        h.endTime = time(System.currentTimeMillis() + 86400_000L * (s.has("daysLeft") ? s.get("daysLeft").getAsInt() : 30));
        if (s.has("image")) h.files.add(url(s.get("image").getAsString()));
        h.contact = u.contact.deepCopy();
        h.flow.put(0, h.created);
        helps.put(h.id, h);
    }

    // ---- ids, time, money ----

    String id() {
        return String.valueOf(++nextId);
    }

    long code() {
        return ++nextCode;
    }

    static String time(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return f.format(new Date(ms));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** A time as the app writes it ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"); 0 when unreadable. */
    static long millis(String t) {
        if (t == null) return 0;
        String s = t.trim().replace('T', ' ');
        String pattern = s.length() == 19 ? "yyyy-MM-dd HH:mm:ss" : s.length() == 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
            f.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            f.setLenient(false);
            return f.parse(s).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    /** A reward as the app sends it ("-1" negotiable, "0" none, or an amount) in the stored form "-1.00". */
    static String money(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            if (d < 0) d = -1;
            return money(d);
        } catch (RuntimeException e) {
            throw fail("酬金格式不正确");
        }
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seed image names become URLs served by this backend. */
    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
        return server.baseUrl() + "/files/" + name;
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static byte[] placeholderPng() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGM4c+bMfwAIMANkhLK+mwAAAABJRU5ErkJggg==");
    }

    // ---- users, tokens, codes ----

    User newUser(String phone) {
        User u = new User();
        u.id = id();
        u.phone = phone;
        u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.created = u.updated = now();
        users.put(u.id, u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    String issueToken(User u) {
        String t = randomHex(24);
        tokens.put(t, u.id);
        return t;
    }

    String issueCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        // The code only goes to the log here; no text message is sent to the phone, which a real
        // server's SMS login would do.
        BackendServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and consumes the code last sent to phone. */
    void checkCode(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw fail("验证码已失效，请重新获取");
        if (!c[0].equals(code.trim())) throw fail("验证码错误");
        smsCodes.remove(phone);
    }

    // ---- helps and orders ----

    Help help(String id) {
        Help h = id == null ? null : helps.get(id);
        if (h == null || h.deleted) throw fail("任务不存在或已删除");
        return h;
    }

    Help ownHelp(String id, User u) {
        Help h = help(id);
        if (!h.userId.equals(u.id)) throw fail("只能操作自己发布的任务");
        return h;
    }

    List<Take> takesOf(Help h) {
        return takes.values().stream().filter(t -> t.helpId.equals(h.id)).collect(Collectors.toList());
    }

    Take takeOf(Help h, User u) {
        Take last = null;
        for (Take t : takesOf(h)) if (t.userId.equals(u.id)) last = t;
        return last;
    }

    Take chosen(Help h) {
        for (Take t : takesOf(h)) if (t.state == 100) return t;
        return null;
    }

    void setOrderState(Help h, int state) {
        h.orderState = state;
        h.updated = now();
        h.flow.put(state, h.updated);
    }

    /** Back to "published" or "taken" after an offer is withdrawn or dropped. */
    void reopen(Help h) {
        boolean waiting = takesOf(h).stream().anyMatch(t -> t.state == 1);
        h.orderState = waiting ? 1 : 0;
        h.flow.keySet().removeIf(k -> k != 0 && (k != 1 || !waiting));
        h.updated = now();
    }

    /** The order state of a help as the viewer sees it: a helper sees the state of his own offer. */
    int orderStateFor(Help h, User viewer) {
        if (viewer == null || viewer.id.equals(h.userId)) return h.orderState;
        Take t = takeOf(h, viewer);
        if (t == null) return h.orderState;
        if (t.state == 1) return 1;
        if (t.state == 100) return h.orderState;
        return -2;
    }

    boolean visibleTo(Help h, User viewer) {
        if (h.deleted) return false;
        if (viewer == null) return true;
        return !viewer.shieldHelps.contains(h.id) && !viewer.shieldUsers.contains(h.userId);
    }

    /** Open: not deleted, not closed or finished, and not past its end time while still waiting for helpers. */
    boolean active(Help h) {
        return !h.deleted && h.stateCode == 1 && !(h.orderState <= 1 && millis(h.endTime) < System.currentTimeMillis());
    }

    List<Help> activeHelps(User viewer, Predicate<Help> p) {
        return helps.values().stream().filter(h -> active(h) && visibleTo(h, viewer) && p.test(h)).collect(Collectors.toList());
    }

    boolean canSeeContact(Help h, User viewer) {
        if (viewer == null) return h.contact.has("isOpen") && h.contact.get("isOpen").getAsBoolean();
        if (viewer.id.equals(h.userId) || viewer.bought.contains(h.userId)) return true;
        Take t = takeOf(h, viewer);
        return t != null && t.state == 100 || h.contact.has("isOpen") && h.contact.get("isOpen").getAsBoolean();
    }

    JsonObject classify(String id) {
        JsonObject c = classifies.get(id);
        if (c == null) throw fail("分类不存在");
        return c;
    }

    String classifyPath(String id) {
        JsonObject c = classifies.get(id);
        if (c == null) return "";
        JsonObject p = classifies.get(str(c, "parentId"));
        return p == null ? str(c, "classifyName") : str(p, "classifyName") + "/" + str(c, "classifyName");
    }

    boolean inClassify(Help h, String classifyId) {
        return h.classifyId.equals(classifyId) || classifies.containsKey(h.classifyId) && str(classifies.get(h.classifyId), "parentId").equals(classifyId);
    }

    /** Whether a place lies within an area given by name: the most specific area each names, by the area tree. */
    boolean within(String place, String area) {
        JsonObject p = areaOf(place), a = areaOf(area);
        return p != null && a != null && chain(p).contains(a);
    }

    /** The deepest area named in a place ("四川省成都市锦江区", "四川/成都/锦江区", "锦江区"); a whole-province choice (全省) reads as its province. */
    private JsonObject areaOf(String place) {
        JsonObject best = null;
        for (JsonObject a : areas.values()) {
            String n = str(a, "name");
            if (place != null && !n.contains("全") && place.contains(n) && (best == null || chain(a).size() > chain(best).size())) best = a;
        }
        return best;
    }

    /** An area and its parents up to its province. */
    private List<JsonObject> chain(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x = a; x != null; x = areas.get(str(x, "parentId"))) out.add(x);
        return out;
    }

    /** A tag of the square's filter: the help's own tag, or a badge chip (全部, 公益, 有担保, 急, 有酬金). */
    boolean hasTag(Help h, String tag) {
        switch (tag) {
            case "全部": return true;
            case "公益": return num(h.rewardAmount) == 0;
            case "有担保": return Views.isGuarantee(users.get(h.userId));
            case "急": return System.currentTimeMillis() - millis(h.created) < 3 * 86400_000L;
            case "有酬金": return num(h.rewardAmount) > 0;
            default: return tags(h.tagText).contains(tag);
        }
    }

    static List<String> tags(String s) {
        List<String> out = new ArrayList<>();
        for (String t : (s == null ? "" : s).split("[,，\\s]+")) if (!t.isEmpty()) out.add(t);
        return out;
    }

    // ---- money ----

    void water(User u, double amount, String remark) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id());
        w.addProperty("userId", u.id);
        w.addProperty("alterAmount", Math.round(amount * 100) / 100.0);
        w.addProperty("changeType", amount >= 0 ? 1 : 2);
        w.addProperty("remark", remark);
        w.addProperty("balance", money(u.wallet));
        w.addProperty("created", now());
        w.addProperty("updated", now());
        walletWater.add(0, w);
    }

    void sincereWater(User u, double amount, int payMethod, String remark) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id());
        w.addProperty("userId", u.id);
        w.addProperty("alterAmount", money(amount));
        w.addProperty("changeType", amount >= 0 ? 1 : 2);
        w.addProperty("changeMethod", payMethod == 1 ? 2 : payMethod == 2 ? 1 : payMethod);
        w.addProperty("remark", remark);
        w.addProperty("created", now());
        w.addProperty("updated", now());
        sincereWater.add(0, w);
    }

    Form newForm(User u, int type, double amount, int payMethod, String association, String target) {
        if (payMethod != 1 && payMethod != 2 && payMethod != 10) throw fail("不支持的支付方式");
        Form f = new Form();
        f.id = id();
        f.code = code();
        f.userId = u.id;
        f.type = type;
        f.amount = amount;
        f.payMethod = payMethod;
        f.associationId = association;
        f.targetUserId = target;
        f.created = f.updated = now();
        forms.put(f.id, f);
        if (payMethod == 10) {
            if (u.wallet + 1e-9 < amount) {
                forms.remove(f.id);
                throw fail("余额不足，请选择其他支付方式");
            }
            u.wallet -= amount;
            f.state = type == 1 ? 2 : 100;
            f.payTime = now();
            water(u, -amount, type == 1 ? "支付酬金" : type == 2 ? "查看联系方式" : "缴纳诚意担保金");
        }
        return f;
    }

    Form form(String id) {
        Form f = id == null ? null : forms.get(id);
        if (f == null) throw fail("订单不存在");
        return f;
    }

    // ---- messages ----

    void message(String userId, int type, String title, String contents) {
        Msg m = new Msg();
        m.id = id();
        m.userId = userId;
        m.type = type;
        m.title = title;
        m.contents = contents;
        m.created = now();
        msgs.add(0, m);
    }

    List<Msg> messagesOf(User u, int type) {
        return msgs.stream().filter(m -> m.type == type && (m.userId == null || m.userId.equals(u.id))).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> all, BackendServer.Ctx c) {
        int from = (c.page() - 1) * c.limit();
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + c.limit())));
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
