// Stand-in for the app's server: the JSON shapes of the app's beans, built from the state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Store.Form;
import backend.Store.Help;
import backend.Store.Take;
import backend.Store.User;

import static backend.Store.money;
import static backend.Store.str;

class Views {

    static boolean isGuarantee(User u) {
        return u.guaState == 100 || u.guaState == 1;
    }

    static boolean isEnterprise(User u) {
        return u.enterprise != null;
    }

    static boolean isProvider(User u) {
        return u.provider != null;
    }

    static JsonObject user(User u, JsonObject o) {
        o.addProperty("userId", u.id);
        o.addProperty("nickName", u.nickName);
        o.addProperty("headUrl", u.headUrl);
        o.addProperty("sex", u.sex);
        o.addProperty("isAuthenticate", u.auth);
        o.addProperty("isSincereGuarantee", isGuarantee(u));
        o.addProperty("isEnterprise", isEnterprise(u));
        o.addProperty("isServiceProvider", isProvider(u));
        return o;
    }

    /** UserInfoBean (current user). */
    static JsonObject me(User u) {
        JsonObject o = user(u, new JsonObject());
        o.addProperty("id", u.id);
        o.addProperty("phone", u.phone);
        o.addProperty("userName", u.phone);
        o.addProperty("realName", u.realName);
        o.addProperty("personalIntroduction", u.intro);
        o.addProperty("serviceAdvantages", u.advantages);
        o.addProperty("walletAmount", u.wallet);
        o.addProperty("created", u.created);
        o.addProperty("updated", u.updated);
        return o;
    }

    static JsonObject contact(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"phone", "phone2", "tel", "weChat", "weChatQrCode", "email"}) o.addProperty(k, str(c, k));
        o.addProperty("isOpen", c.has("isOpen") && c.get("isOpen").getAsBoolean());
        return o;
    }

    static JsonArray helpFiles(Help h) {
        JsonArray a = new JsonArray();
        for (String f : h.files) {
            JsonObject o = new JsonObject();
            o.addProperty("id", h.id + "-" + a.size());
            o.addProperty("helpId", h.id);
            o.addProperty("fileUrl", f);
            o.addProperty("fileType", 1);
            o.addProperty("coverImgUrl", f);
            o.addProperty("coverWeight", 0);
            a.add(o);
        }
        return a;
    }

    /** SquareBean, HelpInfoBean, MyHelpInfo, HelpHomeBean, HelpSubscribeBean and MyServiceBean: one superset. */
    static JsonObject help(Store st, Help h, User viewer) {
        User owner = st.users.get(h.userId);
        JsonObject o = user(owner, new JsonObject());
        o.addProperty("Sex", owner.sex);
        o.addProperty("IsSincereGuarantee", isGuarantee(owner));
        o.addProperty("id", h.id);
        o.addProperty("helpType", h.helpType);
        o.addProperty("title", h.title);
        o.addProperty("contents", h.contents);
        o.addProperty("classifyId", h.classifyId);
        o.addProperty("classifyName", str(st.classifies.get(h.classifyId), "classifyName"));
        o.addProperty("classifyPath", st.classifyPath(h.classifyId));
        o.addProperty("addressInfo", h.addressInfo);
        o.addProperty("region", h.addressInfo);
        o.addProperty("endTime", h.endTime);
        o.addProperty("created", h.created);
        o.addProperty("updated", h.updated);
        o.addProperty("readCount", h.readCount);
        o.addProperty("isNew", System.currentTimeMillis() - Store.millis(h.created) < 3 * 86400_000L ? 1 : 0);
        o.addProperty("isWelfare", Store.num(h.rewardAmount) == 0);
        o.addProperty("rewardAmount", h.rewardAmount);
        String img = h.files.isEmpty() ? "" : h.files.get(0);
        o.addProperty("imgUrl", img);
        o.addProperty("ImgUrl", img);
        o.addProperty("tagText", h.tagText);
        o.addProperty("otherAdvantageTagText", h.otherTag);
        o.addProperty("topWeight", h.topWeight);
        o.addProperty("remarkText", h.remarkText);
        o.addProperty("stateCode", st.active(h) || !h.deleted && HelpRoutes.finished(h) ? 1 : 0);
        o.addProperty("orderStateCode", st.orderStateFor(h, viewer));
        o.addProperty("isOtherAgreement", h.orderState == 10 || h.flow.containsKey(10));
        o.addProperty("isAD", false);
        o.addProperty("isAttention", viewer != null && viewer.attention.containsKey(h.id));
        Take mine = viewer == null ? null : st.takeOf(h, viewer);
        boolean received = mine != null && (mine.state == 1 || mine.state == 100);
        o.addProperty("isReceivedOrder", received);
        o.addProperty("isReceiveOrder", received);
        o.addProperty("isBuyContact", viewer != null && (viewer.bought.contains(h.userId) || viewer.id.equals(h.userId)));
        o.addProperty("isSubscribe", viewer != null && viewer.subs.contains(h.classifyId));
        Take shown = mine != null ? mine : st.chosen(h);
        if (shown == null) {
            for (Take t : st.takesOf(h)) if (t.state == 1) shown = t;
        }
        o.addProperty("receiveUserId", shown == null ? "" : shown.userId);
        o.addProperty("receiveCreated", shown == null ? "" : shown.created);
        o.add("files", helpFiles(h));
        boolean seen = st.canSeeContact(h, viewer);
        if (seen) o.add("contactInfo", contact(h.contact));
        o.add("userContact", seen ? contact(h.contact) : new JsonObject());
        o.add("contactDetails", seen ? contact(h.contact) : new JsonObject());
        JsonArray flow = new JsonArray();
        for (int s : new int[]{0, 1, 2, 3, 10, 4, 5, 100, -1, -2}) {
            if (s < 0 || s == 100) {
                if (!h.flow.containsKey(s)) continue;
            }
            JsonObject f = new JsonObject();
            f.addProperty("takeOrderState", s);
            f.addProperty("isCompleted", h.flow.containsKey(s));
            f.addProperty("created", h.flow.getOrDefault(s, ""));
            flow.add(f);
        }
        o.add("flowWater", flow);
        return o;
    }

    /** MyOrder, twoOrderBean and HelpOrderBean: an offer with its helper. */
    static JsonObject take(Store st, Take t, User viewer) {
        User u = st.users.get(t.userId);
        JsonObject o = user(u, new JsonObject());
        o.addProperty("id", t.id);
        o.addProperty("helpId", t.helpId);
        o.addProperty("orderState", t.state);
        o.addProperty("remunerationAmount", money(t.amount));
        o.addProperty("tagText", t.tagText);
        o.addProperty("otherAdvantageTagText", t.otherTag);
        o.addProperty("created", t.created);
        o.addProperty("updated", t.updated);
        boolean bought = t.state == 100 || viewer.id.equals(t.userId) || viewer.bought.contains(t.userId);
        o.addProperty("isBuyContact", bought);
        for (String k : new String[]{"phone", "tel", "weChat", "weChatQrCode", "email"}) o.addProperty(k, bought ? str(t.contact, k) : "");
        return o;
    }

    /** providerHelp and the provider rows of SquareBean. */
    static JsonObject provider(User u) {
        JsonObject p = u.provider;
        JsonObject o = user(u, new JsonObject());
        o.addProperty("id", u.id);
        o.addProperty("serviceProviderName", str(p, "serviceProviderName"));
        o.addProperty("serviceProviderType", 1);
        o.addProperty("serviceProviderState", 100);
        o.addProperty("contactsName", str(p, "contactsName"));
        o.addProperty("contactPhone", str(p, "contactPhone"));
        o.addProperty("serviceAddress", str(p, "serviceAddress"));
        o.addProperty("region", str(p, "region"));
        o.addProperty("deadline", str(p, "deadline"));
        o.addProperty("created", str(p, "created"));
        return o;
    }

    /** twoOrderFornBean; with detail, twoOrderFornIdBean. */
    static JsonObject form(Store st, Form f, boolean detail) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("orderFormCode", f.code);
        o.addProperty("payCode", f.code);
        o.addProperty("userId", f.userId);
        o.addProperty("orderFormType", f.type);
        o.addProperty("totalAmount", money(f.amount));
        o.addProperty("shouldPayAmount", money(f.amount));
        o.addProperty("actualPayAmount", f.state >= 2 ? money(f.amount) : "0.00");
        o.addProperty("payTime", f.payTime);
        o.addProperty("payMethod", f.payMethod);
        o.addProperty("stateCode", f.state);
        o.addProperty("remarkText", f.remark);
        o.addProperty("associationId", f.associationId);
        o.addProperty("created", f.created);
        o.addProperty("updated", f.updated);
        if (!detail) return o;
        if (f.refund != null) o.add("refundInfo", f.refund);
        User target = f.targetUserId == null ? null : st.users.get(f.targetUserId);
        if (target != null) {
            JsonObject c = user(target, contact(target.contact));
            if (f.state < 2) for (String k : new String[]{"phone", "phone2", "tel", "weChat", "weChatQrCode", "email"}) c.addProperty(k, "");
            o.add("userContactInfo", c);
        }
        Help h = f.type == 1 || f.type == 2 ? st.helps.get(f.associationId) : null;
        if (h != null) o.add("helpInfo", help(st, h, st.users.get(f.userId)));
        if (f.type == 3) {
            User u = st.users.get(f.userId);
            JsonObject g = new JsonObject();
            g.addProperty("guaranteeAmount", money(f.amount));
            g.addProperty("stateCode", u.guaState);
            o.add("userSincereGuaranteeInfo", g);
        }
        return o;
    }

    /** ContactBean and RemunerationBean: what a payment SDK is handed for an unpaid form. */
    static JsonObject payment(Store st, Form f, String subject) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", f.id);
        o.addProperty("orderFormCode", f.code);
        o.addProperty("payMethod", f.payMethod);
        if (f.payMethod == 1) {
            // The order string holds only out_trade_no, total_amount, subject and a sign that is a
            // plain SHA-256 digest of the form code and amount, unlike the Alipay SDK's order
            // string, which also carries app_id, method, charset, sign_type, timestamp and a
            // biz_content JSON holding those order fields, and is signed with the merchant's RSA
            // key.
            o.addProperty("aliPayData", "out_trade_no=" + f.code + "&total_amount=" + money(f.amount) + "&subject=" + subject
                    + "&sign=" + Store.sha256(f.code + money(f.amount)));
        } else if (f.payMethod == 2) {
            JsonObject w = new JsonObject();
            String nonce = st.randomHex(8);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            w.addProperty("appId", "backend-standin");
            w.addProperty("partnerId", "backend-standin");
            w.addProperty("prepayId", "wx" + f.code);
            w.addProperty("packageValue", "Sign=WXPay");
            w.addProperty("nonceStr", nonce);
            w.addProperty("timeStamp", ts);
            // sign here is a keyless SHA-256 digest of the prepay id, nonce and timestamp, unlike
            // WeChat Pay, which signs the sorted appid, noncestr, package, partnerid, prepayid and
            // timestamp fields with the merchant's key.
            w.addProperty("sign", Store.sha256("wx" + f.code + nonce + ts));
            o.add("wechatPayData", w);
        }
        return o;
    }
}
