// Stand-in for the app's server: offers on helps moving through their states, payment orders
// (created unpaid unless paid from the wallet balance) and order forms.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer.Ctx;
import backend.Store.Form;
import backend.Store.Help;
import backend.Store.Take;
import backend.Store.User;

import static backend.BackendServer.fail;
import static backend.Store.money;
import static backend.Store.str;

class OrderRoutes {

    static void register(BackendServer s) {
        s.route("POST", "/help/order", c -> {
            User u = c.user();
            Help h = c.st.help(c.need("helpId", "缺少任务编号"));
            if (!c.st.active(h)) throw fail("任务已结束");
            if (h.userId.equals(u.id)) throw fail("不能接自己发布的任务");
            if (h.orderState > 1) throw fail("该任务已确定帮助人");
            Take old = c.st.takeOf(h, u);
            if (old != null && old.state == 1) throw fail("您已接过该任务");
            double amount = c.s("remunerationAmount").isEmpty() ? Math.max(0, Store.num(h.rewardAmount)) : c.d("remunerationAmount");
            if (amount < 0) throw fail("金额不能小于0");
            Take t = new Take();
            t.id = c.st.id();
            t.helpId = h.id;
            t.userId = u.id;
            t.amount = amount;
            t.tagText = c.s("tagText");
            t.otherTag = c.s("otherAdvantageTagText");
            JsonObject k = Views.contact(u.contact);
            for (String f : new String[]{"phone", "tel", "weChat", "weChatQrCode", "email"}) if (!c.s(f).isEmpty()) k.addProperty(f, c.s(f));
            t.contact = k;
            t.created = t.updated = Store.now();
            c.st.takes.put(t.id, t);
            if (h.orderState == 0) c.st.setOrderState(h, 1);
            c.st.message(h.userId, 2, "有人接单", u.nickName + "接了您的任务“" + h.title + "”，请尽快确认。");
            return t.id;
        });
        s.route("GET", "/help/order", c -> {
            User u = c.user();
            Help h = c.st.help(c.q("helpId"));
            JsonArray a = new JsonArray();
            for (Take t : c.st.takesOf(h)) if (t.state > 0 && (h.userId.equals(u.id) || t.userId.equals(u.id))) a.add(Views.take(c.st, t, u));
            return a;
        });
        s.route("PUT", "/help/order/confirm", c -> {
            User u = c.user();
            Take t = take(c, c.need("orderId", "缺少订单编号"));
            Help h = c.st.ownHelp(t.helpId, u);
            if (t.state != 1 || h.orderState != 1) throw fail("当前状态不能确定帮助人");
            t.state = 100;
            t.updated = Store.now();
            c.st.setOrderState(h, 2);
            c.st.message(t.userId, 2, "您已被选为帮助人", "“" + h.title + "”的发布者选择了您，等待对方支付酬金。");
            return "确定成功";
        });
        s.route("DELETE", "/help/order/cancel-confirm/{orderId}", c -> {
            User u = c.user();
            Take t = take(c, c.v("orderId"));
            Help h = c.st.ownHelp(t.helpId, u);
            if (t.state != 100 || h.orderState != 2) throw fail("酬金已支付，不能取消帮助人");
            t.state = -2;
            t.updated = Store.now();
            c.st.reopen(h);
            c.st.message(t.userId, 2, "帮助人已取消", "“" + h.title + "”的发布者取消了您的帮助。");
            return "取消成功";
        });
        s.route("DELETE", "/help/order/cancel/{helpId}", c -> {
            User u = c.user();
            Help h = c.st.help(c.v("helpId"));
            Take t = c.st.takeOf(h, u);
            if (t == null || t.state < 0) throw fail("您没有该任务的订单");
            if (t.state == 100 && h.orderState != 2) throw fail("酬金已支付，不能取消接单");
            t.state = -1;
            t.updated = Store.now();
            c.st.reopen(h);
            c.st.message(h.userId, 2, "接单已取消", u.nickName + "取消了对“" + h.title + "”的接单。");
            return "取消成功";
        });
        s.route("PUT", "/help/order/remuneration-amount", c -> {
            Help h = c.st.help(c.need("helpId", "缺少任务编号"));
            Take t = chosenOf(c, h, c.user());
            if (h.orderState != 2) throw fail("酬金已支付，不能修改");
            double a = c.d("remunerationAmount");
            if (a < 0) throw fail("金额不能小于0");
            t.amount = a;
            t.updated = Store.now();
            c.st.message(h.userId, 2, "酬金已修改", "帮助人将“" + h.title + "”的酬金修改为" + money(a) + "元。");
            return "修改成功";
        });
        s.route("GET", "/help/order/remuneration/{helpId}", c -> {
            User u = c.user();
            Help h = c.st.help(c.v("helpId"));
            Take t = h.userId.equals(u.id) ? c.st.chosen(h) : c.st.takeOf(h, u);
            if (t == null) throw fail("没有相关订单");
            return money(t.amount);
        });
        s.route("GET", "/help/order/remneration/{helpId}", c -> {
            User u = c.user();
            Help h = c.st.help(c.v("helpId"));
            Take t = c.st.chosen(h);
            if (t == null || !h.userId.equals(u.id) && !t.userId.equals(u.id)) throw fail("没有相关订单");
            return Store.sha256(h.id + "|" + t.id + "|" + money(t.amount) + "|" + (h.paidForm == null ? "" : h.paidForm.code));
        });
        s.route("PUT", "/help/order/processing/{helpId}", c -> {
            Help h = c.st.help(c.v("helpId"));
            chosenOf(c, h, c.user());
            if (h.orderState != 3 && h.orderState != 10) throw fail("对方支付酬金后才能开始办理");
            c.st.setOrderState(h, 4);
            c.st.message(h.userId, 2, "开始办理", "帮助人已开始办理“" + h.title + "”。");
            return "修改成功";
        });
        s.route("PUT", "/help/order/verify", c -> {
            User u = c.user();
            Help h = c.st.help(c.need("helpId", "缺少任务编号"));
            Take t = chosenOf(c, h, u);
            if (h.orderState != 4) throw fail("开始办理后才能提交核验");
            int result = c.i("processingResult", 0);
            if (result < 1 || result > 4) throw fail("请选择办理结果");
            JsonObject v = new JsonObject();
            v.addProperty("id", c.st.id());
            v.addProperty("helpOrderId", t.id);
            v.addProperty("helpId", h.id);
            v.addProperty("userId", u.id);
            v.addProperty("processingResult", result);
            v.addProperty("processingDescription", c.need("processingDescription", "请输入办理说明"));
            v.addProperty("verifyResult", 0);
            v.addProperty("verifyUserId", "");
            v.addProperty("verifyDescription", "");
            v.addProperty("created", Store.now());
            v.addProperty("updated", Store.now());
            h.verify = v;
            c.st.setOrderState(h, 5);
            c.st.message(h.userId, 2, "待核验", "帮助人已提交“" + h.title + "”的办理结果，请核验。");
            return "提交成功";
        });
        s.route("GET", "/help/order/verify/{helpId}", c -> {
            User u = c.user();
            Help h = c.st.help(c.v("helpId"));
            if (h.verify != null) return h.verify;
            JsonObject v = new JsonObject();
            v.addProperty("helpId", h.id);
            v.addProperty("userId", u.id);
            v.addProperty("processingResult", 0);
            v.addProperty("verifyResult", 0);
            return v;
        });
        s.route("PUT", "/help/order/complete", c -> {
            User u = c.user();
            Help h = c.st.ownHelp(c.need("helpId", "缺少任务编号"), u);
            if (h.orderState != 5) throw fail("帮助人提交办理结果后才能核验");
            boolean accept = c.i("isAccept", 0) == 1;
            String why = c.need("description", "请输入原因描述");
            h.verify.addProperty("verifyResult", accept ? 1 : 2);
            h.verify.addProperty("verifyUserId", u.id);
            h.verify.addProperty("verifyDescription", why);
            h.verify.addProperty("updated", Store.now());
            Take t = c.st.chosen(h);
            User helper = c.st.users.get(t.userId);
            if (accept && h.paidForm != null && helper != null) {
                helper.pending -= h.paidForm.amount;
                helper.wallet += h.paidForm.amount;
                c.st.water(helper, h.paidForm.amount, "任务酬金：" + h.title);
                h.paidForm.state = 100;
                h.paidForm.updated = Store.now();
            }
            c.st.setOrderState(h, accept ? 100 : -1);
            h.stateCode = 0;
            c.st.message(t.userId, 2, accept ? "核验通过" : "核验未通过", "“" + h.title + "”的发布者" + (accept ? "同意" : "不同意") + "您的办理结果：" + why);
            return "提交成功";
        });
        s.route("PUT", "/help/order/closed/{helpId}", c -> {
            User u = c.user();
            Help h = c.st.ownHelp(c.v("helpId"), u);
            if (HelpRoutes.finished(h)) throw fail("任务已结束");
            Take chosen = c.st.chosen(h);
            if (h.paidForm != null && h.paidForm.state == 2) {
                User helper = c.st.users.get(chosen.userId);
                if (helper != null) helper.pending -= h.paidForm.amount;
                u.wallet += h.paidForm.amount;
                c.st.water(u, h.paidForm.amount, "任务关闭退回酬金：" + h.title);
                h.paidForm.state = 0;
                h.paidForm.updated = Store.now();
            }
            for (Take t : c.st.takesOf(h)) {
                if (t.state == 1 || t.state == 100) c.st.message(t.userId, 2, "任务已关闭", "“" + h.title + "”已被发布者关闭。");
                if (t.state == 1) t.state = -2;
            }
            c.st.setOrderState(h, -2);
            h.stateCode = 0;
            return "关闭成功";
        });
        s.route("POST", "/help/order/appeal", c -> {
            User u = c.user();
            Help h = c.st.help(c.need("helpId", "缺少任务编号"));
            Take t = c.st.chosen(h);
            boolean party = h.userId.equals(u.id) || c.st.takeOf(h, u) != null;
            if (!party) throw fail("没有相关订单");
            if (h.orderState != -1 && h.orderState != -2) throw fail("当前状态不能申诉");
            if (h.appeal != null) throw fail("您已提交过申诉，请等待处理");
            JsonObject a = new JsonObject();
            a.addProperty("userId", u.id);
            a.addProperty("appealDescription", c.need("appealDescription", "请输入申诉内容"));
            a.addProperty("created", Store.now());
            h.appeal = a;
            c.st.message(u.id, 3, "申诉已提交", "您对“" + h.title + "”的申诉已提交，平台将尽快处理。");
            if (t != null && !t.userId.equals(u.id)) c.st.message(t.userId, 2, "对方发起申诉", "“" + h.title + "”有新的申诉。");
            return "申诉成功";
        });

        s.route("GET", "/pay/order", c -> {
            c.user();
            JsonObject o = new JsonObject();
            String helpId = c.q("helpId");
            Help h = helpId.isEmpty() ? null : c.st.helps.get(helpId);
            if (h == null || c.qi("orderType", 1) == 2) {
                o.addProperty("payAmount", str(c.st.seed.getAsJsonObject("configure"), "contactFee"));
            } else {
                Take t = c.st.chosen(h);
                o.addProperty("payAmount", money(t != null ? t.amount : Math.max(0, Store.num(h.rewardAmount))));
            }
            return o;
        });
        s.route("POST", "/pay/order/remuneration", c -> {
            User u = c.user();
            Help h = c.st.ownHelp(c.need("helpId", "缺少任务编号"), u);
            if (h.orderState != 2) throw fail("请先确定帮助人");
            Take t = c.st.chosen(h);
            Form f = c.st.newForm(u, 1, t.amount, c.i("payMethod", 0), h.id, t.userId);
            if (f.state == 2) {
                h.paidForm = f;
                c.st.users.get(t.userId).pending += f.amount;
                c.st.setOrderState(h, 3);
                c.st.message(t.userId, 2, "酬金已支付", "“" + h.title + "”的酬金已由平台代管，请开始办理。");
            }
            return Views.payment(c.st, f, "任务酬金");
        });
        s.route("POST", "/pay/order/contact", c -> {
            User u = c.user();
            String target, association;
            if (!c.s("userId").isEmpty()) {
                target = c.st.user(c.s("userId")).id;
                association = target;
            } else {
                Help h = c.st.help(c.need("helpId", "缺少任务编号"));
                target = h.userId;
                association = h.id;
            }
            return contactOrder(c, u, target, association);
        });
        s.route("POST", "/pay/order/contact-take-order", c -> {
            User u = c.user();
            Help h = c.st.ownHelp(c.need("helpId", "缺少任务编号"), u);
            Take t = take(c, c.need("helpOrderId", "缺少订单编号"));
            if (!t.helpId.equals(h.id)) throw fail("订单与任务不匹配");
            return contactOrder(c, u, t.userId, h.id);
        });
        s.route("POST", "/pay/order/sincere-guarantee", c -> {
            User u = c.user();
            if (u.guaState != 0) throw fail("您已缴纳诚意担保金");
            double amount = c.d("payAmount");
            if (amount <= 0) throw fail("请选择担保金额");
            Form f = c.st.newForm(u, 3, amount, c.i("payMethod", 0), u.id, null);
            if (f.state != 1) {
                u.guaState = 100;
                u.guaAmount = amount;
                c.st.sincereWater(u, amount, f.payMethod, "缴纳诚意担保金");
            }
            return Views.payment(c.st, f, "诚意担保金");
        });
        s.route("PUT", "/pay/notify/confirm", c -> {
            User u = c.user();
            long code = (long) Store.num(c.need("orderFormCode", "缺少订单号"));
            for (Form f : c.st.forms.values()) {
                if (f.code == code && f.userId.equals(u.id)) {
                    if (f.state == 1) throw fail("订单未支付");
                    if (f.state == 0) throw fail("订单已关闭");
                    return "已支付";
                }
            }
            throw fail("订单不存在");
        });

        s.route("GET", "/order/form/page", c -> {
            User u = c.user();
            String state = c.q("orderFormState");
            List<JsonObject> list = new ArrayList<>();
            for (Form f : c.st.forms.values()) {
                if (f.userId.equals(u.id) && (state.isEmpty() || state.equals(String.valueOf(f.state)))) list.add(0, Views.form(c.st, f, false));
            }
            return Store.arr(Store.page(list, c));
        });
        s.route("GET", "/order/form/help", c -> {
            User u = c.user();
            List<JsonObject> list = new ArrayList<>();
            for (Form f : c.st.forms.values()) {
                Help h = c.st.helps.get(f.associationId);
                if (!f.userId.equals(u.id) || h == null) continue;
                JsonObject o = Views.help(c.st, h, u);
                o.addProperty("orderFormCode", f.code);
                o.addProperty("totalAmount", f.amount);
                o.addProperty("orderFormState", f.state);
                o.addProperty("orderFormId", f.id);
                o.addProperty("orderFormUserId", f.userId);
                o.addProperty("orderFormCreated", f.created);
                o.addProperty("orderFormUpdated", f.updated);
                list.add(0, o);
            }
            return Store.arr(Store.page(list, c));
        });
        s.route("GET", "/order/form/contact", c -> {
            User u = c.user();
            long code = (long) Store.num(c.q("orderFormCode"));
            for (Form f : c.st.forms.values()) {
                if (f.code != code || !f.userId.equals(u.id) && !u.id.equals(f.targetUserId)) continue;
                if (f.state < 2) throw fail("支付后可查看联系方式");
                String other = f.userId.equals(u.id) ? f.targetUserId : f.userId;
                User o = c.st.user(other);
                JsonObject k = Views.contact(o.contact);
                Help h = c.st.helps.get(f.associationId);
                Take t = h == null ? null : c.st.takeOf(h, o);
                if (t != null) for (String x : new String[]{"phone", "tel", "weChat", "email"}) if (!str(t.contact, x).isEmpty()) k.addProperty(x, str(t.contact, x));
                return k;
            }
            throw fail("订单不存在");
        });
        s.route("GET", "/order/form/{id}", c -> Views.form(c.st, ownForm(c), true));
        s.route("PUT", "/order/form/close", c -> {
            Form f = ownForm(c);
            if (f.state != 1) throw fail("只能关闭待支付的订单");
            f.state = 0;
            f.updated = Store.now();
            return "关闭成功";
        });
        s.route("POST", "/order/form/refund", c -> {
            Form f = ownForm(c);
            if (f.state != 2 && f.state != 100) throw fail("当前订单不能退款");
            if (f.type == 1) {
                Help h = c.st.helps.get(f.associationId);
                if (h != null && h.orderState >= 4 && h.orderState <= 10) throw fail("帮助人已开始办理，不能退款");
            }
            JsonObject r = new JsonObject();
            r.addProperty("refundCode", c.st.code());
            r.addProperty("refundState", 0);
            r.addProperty("refundAmount", money(f.amount));
            r.addProperty("reason", c.need("reason", "请选择退款原因"));
            r.addProperty("remark", c.s("remark"));
            r.addProperty("previousState", f.state);
            r.addProperty("created", Store.now());
            r.addProperty("updated", Store.now());
            f.refund = r;
            f.state = 3;
            f.updated = Store.now();
            return "提交成功";
        });
        s.route("POST", "/order/form/cancel-refund", c -> {
            Form f = ownForm(c);
            if (f.state != 3 || f.refund == null) throw fail("没有进行中的退款");
            f.state = f.refund.get("previousState").getAsInt();
            f.refund.addProperty("refundState", -3);
            f.refund.addProperty("updated", Store.now());
            f.updated = Store.now();
            return "已撤销退款";
        });
    }

    private static Take take(Ctx c, String id) {
        Take t = c.st.takes.get(id);
        if (t == null) throw fail("订单不存在");
        return t;
    }

    private static Take chosenOf(Ctx c, Help h, User u) {
        Take t = c.st.chosen(h);
        if (t == null || !t.userId.equals(u.id)) throw fail("您不是该任务的帮助人");
        return t;
    }

    private static Form ownForm(Ctx c) {
        String id = c.v("id") != null ? c.v("id") : c.need("orderFormId", "缺少订单编号");
        Form f = c.st.form(id);
        if (!f.userId.equals(c.user().id)) throw fail("订单不存在");
        return f;
    }

    private static JsonObject contactOrder(Ctx c, User u, String target, String association) {
        if (target.equals(u.id)) throw fail("不能购买自己的联系方式");
        if (u.bought.contains(target)) throw fail("您已可查看对方联系方式");
        double fee = Store.num(str(c.st.seed.getAsJsonObject("configure"), "contactFee"));
        Form f = c.st.newForm(u, 2, fee, c.i("payMethod", 0), association, target);
        if (f.state != 1) u.bought.add(target);
        return Views.payment(c.st, f, "查看联系方式");
    }
}
