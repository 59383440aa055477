// Stand-in for the app's server: wallet, withdrawals and the sincere guarantee deposit.
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer.Ctx;
import backend.Store.User;

import static backend.BackendServer.fail;
import static backend.Store.money;
import static backend.Store.str;

class MoneyRoutes {

    static final String[] ACCOUNT = {"fullName", "bankCardNumber", "bankName", "openBankName", "phone"};

    static void register(BackendServer s) {
        s.route("GET", "/user/wallet", c -> {
            User u = c.user();
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("walletAmount", Math.round(u.wallet * 100) / 100.0);
            o.addProperty("toBeCompletedAmount", Math.round(u.pending * 100) / 100.0);
            return o;
        });
        s.route("GET", "/user/wallet/water", c -> Store.arr(Store.page(mine(c.st.walletWater, c.user()), c)));
        s.route("GET", "/user/wallet/new-water", c -> {
            List<JsonObject> l = mine(c.st.walletWater, c.user());
            return Store.arr(l.subList(0, Math.min(5, l.size())));
        });
        s.route("GET", "/user/withdrawal", c -> c.user().withdrawal);
        s.route("PUT", "/user/withdrawal", c -> {
            User u = c.user();
            JsonObject a = new JsonObject();
            a.addProperty("id", u.withdrawal == null ? c.st.id() : str(u.withdrawal, "id"));
            a.addProperty("userId", u.id);
            a.addProperty("fullName", c.need("fullName", "请输入账户名"));
            String card = c.need("bankCardNumber", "请输入银行卡号").replace(" ", "");
            if (!card.matches("\\d{12,19}")) throw fail("银行卡号不正确");
            a.addProperty("bankCardNumber", card);
            a.addProperty("bankName", c.need("bankName", "请输入银行名称"));
            a.addProperty("openBankName", c.need("openBankName", "请输入开户行"));
            String phone = c.need("phone", "请输入联系方式");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            a.addProperty("phone", phone);
            u.withdrawal = a;
            return "保存成功";
        });
        s.route("POST", "/user/withdrawal", c -> {
            User u = c.user();
            if (u.withdrawal == null) throw fail("请先设置提现账户信息");
            double amount = c.d("withdrawalAmount");
            if (amount <= 0) throw fail("提现金额需大于0");
            if (amount > u.wallet + 1e-9) throw fail("提现金额超出可提现额度");
            u.wallet -= amount;
            JsonObject w = new JsonObject();
            w.addProperty("id", c.st.id());
            w.addProperty("userId", u.id);
            w.addProperty("withdrawalCode", c.st.code());
            w.addProperty("withdrawalAmount", money(amount));
            w.addProperty("stateCode", 1);
            for (String k : ACCOUNT) w.addProperty(k, str(u.withdrawal, k));
            w.addProperty("created", Store.now());
            w.addProperty("updated", Store.now());
            c.st.withdrawals.add(0, w);
            c.st.water(u, -amount, "提现");
            c.st.message(u.id, 3, "提现申请已提交", "您申请提现" + money(amount) + "元，将转入尾号" + tail(str(u.withdrawal, "bankCardNumber")) + "的银行卡。");
            return "提现成功";
        });
        s.route("GET", "/user/withdrawal/water", c -> Store.arr(Store.page(mine(c.st.withdrawals, c.user()), c)));
        s.route("GET", "/user/withdrawal/{id}/water", c -> {
            for (JsonObject w : mine(c.st.withdrawals, c.user())) if (str(w, "id").equals(c.v("id"))) return w;
            throw fail("提现记录不存在");
        });

        BackendServer.Handler state = c -> {
            JsonObject o = new JsonObject();
            o.addProperty("stateCode", c.user().guaState);
            return o;
        };
        s.route("GET", "/user/sincere/guarantee/state", state);
        s.route("GET", "/user/sincere/guarantee", c -> guarantee(c, c.user()));
        s.route("GET", "/user/sincere/guarantee/water", c -> Store.arr(Store.page(mine(c.st.sincereWater, c.user()), c)));
        s.route("POST", "/user/sincere/guarantee/pay", c -> {
            User u = c.user();
            if (u.guaState != 0) throw fail("您已缴纳诚意担保金");
            c.need("fullName", "请输入户名");
            c.need("bankCardNumber", "请输入卡号");
            c.need("materials", "请选择凭证");
            JsonObject w = new JsonObject();
            w.addProperty("id", c.st.id());
            w.addProperty("userId", u.id);
            w.addProperty("alterAmount", "0.00");
            w.addProperty("changeType", 1);
            w.addProperty("changeMethod", 3);
            w.addProperty("remark", "线下转账凭证待审核：" + c.s("remark"));
            w.addProperty("materials", c.s("materials"));
            w.addProperty("created", Store.now());
            w.addProperty("updated", Store.now());
            c.st.sincereWater.add(0, w);
            return "提交成功";
        });
        s.route("POST", "/user/sincere/guarantee/refund", c -> {
            User u = c.user();
            if (u.guaState == 1) throw fail("撤销申请正在处理中");
            if (u.guaState != 100) throw fail("您尚未缴纳诚意担保金");
            u.guaState = 1;
            String card = c.s("bankCardNumber");
            c.st.sincereWater(u, 0, 0, "申请撤销担保金" + (card.isEmpty() ? "" : "，退至尾号" + tail(card) + "的银行卡")
                    + (c.s("remark").isEmpty() ? "" : "：" + c.s("remark")));
            c.st.message(u.id, 3, "担保金撤销申请", "您的诚意担保金撤销申请已提交，审核通过后将退回" + money(u.guaAmount) + "元。");
            return "申请成功";
        });
        s.route("POST", "/user/sincere/guarantee/cancel", c -> {
            User u = c.user();
            if (u.guaState != 1) throw fail("没有进行中的撤销申请");
            u.guaState = 100;
            c.st.sincereWater(u, 0, 0, "取消撤销申请");
            return "撤销成功";
        });
    }

    private static String tail(String card) {
        return card.length() <= 4 ? card : card.substring(card.length() - 4);
    }

    private static List<JsonObject> mine(List<JsonObject> all, User u) {
        return all.stream().filter(w -> str(w, "userId").equals(u.id)).collect(Collectors.toList());
    }

    /** SincereInfoBean and GuaBean: the deposit and the account a refund goes to. */
    static JsonObject guarantee(Ctx c, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("guaranteeAmount", money(u.guaAmount));
        o.addProperty("stateCode", u.guaState);
        for (String k : ACCOUNT) o.addProperty(k, str(u.withdrawal, k));
        if (str(u.withdrawal, "phone").isEmpty()) o.addProperty("phone", u.phone);
        return o;
    }
}
