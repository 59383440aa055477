// Stand-in for the app's server: publishing, listing, searching, following and browsing helps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.BackendServer.Ctx;
import backend.Store.Help;
import backend.Store.Take;
import backend.Store.User;

import static backend.BackendServer.fail;
import static backend.Store.str;

class HelpRoutes {

    static final Comparator<Help> LATEST = Comparator.comparing((Help h) -> h.created).reversed();
    static final Comparator<Help> COMPREHENSIVE = Comparator.comparingInt((Help h) -> -h.topWeight)
            .thenComparingInt(h -> -h.readCount).thenComparing(LATEST);

    static void register(BackendServer s) {
        s.route("POST", "/release", c -> {
            User u = c.user();
            Help h = new Help();
            h.id = c.st.id();
            h.userId = u.id;
            h.created = Store.now();
            fill(c, h, u);
            h.flow.put(0, h.created);
            c.st.helps.put(h.id, h);
            return h.id;
        });
        s.route("PUT", "/help/my", c -> {
            User u = c.user();
            Help h = c.st.ownHelp(c.need("id", "缺少任务编号"), u);
            if (h.orderState != 0 || !c.st.active(h)) throw fail("已有人接单或任务已结束，不能修改");
            fill(c, h, u);
            return "更新成功";
        });
        s.route("GET", "/help/{id}", c -> {
            User v = c.opt();
            Help h = c.st.help(c.v("id"));
            if (!c.st.visibleTo(h, v)) throw fail("您已屏蔽该内容");
            return Views.help(c.st, h, v);
        });
        BackendServer.Handler mine = c -> {
            User u = c.user();
            Help h = c.st.help(c.v("id"));
            if (!h.userId.equals(u.id) && c.st.takeOf(h, u) == null) throw fail("无权查看该任务");
            return Views.help(c.st, h, u);
        };
        s.route("GET", "/help/my/{id}", mine);
        s.route("GET", "/help/my/{id}/flow", mine);
        s.route("DELETE", "/help/my/{id}", c -> {
            Help h = c.st.ownHelp(c.v("id"), c.user());
            if (h.stateCode == 1 && h.orderState >= 2 && h.orderState <= 10) throw fail("任务进行中，不能删除");
            h.deleted = true;
            h.stateCode = 0;
            for (Take t : c.st.takesOf(h)) {
                if (t.state == 1 || t.state == 100) {
                    t.state = -2;
                    c.st.message(t.userId, 2, "任务已删除", "您接单的任务“" + h.title + "”已被发布者删除。");
                }
            }
            return "删除成功";
        });
        s.route("GET", "/help/my/{id}/order", c -> {
            User u = c.user();
            Help h = c.st.help(c.v("id"));
            if (!h.userId.equals(u.id) && c.st.takeOf(h, u) == null) throw fail("无权查看该任务");
            JsonArray a = new JsonArray();
            for (Take t : c.st.takesOf(h)) if (t.state > 0) a.add(Views.take(c.st, t, u));
            return a;
        });
        s.route("GET", "/help/my/release", c -> {
            User u = c.user();
            int type = c.qi("helpType", 0), state = c.qi("helpState", 0), done = c.qi("isCompleted", 0);
            List<Help> list = c.st.helps.values().stream().filter(h -> !h.deleted && h.userId.equals(u.id)
                    && (type == 0 || h.helpType == type)
                    && (done == 1 ? finished(h) : !finished(h) && (state == 1) == c.st.active(h)))
                    .sorted(LATEST).collect(Collectors.toList());
            return views(c, Store.page(list, c), u);
        });
        s.route("GET", "/help/my/receive", c -> {
            User u = c.user();
            List<Help> list = new ArrayList<>();
            List<Take> taken = c.st.takes.values().stream().filter(t -> t.userId.equals(u.id) && t.state != -1).collect(Collectors.toList());
            Collections.reverse(taken);
            for (Take t : taken) {
                Help h = c.st.helps.get(t.helpId);
                if (h != null && !h.deleted && !list.contains(h)) list.add(h);
            }
            return views(c, Store.page(list, c), u);
        });
        s.route("GET", "/help/my/others-receive", c -> {
            User u = c.user();
            List<Help> list = c.st.helps.values().stream().filter(h -> !h.deleted && h.userId.equals(u.id)
                    && c.st.takesOf(h).stream().anyMatch(t -> t.state > 0)).sorted(LATEST).collect(Collectors.toList());
            return views(c, Store.page(list, c), u);
        });

        s.route("GET", "/help/square", c -> {
            User v = c.opt();
            int squareType = c.qi("SquareType", 1);
            if (squareType == 2 && (v == null || v.subs.isEmpty())) return new JsonArray();
            int type = c.qi("HelpType", 0), state = c.qi("StateCode", 0);
            Predicate<Help> p = filters(c).and(h -> (type == 0 || h.helpType == type) && (state == 0 || h.orderState == state)
                    && (squareType != 2 || v.subs.stream().anyMatch(id -> c.st.inClassify(h, id))));
            List<Help> list = c.st.activeHelps(v, p);
            list.sort(squareType == 3 ? LATEST : COMPREHENSIVE);
            return views(c, Store.page(list, c), v);
        });
        s.route("GET", "/help/search", c -> {
            User v = c.opt();
            String kw = c.q("Kw");
            if (!kw.isEmpty() && c.page() == 1) c.st.searchCounts.merge(kw, 1, Integer::sum);
            int type = c.qi("HelpType", 0);
            Predicate<Help> p = filters(c).and(h -> (type == 0 || h.helpType == type) && (kw.isEmpty() || h.title.contains(kw)
                    || h.contents.contains(kw) || h.tagText.contains(kw) || c.st.classifyPath(h.classifyId).contains(kw)));
            List<Help> list = c.st.activeHelps(v, p);
            list.sort(COMPREHENSIVE);
            return views(c, Store.page(list, c), v);
        });
        s.route("GET", "/help/home", c -> {
            User v = c.opt();
            int type = c.qi("helpType", 1);
            List<Help> list = c.st.activeHelps(v, h -> h.helpType == type);
            list.sort(COMPREHENSIVE);
            return views(c, list.subList(0, Math.min(6, list.size())), v);
        });
        s.route("GET", "/home/help", c -> {
            User v = c.opt();
            List<Help> list = c.st.activeHelps(v, h -> h.orderState <= 1);
            list.sort(LATEST);
            if (v != null && !v.subs.isEmpty()) {
                list.sort(Comparator.comparing((Help h) -> v.subs.stream().noneMatch(id -> c.st.inClassify(h, id))));
            }
            return views(c, list.subList(0, Math.min(10, list.size())), v);
        });
        s.route("GET", "/home/inprogress", c -> {
            User v = c.opt();
            if (v == null) return new JsonArray();
            List<Help> list = c.st.helps.values().stream().filter(h -> !h.deleted && h.stateCode == 1 && h.orderState >= 2 && h.orderState <= 10
                    && (h.userId.equals(v.id) || c.st.chosen(h) != null && c.st.chosen(h).userId.equals(v.id))).sorted(LATEST).collect(Collectors.toList());
            return views(c, list, v);
        });
        s.route("GET", "/home/welfare", c -> {
            User v = c.opt();
            List<Help> list = c.st.activeHelps(v, h -> Store.num(h.rewardAmount) == 0);
            list.sort(LATEST);
            return views(c, Store.page(list, c), v);
        });
        s.route("GET", "/help/subscribe", c -> {
            User v = c.opt();
            List<Help> list = c.st.activeHelps(v, h -> v != null && !v.subs.isEmpty()
                    ? v.subs.stream().anyMatch(id -> c.st.inClassify(h, id)) : h.topWeight > 0);
            list.sort(COMPREHENSIVE);
            return views(c, Store.page(list, c), v);
        });

        s.route("POST", "/help/attention", c -> {
            User u = c.user();
            Help h = c.st.help(c.need("helpId", "缺少任务编号"));
            if (h.userId.equals(u.id)) throw fail("不能关注自己发布的任务");
            if (u.attention.containsKey(h.id)) throw fail("已关注");
            u.attention.put(h.id, Store.now());
            return "关注成功";
        });
        s.route("DELETE", "/help/attention", c -> {
            User u = c.user();
            if (u.attention.remove(c.q("helpId")) == null) throw fail("尚未关注该任务");
            return "取消关注成功";
        });
        s.route("GET", "/help/attention", c -> {
            User u = c.user();
            int type = c.qi("helpType", 0);
            return views(c, Store.page(recent(c, u.attention, h -> type == 0 || h.helpType == type), c), u);
        });
        s.route("POST", "/help/browse", c -> {
            User u = c.opt();
            Help h = c.st.help(c.need("helpId", "缺少任务编号"));
            h.readCount++;
            if (u != null) {
                u.browse.remove(h.id);
                u.browse.put(h.id, Store.now());
            }
            return String.valueOf(h.readCount);
        });
        s.route("GET", "/help/browse", c -> {
            User u = c.user();
            return views(c, Store.page(recent(c, u.browse, h -> true), c), u);
        });

        s.route("GET", "/help/tag/hot/{classifyId}", c -> tags(c, c.v("classifyId"), "", 10));
        s.route("GET", "/help/tag", c -> tags(c, c.q("classifyId"), c.q("kw"), 30));
        s.route("POST", "/help/complaint", c -> {
            User u = c.user();
            Help h = c.st.help(c.need("helpId", "缺少任务编号"));
            if (h.userId.equals(u.id)) throw fail("不能投诉自己发布的任务");
            c.need("contents", "请输入投诉内容");
            JsonObject r = c.body.deepCopy();
            r.addProperty("userId", u.id);
            r.addProperty("created", Store.now());
            c.st.complaints.add(r);
            return "投诉成功";
        });
    }

    static boolean finished(Help h) {
        return h.orderState == 100 || h.orderState == -1 || h.orderState == -2;
    }

    static JsonArray views(Ctx c, List<Help> list, User v) {
        JsonArray a = new JsonArray();
        for (Help h : list) a.add(Views.help(c.st, h, v));
        return a;
    }

    private static List<Help> recent(Ctx c, LinkedHashMap<String, String> marks, Predicate<Help> p) {
        List<Help> list = new ArrayList<>();
        for (Map.Entry<String, String> e : marks.entrySet()) {
            Help h = c.st.helps.get(e.getKey());
            if (h != null && !h.deleted && p.test(h)) list.add(0, h);
        }
        return list;
    }

    /** Address, ClassifyId, RewardAmount and TagText, shared by the square and the search. */
    private static Predicate<Help> filters(Ctx c) {
        String addr = c.q("Address"), classify = c.q("ClassifyId"), reward = c.q("RewardAmount");
        List<String> tags = Store.tags(c.q("TagText"));
        return h -> (addr.isEmpty() || c.st.within(h.addressInfo, addr))
                && (classify.isEmpty() || c.st.inClassify(h, classify))
                && (reward.isEmpty() || Math.signum(Store.num(reward)) == Math.signum(Store.num(h.rewardAmount)))
                && (tags.isEmpty() || tags.stream().anyMatch(t -> c.st.hasTag(h, t)));
    }

    private static void fill(Ctx c, Help h, User u) {
        h.title = c.need("title", "请输入标题");
        h.contents = c.need("contents", "请输入内容");
        h.classifyId = c.st.classify(c.need("classifyId", "请选择分类")).get("id").getAsString();
        h.addressInfo = c.need("addressInfo", "请选择位置");
        String end = c.need("endTime", "请选择结束时间");
        long endMs = Store.millis(end.length() == 10 ? end + " 23:59:59" : end);
        if (endMs == 0) throw fail("结束时间格式不正确");
        if (endMs < System.currentTimeMillis()) throw fail("结束时间不能早于当前时间");
        h.endTime = Store.time(endMs);
        h.rewardAmount = Store.money(c.need("rewardAmount", "请填写金额"));
        int type = c.i("helpType", 0);
        if (type != 1 && type != 2) throw fail("请选择发布类型");
        h.helpType = type;
        h.remarkText = c.s("remarkText");
        h.tagText = c.s("tagText");
        h.otherTag = c.s("otherAdvantageTagText");
        h.files.clear();
        JsonElement fs = c.body.get("files");
        if (fs != null && fs.isJsonArray()) {
            for (JsonElement f : fs.getAsJsonArray()) {
                String url = f.isJsonObject() ? str(f.getAsJsonObject(), "fileUrl") : f.isJsonPrimitive() ? f.getAsString() : "";
                if (!url.isEmpty()) h.files.add(url);
            }
        }
        JsonObject contact = u.contact;
        for (String k : new String[]{"contactInfo", "contactDetails", "contactDetailsRequest"}) {
            JsonElement e = c.body.get(k);
            if (e != null && e.isJsonObject() && e.getAsJsonObject().entrySet().stream().anyMatch(x -> !x.getValue().isJsonNull()
                    && x.getValue().isJsonPrimitive() && x.getValue().getAsJsonPrimitive().isString() && !x.getValue().getAsString().isEmpty())) {
                contact = e.getAsJsonObject();
            }
        }
        h.contact = Views.contact(contact);
        h.updated = Store.now();
    }

    private static JsonArray tags(Ctx c, String classifyId, String kw, int max) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonElement e : c.st.seed.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            if (classifyId.isEmpty() || str(t, "classifyId").equals(classifyId) || str(c.st.classifies.get(classifyId), "parentId").equals(str(t, "classifyId"))) {
                for (JsonElement x : t.getAsJsonArray("tags")) count.merge(x.getAsString(), 0, Integer::sum);
            }
        }
        for (Help h : c.st.helps.values()) {
            if (h.deleted || !classifyId.isEmpty() && !c.st.inClassify(h, classifyId)) continue;
            for (String t : Store.tags(h.tagText)) count.merge(t, 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> list = count.entrySet().stream().filter(e -> kw.isEmpty() || e.getKey().contains(kw))
                .sorted((a, b) -> b.getValue() - a.getValue()).limit(max).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(Math.abs(e.getKey().hashCode())));
            o.addProperty("classifyId", classifyId);
            o.addProperty("tagText", e.getKey());
            o.addProperty("useCount", e.getValue());
            a.add(o);
        }
        return a;
    }
}
