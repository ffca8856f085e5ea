/*
 * Stand-in for the app's own backend (the browser/app service hosts that the Retrofit clients in
 * com.braranor.elder.network.NetWork, the ad loaders, the search engines and the H5 links call),
 * for local runs and tests. It binds 127.0.0.1 only and serves every path from one root: the
 * config and content API from elder-data.json, the news feed paged by the request's page and
 * sceneID, article voice, ads with their event tracking, H5 pages, images, audio and a download;
 * the account API (captcha, login, gold, sign-in, tasks, exchange, cash-out) lives in Accounts.
 * POST bodies sent through the encrypting converter ({DATA, SIGN, ID}) are decrypted and answered
 * in the same envelope ({retcode, retdesc, Sign, retData}); plain bodies get retData as JSON text.
 * Test hooks live under /__stub/ only. Standalone:
 *   java -cp <gson jar>:<classes>[:<stubs/server/data>] stubs.server.ElderServer [port] [seconds]
 * (port 0 = a free port; it stops by itself after the given seconds, 600 by default).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request is parsed into a Req, passed to route and answered as a Res that handle writes; a
 * wrong method becomes a 405 and any other runtime failure a 500 with a JSON error. The JSON data
 * is loaded once when the server is built and afterwards only read. hits is the one mutable map
 * held here and is guarded by its own lock; account state sits in Accounts.
 */
public final class ElderServer {
    private static final String MEDIA = "elder-media/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    private static final String ACTIVATION = "rts/channel/downloadActivation/recordDownloadActivation";
    private static final Set<String> TRACKED = Set.of("/ad/track", "/cn_api/ads/track", "/api/ads/track", "/feedback/submit");
    private static final Set<String> ACCOUNT_POSTS = Set.of("/bs/user/basice/SecCode", "/bs/user/basice/UserLogin",
            "/elder/logout", "/elder/user/cancel", "/elder/user/detail", "/elder/task/down", "/elder/gold/detail",
            "/elder/gold/exchange", "/elder/cash/details", "/elder/to/wechat/cash", "/elder/to/ali/cash");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final JsonObject data;
    private final Accounts accounts;
    /**
     * Per tracked path, each request's detail in arrival order, as reported by /__stub/hits.
     */
    private final Map<String, List<String>> hits = new LinkedHashMap<>();

    private static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String rawQuery;
        final String body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            rawQuery = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            query = form(rawQuery);
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class MethodNotAllowed extends RuntimeException {
    }

    private ElderServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        int bound = http.getAddress().getPort();
        // Uses the port actually bound, so port 0 still gives a usable address.
        baseUrl = "http://127.0.0.1:" + bound + "/";
        // The placeholders are replaced before parsing, so every link in the data points at this
        // instance.
        String text = new String(resource("elder-data.json"), StandardCharsets.UTF_8)
                .replace("{base}", baseUrl).replace("{host}", "127.0.0.1:" + bound);
        data = JsonParser.parseString(text).getAsJsonObject();
        accounts = new Accounts(data, baseUrl);
        // a thread per open exchange: the app asks for its images over https, and each such handshake holds its
        // thread until the client gives up, which with a fixed few threads held back every other request
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "elder-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ElderServer start(int port) throws IOException {
        return new ElderServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        long seconds = args.length > 1 ? Long.parseLong(args[1]) : 600;
        ElderServer server = start(port);
        System.out.println("[elder-server] serving " + server.baseUrl() + " for " + seconds + " s");
        Thread.sleep(seconds * 1000L);
        server.stop();
        System.out.println("[elder-server] stopped");
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = route(new Req(ex));
        } catch (MethodNotAllowed e) {
            res = json(405, error("method not allowed"));
        } catch (RuntimeException e) {
            res = json(500, error(String.valueOf(e)));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", res.type);
            // A length of -1 tells HttpServer there is no body, whereas 0 would mean a chunked
            // body of unknown length.
            ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
            ex.getResponseBody().write(res.body);
        } finally {
            ex.close();
        }
    }

    private Res route(Req q) {
        String p = q.path;
        // Recorded before routing, so a hit counts even when its route then refuses the method;
        // feedback keeps its posted body, the rest keep the raw query.
        if (TRACKED.contains(p)) {
            record(p, p.equals("/feedback/submit") ? q.body : q.rawQuery);
        } else if (p.endsWith("/" + ACTIVATION)) {
            record("/" + ACTIVATION, q.rawQuery);
        }
        // Checked before the __stub hooks and the other routes, and each account path demands
        // POST.
        if (ACCOUNT_POSTS.contains(p)) {
            need(q, "POST");
            return json(200, accountCall(p, body(q)));
        }
        if (p.startsWith("/__stub/")) {
            return stubHook(q);
        }
        if (p.endsWith("/" + ACTIVATION)) {
            JsonObject o = new JsonObject();
            o.addProperty("success", "0");
            o.addProperty("ret", "0");
            o.addProperty("msg", "ok");
            o.addProperty("requestUUID", UUID.randomUUID().toString());
            o.addProperty("responseTime", String.valueOf(System.currentTimeMillis()));
            return json(200, o);
        }
        if (p.startsWith("/img/") || p.startsWith("/download/")) {
            // The name follows the second slash, e.g. /img/a.png gives a.png; a name with anything
            // but word characters, dots and dashes, such as sub/a.png, gets no file and so a 404.
            String name = p.substring(p.indexOf('/', 1) + 1);
            byte[] file = name.matches("[\\w.-]+") ? optionalResource(MEDIA + (p.startsWith("/img/") ? "img/" : "") + name) : null;
            String type = name.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive";
            return file == null ? notFound() : new Res(200, type, file);
        }
        if (p.startsWith("/media/voice/") && p.endsWith(".wav")) {
            String id = p.substring("/media/voice/".length(), p.length() - 4);
            return findItem(id) == null ? notFound() : new Res(200, "audio/wav", resource(MEDIA + "voice.wav"));
        }
        switch (p) {
            case "/cn_ume_api/v2/searchengines": {
                need(q, "GET");
                JsonObject o = new JsonObject();
                o.addProperty("res", 0);
                o.addProperty("errcode", "0");
                o.add("engines", data.get("engines"));
                o.add("voice_engines", data.get("voiceEngines"));
                return json(200, o);
            }
            case "/cn_ume_api/newsfeed/api/v1/categories":
                need(q, "GET");
                return json(200, categories(q.query.get("type"), q.query.get("version"), q.query.get("channel")));
            case "/cn_ume_api/v1/newstabs": {
                need(q, "GET");
                JsonObject o = new JsonObject();
                o.addProperty("status", "0");
                o.addProperty("version", "1");
                o.add("tabs", data.get("tabs"));
                return json(200, o);
            }
            case "/hotwords/api/v1/list":
                need(q, "GET");
                return json(200, hotWords());
            case "/cn_ume_api/newsfeed/api/v1/ads/settings": {
                need(q, "GET");
                JsonObject o = new JsonObject();
                o.addProperty("success", true);
                o.addProperty("message", "ok");
                o.add("settings", data.get("adSettings"));
                return json(200, o);
            }
            case "/cn_ume_api/admanager/api/list": {
                need(q, "GET");
                JsonObject o = new JsonObject();
                o.addProperty("res", 0);
                o.addProperty("errcode", "0");
                o.add("admanagers", data.get("adConfig"));
                return json(200, o);
            }
            case "/browser_server/version/qryVersion":
                need(q, "GET");
                return json(200, version());
            case "/elder/task/list":
                need(q, "GET");
                return json(200, accounts.taskList(q.query.get("userId")));
            case "/bs_contents_api/gateways/matter/recall":
                need(q, "POST");
                return json(200, recall(body(q)));
            case "/bs_contents_api/voice/get":
            case "/bs_contents_api/voice/get/V1":
                need(q, "POST");
                return json(200, voice(Accounts.str(body(q), "item_id")));
            // These two ad routes accept any method.
            case "/ad/api":
                return json(200, apiAd(q.query.get("slot"), body(q)));
            case "/ad/content":
                return json(200, contentAd(q.query.get("slot")));
            case "/ad/track":
            case "/cn_api/ads/track":
            case "/api/ads/track": {
                JsonObject o = new JsonObject();
                o.addProperty("code", 0);
                o.addProperty("msg", "ok");
                return json(200, o);
            }
            case "/suggest":
                need(q, "GET");
                return json(200, suggest(q.query.getOrDefault("q", "")));
            case "/search":
                need(q, "GET");
                return html(search(q.query.getOrDefault("q", "")));
            case "/h5/article":
            case "/h5/video":
                return article(q.query.get("id"), p.endsWith("video"));
            case "/h5/novel":
                return html(page(data.getAsJsonObject("pages").getAsJsonObject("novel"), ""));
            case "/h5/radio":
                return html(page(data.getAsJsonObject("pages").getAsJsonObject("radio"), radioList()));
            case "/h5/ad":
                return adLanding(q.query.get("id"));
            case "/userclause.html":
                return html(page(data.getAsJsonObject("pages").getAsJsonObject("userclause"), ""));
            case "/secretrule.html":
                return html(page(data.getAsJsonObject("pages").getAsJsonObject("secretrule"), ""));
            case "/feedback/html/index.html":
                return html(page(data.getAsJsonObject("pages").getAsJsonObject("feedback"),
                        "<form method=\"post\" action=\"" + baseUrl + "feedback/submit\"><textarea name=\"content\" rows=\"4\"></textarea>"
                                + "<p><input name=\"contact\" placeholder=\"联系电话\"></p><p><button type=\"submit\">提交</button></p></form>"));
            case "/feedback/submit":
                need(q, "POST");
                return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>提交成功</title></head>"
                        + "<body><h1>感谢您的反馈</h1><p>我们已收到您的留言。</p></body></html>");
            default:
                return notFound();
        }
    }

    /** Account endpoints: undo the request envelope, call Accounts, answer in the matching envelope. */
    private JsonObject accountCall(String path, JsonObject in) {
        String key = null;
        if (in.has("DATA")) {
            // An enveloped body needs an ID that Accounts maps to a key; DATA must decrypt with
            // it, and SIGN must equal the MD5 of the plain text followed by the key.
            key = accounts.keyFor(Accounts.str(in, "ID"));
            if (key == null) {
                return refusal("9002", "未知的用户标识");
            }
            String plain = Crypto.decrypt(Accounts.str(in, "DATA"), key);
            if (plain == null || !Crypto.md5(plain + key).equals(Accounts.str(in, "SIGN"))) {
                return refusal("9001", "签名校验失败");
            }
            in = JsonParser.parseString(plain).getAsJsonObject();
        }
        String result;
        try {
            result = accounts.call(path, in).toString();
        } catch (Accounts.Refused e) {
            return refusal(e.code, e.getMessage());
        }
        JsonObject o = refusal("0000", "成功");
        // An enveloped request gets its result signed and encrypted with the same key; a plain one
        // gets it as JSON text.
        if (key != null) {
            o.addProperty("Sign", Crypto.md5(result + key));
            o.addProperty("retData", Crypto.encrypt(result, key));
        } else {
            o.addProperty("retData", result);
        }
        return o;
    }

    private JsonObject categories(String type, String version, String channel) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            // A missing type query matches no channel and so gives an empty list.
            if (!c.get("type").getAsString().equals(type)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("viewFlag", c.get("viewFlag"));
            o.add("hotListFlag", c.get("hotListFlag"));
            o.add("name", c.get("name"));
            o.add("sceneId", c.get("sceneId"));
            o.addProperty("version", version);
            o.addProperty("channel", channel);
            o.addProperty("h5Url", "");
            o.add("ranking", c.get("ranking"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", "ok");
        out.add("categories", list);
        return out;
    }

    private JsonObject hotWords() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("hotWords")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("url", baseUrl + "search?q=" + enc(o.get("title").getAsString()));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("datas", list);
        out.addProperty("code", 0);
        return out;
    }

    private JsonObject version() {
        JsonObject item = data.getAsJsonObject("version").deepCopy();
        // The file name is taken out of the reply; size and MD5 are computed from the same bytes
        // that /download/ serves.
        String file = item.remove("file").getAsString();
        byte[] bytes = resource(MEDIA + file);
        item.addProperty("version_size", String.valueOf(bytes.length));
        item.addProperty("md5", Crypto.md5(bytes));
        item.addProperty("upgrade_url1", baseUrl + "download/" + file);
        item.addProperty("upgrade_url2", baseUrl + "download/" + file);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject d = new JsonObject();
        d.add("items", items);
        JsonObject out = new JsonObject();
        out.addProperty("res", 0);
        out.add("data", d);
        out.addProperty("msg", "ok");
        return out;
    }

    /** One page of a channel: page N (from 1) of pageSize items; no sceneID means the first news channel. */
    private JsonArray recall(JsonObject body) {
        String scene = Accounts.str(body, "sceneID");
        if (scene == null || scene.isEmpty()) {
            scene = firstNewsScene();
        }
        JsonArray items = data.getAsJsonObject("news").getAsJsonArray(scene);
        JsonArray out = new JsonArray();
        if (items == null) {
            return out;
        }
        // With pageSize 10, page 2 gives indexes 10 to 19, clipped to the list size; page 0 or
        // less gives nothing, since the upper bound page*size is then 0 or below.
        int page = body.has("page") && !body.get("page").isJsonNull() ? body.get("page").getAsInt() : 1;
        int size = data.get("pageSize").getAsInt();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(items.size(), page * size); i++) {
            out.add(newsItem(items.get(i).getAsJsonObject(), scene));
        }
        return out;
    }

    private JsonObject newsItem(JsonObject src, String scene) {
        JsonObject o = src.deepCopy();
        o.addProperty("category_id", scene);
        o.addProperty("channelName", channelName(scene));
        o.addProperty("url", baseUrl + (isVideo(o) ? "h5/video?id=" : "h5/article?id=") + enc(o.get("item_id").getAsString()));
        return o;
    }

    private JsonObject voice(String itemId) {
        JsonObject o = new JsonObject();
        if (itemId == null || findItem(itemId) == null) {
            o.addProperty("Message", "文章不存在");
            o.addProperty("Code", "1004");
            return o;
        }
        JsonObject d = new JsonObject();
        d.addProperty("url1", baseUrl + "media/voice/" + enc(itemId) + ".wav");
        d.addProperty("status", 1);
        o.addProperty("Message", "成功");
        o.add("data", d);
        o.addProperty("Code", "0000");
        return o;
    }

    /** API ad (UmeApiAdRepostroyData) for a slot, sized as the request's addes asks. */
    private JsonObject apiAd(String slot, JsonObject request) {
        JsonArray addes = request.getAsJsonArray("addes");
        // Only the first addes entry sets the size; without one, the ad's own width and height are
        // used.
        JsonObject want = addes != null && addes.size() > 0 ? addes.get(0).getAsJsonObject() : new JsonObject();
        JsonArray ads = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("apiAds")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("slot").getAsString().equals(slot)) {
                continue;
            }
            String adid = a.get("adid").getAsString();
            JsonObject img = new JsonObject();
            img.add("url", a.get("image"));
            img.add("width", a.get("width"));
            img.add("height", a.get("height"));
            JsonArray ctimg = new JsonArray();
            ctimg.add(img);
            JsonObject nat = new JsonObject();
            nat.add("ctimg", ctimg);
            nat.addProperty("ads_type", 1);
            nat.add("title", a.get("title"));
            nat.add("desc", a.get("desc"));
            JsonObject adm = new JsonObject();
            adm.add("source", a.get("image"));
            adm.add("native", nat);
            JsonObject interaction = new JsonObject();
            interaction.addProperty("url", baseUrl + "h5/ad?id=" + adid);
            interaction.addProperty("dplinkurl", "");
            JsonArray tracks = new JsonArray();
            // Event 2 carries the down/up coordinate macros and event 3 none; these and __TS__ are
            // not replaced here.
            tracks.add(track(2, adid, "&dx=__M_DOWN_X__&dy=__M_DOWN_Y__&ux=__M_UP_X__&uy=__M_UP_Y__"));
            tracks.add(track(3, adid, ""));
            JsonObject creative = new JsonObject();
            creative.addProperty("adid", adid);
            creative.addProperty("is_active", "1");
            creative.add("interaction_type", a.get("interaction_type"));
            creative.add("interaction", interaction);
            creative.addProperty("adm_type", 1);
            creative.add("adm", adm);
            creative.addProperty("vendor_txt", "广告");
            creative.add("eventtrack", tracks);
            JsonArray creatives = new JsonArray();
            creatives.add(creative);
            JsonObject space = new JsonObject();
            space.addProperty("adspace_id", slot);
            space.add("adspace_width", want.has("ad_width") ? want.get("ad_width") : a.get("width"));
            space.add("adspace_height", want.has("ad_height") ? want.get("ad_height") : a.get("height"));
            space.add("creative", creatives);
            ads.add(space);
        }
        JsonObject out = new JsonObject();
        // No ad for the slot still answers 200, with retcode 1 and an empty list.
        out.addProperty("retcode", ads.size() == 0 ? 1 : 0);
        out.addProperty("msg", ads.size() == 0 ? "no fill" : "ok");
        out.addProperty("ad_source", 1);
        out.addProperty("adSrc", "local");
        out.add("ads", ads);
        return out;
    }

    private JsonObject track(int eventType, String adid, String extra) {
        JsonArray urls = new JsonArray();
        urls.add(baseUrl + "ad/track?ev=" + eventType + "&adid=" + adid + "&ts=__TS__" + extra);
        JsonObject o = new JsonObject();
        o.addProperty("event_type", eventType);
        o.add("notify_url", urls);
        return o;
    }

    /** Content ad (AdResponse) for a slot. */
    private JsonObject contentAd(String slot) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("contentAds")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("slot").getAsString().equals(slot)) {
                JsonObject o = new JsonObject();
                o.add("advID", a.get("advID"));
                o.add("urlImage", a.get("image"));
                o.addProperty("urlContent", baseUrl + "h5/ad?id=" + a.get("advID").getAsString());
                list.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", list.size() == 0 ? "1" : "0");
        out.add("adContents", list);
        return out;
    }

    /** Suggestions in the ["query", [words]] form: hot words and titles that contain the query. */
    private JsonArray suggest(String query) {
        JsonArray words = new JsonArray();
        if (!query.isEmpty()) {
            Set<String> all = new LinkedHashSet<>();
            data.getAsJsonArray("hotWords").forEach(e -> all.add(e.getAsJsonObject().get("title").getAsString()));
            allItems().forEach(o -> all.add(o.get("title").getAsString()));
            // The linked set keeps first-seen order and drops duplicate titles; at most 8 matches
            // are returned.
            all.stream().filter(w -> w.contains(query)).limit(8).forEach(words::add);
        }
        JsonArray out = new JsonArray();
        out.add(query);
        out.add(words);
        return out;
    }

    private String search(String query) {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (JsonObject o : allItems()) {
            String title = o.get("title").getAsString();
            // An empty query matches nothing, so the page shows zero results.
            if (!query.isEmpty() && (title.contains(query) || o.get("content").getAsString().contains(query))) {
                sb.append(link(o));
                n++;
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(query) + " - 搜索</title></head><body><h1>"
                + esc(query) + "</h1><p>找到 " + n + " 条结果</p><ul>" + sb + "</ul></body></html>";
    }

    private Res article(String id, boolean video) {
        JsonObject o = id == null ? null : findItem(id);
        if (o == null || isVideo(o) != video) {
            return notFound();
        }
        StringBuilder sb = new StringBuilder("<p>" + esc(o.get("source").getAsString()) + " " + esc(o.get("publish_time").getAsString()) + "</p>");
        List<String> covers = new ArrayList<>();
        // cover_url holds semicolon-separated URLs with empty parts skipped; a video uses only the
        // first, as its poster.
        for (String c : o.get("cover_url").getAsString().split(";")) {
            if (!c.isEmpty()) {
                covers.add(c);
            }
        }
        if (video) {
            sb.append("<video controls width=\"100%\"").append(covers.isEmpty() ? "" : " poster=\"" + esc(covers.get(0)) + "\"").append("></video>");
        } else {
            covers.forEach(c -> sb.append("<img src=\"").append(esc(c)).append("\" alt=\"\">"));
        }
        sb.append("<p>").append(esc(o.get("content").getAsString())).append("</p>");
        sb.append("<audio controls src=\"").append(baseUrl).append("media/voice/").append(enc(id)).append(".wav\"></audio>");
        return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(o.get("title").getAsString()) + "</title></head><body><h1>" + esc(o.get("title").getAsString()) + "</h1>" + sb + "</body></html>");
    }

    private String radioList() {
        StringBuilder sb = new StringBuilder("<ol>");
        for (JsonElement e : data.getAsJsonObject("news").getAsJsonArray(firstNewsScene())) {
            String id = e.getAsJsonObject().get("item_id").getAsString();
            sb.append("<li>").append(esc(e.getAsJsonObject().get("title").getAsString())).append("<br><audio controls src=\"")
                    .append(baseUrl).append("media/voice/").append(enc(id)).append(".wav\"></audio></li>");
        }
        return sb.append("</ol>").toString();
    }

    private Res adLanding(String id) {
        for (String list : new String[]{"apiAds", "contentAds"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject a = e.getAsJsonObject();
                String adid = a.has("adid") ? a.get("adid").getAsString() : a.get("advID").getAsString();
                if (adid.equals(id)) {
                    return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(a.get("title").getAsString())
                            + "</title></head><body><h1>" + esc(a.get("title").getAsString()) + "</h1><img src=\""
                            + esc(a.get("image").getAsString()) + "\" alt=\"\"><p>" + esc(a.get("desc").getAsString()) + "</p></body></html>");
                }
            }
        }
        return notFound();
    }

    private Res stubHook(Req q) {
        JsonObject o = new JsonObject();
        switch (q.path) {
            case "/__stub/hits": {
                String path = q.query.get("path");
                synchronized (hits) {
                    if (path == null) {
                        hits.forEach((k, v) -> o.addProperty(k, v.size()));
                    } else {
                        List<String> list = hits.getOrDefault(path, List.of());
                        JsonArray queries = new JsonArray();
                        list.forEach(queries::add);
                        o.addProperty("path", path);
                        o.addProperty("count", list.size());
                        o.add("queries", queries);
                    }
                }
                return json(200, o);
            }
            case "/__stub/captcha": {
                JsonObject c = accounts.peekCaptcha(q.query.get("mobile"));
                return c == null ? notFound() : json(200, c);
            }
            case "/__stub/day":
                // A non-numeric add throws here, and handle turns that into a 500.
                o.addProperty("dayOffset", accounts.addDays(Integer.parseInt(q.query.getOrDefault("add", "0"))));
                return json(200, o);
            default:
                return notFound();
        }
    }

    private void record(String path, String detail) {
        synchronized (hits) {
            hits.computeIfAbsent(path, k -> new ArrayList<>()).add(detail);
        }
    }

    private String page(JsonObject page, String extraHtml) {
        StringBuilder sb = new StringBuilder();
        page.getAsJsonArray("paragraphs").forEach(e -> sb.append("<p>").append(esc(e.getAsString())).append("</p>"));
        String title = esc(page.get("title").getAsString());
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + sb + extraHtml + "</body></html>";
    }

    private String link(JsonObject item) {
        return "<li><a href=\"" + baseUrl + (isVideo(item) ? "h5/video?id=" : "h5/article?id=") + enc(item.get("item_id").getAsString())
                + "\">" + esc(item.get("title").getAsString()) + "</a></li>";
    }

    private String firstNewsScene() {
        for (JsonElement e : data.getAsJsonArray("channels")) {
            // The sceneId of the first channel whose type is 0; empty when none is.
            if (e.getAsJsonObject().get("type").getAsInt() == 0) {
                return e.getAsJsonObject().get("sceneId").getAsString();
            }
        }
        return "";
    }

    private String channelName(String scene) {
        for (JsonElement e : data.getAsJsonArray("channels")) {
            if (e.getAsJsonObject().get("sceneId").getAsString().equals(scene)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private List<JsonObject> allItems() {
        List<JsonObject> all = new ArrayList<>();
        data.getAsJsonObject("news").entrySet().forEach(en -> en.getValue().getAsJsonArray().forEach(e -> all.add(e.getAsJsonObject())));
        return all;
    }

    private JsonObject findItem(String id) {
        for (JsonObject o : allItems()) {
            if (o.get("item_id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static boolean isVideo(JsonObject item) {
        int type = item.get("type").getAsInt();
        return type == 5 || type == 51 || type == 54;
    }

    private static void need(Req q, String method) {
        if (!q.method.equals(method)) {
            throw new MethodNotAllowed();
        }
    }

    private static JsonObject body(Req q) {
        // An empty or non-object body becomes an empty object; malformed JSON throws and ends as a
        // 500.
        if (q.body.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(q.body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject refusal(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", code);
        o.addProperty("retdesc", message);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static Res json(int status, JsonElement body) {
        return new Res(status, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Res html(String page) {
        return new Res(200, HTML, page.getBytes(StandardCharsets.UTF_8));
    }

    private static Res notFound() {
        return json(404, error("not found"));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (!pair.isEmpty()) {
                    int i = pair.indexOf('=');
                    // A pair without = gets an empty value; a repeated key keeps its last value.
                    m.put(dec(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : dec(pair.substring(i + 1)));
                }
            }
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A data file from the classpath (test resources), else from the stubs/server/data folder. */
    private static byte[] resource(String name) {
        byte[] b = optionalResource(name);
        if (b == null) {
            throw new IllegalStateException("missing stub data: " + name);
        }
        return b;
    }

    private static byte[] optionalResource(String name) {
        try (InputStream in = ElderServer.class.getResourceAsStream("/" + name)) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
            // The fallback folder can be set with the elder.data system property; a relative path
            // resolves against the working directory.
            Path file = Paths.get(System.getProperty("elder.data", "stubs/server/data"), name);
            return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
