// Stand-in for the bank's server: HTTP + JSON on loopback, the A2ARequest/A2AResponse envelope, avatar upload.
package standin.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static standin.bank.Bank.str;

/**
 * Start with {@code new BankServer().start()}, point the app's base URL (and the splash's certificate probe) at
 * {@link #url()}, read and change state through {@link #state()}, and {@link #stop()} at the end.
 * From a shell: {@code java -cp <test classpath> standin.bank.BankServer} prints the URL and serves until killed.
 */
public final class BankServer {
    /** Response-header field that carries the session token (helper "data" fixes the name in SRVIDS.md). */
    public static final String TOKEN_FIELD = "token";

    private final Bank bank;
    private final Services services;
    private HttpServer http;
    private ExecutorService executor;

    public BankServer() { this(Bank.load()); }

    public BankServer(Bank bank) {
        this.bank = bank;
        this.services = new Services(bank);
    }

    public synchronized BankServer start() throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    /** Base URL, ending in "/". */
    public synchronized String url() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Bank state() { return bank; }

    public static void main(String[] args) throws Exception {
        BankServer server = new BankServer().start();
        System.out.println(server.url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ---- HTTP -------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] avatar = path.startsWith("/avatar/") ? bank.avatar(path.substring("/avatar/".length())) : null;
                if (avatar != null) send(ex, 200, "image/jpeg", avatar);
                else send(ex, 200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject answer = path.endsWith("userProfile") || type.startsWith("multipart/") ? upload(ex, raw, type) : call(ex, new String(raw, StandardCharsets.UTF_8));
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject err = envelope(null, "", null, Services.REFUSED, "Server error: " + e, "خطأ في الخادم", false);
            send(ex, 200, "application/json; charset=utf-8", err.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** One app call: unwraps the envelope, runs the service, wraps the answer. */
    private JsonObject call(HttpExchange ex, String text) {
        text = text.trim();
        if (text.startsWith("\"")) text = decrypt(JsonParser.parseString(text).getAsString(), ex.getRequestHeaders().getFirst("Authorization"));
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        JsonObject a2a = root.has("A2ARequest") ? root.getAsJsonObject("A2ARequest") : root;
        JsonObject header = a2a.has("header") && a2a.get("header").isJsonObject() ? a2a.getAsJsonObject("header") : new JsonObject();
        Services.Call c = new Services.Call();
        c.srvID = Services.first(str(a2a, "srvID"), str(header, "srvID"));
        c.body = a2a.has("body") && !a2a.get("body").isJsonNull() ? a2a.get("body") : new JsonObject();
        List<String> tokens = new ArrayList<>(Arrays.asList(str(header, "sessionID"), str(a2a, "sessionId"), str(a2a, "sessionID"), str(header, TOKEN_FIELD),
                ex.getRequestHeaders().getFirst(TOKEN_FIELD), ex.getRequestHeaders().getFirst("sessionID"), ex.getRequestHeaders().getFirst("Authorization")));
        JsonElement body;
        synchronized (bank) {
            try {
                body = services.dispatch(c, tokens, str(header, "deviceID"));
            } catch (Services.Fail f) {
                return envelope(f.body, c.srvID, c.token, f.code, f.eDesc, f.aDesc, false).deepCopy();
            }
        }
        if (c.otpVerified) {
            // the answer to a request replayed with its OTP also carries itself as text, as OtpResponse.jsonBody
            JsonObject o = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            o.addProperty("jsonBody", body.toString());
            o.addProperty("responseMessage", c.message);
            body = o;
        }
        return envelope(body, c.srvID, c.token, c.code, c.message, c.aMessage, false);
    }

    private JsonObject envelope(JsonElement body, String srvID, String token, int code, String eDesc, String aDesc, boolean file) {
        JsonObject result = new JsonObject();
        result.addProperty("aDesc", aDesc);
        result.addProperty("eDesc", eDesc);
        result.addProperty("errorCode", code);
        JsonObject header = new JsonObject();
        header.addProperty("device", "Android");
        header.addProperty("channel", "M");
        header.addProperty("srvID", srvID);
        header.addProperty("timeStamp", LocalDateTime.now().withNano(0).toString());
        header.addProperty("userID", "ibank");
        header.addProperty("sessionID", token == null ? "" : token);
        header.addProperty(TOKEN_FIELD, token == null ? "" : token);
        header.add("Result", result);
        header.addProperty("iPAddress", "127.0.0.1");
        JsonObject footer = new JsonObject();
        footer.addProperty("signature", "");
        JsonObject resp = new JsonObject();
        resp.add(file ? "Body" : "body", body == null ? new JsonObject() : body);
        resp.add(file ? "Footer" : "footer", footer);
        resp.add(file ? "Header" : "header", header);
        JsonObject root = new JsonObject();
        root.add("A2AResponse", resp);
        root.add("errorMsg", result.deepCopy());
        return root;
    }

    /** Avatar upload (multipart part "image"): kept per user, answered in the FileBaseResponse shape. */
    private JsonObject upload(HttpExchange ex, byte[] raw, String type) {
        synchronized (bank) {
            Bank.Session who = null;
            for (String t : new String[]{ex.getRequestHeaders().getFirst(TOKEN_FIELD), ex.getRequestHeaders().getFirst("sessionID"), ex.getRequestHeaders().getFirst("Authorization")})
                if (t != null && bank.sessions.containsKey(t)) who = bank.sessions.get(t);
            if (who == null) for (Bank.Session s : bank.sessions.values()) if (who == null || s.lastSeen > who.lastSeen) who = s;
            if (who == null) return envelope(null, "userProfile", null, Services.SESSION_TIME_OUT, "Please log in again", "يرجى تسجيل الدخول مجددا", true);
            byte[] image = part(raw, type, "image");
            if (image == null || image.length == 0) return envelope(null, "userProfile", who.token, Services.REFUSED, "No image was sent", "لم يتم إرسال صورة", true);
            String user = who.username.toLowerCase();
            bank.avatars.put(user, image);
            String link = url() + "avatar/" + user;
            Bank.obj(bank.customer(who.username), "custProfile").addProperty("image", link);
            JsonObject body = new JsonObject();
            body.addProperty("image", link);
            return envelope(body, "userProfile", who.token, Services.SUCCESS, "Your picture was updated", "تم تحديث الصورة", true);
        }
    }

    /** The bytes of the named part (or the first part) of a multipart/form-data body. */
    static byte[] part(byte[] raw, String contentType, String name) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return raw;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        byte[] first = null;
        for (String piece : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = piece.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = piece.substring(0, headEnd);
            String content = piece.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"" + name + "\"")) return bytes;
            if (first == null) first = bytes;
        }
        return first;
    }

    /**
     * THE ONE PLACE for body encryption (config.BuildFlags.ENCRYPTION / EncryptionInterceptor: the body comes as a
     * quoted string, encrypted with the key sent in the Authorization header). Undoes helper "data"'s
     * CryptLib.encrypt(text, key): AES/CBC/PKCS5Padding, key = SHA-256 of the key text, text = Base64(IV[16] + cipher).
     */
    static String decrypt(String cipherText, String key) {
        try {
            if (key == null) throw new IllegalArgumentException("encrypted body without Authorization key");
            byte[] raw = Base64.getDecoder().decode(cipherText.trim());
            SecretKeySpec k = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(Arrays.copyOfRange(raw, 0, 16)));
            return new String(cipher.doFinal(Arrays.copyOfRange(raw, 16, raw.length)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException("cannot decrypt the body", e);
        }
    }
}
