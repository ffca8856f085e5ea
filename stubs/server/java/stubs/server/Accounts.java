/*
 * Part of the stand-in for the app's own backend (see ElderServer): the account side kept in
 * memory — captcha per phone, captcha, one-tap (SecVerify token) and WeChat (openid) login, users
 * and their envelope keys, gold, the three-day sign-in cycle, daily tasks, gold exchange, cash-out
 * records, logout and account cancellation.
 * Every refusal is a Refused(code, message) that the server turns into {retcode, retdesc}.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Accounts {
    /** CryptoUtil.defaultIv / defaultKey as the app's code holds them before any login. */
    static final String DEFAULT_ID = "YOUR_DEFAULT_IV";
    static final String DEFAULT_KEY = "YOUR_DEFAULT_KEY";

    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class User {
        final String id;
        final String key;
        final String mobile;
        String autoKey;
        boolean loggedIn;
        long gold;
        long cents;
        int streak;
        long lastSignDay = Long.MIN_VALUE;
        final Map<String, Long> doneOn = new HashMap<>();
        final LinkedList<JsonObject> goldLog = new LinkedList<>();
        final LinkedList<JsonObject> cashLog = new LinkedList<>();

        User(String id, String key, String mobile) {
            this.id = id;
            this.key = key;
            this.mobile = mobile;
        }
    }

    private static final class Captcha {
        final String sid;
        final String code;
        final long expires;

        Captcha(String sid, String code, long expires) {
            this.sid = sid;
            this.code = code;
            this.expires = expires;
        }
    }

    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byOpenId = new HashMap<>();
    private final Set<String> usedTokens = new HashSet<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    private final List<String> signTasks = new ArrayList<>();
    private final long goldPerYuan;
    private final long captchaMillis;
    private final String avatar;
    private int dayOffset;

    Accounts(JsonObject data, String baseUrl) {
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            tasks.put(t.get("uuid").getAsString(), t);
            if (t.get("taskType").getAsInt() == 1) {
                signTasks.add(t.get("uuid").getAsString());
            }
        }
        goldPerYuan = data.get("goldPerYuan").getAsLong();
        captchaMillis = data.get("captchaSeconds").getAsLong() * 1000L;
        avatar = baseUrl + "img/avatar.png";
    }

    /** The envelope key for an ID field: the app's default before login, the user's key after. */
    synchronized String keyFor(String id) {
        if (DEFAULT_ID.equals(id)) {
            return DEFAULT_KEY;
        }
        User u = id == null ? null : users.get(id);
        return u == null ? null : u.key;
    }

    synchronized JsonElement call(String path, JsonObject in) {
        switch (path) {
            case "/bs/user/basice/SecCode":
                return issueCaptcha(str(in, "mobile"));
            case "/bs/user/basice/UserLogin":
                return login(in);
            default:
                break;
        }
        User u = loggedInUser(str(in, "userId"));
        switch (path) {
            case "/elder/logout":
                u.loggedIn = false;
                return obj("userId", u.id);
            case "/elder/user/cancel":
                users.remove(u.id);
                byMobile.remove(u.mobile);
                return obj("userId", u.id);
            case "/elder/user/detail":
                return detail(u);
            case "/elder/task/down":
                return taskDown(u, str(in, "taskId"));
            case "/elder/gold/detail":
                return list("goldDetails", u.goldLog);
            case "/elder/gold/exchange":
                return exchange(u, in.get("gold"));
            case "/elder/cash/details":
                return list("cashDetails", u.cashLog);
            case "/elder/to/wechat/cash":
                if (blank(str(in, "openId"))) {
                    throw new Refused("4003", "请先绑定微信");
                }
                return cashOut(u, str(in, "money"), "微信");
            case "/elder/to/ali/cash":
                if (blank(str(in, "account")) || blank(str(in, "name"))) {
                    throw new Refused("4003", "请填写支付宝姓名和账号");
                }
                return cashOut(u, str(in, "money"), "支付宝 " + str(in, "account"));
            default:
                throw new Refused("9404", "未知接口");
        }
    }

    /** GET elder/task/list: the listed tasks with this user's state (all open for no user). */
    synchronized JsonObject taskList(String userId) {
        User u = userId == null ? null : users.get(userId);
        JsonArray list = new JsonArray();
        for (JsonObject t : tasks.values()) {
            if (t.has("hidden") && t.get("hidden").getAsBoolean()) {
                continue;
            }
            String id = t.get("uuid").getAsString();
            boolean done = u != null && (t.get("taskType").getAsInt() == 1
                    ? signTasks.indexOf(id) < signedDays(u) : doneToday(u, id));
            JsonObject o = new JsonObject();
            o.addProperty("uuid", id);
            o.addProperty("taskType", t.get("taskType").getAsInt());
            o.addProperty("taskName", t.get("taskName").getAsString());
            o.addProperty("score", t.get("score").getAsString());
            o.addProperty("status", done ? "HASDOTASK" : "NOTDOTASK");
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("retData", list);
        return out;
    }

    /** Test hook: the captcha last sent to a phone (what an SMS would have carried). */
    synchronized JsonObject peekCaptcha(String mobile) {
        Captcha c = mobile == null ? null : captchas.get(mobile);
        if (c == null) {
            return null;
        }
        JsonObject o = obj("mobile", mobile);
        o.addProperty("seccodeSid", c.sid);
        o.addProperty("code", c.code);
        return o;
    }

    /** Test hook: moves the server's calendar on by whole days. */
    synchronized int addDays(int days) {
        dayOffset += days;
        return dayOffset;
    }

    private JsonObject issueCaptcha(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refused("1002", "请输入正确的手机号码");
        }
        String code = String.format("%04d", random.nextInt(10000));
        String sid = UUID.randomUUID().toString().replace("-", "");
        captchas.put(mobile, new Captcha(sid, code, System.currentTimeMillis() + captchaMillis));
        // No SMS goes out here: the four-digit code is only printed to standard output and kept in
        // captchas for the /__stub/captcha hook to read, whereas the app's real login flow expects
        // it to arrive on the phone by text message.
        System.out.println("[elder-server] captcha for " + mobile + ": " + code);
        JsonObject o = obj("seccodeSid", sid);
        o.addProperty("seccodeTel", mobile);
        return o;
    }

    /**
     * loginType 3: phone + captcha (user found by phone); 6: one-tap, a one-time SecVerify token pair
     * (no carrier gateway here to tell the phone, so each verified token makes a new user); 7: WeChat,
     * user found by openid, named and pictured from the request.
     */
    private JsonObject login(JsonObject in) {
        String type = str(in, "loginType");
        if ("6".equals(type)) {
            String token = str(in, "token");
            if (blank(token) || blank(str(in, "opToken")) || !usedTokens.add(token)) {
                throw new Refused("1007", "本机号码校验失败，请换其他方式登录");
            }
            return loggedIn(newUser(null), "本机号码用户", avatar);
        }
        if ("7".equals(type)) {
            String openId = str(in, "openId");
            if (blank(openId)) {
                throw new Refused("1008", "微信授权失败，请重试");
            }
            User u = byOpenId.get(openId);
            if (u == null || !users.containsKey(u.id)) {
                u = newUser(null);
                byOpenId.put(openId, u);
            }
            String name = blank(str(in, "account")) ? "微信用户" : str(in, "account");
            return loggedIn(u, name, blank(str(in, "image")) ? avatar : str(in, "image"));
        }
        if (!"3".equals(type)) {
            throw new Refused("1003", "不支持的登录方式");
        }
        String mobile = str(in, "passId");
        Captcha c = mobile == null ? null : captchas.get(mobile);
        if (c == null || System.currentTimeMillis() > c.expires) {
            throw new Refused("1005", "验证码已失效，请重新获取");
        }
        if (!c.code.equals(str(in, "seccode")) || !c.sid.equals(str(in, "seccodeSid"))) {
            throw new Refused("1006", "验证码错误");
        }
        captchas.remove(mobile);
        User u = byMobile.get(mobile);
        if (u == null) {
            u = newUser(mobile);
            byMobile.put(mobile, u);
        }
        return loggedIn(u, "用户" + mobile.substring(7), avatar);
    }

    private User newUser(String mobile) {
        String id;
        do {
            id = "U" + (10000000 + random.nextInt(90000000));
        } while (users.containsKey(id));
        User u = new User(id, token(16), mobile);
        users.put(id, u);
        return u;
    }

    private JsonObject loggedIn(User u, String name, String head) {
        u.autoKey = token(24);
        u.loggedIn = true;
        JsonObject o = obj("autoKey", u.autoKey);
        o.addProperty("userNm", name);
        o.addProperty("userId", u.id);
        o.addProperty("userKey", u.key);
        o.addProperty("userSta", "1");
        o.addProperty("userMobile", u.mobile == null ? "" : u.mobile);
        o.addProperty("userHead", head);
        o.add("crbtIdList", new JsonArray());
        o.addProperty("account", name);
        o.addProperty("image", head);
        return o;
    }

    private User loggedInUser(String userId) {
        User u = userId == null ? null : users.get(userId);
        if (u == null) {
            throw new Refused("1404", "用户不存在");
        }
        if (!u.loggedIn) {
            throw new Refused("1401", "请先登录");
        }
        return u;
    }

    private JsonObject detail(User u) {
        boolean signed = u.lastSignDay == today();
        JsonArray ids = new JsonArray();
        ids.add(signTasks.get((signed ? u.streak : nextDay(u)) - 1));
        for (JsonObject t : tasks.values()) {
            String id = t.get("uuid").getAsString();
            boolean listed = !(t.has("hidden") && t.get("hidden").getAsBoolean());
            if (listed && t.get("taskType").getAsInt() != 1 && doneToday(u, id)) {
                ids.add(id);
            }
        }
        JsonObject o = obj("gold", String.valueOf(u.gold));
        o.addProperty("money", yuan(u.gold * 100 / goldPerYuan).toPlainString());
        o.addProperty("todaySignIn", signed ? "1" : "0");
        o.add("taskIds", ids);
        o.addProperty("myMoney", yuan(u.cents));
        return o;
    }

    private JsonObject taskDown(User u, String taskId) {
        JsonObject t = taskId == null ? null : tasks.get(taskId);
        if (t == null) {
            throw new Refused("2004", "任务不存在");
        }
        long today = today();
        if (t.get("taskType").getAsInt() == 1) {
            if (u.lastSignDay == today) {
                throw new Refused("2001", "今天已经签到过了");
            }
            int day = signTasks.indexOf(taskId) + 1;
            if (day != nextDay(u)) {
                throw new Refused("2002", "今天应签到第" + nextDay(u) + "天");
            }
            u.streak = day;
            u.lastSignDay = today;
        } else {
            if (doneToday(u, taskId)) {
                throw new Refused("2003", "今天的任务已完成");
            }
            if (t.has("requires")) {
                boolean met = false;
                for (JsonElement r : t.getAsJsonArray("requires")) {
                    met |= doneToday(u, r.getAsString());
                }
                if (!met) {
                    throw new Refused("2005", "请先完成前置任务");
                }
            }
        }
        u.doneOn.put(taskId, today);
        long score = t.get("score").getAsLong();
        u.gold += score;
        logGold(u, taskId, t.get("taskName").getAsString(), score);
        JsonObject o = obj("gold", String.valueOf(score));
        JsonObject follow = t.has("followUp") ? tasks.get(t.get("followUp").getAsString()) : null;
        o.addProperty("goldView", follow == null ? "" : follow.get("score").getAsString());
        return o;
    }

    private JsonObject exchange(User u, JsonElement goldField) {
        long gold;
        try {
            gold = goldField.getAsLong();
        } catch (RuntimeException e) {
            throw new Refused("3001", "兑换金币数无效");
        }
        long cents = gold * 100 / goldPerYuan;
        if (gold <= 0 || cents <= 0) {
            throw new Refused("3001", "兑换金币数无效");
        }
        if (gold > u.gold) {
            throw new Refused("3002", "金币余额不足");
        }
        u.gold -= gold;
        u.cents += cents;
        logGold(u, "exchange", "兑换零钱", -gold);
        JsonObject o = obj("gold", String.valueOf(u.gold));
        o.addProperty("myMoney", yuan(u.cents));
        o.addProperty("money", yuan(cents).toPlainString());
        return o;
    }

    private JsonObject cashOut(User u, String money, String account) {
        long cents;
        try {
            cents = new BigDecimal(money.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            throw new Refused("4001", "提现金额无效");
        }
        if (cents <= 0) {
            throw new Refused("4001", "提现金额必须大于0");
        }
        if (cents > u.cents) {
            throw new Refused("4002", "余额不足");
        }
        u.cents -= cents;
        JsonObject record = obj("account", account);
        record.addProperty("cashStatus", "0");
        record.addProperty("createTime", System.currentTimeMillis());
        record.addProperty("money", yuan(cents).toPlainString());
        u.cashLog.addFirst(record);
        JsonObject o = obj("money", yuan(cents).toPlainString());
        o.addProperty("myMoney", yuan(u.cents));
        return o;
    }

    private void logGold(User u, String taskId, String taskName, long gold) {
        long now = System.currentTimeMillis();
        String shown = (gold > 0 ? "+" : "") + gold;
        JsonObject o = new JsonObject();
        o.addProperty("createTime", now);
        o.addProperty("gold", String.valueOf(gold));
        o.addProperty("status", "1");
        o.addProperty("taskId", taskId);
        o.addProperty("taskName", taskName);
        o.addProperty("updateTime", now);
        o.addProperty("uuid", UUID.randomUUID().toString());
        o.addProperty("goldView", shown);
        u.goldLog.addFirst(o);
    }

    /** The sign-in day due next: the streak goes on from yesterday, else (or after the last day) starts at 1. */
    private int nextDay(User u) {
        return u.lastSignDay == today() - 1 && u.streak < signTasks.size() ? u.streak + 1 : 1;
    }

    private int signedDays(User u) {
        return u.lastSignDay == today() ? u.streak : nextDay(u) - 1;
    }

    private boolean doneToday(User u, String taskId) {
        Long day = u.doneOn.get(taskId);
        return day != null && day == today();
    }

    private long today() {
        return LocalDate.now().toEpochDay() + dayOffset;
    }

    private String token(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        }
        return sb.toString();
    }

    private static BigDecimal yuan(long cents) {
        return BigDecimal.valueOf(cents, 2);
    }

    private static JsonObject list(String name, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        JsonObject o = new JsonObject();
        o.add(name, a);
        return o;
    }

    private static JsonObject obj(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
