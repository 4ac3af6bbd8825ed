// Stand-in for the bank's server: the in-memory state it works on, seeded from bank.json, with accessors for tests.
package standin.bank;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** All state lives in one Gson tree (the seed file's shape); every change the services make is made here. */
public final class Bank {
    static final String SEED = "standin/bank/bank.json";

    final JsonObject data;
    /** token -> session */
    final Map<String, Session> sessions = new HashMap<>();
    /** session key + "|" + srvID -> pending OTP step */
    final Map<String, PendingOtp> pendingOtps = new HashMap<>();
    /** requests the customers filed (cheque book, ATM card, stop card, limit, statements, interest rate, ...) */
    final List<JsonObject> requests = new ArrayList<>();
    /** bill payments made */
    final List<JsonObject> payments = new ArrayList<>();
    /** transfers that left the bank (other-bank transfers) */
    final List<JsonObject> outgoing = new ArrayList<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    final AtomicInteger sequence = new AtomicInteger(1000);
    final Set<String> otpServices = new LinkedHashSet<>();
    String lastOtp;
    long sessionMillis;
    BigDecimal otpThreshold;

    static final class Session {
        final String token;
        String username;
        long lastSeen;
        Session(String token, String username) { this.token = token; this.username = username; this.lastSeen = System.currentTimeMillis(); }
    }

    static final class PendingOtp {
        final String code;
        final String srvID;
        final long issued = System.currentTimeMillis();
        PendingOtp(String code, String srvID) { this.code = code; this.srvID = srvID; }
    }

    Bank(JsonObject data) {
        this.data = data;
        JsonObject s = obj(data, "settings");
        for (JsonElement e : arr(s, "otpServices")) otpServices.add(e.getAsString());
        sessionMillis = 60_000L * (s.has("sessionMinutes") ? s.get("sessionMinutes").getAsLong() : 15);
        otpThreshold = dec(s, "otpTransferThreshold");
        for (String k : new String[]{"transactions", "beneficiaries", "savedBills", "mails", "pendingTransfers"})
            for (JsonElement e : arr(data, k)) if (e.getAsJsonObject().has("id")) sequence.set(Math.max(sequence.get(), e.getAsJsonObject().get("id").getAsInt()));
    }

    /** The seed that ships with the server: from the class path, else from stubs/server under the working directory. */
    public static Bank load() {
        try {
            InputStream in = Bank.class.getClassLoader().getResourceAsStream(SEED);
            if (in != null) try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return load(r); }
            Path p = Paths.get("stubs/server", SEED);
            if (!Files.exists(p)) p = Paths.get(System.getProperty("user.dir"), "stubs/server", SEED);
            try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) { return load(r); }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    public static Bank load(Reader seed) {
        return new Bank(JsonParser.parseReader(seed).getAsJsonObject());
    }

    // ---- accessors for tests ------------------------------------------------------------------

    /** The whole state tree (live: changes show in the server). */
    public JsonObject data() { return data; }

    public JsonObject customer(String username) {
        for (JsonObject c : list("customers")) if (!username.isEmpty() && username.equalsIgnoreCase(str(c, "username"))) return c;
        return null;
    }

    public JsonObject profile(String username) { JsonObject c = customer(username); return c == null ? null : obj(c, "custProfile"); }

    public String password(String username) { return str(customer(username), "password"); }

    public JsonObject account(String number) { return find("accounts", "accountNumber", number); }

    public List<JsonObject> accounts(String username) { return owned("accounts", username); }

    public BigDecimal balance(String accountNumber) { return dec(obj(account(accountNumber), "balance"), "available"); }

    public void setBalance(String accountNumber, BigDecimal amount) {
        JsonObject b = obj(account(accountNumber), "balance");
        for (String k : new String[]{"available", "availableFc", "current", "currentFc"}) b.addProperty(k, money(amount));
    }

    public JsonObject card(String cardNumber) { return find("cards", "cardNumber", cardNumber); }

    public List<JsonObject> cards(String username) { return owned("cards", username); }

    /** What is still due on a credit card. */
    public BigDecimal cardDue(String cardNumber) { return dec(card(cardNumber), "outStandingBalance"); }

    /** Transactions of an account number or a card number, newest first as stored. */
    public List<JsonObject> transactions(String number) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list("transactions"))
            if (number.equals(str(t, "accountNumber")) || number.equals(str(t, "cardNumber"))) out.add(t);
        return out;
    }

    public List<JsonObject> beneficiaries(String username) { return owned("beneficiaries", username); }

    public List<JsonObject> savedBills(String username) { return owned("savedBills", username); }

    public List<JsonObject> billsDue() { return list("billsDue"); }

    public List<JsonObject> mails(String username) { return owned("mails", username); }

    public List<JsonObject> rates() { return list("rates"); }

    public List<JsonObject> pendingTransfers() { return list("pendingTransfers"); }

    public JsonObject lookups() { return obj(data, "lookups"); }

    public JsonObject configuration() { return obj(data, "configuration"); }

    /** Sets what the configuration call reports for Android (updateType "FORCE" or "OPTIONAL"). */
    public synchronized void setAndroidVersion(String version, String updateType) {
        JsonObject a = obj(configuration(), "android");
        a.addProperty("version", version);
        if (updateType != null) a.addProperty("updateType", updateType);
    }

    /** Requests kept for a service id (ChequebookRequest, ATMCardRequest, StopATMCard, ...), oldest first. */
    public synchronized List<JsonObject> requests(String srvID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : requests) if (srvID.equals(str(r, "srvID"))) out.add(r);
        return out;
    }

    public synchronized List<JsonObject> billPayments() { return new ArrayList<>(payments); }

    public synchronized List<JsonObject> outgoingTransfers() { return new ArrayList<>(outgoing); }

    /** The last OTP code the server issued. */
    public synchronized String lastOtp() { return lastOtp; }

    /** Service ids that always ask for an OTP; "srvID:Kind" limits it to one kind (e.g. "CustProf:Mobile"). */
    public synchronized Set<String> otpServices() { return otpServices; }

    /** Transfers whose total exceeds this ask for an OTP (null: never). */
    public synchronized void setOtpThreshold(BigDecimal threshold) { otpThreshold = threshold; }

    public synchronized void setSessionMinutes(long minutes) { sessionMillis = 60_000L * minutes; }

    /** Ends every session, as an idle timeout would. */
    public synchronized void expireSessions() { sessions.clear(); }

    public synchronized boolean loggedIn(String username) {
        for (Session s : sessions.values()) if (username.equalsIgnoreCase(s.username)) return true;
        return false;
    }

    public synchronized byte[] avatar(String username) { return avatars.get(username.toLowerCase()); }

    // ---- money ----------------------------------------------------------------------------------

    String currencyOf(JsonObject account) { return str(obj(account, "currency"), "isoCode"); }

    /** Converts with the rates table: amount * rate(from) / unitValue(to). */
    BigDecimal convert(BigDecimal amount, String from, String to) {
        if (from.isEmpty() || to.isEmpty() || from.equalsIgnoreCase(to)) return amount;
        JsonObject f = find("rates", "currencyCode", from), t = find("rates", "currencyCode", to);
        if (f == null || t == null) return amount;
        return amount.multiply(dec(f, "rate")).divide(dec(t, "unitValue"), 2, RoundingMode.HALF_UP);
    }

    void post(JsonObject account, BigDecimal amount, boolean credit, String eDesc, String aDesc, String ref, String merchant) {
        String no = str(account, "accountNumber");
        BigDecimal after = credit ? balance(no).add(amount) : balance(no).subtract(amount);
        setBalance(no, after);
        arr(data, "transactions").add(transaction("accountNumber", no, currencyOf(account), amount, after, credit, eDesc, aDesc, ref, merchant));
    }

    JsonObject transaction(String key, String number, String currency, BigDecimal amount, BigDecimal after, boolean credit,
                           String eDesc, String aDesc, String ref, String merchant) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject t = new JsonObject();
        t.addProperty(key, number);
        t.addProperty("aDesc", aDesc);
        t.addProperty("eDesc", eDesc);
        t.addProperty("availableBalance", after.doubleValue());
        t.addProperty("shortPostDate", now.format(DateTimeFormatter.ofPattern("dd/MM")));
        t.addProperty("postDate", now.withNano(0).toString());
        t.addProperty("type", credit ? "Cr" : "Dr");
        t.addProperty("amount", amount.doubleValue());
        t.addProperty("referenceNumber", ref);
        t.addProperty("isoCode", currency);
        t.addProperty("date", LocalDate.now().toString());
        t.addProperty("merchantName", merchant == null ? "" : merchant);
        t.addProperty("currency", currency);
        return t;
    }

    String nextRef(String prefix) { return prefix + sequence.incrementAndGet(); }

    int nextId() { return sequence.incrementAndGet(); }

    // ---- small JSON helpers (package-private, shared with Services) -------------------------------

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(data, key)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> owned(String key, String username) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(key)) if (username != null && username.equalsIgnoreCase(str(o, "owner"))) out.add(o);
        return out;
    }

    JsonObject find(String key, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : list(key)) if (value.equals(str(o, field))) return o;
        return null;
    }

    static JsonArray arr(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject obj(JsonObject o, String key) {
        if (o == null) return new JsonObject();
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static BigDecimal dec(JsonObject o, String key) {
        String s = str(o, key).replace(",", "").trim();
        if (s.isEmpty()) return BigDecimal.ZERO;
        try { return new BigDecimal(s); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static JsonPrimitive p(String s) { return new JsonPrimitive(s); }

    static final Gson GSON = new Gson();
}
