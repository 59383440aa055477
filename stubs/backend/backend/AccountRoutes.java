// Stand-in for the app's server: sign-in, the account and uploads.
package backend;

import com.google.gson.JsonObject;

import backend.BackendServer.Ctx;
import backend.Store.User;

import static backend.BackendServer.fail;

class AccountRoutes {

    static void register(BackendServer s) {
        s.route("GET", "/sms/code", c -> {
            c.st.issueCode(c.q("Phone"));
            return "验证码已发送";
        });
        s.route("POST", "/login", c -> {
            String phone = c.need("phone", "请输入手机号码");
            c.st.checkCode(phone, c.need("code", "请输入验证码"));
            User u = c.st.userByPhone(phone);
            if (u == null) {
                u = c.st.newUser(phone);
                c.st.message(u.id, 3, "欢迎加入", "您已成功注册，完善资料和实名认证后即可发布求助。");
            }
            return login(c, u);
        });
        s.route("POST", "/login/wechat-auth", c -> login(c, external(c, "wx:" + c.need("code", "缺少微信授权码"))));
        s.route("POST", "/login/auth", c -> {
            String id = c.s("openId").isEmpty() ? c.s("code") : c.s("openId");
            if (id.isEmpty()) throw fail("缺少授权信息");
            return login(c, external(c, "auth:" + id));
        });
        s.route("GET", "/login/device-phone", c -> {
            throw fail("本机号码认证不可用，请使用短信验证码登录");
        });
        s.route("GET", "/user/current", c -> Views.me(c.user()));
        s.route("PUT", "/user/nick-name", c -> {
            User u = c.user();
            String name = c.need("nickName", "请输入昵称");
            if (name.length() > 20) throw fail("昵称不能超过20个字");
            u.nickName = name;
            u.updated = Store.now();
            return "修改成功";
        });
        s.route("PUT", "/user/user-name", c -> {
            User u = c.user();
            String phone = c.need("phone", "请输入手机号码");
            User other = c.st.userByPhone(phone);
            if (other != null && other != u) throw fail("该手机号已被其他账号使用");
            c.st.checkCode(phone, c.need("code", "请输入验证码"));
            u.phone = phone;
            u.updated = Store.now();
            return "修改成功";
        });
        s.route("PUT", "/user/head-url", c -> {
            User u = c.user();
            u.headUrl = c.need("headUrl", "请上传头像");
            u.updated = Store.now();
            return "修改成功";
        });
        s.route("PUT", "/user/cancel", c -> {
            User u = c.user();
            String phone = c.need("phone", "请输入手机号码");
            if (!phone.equals(u.phone)) throw fail("手机号与当前账号不一致");
            c.st.checkCode(phone, c.need("code", "请输入验证码"));
            c.st.tokens.values().removeIf(u.id::equals);
            c.st.users.remove(u.id);
            for (Store.Help h : c.st.helps.values()) {
                if (h.userId.equals(u.id)) {
                    h.deleted = true;
                    h.stateCode = 0;
                }
            }
            return "账号已注销";
        });
        s.route("POST", "/user/authentication", c -> {
            User u = c.user();
            if (u.auth) throw fail("您已完成实名认证");
            String phone = c.need("phone", "请输入手机号码");
            String name = c.need("realName", "请输入真实姓名");
            String card = c.need("idCardCode", "请输入身份证号码").toUpperCase();
            if (!validIdCard(card)) throw fail("身份证号码不正确");
            for (User o : c.st.users.values()) if (o != u && card.equals(o.idCard)) throw fail("该身份证已认证其他账号");
            c.st.checkCode(phone, c.need("code", "请输入验证码"));
            u.auth = true;
            u.realName = name;
            u.idCard = card;
            u.sex = (card.charAt(16) - '0') % 2;
            u.updated = Store.now();
            c.st.message(u.id, 3, "实名认证成功", "您已通过实名认证。");
            return "认证成功";
        });
        s.route("POST", "/file/tencent", c -> {
            c.user();
            Object[] part = c.filePart();
            byte[] data = (byte[]) part[0];
            if (data.length == 0) throw fail("上传文件为空");
            String name = (String) part[1];
            int dot = name.lastIndexOf('.');
            String stored = c.st.randomHex(8) + (dot >= 0 ? name.substring(dot).toLowerCase() : "");
            c.st.files.put(stored, data);
            return c.server.baseUrl() + "/files/" + stored;
        });
        BackendServer.Handler uploadToken = c -> {
            c.user();
            return c.st.randomHex(16);
        };
        s.route("GET", "/file/qiniu", uploadToken);
        s.route("POST", "/file/get-qiniu-token", uploadToken);
    }

    private static User external(Ctx c, String key) {
        for (User u : c.st.users.values()) if (key.equals(u.ext)) return u;
        User u = c.st.newUser("");
        u.ext = key;
        u.nickName = "新用户" + u.id;
        return u;
    }

    private static JsonObject login(Ctx c, User u) {
        long now = System.currentTimeMillis();
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", c.st.issueToken(u));
        t.addProperty("effectiveTime", 30 * 86400);
        t.addProperty("issueTime", Store.time(now));
        t.addProperty("expiresTime", Store.time(now + 30 * 86400_000L));
        JsonObject o = new JsonObject();
        o.add("accessToken", t);
        o.add("user", Views.me(u));
        return o;
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
