// Stand-in for the app's server: reference data, profiles, messages and subscriptions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendServer.Ctx;
import backend.Store.User;

import static backend.BackendServer.fail;
import static backend.Store.str;

/**
 * Registers HTTP handlers on the given server. Each handler takes a Ctx and returns a JSON value
 * or a message string, and raises errors through fail(...). Read routes build fresh JSON from the
 * store held in c.st: its seed data, classifies, areas, videos, messages and users. Write routes
 * change the logged-in User's fields, or append to the store's lists, in memory only. Helper
 * methods such as classify, area, profile and ids format or gather values for several routes.
 */
class InfoRoutes {

    static void register(BackendServer s) {
        s.route("GET", "/configure", c -> configure(c));
        s.route("GET", "/single/page", c -> {
            int type = c.qi("singlePageType", 0);
            for (JsonElement e : c.st.seed.getAsJsonArray("singlePages")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("singlePageType").getAsInt() == type) return p;
            }
            throw fail("单页不存在");
        });
        s.route("GET", "/issue", c -> c.st.seed.getAsJsonArray("issues"));
        s.route("GET", "/issue/{id}", c -> {
            for (JsonElement e : c.st.seed.getAsJsonArray("issues")) {
                if (str(e.getAsJsonObject(), "id").equals(c.v("id"))) return e;
            }
            throw fail("问题不存在");
        });
        s.route("GET", "/advertisement", c -> images(c, "advertisements", c.qi("location", 0)));
        s.route("GET", "/advertisement/waterfall", c -> {
            JsonArray a = new JsonArray();
            List<Store.Help> top = c.st.activeHelps(c.opt(), h -> !h.files.isEmpty());
            top.sort(HelpRoutes.COMPREHENSIVE);
            for (Store.Help h : top.subList(0, Math.min(6, top.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("title", h.title);
                o.addProperty("imgUrl", h.files.get(0));
                o.addProperty("imgWidth", 300);
                o.addProperty("imgHeight", 200);
                o.addProperty("rewardAmount", h.rewardAmount);
                o.addProperty("tagText", h.tagText);
                o.addProperty("linkType", 1);
                o.addProperty("linkUrl", "");
                o.addProperty("helpType", h.helpType);
                o.addProperty("dataId", h.id);
                o.addProperty("dataTitle", h.title);
                a.add(o);
            }
            for (JsonElement e : images(c, "waterfall", 0)) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("imgWidth", 300);
                o.addProperty("imgHeight", 200);
                o.addProperty("linkType", 2);
                o.addProperty("dataTitle", str(o, "title"));
                a.add(o);
            }
            return a;
        });
        s.route("GET", "/help/search-hot-words", c -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(c.st.searchCounts.entrySet());
            words.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray a = new JsonArray();
            for (Map.Entry<String, Integer> w : words.subList(0, Math.min(10, words.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(Math.abs(w.getKey().hashCode())));
                o.addProperty("title", w.getKey());
                o.addProperty("searchCount", w.getValue());
                a.add(o);
            }
            return a;
        });
        s.route("GET", "/help/advantage", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : c.st.seed.getAsJsonArray("advantages")) {
                JsonObject o = new JsonObject();
                o.addProperty("tagText", e.getAsString());
                o.addProperty("isSelect", false);
                a.add(o);
            }
            return a;
        });

        s.route("GET", "/classify", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject k : c.st.classifies.values()) a.add(classify(c, k));
            return a;
        });
        s.route("GET", "/classify/one", c -> children(c, "0", false));
        s.route("GET", "/classify/{id}/sub", c -> children(c, c.st.classify(c.v("id")).get("id").getAsString(), false));
        s.route("GET", "/classify/{id}/sub-hot", c -> children(c, c.st.classify(c.v("id")).get("id").getAsString(), true));

        s.route("GET", "/area", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject k : c.st.areas.values()) if (str(k, "parentId").isEmpty()) a.add(area(k, true));
            return a;
        });
        s.route("GET", "/area/appoint", c -> {
            String parent = c.q("parent");
            if (!parent.isEmpty() && !c.st.areas.containsKey(parent)) throw fail("区域不存在");
            JsonArray a = new JsonArray();
            for (JsonObject k : c.st.areas.values()) if (str(k, "parentId").equals(parent)) a.add(area(k, false));
            return a;
        });
        s.route("GET", "/area/location", c -> {
            double lng = Store.num(c.q("longitude")), lat = Store.num(c.q("latitude"));
            JsonObject best = null;
            double bd = Double.MAX_VALUE;
            for (JsonObject a : c.st.areas.values()) {
                if (!a.has("lat")) continue;
                double d = Math.pow(a.get("lat").getAsDouble() - lat, 2) + Math.pow(a.get("lng").getAsDouble() - lng, 2);
                if (d < bd) {
                    bd = d;
                    best = a;
                }
            }
            if (best == null || bd > 25) throw fail("暂不支持该地区");
            JsonObject prov = c.st.areas.get(str(best, "parentId"));
            JsonObject first = best.has("children") ? best.getAsJsonArray("children").get(0).getAsJsonObject() : null;
            return str(prov, "name") + "/" + str(best, "name") + (first == null ? "" : "/" + str(first, "name"));
        });

        s.route("GET", "/video/classify", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : c.st.seed.getAsJsonArray("videoClassifies")) a.add(e);
            return a;
        });
        s.route("GET", "/video", c -> Store.arr(Store.page(videos(c, v -> c.q("classifyId").isEmpty() || str(v, "classifyId").equals(c.q("classifyId"))), c)));
        s.route("GET", "/video/top", c -> Store.arr(videos(c, v -> v.has("isTop") && v.get("isTop").getAsBoolean())));
        s.route("GET", "/video/{id}/content", c -> {
            List<JsonObject> v = videos(c, x -> str(x, "id").equals(c.v("id")));
            if (v.isEmpty()) throw fail("视频不存在");
            return v.get(0);
        });
        s.route("POST", "/video", c -> {
            User u = c.user();
            JsonObject r = c.body.deepCopy();
            c.need("contactPhone", "请输入联系电话");
            r.addProperty("userId", u.id);
            r.addProperty("created", Store.now());
            c.st.videoRequests.add(r);
            return "提交成功";
        });
        s.route("POST", "/feedback", c -> {
            User u = c.opt();
            c.need("contents", "请输入反馈内容");
            JsonObject r = c.body.deepCopy();
            r.addProperty("userId", u == null ? "" : u.id);
            r.addProperty("created", Store.now());
            c.st.feedbacks.add(r);
            return "提交成功";
        });

        s.route("GET", "/message", c -> {
            User u = c.user();
            JsonArray a = new JsonArray();
            for (Store.Msg m : Store.page(c.st.messagesOf(u, c.qi("messageType", 1)), c)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.addProperty("messageType", m.type);
                o.addProperty("title", m.title);
                o.addProperty("contents", m.contents);
                o.addProperty("isRead", m.readBy.contains(u.id));
                o.addProperty("created", m.created);
                o.addProperty("updated", m.created);
                a.add(o);
            }
            return a;
        });
        s.route("PUT", "/message", c -> {
            User u = c.user();
            int n = 0;
            for (Store.Msg m : c.st.messagesOf(u, c.i("messageType", 0))) if (m.readBy.add(u.id)) n++;
            return String.valueOf(n);
        });
        s.route("GET", "/message/count", c -> {
            User u = c.user();
            JsonObject o = new JsonObject();
            String[] names = {"announcementCount", "orderCount", "noticeCount"};
            for (int t = 1; t <= 3; t++) {
                o.addProperty(names[t - 1], c.st.messagesOf(u, t).stream().filter(m -> !m.readBy.contains(u.id)).count());
            }
            return o;
        });

        s.route("GET", "/subscribe/classify", c -> subscriptions(c, c.user(), false));
        s.route("GET", "/subscribe/user", c -> subscriptions(c, c.user(), false));
        s.route("GET", "/home/classify", c -> {
            User u = c.opt();
            JsonArray mine = u == null || u.subs.isEmpty() ? null : subscriptions(c, u, true);
            return mine != null ? mine : subscriptions(c, u, false);
        });
        s.route("POST", "/subscribe", c -> {
            User u = c.user();
            List<String> ids = ids(c, "ids");
            for (String id : ids) c.st.classify(id);
            u.subs.clear();
            u.subs.addAll(ids);
            return "订阅成功";
        });

        s.route("GET", "/user/info/{id}", c -> profile(c, c.st.user(c.v("id")), c.opt()));
        s.route("GET", "/user/info/oneself", c -> {
            User u = c.user();
            return profile(c, u, u);
        });
        s.route("GET", "/user/info/oneself-contact", c -> Views.contact(c.user().contact));
        s.route("POST", "/user/info/contact", c -> {
            User u = c.user();
            JsonObject k = new JsonObject();
            for (String f : new String[]{"phone", "phone2", "tel", "weChat", "weChatQrCode", "email"}) k.addProperty(f, c.s(f));
            if (k.entrySet().stream().allMatch(e -> e.getValue().getAsString().isEmpty())) {
                throw fail("请至少填写一种联系方式");
            }
            k.addProperty("isOpen", c.s("isOpen").equals("true"));
            u.contact = k;
            return "保存成功";
        });
        s.route("POST", "/user/info/contact-state", c -> {
            User u = c.user();
            boolean open = u.contact.has("isOpen") && u.contact.get("isOpen").getAsBoolean();
            u.contact.addProperty("isOpen", c.body.has("isOpen") ? c.s("isOpen").equals("true") : !open);
            return "保存成功";
        });
        s.route("PUT", "/user/info/personal-introduction", c -> {
            User u = c.user();
            String t = c.need("personalIntroduction", "请输入个人简介");
            if (t.length() > 500) throw fail("个人简介不能超过500字");
            u.intro = t;
            return "保存成功";
        });
        s.route("GET", "/user/info/advantages", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("serviceAdvantages", c.user().advantages);
            return o;
        });
        s.route("POST", "/user/info/advantages", c -> {
            User u = c.user();
            u.advantages = c.need("serviceAdvantages", "请选择优势");
            return "保存成功";
        });
        s.route("GET", "/user/info/focus-domain", c -> {
            User u = c.user();
            JsonArray a = new JsonArray();
            for (JsonObject k : c.st.classifies.values()) {
                if (!str(k, "parentId").equals("0")) continue;
                JsonObject o = focus(c, u, k);
                a.add(o);
            }
            return a;
        });
        s.route("POST", "/user/info/focus-domain", c -> {
            User u = c.user();
            List<String> ids = ids(c, "ids");
            if (ids.isEmpty()) throw fail("请选择专注领域");
            for (String id : ids) c.st.classify(id);
            u.focus.clear();
            u.focus.addAll(ids);
            return "保存成功";
        });
        s.route("GET", "/user/info/files", c -> files(c.user()));
        s.route("POST", "/user/info/files", c -> {
            User u = c.user();
            List<String> urls = ids(c, "files");
            if (urls.isEmpty()) throw fail("请选择上传图片");
            u.files.clear();
            u.files.addAll(urls);
            return "提交成功";
        });

        s.route("GET", "/user/enterprise", c -> {
            User u = c.user();
            return u.enterprise == null ? new JsonObject() : u.enterprise;
        });
        s.route("POST", "/user/enterprise", c -> enterprise(c, c.user()));
        s.route("PUT", "/user/enterprise", c -> {
            User u = c.user();
            if (u.enterprise == null) throw fail("尚未提交企业认证");
            return enterprise(c, u);
        });
        s.route("POST", "/user/service/provider/agent", c -> {
            User u = c.user();
            String region = c.need("agentRegion", "请选择代理区域");
            String name = c.need("contactsName", "请输入名字");
            String phone = c.need("contactPhone", "请输入手机号码");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            for (User o : c.st.users.values()) {
                if (o != u && o.provider != null && str(o.provider, "region").equals(region)) throw fail("该区域已有帮忙使者");
            }
            JsonObject p = new JsonObject();
            p.addProperty("serviceProviderName", region + "帮忙使者");
            p.addProperty("contactsName", name);
            p.addProperty("contactPhone", phone);
            p.addProperty("contactSex", c.s("contactSex"));
            p.addProperty("serviceAddress", region);
            p.addProperty("region", region);
            p.addProperty("remark", c.s("remark"));
            p.addProperty("deadline", Store.time(System.currentTimeMillis() + 365 * 86400_000L).substring(0, 10));
            p.addProperty("created", Store.now());
            u.provider = p;
            c.st.message(u.id, 3, "代理加盟申请", "您已成为" + region + "的帮忙使者。");
            return "申请成功";
        });
        s.route("GET", "/user/service/provider", c -> {
            String addr = c.q("address");
            List<JsonObject> list = new ArrayList<>();
            for (User u : c.st.users.values()) {
                String region = u.provider == null ? "" : str(u.provider, "region");
                if (u.provider != null && (addr.isEmpty() || c.st.within(region, addr) || c.st.within(addr, region))) list.add(Views.provider(u));
            }
            return Store.arr(Store.page(list, c));
        });
        s.route("GET", "/user/service/provider/help/{helpId}", c -> {
            Store.Help h = c.st.help(c.v("helpId"));
            for (User u : c.st.users.values()) {
                if (u.provider != null && c.st.within(h.addressInfo, str(u.provider, "region"))) return Views.provider(u);
            }
            return null;
        });
        s.route("GET", "/user/service/provider/cornercarker", c -> {
            String addr = c.q("address");
            long n = c.st.users.values().stream().filter(u -> u.provider != null && c.st.within(str(u.provider, "region"), addr)).count();
            if (n == 0) return null;
            JsonObject o = new JsonObject();
            o.addProperty("cornerMarkerText", n + "位使者");
            return o;
        });
        s.route("POST", "/user/report", c -> {
            User u = c.user();
            String target = c.s("associationUserId");
            if (target.isEmpty()) target = c.st.help(c.need("associationId", "缺少举报对象")).userId;
            c.st.user(target);
            if (target.equals(u.id)) throw fail("不能举报自己");
            JsonObject r = c.body.deepCopy();
            r.addProperty("userId", u.id);
            r.addProperty("created", Store.now());
            c.st.reports.add(r);
            return "举报成功";
        });
        s.route("POST", "/user/shield", c -> {
            User u = c.user();
            String id = c.need("dataId", "缺少屏蔽对象");
            int type = c.i("userShieldType", 0);
            if (type == 1) {
                c.st.user(id);
                if (id.equals(u.id)) throw fail("不能屏蔽自己");
                u.shieldUsers.add(id);
            } else if (type == 2) {
                c.st.help(id);
                u.shieldHelps.add(id);
            } else {
                throw fail("屏蔽类型不正确");
            }
            return "屏蔽成功";
        });
    }

    static JsonObject configure(Ctx c) {
        JsonObject o = c.st.seed.getAsJsonObject("configure").deepCopy();
        for (String k : new String[]{"seekHelpImgUrl", "helpImgUrl", "helpIntegrityGoldUrl"}) o.addProperty(k, c.st.url(str(o, k)));
        return o;
    }

    private static JsonArray images(Ctx c, String key, int location) {
        JsonArray a = new JsonArray();
        for (JsonElement e : c.st.seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (location != 0 && o.get("location").getAsInt() != location) continue;
            o.addProperty("imgUrl", c.st.url(str(o, "imgUrl")));
            a.add(o);
        }
        return a;
    }

    private static List<JsonObject> videos(Ctx c, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.st.seed.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!p.test(o)) continue;
            o.addProperty("coverImgUrl", c.st.url(str(o, "coverImgUrl")));
            o.addProperty("videoUrl", c.st.url(str(o, "videoUrl")));
            out.add(o);
        }
        return out;
    }

    static JsonObject classify(Ctx c, JsonObject k) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(k, "id"));
        o.addProperty("parentId", str(k, "parentId"));
        o.addProperty("classifyName", str(k, "classifyName"));
        o.addProperty("pinyin", str(k, "pinyin"));
        o.addProperty("classifyPath", c.st.classifyPath(str(k, "id")));
        o.addProperty("logoUrl", c.st.url(str(k, "logoUrl")));
        o.addProperty("sortCount", c.st.helps.values().stream().filter(h -> !h.deleted && c.st.inClassify(h, str(k, "id"))).count());
        o.addProperty("isSelect", false);
        return o;
    }

    private static JsonArray children(Ctx c, String parent, boolean hot) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : c.st.classifies.values()) if (str(k, "parentId").equals(parent)) list.add(classify(c, k));
        if (hot) {
            list.sort(Comparator.comparingLong((JsonObject o) -> -o.get("sortCount").getAsLong()));
            list = list.subList(0, Math.min(6, list.size()));
        }
        return Store.arr(list);
    }

    private static JsonObject area(JsonObject k, boolean deep) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(k, "id"));
        o.addProperty("name", str(k, "name"));
        o.addProperty("parentId", str(k, "parentId"));
        o.addProperty("isSelect", false);
        if (deep && k.has("children")) {
            JsonArray a = new JsonArray();
            for (JsonElement e : k.getAsJsonArray("children")) a.add(area(e.getAsJsonObject(), true));
            o.add("children", a);
        }
        return o;
    }

    private static JsonArray subscriptions(Ctx c, User u, boolean onlyMine) {
        JsonArray a = new JsonArray();
        for (JsonObject k : c.st.classifies.values()) {
            if (!str(k, "parentId").equals("0")) continue;
            boolean sub = u != null && u.subs.contains(str(k, "id"));
            if (onlyMine && !sub) continue;
            JsonObject o = classify(c, k);
            o.addProperty("isSubscribe", sub);
            a.add(o);
        }
        return a;
    }

    static List<String> ids(Ctx c, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = c.body.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out.stream().filter(x -> !x.trim().isEmpty()).distinct().collect(Collectors.toList());
    }

    private static JsonObject focus(Ctx c, User u, JsonObject k) {
        JsonObject o = classify(c, k);
        o.addProperty("userId", u.id);
        o.addProperty("helpClassifyId", str(k, "id"));
        o.addProperty("created", u.created);
        o.addProperty("isChoice", u.focus.contains(str(k, "id")));
        return o;
    }

    private static JsonArray files(User u) {
        JsonArray a = new JsonArray();
        for (String f : u.files) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("fileUrl", f);
            a.add(o);
        }
        return a;
    }

    /** GetUserIDInfoBean and GetOneSelfBean. */
    private static JsonObject profile(Ctx c, User u, User viewer) {
        JsonObject o = Views.user(u, new JsonObject());
        o.addProperty("id", u.id);
        boolean bought = viewer != null && (viewer == u || viewer.bought.contains(u.id));
        o.addProperty("isBuyContact", bought);
        o.addProperty("personalIntroduction", u.intro);
        o.addProperty("serviceAdvantages", u.advantages);
        o.addProperty("created", u.created);
        o.addProperty("updated", u.updated);
        if (bought || u.contact.has("isOpen") && u.contact.get("isOpen").getAsBoolean()) o.add("contactInfo", Views.contact(u.contact));
        o.add("sincereGuarantee", MoneyRoutes.guarantee(c, u));
        JsonArray f = new JsonArray();
        for (JsonObject k : c.st.classifies.values()) if (u.focus.contains(str(k, "id"))) f.add(focus(c, u, k));
        o.add("focusDomains", f);
        o.add("files", files(u));
        return o;
    }

    private static String enterprise(Ctx c, User u) {
        JsonObject e = new JsonObject();
        e.addProperty("id", u.enterprise == null ? c.st.id() : str(u.enterprise, "id"));
        e.addProperty("userId", u.id);
        String[][] fields = {{"enterpriseName", "请输入公司名称"}, {"enterpriseAddress", "请输入公司地址"}, {"legalPersonName", "请输入法人姓名"},
                {"creditCode", "请输入统一信用代码"}, {"legalPersonIdCard", "请输入法人身份证"}, {"contactsName", "请输入联系人"},
                {"contactPhone", "请输入手机号码"}, {"materials", "请选择材料"}};
        for (String[] f : fields) e.addProperty(f[0], c.need(f[0], f[1]));
        if (!e.get("creditCode").getAsString().matches("[0-9A-HJ-NPQRTUWXY]{18}")) throw fail("统一信用代码不正确");
        if (!AccountRoutes.validIdCard(e.get("legalPersonIdCard").getAsString().toUpperCase())) throw fail("法人身份证号码不正确");
        e.addProperty("stateCode", 100);
        e.addProperty("created", u.enterprise == null ? Store.now() : str(u.enterprise, "created"));
        e.addProperty("updated", Store.now());
        u.enterprise = e;
        return "提交成功";
    }
}
