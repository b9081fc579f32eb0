// Stand-in for the app's rental-management server, which can't be had here: a small HTTP server
// (the JDK's com.sun.net.httpserver and Gson) serving every endpoint the app calls over the
// in-memory Store, in the app's envelopes {status, message, data} (BeanBridge) and {status,
// message, data: {current_page, total, rows}} (PageListBridge). Payment orders are created but
// never paid.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.*;
import java.net.*;
import java.time.LocalDate;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;

import static server.Store.num;
import static server.Store.str;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] WO_STATUS = {"", "待派单", "待接单", "待处理", "处理中", "已完成", "已关闭"};
    static final String[] AUTH_STATUS = {"", "未认证", "认证中", "已认证"};
    /** Contract statuses listed as current (waiting, not started, running, ending); others are history. */
    static final Set<Integer> CURRENT = Set.of(1, 3, 4, 9);

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    record Raw(String type, byte[] data) {
    }

    /** A refused call: HTTP 200 with status 400 in the body, or the given HTTP code. */
    static final class Fail extends RuntimeException {
        final int http;

        Fail(int http, String message) {
            super(message);
            this.http = http;
        }
    }

    static final class Req {
        final HttpExchange ex;
        final byte[] raw;
        final String base;
        final Map<String, String> params = new HashMap<>();
        Matcher m;
        Store.Session s;
        JsonObject user;
        JsonElement json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            raw = ex.getRequestBody().readAllBytes();
            String host = header("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            decode(ex.getRequestURI().getRawQuery());
            if (String.valueOf(header("Content-Type")).contains("x-www-form-urlencoded")) decode(new String(raw, UTF_8));
            try {
                json = new JsonParser().parse(new String(raw, UTF_8));
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }

        void decode(String s) {
            if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
                String[] p = kv.split("=", 2);
                params.putIfAbsent(URLDecoder.decode(p[0], UTF_8), p.length < 2 ? "" : URLDecoder.decode(p[1], UTF_8));
            }
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        JsonObject obj() {
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** A parameter from the query, the form or the JSON body. */
        String p(String k) {
            String v = params.get(k);
            return v != null ? v : str(obj(), k);
        }

        int n(String k, int def) {
            return num(p(k), def);
        }
    }

    final Store store;
    final HttpServer http;
    final List<Route> routes = new ArrayList<>();

    BackendServer(int port, Store store) throws IOException {
        this.store = store;
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on 127.0.0.1 and the port (0: a free one), seeded from the class path's server/seed.json. */
    public static BackendServer start(int port) {
        return start(port, null);
    }

    public static BackendServer start(int port, String seedPath) {
        try {
            return new BackendServer(port, Store.load(seedPath));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Arguments: port [seed file]. Runs until the process is killed. */
    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The SMS code last issued for the phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            Req r = new Req(ex);
            String path = ex.getRequestURI().getPath().replaceAll("(.)/$", "$1");
            Object res = dispatch(r, ex.getRequestMethod(), path);
            if (res instanceof Raw raw) type = raw.type();
            out = res instanceof Raw raw ? raw.data() : GSON.toJson(res).replace("{base}", r.base).getBytes(UTF_8);
        } catch (Exception e) {
            code = e instanceof Fail f ? f.http : 500;
            if (code == 500) e.printStackTrace();
            int status = code == 200 ? 400 : code;
            out = GSON.toJson(obj("status", status, "code", status, "message", e instanceof Fail ? e.getMessage() : String.valueOf(e))).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    Object dispatch(Req r, String method, String path) throws Exception {
        boolean known = false;
        for (Route rt : routes) {
            Matcher m = rt.path().matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!rt.method().equals(method)) continue;
            r.m = m;
            if (rt.auth()) {
                r.s = store.session(r.header("Authorization"));
                if (r.s == null) throw new Fail(401, "token已过期，请重新登录");
                r.user = store.user(r.s.userId());
            }
            synchronized (store) {
                return rt.handler().handle(r);
            }
        }
        throw new Fail(known ? 405 : 404, known ? "方法不支持" : "接口不存在");
    }

    void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]*)")), auth, h));
    }

    /** A route of the default services, under /api/h5/, for a signed-in user. */
    void h5(String method, String path, Handler h) {
        on(method, "/api/h5/" + path, true, h);
    }

    /** A route under /api/h5/ open without a token. */
    void pub(String method, String path, Handler h) {
        on(method, "/api/h5/" + path, false, h);
    }

    void routes() {
        // Sign-in, registration, codes (no bearer token)
        on("POST", "/api/company/company_users/companies", false, r -> {
            JsonObject u = store.checkPassword(r.p("username"), r.p("password"));
            if (u == null) throw fail("手机号或密码错误");
            return ok(store.companiesOf(u));
        });
        on("POST", "/api/auth/mobile/token", false, this::token);
        pub("GET", "mine/registercode", r -> {
            if (store.find("companies", "id", r.p("companyId")) == null) throw fail("公司不存在");
            store.issueCode(newPhone(r.p("phone")));
            return ok(true);
        });
        pub("POST", "regist/code", this::register);
        pub("GET", "mine/code", r -> {
            store.issueCode(phone(r.p("phone")));
            return ok("验证码已发送");
        });
        pub("POST", "mine/forget", r -> {
            JsonObject u = store.userByPhone(r.p("phone"));
            if (u == null) throw fail("该手机号未注册");
            setPassword(u, r);
            store.logoutUser(str(u, "id"));
            return ok(true);
        });
        pub("GET", "app_config/renter", r -> ok(store.db.get("appVersion")));

        // Files and one-time web links (contract signing, real-name verification)
        on("POST", "/api/file/fileManage/uploadFile", true, this::upload);
        on("GET", "/api/file/download/{id}(/.*)?", false, r -> {
            byte[] data = store.fileData.get(r.m.group(1));
            if (data == null) throw new Fail(404, "文件不存在");
            String type = URLConnection.guessContentTypeFromName(str(store.find("files", "id", r.m.group(1)), "name"));
            return new Raw(type != null ? type : "application/octet-stream", data);
        });
        on("GET", "/web/ticket/{t}", false, r -> {
            if (!store.useTicket(r.m.group(1))) throw new Fail(404, "链接已失效");
            return new Raw("text/html;charset=UTF-8", "<html><body><h3>操作已完成</h3></body></html>".getBytes(UTF_8));
        });

        // Account, companies, real-name verification, credit
        h5("GET", "mine", r -> {
            JsonObject v = with(r.user, "company", r.s.companyId(), "companyName", str(store.find("companies", "id", r.s.companyId()), "companyName"));
            for (String k : new String[]{"password", "companies", "auth", "credit"}) v.remove(k);
            return ok(v);
        });
        h5("GET", "mine/companys", r -> ok(store.companiesOf(r.user)));
        h5("POST", "mine/verify", r -> {
            checkCode(ownPhone(r), r.p("code"));
            return ok(true);
        });
        h5("POST", "mine/change/phone", r -> {
            String phone = newPhone(r.p("phone"));
            checkCode(phone, r.p("code"));
            r.user.addProperty("phoneNum", phone);
            return ok(true);
        });
        h5("POST", "mine/change/pwd", r -> {
            ownPhone(r);
            if (!str(r.user, "password").equals(r.p("original"))) throw fail("原密码错误");
            setPassword(r.user, r);
            return ok(true);
        });
        h5("GET", "mine/trustee/auth/list", r -> ok(trustees(r).stream().map(t -> with(t, "hasAuth", authStatus(r, str(t, "id")) == 3)).toList()));
        h5("GET", "mine/personal/fdd_verify_info/{trusteeId}/{userId}", r -> {
            int st = authStatus(r, trustee(r, r.m.group(1)));
            return ok(obj("userAuthStatus", st, "userAuthStatusDesc", AUTH_STATUS[st]));
        });
        h5("POST", "mine/personal/verify_url/{trusteeId}/{userId}", r -> {
            String t = trustee(r, r.m.group(1));
            if (authStatus(r, t) == 3) throw fail("已完成实名认证");
            JsonObject auth = r.user.getAsJsonObject("auth"), user = r.user;
            auth.addProperty(t, 2);
            // Opening the returned one-time link sets the trustee's status to 3 (verified) at
            // once. No identity check takes place, unlike a real-name verification service. Until
            // the link is opened, the status stays at 2.
            return ok(r.base + "/web/ticket/" + store.ticket(() -> {
                auth.addProperty(t, 3);
                user.addProperty("authStatus", "3");
            }));
        });
        h5("GET", "mine/credit", r -> {
            JsonObject credit = r.user.getAsJsonObject("credit");
            List<JsonObject> records = creditRecords(r);
            double total = num(credit, "base", 0);
            for (JsonObject o : records) total += num(o, "score", 0);
            return ok(obj("description", str(credit, "description"), "totalScore", total,
                    "records", records.subList(0, Math.min(records.size(), r.n("pageSize", 3)))));
        });
        h5("GET", "mine/credit/records", r -> page(r, creditRecords(r)));

        // Houses
        h5("POST", "app/lease/list", this::houses);
        h5("GET", "app/lease/{id}/{type}/details", r -> {
            JsonObject h = store.find("houses", "id", r.m.group(1));
            if (h == null || !r.s.companyId().equals(str(h, "companyId"))) throw fail("房源不存在");
            return ok(h);
        });

        // Contracts: home/contracts lists housing, home/own/contracts business; 2 current, 3 history
        h5("POST", "home/(own/)?contracts", r -> {
            int lease = r.m.group(1) == null ? 1 : 2, cls = r.n("contractClassificationType", 0);
            return page(r, rows("contracts", r, this::contractView, c -> num(c, "leaseType", 0) == lease
                    && (cls == 2 ? CURRENT.contains(num(c, "contractStatus", 0)) : cls != 3 || !CURRENT.contains(num(c, "contractStatus", 0)))));
        });
        h5("POST", "search/contracts", r -> page(r, rows("contracts", r, this::contractView,
                c -> has(c, r.p("searchName"), "contractNo", "rentName", "houseName"))));
        h5("GET", "home/(housing|commerce/property|commerce/2|commerce/repair)/detail", r -> {
            String key = Map.of("housing", "housing", "commerce/property", "property", "commerce/2", "commerce", "commerce/repair", "repair").get(r.m.group(1));
            JsonElement fee = owned("contracts", r, "contractId", r.p("contractId"), "合同不存在").getAsJsonObject("fees").get(key);
            if (fee == null) throw fail("暂无费用条款");
            return ok(fee);
        });
        h5("POST", "home/contract/confirm", r -> {
            JsonObject c = owned("contracts", r, "contractId", r.p("contractId"), "合同不存在");
            if (num(c, "contractStatus", 0) != 1) throw fail("合同不是待签约状态");
            if (authStatus(r, str(c, "lessorId")) != 3) throw fail("签署合同前请先完成实名认证");
            // Opening the link moves the contract straight to status 3 without any signing step. A
            // real e-signature flow would collect a signature before the contract takes effect.
            return ok(r.base + "/web/ticket/" + store.ticket(() -> c.addProperty("contractStatus", 3)));
        });

        // Bills (type 1 payable: status 1 unpaid, 2 paid, 3 partly; type 2 refund) and payment
        h5("GET", "home/(all|pay|refund)/checks", r -> {
            String t = r.p("type");
            return page(r, rows("bills", r, this::billView, b -> "pay".equals(t) ? num(b, "billType", 0) == 1 && num(b, "billPayStatus", 0) != 2
                    : !"ment".equals(t) || num(b, "billType", 0) == 2));
        });
        h5("POST", "search/checks", r -> page(r, rows("bills", r, this::billView,
                b -> has(b, r.p("associateAssetsName"), "billRelationHousing", "billSerial"))));
        h5("POST", "home/checks", r -> ok(billView(bill(r, r.p("rentBillId")))));
        h5("POST", "home/check/confirm", r -> {
            JsonObject b = bill(r, r.p("rentBillId"));
            if (num(b, "billType", 0) != 2 || num(b, "userConfirm", 0) != 1 && num(b, "billRentType", 0) != 4) throw fail("该账单无需确认");
            b.addProperty("userConfirm", 2);
            b.addProperty("billRentType", 5);
            return ok(str(b, "rentBillId"));
        });
        h5("POST", "app/cityPay/routeAli", r -> {
            JsonObject o = payOrder(r, r.p("billId"), "alipay");
            String biz = GSON.toJson(obj("out_trade_no", str(o, "tradeNo"), "total_amount", str(o, "amount"), "subject", str(o, "subject")));
            // Unlike a real Alipay app-pay order string, this one carries no sign or sign_type,
            // which the Alipay SDK needs to start a payment. The app_id is the company id, and
            // biz_content holds only the trade number, the amount and the subject.
            return ok("app_id=" + r.s.companyId() + "&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                    + URLEncoder.encode(str(o, "createTime"), UTF_8) + "&biz_content=" + URLEncoder.encode(biz, UTF_8));
        });
        h5("POST", "app/cityPay/routeWX", r -> {
            JsonObject o = payOrder(r, r.p("rentBillId"), "wechat"), company = store.find("companies", "id", r.s.companyId());
            // WeChat Pay's app call expects a prepay id issued by WeChat and a signature over
            // these fields. Here the prepay id is just "wx" plus the trade number, and sign is a
            // random upper-case string.
            JsonObject v = obj("appid", str(company, "wxAppId"), "partnerid", str(company, "mchId"), "prepayid", "wx" + str(o, "tradeNo"),
                    "noncestr", Store.uuid(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "pkg", "Sign=WXPay", "package", "Sign=WXPay", "trade_no", str(o, "tradeNo"),
                    "total_fee", new BigDecimal(str(o, "amount")).movePointRight(2).toBigInteger().toString(), "sign", Store.uuid().toUpperCase());
            return ok(v);
        });

        // Invoices (turnoverInvoiceStatus 0 none, 1 applied, 999 issued)
        h5("POST", "home/turnover", r -> {
            String st = r.p("turnoverInvoiceStatus");
            return page(r, rows("invoices", r, i -> with(i, "rentName", str(r.user, "tenantName")), i -> st == null || st.equals(str(i, "turnoverInvoiceStatus"))));
        });
        h5("POST", "search/bills", r -> page(r, rows("invoices", r, i -> with(i, "rentName", str(r.user, "tenantName")),
                i -> has(i, r.p("associateAssetsName"), "assetsName", "turnoverSerial", "checkCode"))));
        h5("POST", "home/apply/invoice", r -> {
            JsonObject i = owned("invoices", r, "id", r.p("turnoverId"), "流水不存在");
            if (num(i, "turnoverInvoiceStatus", -1) != 0) throw fail("该流水已申请开票");
            i.add("application", with(r.obj(), "applyTime", Store.now()));
            i.addProperty("turnoverInvoiceStatus", 1);
            return ok(true);
        });

        // Messages (noticeType 1 notice, 2 to-do; type 1 contract, 2 bill, 3 invoice; status 0 unread)
        h5("GET", "app/message", r -> {
            String nt = r.p("noticeType"), t = r.p("type");
            List<JsonObject> list = rows("messages", r, this::messageView, m -> (nt == null || nt.equals(str(m, "noticeType")))
                    && (t == null || t.equals(str(m, "type"))));
            return page(r, newest(list, "time"));
        });
        h5("PUT", "app/message", r -> {
            List<String> ids = strings(r.json);
            for (JsonObject m : store.owned("messages", r.s)) if (ids.contains(str(m, "id"))) m.addProperty("status", 1);
            return ok(true);
        });
        h5("GET", "web/message/count", r -> {
            JsonObject v = obj("1", 0, "2", 0, "3", 0, "4", 0, "5", 0);
            for (JsonObject m : store.owned("messages", r.s)) {
                if (num(m, "status", 0) == 0 && v.has(str(m, "type"))) v.addProperty(str(m, "type"), num(v, str(m, "type"), 0) + 1);
            }
            return ok(v);
        });
        h5("DELETE", "app/message/{id}", r -> {
            store.list("messages").remove(owned("messages", r, "id", r.m.group(1), "消息不存在"));
            return ok(true);
        });

        // Service work orders (statusCode 1-4 open, 5 done, 6 closed)
        h5("GET", "workorder/sponsor/settings", r -> ok(store.list("serviceItems")));
        h5("GET", "workorder/sponsor/setting/form/{id}", r -> {
            item(r.m.group(1));
            return ok(forms(r, null));
        });
        h5("POST", "workorder/sponsor/list", this::workOrders);
        h5("POST", "workorder/sponsor/{id}", this::submitWorkOrder);
        h5("GET", "workorder/detail/{id}", r -> ok(workOrderDetail(r, workOrder(r))));
        h5("POST", "workorder/close/{id}", r -> {
            JsonObject w = open(workOrder(r));
            w.addProperty("statusCode", 6);
            w.addProperty("closeTime", Store.now());
            log(w, r, "关闭工单", r.p("remark"));
            return ok(obj("current_page", 1, "total", 1, "rows", true));
        });
        h5("POST", "workorder/reminder/{id}", r -> {
            JsonObject w = open(workOrder(r));
            w.addProperty("reminders", num(w, "reminders", 0) + 1);
            log(w, r, "催办", "租客催促处理");
            return ok(obj("current_page", 1, "total", 1, "rows", true));
        });
        h5("POST", "workorder/appraise/{id}", r -> {
            JsonObject w = workOrder(r);
            int star = r.n("appraiseStar", 0);
            if (num(w, "statusCode", 0) != 5) throw fail("工单未完成，不能评价");
            if (w.has("appraise")) throw fail("工单已评价");
            if (star < 1 || star > 5) throw fail("请选择评分");
            w.add("appraise", obj("appraiseStar", star, "appraiseContent", r.p("appraiseContent"), "appraiseStatus", "已评价",
                    "appraiseStatusCode", 1, "appraiseTime", Store.now(), "appraiser", str(r.user, "tenantName")));
            log(w, r, "评价", r.p("appraiseContent"));
            return ok(true);
        });
        h5("POST", "workorder/logs/{id}", r -> {
            JsonObject w = workOrder(r);
            List<JsonObject> logs = new ArrayList<>();
            for (int i = w.getAsJsonArray("logs").size() - 1; i >= 0; i--) logs.add(logView(w, i));
            return page(r, logs);
        });
    }

    /** Password grant (mobile, password) or a company switch (mobile, access-token header). */
    Object token(Req r) {
        if (!String.valueOf(r.header("Authorization")).startsWith("Basic ")) throw new Fail(401, "客户端未授权");
        String mobile = r.p("mobile");
        JsonObject u;
        if (r.p("password") != null) {
            u = store.checkPassword(mobile, r.p("password"));
        } else {
            Store.Session s = store.session(r.header("access-token"));
            if (s == null) throw new Fail(401, "token已过期，请重新登录");
            u = store.user(s.userId());
        }
        if (u == null || !str(u, "phoneNum").equals(mobile)) throw new Fail(400, "手机号或密码错误");
        JsonObject company = store.find("companies", "routeUrl", r.header("company"));
        if (company == null || !store.isMember(u, str(company, "id"))) throw new Fail(400, "该账号不属于所选公司");
        return obj("access_token", store.login(str(u, "id"), str(company, "id")), "token_type", "bearer",
                "refresh_token", Store.uuid(), "expires_in", Store.TOKEN_TTL, "scope", "server",
                "userId", str(u, "id"), "phone", str(u, "phoneNum"), "userName", str(u, "tenantName"),
                "companyId", str(company, "id"), "jti", Store.uuid());
    }

    Object register(Req r) {
        String companyId = r.p("companyId"), phone = newPhone(r.p("phoneNum")), name = r.p("customerName");
        if (store.find("companies", "id", companyId) == null) throw fail("公司不存在");
        if (name == null || name.isEmpty()) throw fail("请填写名称");
        JsonObject u = obj("id", store.nextId("u"), "phoneNum", phone, "tenantName", name, "customerType", r.n("customerType", 1),
                "contactName", r.p("contact"), "authStatus", "1", "createTime", Store.now(), "companies", List.of(companyId),
                "auth", new JsonObject(), "credit", obj("base", 80, "records", new JsonArray()));
        setPassword(u, r);
        store.list("users").add(u);
        return ok(true);
    }

    /** Sets the password from "password" or "newPwd", after checking the SMS code sent to the phone. */
    void setPassword(JsonObject u, Req r) {
        String pwd = r.p("password") != null ? r.p("password") : r.p("newPwd");
        if (pwd == null || pwd.isEmpty()) throw fail("密码不能为空");
        if (r.p("code") != null || r.s == null) checkCode(str(u, "phoneNum"), r.p("code"));
        u.addProperty("password", pwd);
    }

    void checkCode(String phone, String code) {
        if (!store.useCode(phone, code)) throw fail("验证码错误");
    }

    static String ownPhone(Req r) {
        if (!str(r.user, "phoneNum").equals(r.p("phone"))) throw fail("手机号与当前账号不符");
        return r.p("phone");
    }

    static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return phone;
    }

    String newPhone(String phone) {
        if (store.userByPhone(phone(phone)) != null) throw fail("该手机号已注册");
        return phone;
    }

    Object upload(Req r) {
        String type = String.valueOf(r.header("Content-Type")), fileName = null;
        int at = type.indexOf("boundary=");
        Map<String, String> fields = new HashMap<>();
        byte[] data = null;
        if (at >= 0) for (String part : new String(r.raw, ISO_8859_1).split(Pattern.quote("--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim()))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(part), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) continue;
            byte[] content = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(ISO_8859_1);
            if (file.find() && file.start() < split) {
                fileName = new String(file.group(1).getBytes(ISO_8859_1), UTF_8);
                data = content;
            } else {
                fields.put(name.group(1), new String(content, UTF_8));
            }
        }
        if (data == null) throw fail("请选择文件");
        String id = str(store.addFile(fileName, data, fields.get("ascriptionId"), fields.get("ascriptionType"), r.s.userId()), "id");
        return ok(obj("fileId", id, "fileName", fileName, "fileUrl", "/api/file/download/" + id + "/" + fileName));
    }

    List<JsonObject> trustees(Req r) {
        return store.where("trustees", t -> r.s.companyId().equals(str(t, "companyId")));
    }

    String trustee(Req r, String id) {
        if (trustees(r).stream().noneMatch(t -> str(t, "id").equals(id))) throw fail("认证机构不存在");
        return id;
    }

    static int authStatus(Req r, String trusteeId) {
        return Math.max(1, num(r.user.getAsJsonObject("auth"), String.valueOf(trusteeId), 1));
    }

    static List<JsonObject> creditRecords(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.user.getAsJsonObject("credit").getAsJsonArray("records")) list.add(e.getAsJsonObject());
        return newest(list, "createTime");
    }

    Object houses(Req r) {
        JsonObject q = r.obj();
        String name = str(q, "name"), position = str(q, "position"), type = str(q, "type"), rentOrder = str(q, "rentOrderBy");
        String order = rentOrder != null ? rentOrder : str(q, "areOrderBy"), region = position == null ? null : position.replaceAll("(00)+$", "");
        int purpose = num(q, "resourcePurpose", 0);
        double[] rent = range(q.get("rentPrice")), area = range(q.get("area"));
        List<JsonObject> list = store.where("houses", h -> r.s.companyId().equals(str(h, "companyId")) && has(h, name, "name", "address")
                && (region == null || str(h, "regionCode").startsWith(region)) && (purpose == 0 || purpose == num(h, "type", 0))
                && (type == null || type.equals(str(h, "rentMode"))) && within(rent, str(h, "rent")) && within(area, str(h, "area")));
        if (order != null) {
            Comparator<JsonObject> c = Comparator.comparingDouble(h -> Double.parseDouble(str(h, rentOrder != null ? "rent" : "area")));
            list.sort(order.contains("LOW_TO_HIGH") || order.contains("TO_LARGE") ? c : c.reversed());
        }
        return page(r, list);
    }

    /** [from, to] of a range the app sends as two strings; an end that is not a number is open. */
    static double[] range(JsonElement e) {
        double[] out = {Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY};
        for (int i = 0; e != null && e.isJsonArray() && i < Math.min(2, e.getAsJsonArray().size()); i++) {
            String s = e.getAsJsonArray().get(i).getAsString();
            if (s.matches("\\d+(\\.\\d+)?")) out[i] = Double.parseDouble(s);
        }
        return out;
    }

    static boolean within(double[] range, String value) {
        double v = value == null ? 0 : Double.parseDouble(value);
        return v >= range[0] && v <= range[1];
    }

    JsonObject contractView(JsonObject c) {
        JsonObject v = with(c, "rentName", str(store.user(str(c, "userId")), "tenantName"), "houseName", str(store.find("houses", "id", str(c, "houseId")), "name"));
        v.remove("fees");
        return v;
    }

    JsonObject bill(Req r, String id) {
        for (JsonObject b : store.owned("bills", r.s)) {
            if (id != null && (id.equals(str(b, "rentBillId")) || id.equals(str(b, "billSerial")))) return b;
        }
        throw fail("账单不存在");
    }

    /** A bill with what it takes from its company, contract and house. */
    JsonObject billView(JsonObject b) {
        JsonObject company = store.find("companies", "id", str(b, "companyId")), c = store.find("contracts", "contractId", str(b, "billContractId"));
        JsonObject h = store.find("houses", "id", str(c, "houseId"));
        BigDecimal due = new BigDecimal(str(b, "billShouleReceivableCope")), left = new BigDecimal(str(b, "surplusShouldReceivableCope"));
        return with(b, "companyName", str(company, "companyName"), "companyPhone", str(company, "companyPhone"), "billCostTotal", due.toPlainString(),
                "billActualReceivableCope", due.subtract(left).toPlainString(), "billContractSerial", str(c, "contractNo"),
                "contractType", num(c, "contractType", 0), "resourcePurpose", num(c, "leaseType", 0), "leaseType", num(c, "leaseType", 0) == 1 ? "housing" : "business",
                "billRelationHousing", str(h, "name"), "housingImgPath", h == null ? null : h.getAsJsonArray("url").get(0).getAsString());
    }

    /** Creates a payment order, unpaid for good, for a bill with something left to pay. */
    JsonObject payOrder(Req r, String billId, String channel) {
        JsonObject b = bill(r, billId);
        if (num(b, "billType", 0) != 1 || num(b, "billPayStatus", 0) == 2) throw fail("该账单无需支付");
        JsonObject o = obj("tradeNo", store.nextId("PAY" + System.currentTimeMillis()), "rentBillId", str(b, "rentBillId"),
                "companyId", r.s.companyId(), "userId", r.s.userId(), "channel", channel, "amount", str(b, "surplusShouldReceivableCope"),
                "subject", "账单" + str(b, "billSerial"), "status", "WAIT_PAY", "createTime", Store.now());
        store.list("payOrders").add(o);
        return o;
    }

    /** A message with businessJsonStr built from the contract, bill or invoice it points at. */
    JsonObject messageView(JsonObject m) {
        JsonObject biz = new JsonObject(), ref = null;
        String[] keys = {};
        int type = num(m, "type", 0);
        if (type == 1 && (ref = store.find("contracts", "contractId", str(m, "ref"))) != null) {
            keys = new String[]{"leaseType", "contractStatus", "contractId", "lessorId"};
            biz.addProperty("contractType", str(ref, "contractType"));
        } else if (type == 2 && (ref = store.find("bills", "rentBillId", str(m, "ref"))) != null) {
            keys = new String[]{"billPayStatus", "billType", "rentBillId", "type"};
        } else if (type == 3 && (ref = store.find("invoices", "id", str(m, "ref"))) != null) {
            keys = new String[]{"turnoverInvoiceStatus", "turnoverSerial"};
            biz.addProperty("turnoverId", str(ref, "id"));
        }
        for (String k : keys) biz.add(k, ref.get(k));
        return with(m, "businessJsonStr", GSON.toJson(biz));
    }

    String item(String id) {
        if (store.find("serviceItems", "id", id) == null) throw fail("服务项目不存在");
        return id;
    }

    /** The form settings: with values, as filled in; else with the user's name and phone prefilled. */
    JsonArray forms(Req r, JsonObject values) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("serviceForms")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String point = String.valueOf(str(f, "point"));
            if (values != null) f.add("formValue", values.get(str(f, "id")));
            else if (point.equals("user") || point.equals("phone")) f.addProperty("formValue", str(r.user, point.equals("user") ? "tenantName" : "phoneNum"));
            out.add(f);
        }
        return out;
    }

    Object submitWorkOrder(Req r) {
        String itemId = item(r.m.group(1)), id = store.nextId("w");
        if (!r.json.isJsonArray()) throw fail("参数错误");
        JsonObject values = new JsonObject();
        for (JsonElement e : r.json.getAsJsonArray()) {
            String formId = str(e.getAsJsonObject(), "id"), value = str(e.getAsJsonObject(), "value");
            // the two ends of a date range come as two items with one id: kept as "start,end"
            if (formId != null) values.addProperty(formId, values.has(formId) ? str(values, formId) + "," + value : value);
        }
        for (JsonElement e : forms(r, null)) {
            JsonObject f = e.getAsJsonObject();
            String value = str(values, str(f, "id"));
            if (num(f, "must", 0) == 1 && num(f, "formType", 0) != 12 && (value == null || value.isEmpty())) throw fail("请填写" + str(f, "title"));
        }
        JsonObject w = obj("id", id, "code", "GD" + id, "userId", r.s.userId(), "companyId", r.s.companyId(), "itemId", itemId,
                "name", str(store.find("serviceItems", "id", itemId), "name"), "statusCode", 1, "sponsorTime", Store.now(),
                "values", values, "logs", new JsonArray());
        log(w, r, "发起工单", str(w, "name"));
        store.list("workorders").add(w);
        return ok(true);
    }

    /** status 1 open, 2 done, 3 closed (other values: all), then codes, names, sponsor dates. */
    Object workOrders(Req r) {
        JsonObject q = r.obj();
        int status = num(q, "status", 0);
        List<String> codes = strings(q.get("workorderStatus")), names = strings(q.get("name"));
        LocalDate from = date(str(q, "sponsorStartTime")), to = date(str(q, "sponsorEndTime"));
        List<JsonObject> list = rows("workorders", r, this::workOrderRow, w -> {
            int c = num(w, "statusCode", 0);
            LocalDate day = date(str(w, "sponsorTime").substring(0, 10));
            return (status == 1 ? c < 5 : status == 2 ? c == 5 : status != 3 || c == 6) && (codes.isEmpty() || codes.contains(String.valueOf(c)))
                    && (names.isEmpty() || names.stream().anyMatch(n -> str(w, "name").contains(n)))
                    && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
        });
        return page(r, newest(list, "sponsorTime"));
    }

    JsonObject workOrder(Req r) {
        return owned("workorders", r, "id", r.m.group(1), "工单不存在");
    }

    static JsonObject open(JsonObject w) {
        if (num(w, "statusCode", 0) >= 5) throw fail("工单已结束");
        return w;
    }

    JsonObject workOrderRow(JsonObject w) {
        return with(pick(w, "id", "name", "statusCode", "sponsorTime", "acceptTime", "acceptor", "acceptorPhone"),
                "status", WO_STATUS[num(w, "statusCode", 0)], "appraiseStatus", w.has("appraise") ? 1 : 0);
    }

    JsonObject workOrderDetail(Req r, JsonObject w) {
        JsonObject sponsor = store.user(str(w, "userId"));
        JsonObject base = with(pick(w, "acceptTime", "acceptor", "acceptorPhone", "closeTime", "code", "name", "sponsorTime", "statusCode"),
                "status", WO_STATUS[num(w, "statusCode", 0)], "house", str(sponsor, "house"), "sponsorName", str(sponsor, "tenantName"),
                "sponsorPhone", str(sponsor, "phoneNum"), "sponsorType", "租客", "source", "APP");
        return obj("id", str(w, "id"), "workorderBaseInfoVO", base, "workorderSettingFormDetailVOList", forms(r, w.getAsJsonObject("values")),
                "workorderLogVO", logView(w, w.getAsJsonArray("logs").size() - 1),
                "workorderAppraiseVO", w.has("appraise") ? w.get("appraise") : obj("appraiseStatus", "未评价", "appraiseStatusCode", 0));
    }

    static void log(JsonObject w, Req r, String title, String content) {
        w.getAsJsonArray("logs").add(obj("title", title, "logContent", content, "operator", str(r.user, "tenantName"), "time", Store.now()));
    }

    static JsonObject logView(JsonObject w, int i) {
        JsonObject l = i < 0 ? null : w.getAsJsonArray("logs").get(i).getAsJsonObject();
        String time = str(l, "time");
        return l == null ? null : with(l, "id", str(w, "id") + "-" + i, "source", l.has("source") ? str(l, "source") : "APP",
                "operateDate", time.substring(0, 10), "operateTime", time.substring(11, 16));
    }

    /** The session's rows of a collection, as views, that pass the filter (applied to the view). */
    List<JsonObject> rows(String name, Req r, Function<JsonObject, JsonObject> view, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.owned(name, r.s)) {
            JsonObject v = view.apply(o);
            if (filter.test(v)) out.add(v);
        }
        return out;
    }

    JsonObject owned(String name, Req r, String key, String id, String missing) {
        for (JsonObject o : store.owned(name, r.s)) if (id != null && id.equals(str(o, key))) return o;
        throw fail(missing);
    }

    /** True when the keyword is empty or found in one of the members. */
    static boolean has(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.isEmpty()) return true;
        for (String k : keys) if (String.valueOf(str(o, k)).contains(keyword)) return true;
        return false;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        else if (e != null && e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static List<JsonObject> newest(List<JsonObject> list, String key) {
        list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, key))).reversed());
        return list;
    }

    /** yyyy-M-d with or without zero padding; null when absent or not a date. */
    static LocalDate date(String s) {
        try {
            String[] p = s.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A copy with the members of the key, value pairs set. */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject v = o.deepCopy();
        obj(kv).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        return v;
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) v.add(k, o.get(k));
        return v;
    }

    static Fail fail(String message) {
        return new Fail(200, message);
    }

    static JsonObject ok(Object data) {
        return obj("status", 200, "message", "success", "data", data);
    }

    /** One page by the currentPage or pageIndex and the pageSize the app sent (first page 1). */
    static JsonObject page(Req r, List<JsonObject> all) {
        int page = Math.max(1, r.n("currentPage", r.n("pageIndex", 1))), size = Math.max(1, r.n("pageSize", 10));
        return ok(obj("current_page", page, "total", all.size(), "rows", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
    }
}
