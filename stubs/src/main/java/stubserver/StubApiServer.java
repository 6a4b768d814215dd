package stubserver;

import captcha.Captcha;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Stands for the remote loan API both fronts talk to (the main front's
 * {@code com.cydevo.caocaoloan.api.ApiService} and the shell's {@code com.example.operationshell.api.ApiService}).
 * A small HTTP server on 127.0.0.1: every path takes a POST form (or no body) and answers the envelope
 * {@code {"code":200,"msg":"成功","data":...}}, or a non-200 code with a Chinese reason. Answers are computed
 * from the request and from a JSON data file (products, banners, notices, config); users, SMS codes, captcha
 * challenges, visits and orders live in memory while it runs. The SMS is a stand-in: the code is printed to
 * {@code System.out} and given by {@link #smsCode(String)}. {@code GET img/NAME.png} serves a plain solid
 * placeholder picture; the data file writes {@code {host}} for this server's own URL.
 */
public class StubApiServer {

    /** A refused request: its code and Chinese reason go into the envelope. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Set<String> challenges = new HashSet<>();
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<Long, Integer> visits = new HashMap<>();
    private final Map<String, List<Long>> history = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private HttpServer server;
    private String baseUrl;

    public StubApiServer() {
        this("stubserver/data.json");
    }

    public StubApiServer(String dataResource) {
        InputStream in = StubApiServer.class.getClassLoader().getResourceAsStream(dataResource);
        if (in == null) {
            throw new IllegalArgumentException("no data file " + dataResource);
        }
        data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);

        // main front
        routes.put("account/postAppOpenRecord", this::welcome);
        routes.put("system/findBannerInfoList", f -> data.get("banners"));
        routes.put("account/findTrumpetList", f -> trumpets());
        routes.put("system/findHomeAvigation", f -> homeNavigation());
        routes.put("productNew/getProuctSercConditionPage", f -> page(f, condition(f), false));
        routes.put("productNew/pageProductListByVid", f -> page(f, condition(f), true));
        routes.put("productNew/pageIndexProducts", f -> page(f, null, false));
        routes.put("product/findProductInfoDetailsByIdNew", f -> product(number(f, "id", "产品ID")));
        routes.put("bank/findProductCreditCardAll", f -> products("credit", false));
        routes.put("product/insertBrowsingHistory", this::browse);
        routes.put("product/addProductPv", this::visit);
        // both fronts
        routes.put("account/sendSmsCodeForJSD", f -> sendSms(phone(f)));
        routes.put("geetest/startCaptcha", f -> startCaptcha());
        routes.put("geetest/verifyLogin", this::verifyLogin);
        routes.put("account/loginByVerificationCode", this::login);
        // shell front
        routes.put("product/shellProductList", f -> data.get("shell_products"));
        routes.put("product/shell/shellProductApply", this::apply);
        routes.put("product/shellProductApplyList", this::orders);
        routes.put("product/shell/cancel", this::cancel);
    }

    /** Starts listening on 127.0.0.1 ({@code port} 0 = any free port); returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.start();
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code "sent" to this phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        String url = new StubApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub API server listening on " + url);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json;charset=UTF-8";
        if (path.startsWith("img/")) {
            body = picture(path);
            type = "image/png";
        } else {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject answer = new JsonObject();
            try {
                Function<Map<String, String>, Object> route = routes.get(path);
                if (route == null) {
                    throw new Refusal(404, "接口不存在: " + path);
                }
                JsonElement result = gson.toJsonTree(route.apply(form));
                answer.addProperty("code", 200);
                answer.addProperty("msg", "成功");
                answer.add("data", result);
            } catch (Refusal r) {
                answer.addProperty("code", r.code);
                answer.addProperty("msg", r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer.addProperty("code", 500);
                answer.addProperty("msg", "服务器繁忙，请稍后再试");
            }
            body = gson.toJson(answer).replace("{host}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** A field that must be present and non-blank; {@code label} names it in the refusal. */
    private static String required(Map<String, String> form, String name, String label) {
        String value = form.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(400, "请填写" + label);
        }
        return value.trim();
    }

    private static long number(Map<String, String> form, String name, String label) {
        String value = required(form, name, label);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Refusal(400, label + "格式不正确");
        }
    }

    private static String phone(Map<String, String> form) {
        String phone = required(form, "phone", "手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(400, "手机号格式不正确");
        }
        return phone;
    }

    private static String condition(Map<String, String> form) {
        return required(form, "condition", "查询条件");
    }

    // ---- main front ----

    private Object welcome(Map<String, String> form) {
        System.out.println("[stub] app opened: channel=" + form.get("channel") + " version=" + form.get("version")
                + " model=" + form.get("model") + " user=" + form.get("user_id"));
        return data.get("welcome");
    }

    /** Notices "恭喜138****0001成功借款5000元" from the data file's loans. */
    private Object trumpets() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("loans")) {
            JsonObject loan = e.getAsJsonObject();
            String phone = loan.get("phone").getAsString();
            String masked = phone.substring(0, 3) + "****" + phone.substring(7);
            JsonObject notice = new JsonObject();
            notice.addProperty("phone", masked);
            notice.add("attribution", loan.get("city"));
            notice.add("create_time", loan.get("time"));
            notice.addProperty("explain", "恭喜" + masked + "成功借款" + loan.get("amount").getAsString() + "元");
            list.add(notice);
        }
        return list;
    }

    /** The main screen's navigation entry, taken from the welcome config's home_navigation. */
    private Object homeNavigation() {
        JsonObject nav = data.getAsJsonObject("welcome").getAsJsonObject("home_navigation");
        if (nav == null) {
            throw new Refusal(404, "暂无导航配置");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", 1);
        info.add("home_name", nav.get("banner_name"));
        info.add("home_url", nav.get("android_url"));
        info.add("home_link", nav.get("skip_type"));
        return info;
    }

    /** Products of the data file (template + own fields, visits added to pv), optionally of one condition. */
    private List<JsonObject> products(String condition, boolean channelOnly) {
        JsonObject template = data.getAsJsonObject("product_template");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject own = e.getAsJsonObject();
            JsonArray conditions = own.getAsJsonArray("conditions");
            if ((condition != null && !conditions.contains(new JsonPrimitive(condition)))
                    || (channelOnly && !conditions.contains(new JsonPrimitive("channel")))) {
                continue;
            }
            long id = own.get("id").getAsLong();
            JsonObject product = new JsonObject();
            for (Map.Entry<String, JsonElement> t : template.entrySet()) {
                JsonElement value = t.getValue();
                product.add(t.getKey(), value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                        ? gson.toJsonTree(value.getAsString().replace("{id}", String.valueOf(id))) : value);
            }
            own.entrySet().forEach(o -> product.add(o.getKey(), o.getValue()));
            product.remove("conditions");
            product.addProperty("pv", product.get("pv").getAsLong() + visits.getOrDefault(id, 0));
            list.add(product);
        }
        return list;
    }

    /** One page as MarketBean: current, pages, size, total, records. */
    private Object page(Map<String, String> form, String condition, boolean channelOnly) {
        int current = (int) number(form, "currentPage", "页码");
        int size = (int) number(form, "pageSize", "每页条数");
        if (current < 1 || size < 1) {
            throw new Refusal(400, "分页参数不正确");
        }
        List<JsonObject> all = products(condition, channelOnly);
        int from = Math.min((current - 1) * size, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / size);
        page.put("size", size);
        page.put("total", all.size());
        page.put("records", all.subList(from, Math.min(from + size, all.size())));
        return page;
    }

    private JsonObject product(long id) {
        for (JsonObject product : products(null, false)) {
            if (product.get("id").getAsLong() == id) {
                return product;
            }
        }
        throw new Refusal(404, "产品不存在或已下架");
    }

    private Object browse(Map<String, String> form) {
        long id = product(number(form, "productId", "产品ID")).get("id").getAsLong();
        List<Long> seen = history.computeIfAbsent(phone(form), p -> new ArrayList<>());
        seen.add(id);
        return "浏览记录已保存，共" + seen.size() + "条";
    }

    private Object visit(Map<String, String> form) {
        long id = product(number(form, "productId", "产品ID")).get("id").getAsLong();
        visits.merge(id, 1, Integer::sum);
        System.out.println("[stub] product " + id + " visited by " + form.get("phone"));
        return "访问已记录";
    }

    // ---- login (both fronts) ----

    private Object sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[stub sms] " + phone + " 验证码 " + code);
        return "验证码已发送";
    }

    private Object startCaptcha() {
        String challenge = hex(16);
        challenges.add(challenge);
        Map<String, Object> start = new LinkedHashMap<>();
        start.put("gt", data.get("captcha_gt").getAsString());
        start.put("challenge", challenge);
        start.put("sessionid", hex(8));
        start.put("success", 1);
        return start;
    }

    /** Checks the passed captcha against a challenge handed out here, then sends the SMS code. */
    private Object verifyLogin(Map<String, String> form) {
        String phone = phone(form);
        String challenge = required(form, "geetest_challenge", "验证信息");
        String validate = Captcha.validate(data.get("captcha_gt").getAsString(), challenge);
        if (!challenges.remove(challenge) || !validate.equals(form.get("geetest_validate"))
                || !Captcha.seccode(validate).equals(form.get("geetest_seccode"))) {
            throw new Refusal(401, "安全验证未通过，请重试");
        }
        return sendSms(phone);
    }

    private Object login(Map<String, String> form) {
        String phone = phone(form);
        String code = required(form, "verifyCode", "验证码");
        if (!code.equals(smsCodes.get(phone))) {
            throw new Refusal(401, "验证码错误或已过期");
        }
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("user_id", userIds.computeIfAbsent(phone, p -> String.valueOf(10001 + userIds.size())));
        login.put("token", hex(16));
        login.put("phone", phone);
        return login;
    }

    private String hex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", random.nextInt(256)));
        }
        return hex.toString();
    }

    // ---- shell front ----

    private Object apply(Map<String, String> form) {
        String productId = required(form, "product_id", "申请产品");
        JsonObject product = null;
        for (JsonElement e : data.getAsJsonArray("shell_products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(productId)) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new Refusal(404, "产品不存在或已下架");
        }
        long amount = number(form, "amount", "申请金额");
        long deadline = number(form, "deadline", "申请期限");
        double rate = product.get("product_rate").getAsDouble();
        long now = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        order.addProperty("id", 1001 + orders.size());
        order.addProperty("user_id", required(form, "userId", "用户ID"));
        order.addProperty("product_id", Long.parseLong(productId));
        order.add("product_name", product.get("product_name"));
        order.addProperty("product_rate", rate);
        order.addProperty("amount", amount);
        order.addProperty("deadline", deadline);
        order.addProperty("still_amount", Math.round(amount * (1 + rate / 100 * deadline)));
        order.addProperty("real_name", required(form, "real_name", "真实姓名"));
        order.addProperty("card_no", required(form, "card_no", "银行卡号"));
        order.addProperty("tel", required(form, "tel", "联系电话"));
        order.addProperty("state", 0);
        order.addProperty("create_time", now);
        order.addProperty("update_time", now);
        orders.add(order);
        return "申请已提交，请等待审核";
    }

    private Object orders(Map<String, String> form) {
        String userId = required(form, "userId", "用户ID");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (order.get("user_id").getAsString().equals(userId)) {
                mine.add(0, order);
            }
        }
        return mine;
    }

    private Object cancel(Map<String, String> form) {
        long id = number(form, "id", "订单号");
        for (JsonObject order : orders) {
            if (order.get("id").getAsLong() == id) {
                order.addProperty("state", 3);
                order.addProperty("update_time", System.currentTimeMillis());
                return "订单已取消";
            }
        }
        throw new Refusal(404, "订单不存在");
    }

    /** A 120x120 PNG of one solid colour picked from the name, so different pictures look different. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(new Random(name.hashCode()).nextFloat(), 0.45f, 0.85f);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
