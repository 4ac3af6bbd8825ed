// Stand-in for the bank's server: one dispatcher by srvID with one small method per service, working on Bank's state.
package standin.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import static standin.bank.Bank.arr;
import static standin.bank.Bank.dec;
import static standin.bank.Bank.money;
import static standin.bank.Bank.obj;
import static standin.bank.Bank.str;

final class Services {
    // Error codes (the app's ErrorCode.kt); codes it does not list show as GENERIC with eDesc/aDesc.
    static final int SUCCESS = 0, OTP_NEEDED = -2, PASSWORD_EXPIRED = -6, INVALID_PIN = 10, SESSION_TIME_OUT = 16, REFUSED = 1, UNKNOWN_SERVICE = 2;

    private final Bank bank;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Call, JsonElement>> handlers = new HashMap<>();
    private final Set<String> publicIds = new HashSet<>();

    Services(Bank bank) {
        this.bank = bank;
        // ---- srvID table: every name on a line reaches that method. Names the app side fixes in SRVIDS.md go here. ----
        open(this::configuration, "Configuration", "GetConfiguration", "Config");
        open(this::lookup, "Lookup", "Lookups", "GetLookup");
        open(this::login, "Login");
        open(this::signUp, "SignUp", "Signup", "Register", "Registration");
        open(this::checkCard, "CheckCard", "CardCheck", "CheckCardInfo");
        open(this::forgotPassword, "ForgotPassword", "ResetPassword");
        open(this::rates, "CurrencyRate", "CurrencyRates", "Rates", "ExchangeRates", "CurrencyList");
        open(this::resendOtp, "ResendOTP", "ResendOtp", "SendOTP", "GenerateOTP");
        open(this::logout, "Logout");
        on(this::accounts, "GetAccounts");
        on(this::history, "TransactionHistory");
        on(this::cardHistory, "CardTrHis");
        on(this::transfer, "InternalTransfer", "ExternalTransfer", "PurTrans", "OtherBankTransfer");
        on(this::fees, "CalculateFees", "TransferFees", "Fees");
        on(this::pendingTransfers, "PendingTransfers", "PendingTransfer", "PendingRequests");
        on(this::billPayment, "BillPayment");
        on(this::mail, "Mail");
        on(this::beneficiary, "ManageBeneficiary", "GetBeneficiaries", "Beneficiaries");
        on(this::updateAccount, "UpdateAccount", "UpdateNickname", "Nickname", "UpdateNickName");
        on(this::customerProfile, "CustProf");
        on(this::biometric, "Biometric");
        on(this::changePassword, "ChangePassword", "CreateNewPassword");
        on(this::changeUsername, "ChangeUsername", "ChangeUserName", "CreateNewUserName");
        on(this::statement, "AccountStatement", "Statement", "StatementRequest", "AccStatement");
        on(this::reloadCard, "ReloadPrepaidCard", "ReloadCard", "PrepaidReload");
        on(this::cardPayment, "CreditCardPayment", "CardPayment", "CCPayment");
        on(this::request, "ChequebookRequest", "ATMCardRequest", "StopATMCard", "ChangeATMCardLimitRequest", "AccStatReq", "IntrstRate");
    }

    private void on(Function<Call, JsonElement> h, String... ids) { for (String id : ids) handlers.put(id.toLowerCase(Locale.ROOT), h); }

    private void open(Function<Call, JsonElement> h, String... ids) { on(h, ids); for (String id : ids) publicIds.add(id.toLowerCase(Locale.ROOT)); }

    /** One app call. */
    static final class Call {
        String srvID = "";
        JsonElement body = new JsonObject();
        String key = "";            // session token, else device id: where a pending OTP is kept
        String deviceId = "";       // the header's device id ("device" when it sends none)
        String token;               // valid session token, or the one issued by Login
        String username;
        JsonObject customer;
        boolean otpVerified;
        String message = "Success";
        String aMessage = "تمت العملية بنجاح";
        int code = SUCCESS;

        JsonObject o() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }

    static final class Fail extends RuntimeException {
        final int code;
        final String eDesc, aDesc;
        final JsonElement body;
        Fail(int code, String eDesc, String aDesc, JsonElement body) { super(eDesc); this.code = code; this.eDesc = eDesc; this.aDesc = aDesc; this.body = body; }
    }

    static Fail fail(String eDesc, String aDesc) { return new Fail(REFUSED, eDesc, aDesc, null); }

    /** Runs one call; returns the body, with code/message/token set on the call. Throws Fail for refusals. */
    JsonElement dispatch(Call c, List<String> tokens, String deviceId) {
        Function<Call, JsonElement> h = handlers.get(c.srvID.toLowerCase(Locale.ROOT));
        if (h == null) throw new Fail(UNKNOWN_SERVICE, "Unknown service " + c.srvID, "خدمة غير معروفة", null);
        Bank.Session s = session(tokens);
        if (s != null) { c.token = s.token; c.username = s.username; c.customer = bank.customer(s.username); }
        c.deviceId = deviceId == null || deviceId.isEmpty() ? "device" : deviceId;
        c.key = s != null ? s.token : c.deviceId;
        if (s == null && !publicIds.contains(c.srvID.toLowerCase(Locale.ROOT)) && !"Logout".equalsIgnoreCase(c.srvID))
            throw new Fail(SESSION_TIME_OUT, "Your session has timed out, please log in again", "انتهت صلاحية الجلسة، يرجى تسجيل الدخول مجددا", null);
        if (bank.otpServices.contains(c.srvID)) requireOtp(c);
        return h.apply(c);
    }

    private Bank.Session session(List<String> tokens) {
        long now = System.currentTimeMillis();
        for (String t : tokens) {
            if (t == null || t.isEmpty()) continue;
            Bank.Session s = bank.sessions.get(t);
            if (s == null) continue;
            if (now - s.lastSeen > bank.sessionMillis) { bank.sessions.remove(t); continue; }
            s.lastSeen = now;
            return s;
        }
        return null;
    }

    // ---- OTP step ---------------------------------------------------------------------------------

    /** Passes when the call carries the code issued for it; otherwise issues a code and answers OTP_NEEDED. */
    void requireOtp(Call c) {
        if (c.otpVerified) return;
        String k = c.key + "|" + c.srvID;
        JsonObject auth = c.o().has("authenticate") && c.o().get("authenticate").isJsonObject() ? c.o().getAsJsonObject("authenticate") : null;
        String utr = str(auth, "utr"), pin = str(auth, "pin");
        if (!utr.isEmpty() || !pin.isEmpty()) {
            Bank.PendingOtp p = bank.pendingOtps.get(k);
            if (p == null || !(p.code.equals(utr) || p.code.equals(pin)))
                throw new Fail(INVALID_PIN, "The verification code is not correct", "رمز التحقق غير صحيح", null);
            bank.pendingOtps.remove(k);
            if (System.currentTimeMillis() - p.issued > 5 * 60_000L)
                throw new Fail(INVALID_PIN, "The verification code has expired", "انتهت صلاحية رمز التحقق", null);
            c.otpVerified = true;
            return;
        }
        throw issueOtp(c, k);
    }

    private Fail issueOtp(Call c, String k) {
        JsonObject settings = obj(bank.data, "settings");
        int length = settings.has("otpLength") ? settings.get("otpLength").getAsInt() : 6;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        bank.pendingOtps.put(k, new Bank.PendingOtp(code.toString(), c.srvID));
        bank.lastOtp = code.toString();
        JsonObject profile = c.customer != null ? obj(c.customer, "custProfile").deepCopy() : null;
        JsonObject b = new JsonObject();
        if (profile != null) b.add("custProfile", profile);
        JsonObject auth = new JsonObject();
        auth.addProperty("utr", "");
        auth.addProperty("pin", "");
        b.add("authenticate", auth);
        JsonObject otp = new JsonObject();
        otp.addProperty("timer", settings.has("otpTimer") ? settings.get("otpTimer").getAsInt() : 60);
        otp.addProperty("length", length);
        b.add("otp", otp);
        b.add("loginDetails", new JsonObject());
        b.addProperty("sessionID", c.token == null ? "" : c.token);
        b.addProperty("jsonBody", "");
        String to = profile == null ? "" : str(profile, "mobileNumberMasked");
        b.addProperty("responseMessage", "A verification code was sent to " + to);
        b.add("activityLog", new JsonObject());
        return new Fail(OTP_NEEDED, "A verification code was sent to " + to, "تم إرسال رمز التحقق إلى " + to, b);
    }

    private JsonElement resendOtp(Call c) {
        String last = null;
        for (Map.Entry<String, Bank.PendingOtp> e : bank.pendingOtps.entrySet()) if (e.getKey().startsWith(c.key + "|")) last = e.getValue().srvID;
        if (last == null) throw fail("There is no operation waiting for a verification code", "لا توجد عملية بانتظار رمز التحقق");
        c.srvID = last;
        throw issueOtp(c, c.key + "|" + last);
    }

    // ---- start / authentication ------------------------------------------------------------------

    private JsonElement configuration(Call c) { return bank.configuration().deepCopy(); }

    private JsonElement lookup(Call c) {
        JsonObject l = bank.lookups().deepCopy();
        String lat = ds(c.body, "latitude"), lng = ds(c.body, "longitude");
        if (!lat.isEmpty() && !lng.isEmpty()) {
            double la = num(lat), lo = num(lng);
            for (String k : new String[]{"branchLocations", "atmLocations"}) {
                List<JsonObject> places = new ArrayList<>();
                for (JsonElement e : arr(l, k)) {
                    JsonObject p = e.getAsJsonObject();
                    p.addProperty("distance", Math.round(km(la, lo, num(str(p, "latitude")), num(str(p, "longitude"))) * 100) / 100.0);
                    places.add(p);
                }
                places.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
                JsonArray sorted = new JsonArray();
                places.forEach(sorted::add);
                l.add(k, sorted);
            }
        }
        return l;
    }

    private JsonElement login(Call c) {
        String username = ds(c.body, "username", "userName", "userId");
        boolean bio = db(c.body, "loginWithBiometrics");
        // A biometric login that names no user is the customer's whose device switched biometrics on.
        JsonObject cust = !username.isEmpty() ? bank.customer(username)
                : bio ? bank.find("customers", "biometricDevice", c.deviceId) : null;
        if (cust == null || (!bio && !str(cust, "password").equals(ds(c.body, "password"))))
            throw new Fail(INVALID_PIN, "Invalid username or password", "اسم المستخدم أو كلمة المرور غير صحيحة", null);
        if (bio && !cust.get("biometric").getAsBoolean())
            throw fail("Biometric login is not enabled for this user", "الدخول بالبصمة غير مفعل لهذا المستخدم");
        c.customer = cust;
        c.username = str(cust, "username");
        if (bank.otpServices.contains("Login")) requireOtp(c);
        String token = UUID.randomUUID().toString();
        bank.sessions.put(token, new Bank.Session(token, c.username));
        c.token = token;
        JsonObject b = new JsonObject();
        JsonObject log = new JsonObject();
        log.addProperty("lastLogin", str(cust, "lastLogin"));
        b.add("activityLog", log);
        b.add("custProfile", profileOf(cust));
        JsonObject details = new JsonObject();
        details.addProperty("lastLoginDate", str(cust, "lastLogin"));
        details.addProperty("sessionID", token);
        b.add("loginDetails", details);
        boolean pending = false;
        for (JsonObject p : bank.pendingTransfers()) pending |= c.username.equalsIgnoreCase(str(p, "senderCustID")) && "Pending".equals(str(p, "status"));
        b.addProperty("hasPendingRequests", pending);
        cust.addProperty("lastLogin", java.time.LocalDateTime.now().withNano(0).toString());
        if (obj(cust, "custProfile").has("shouldChangePassword") && obj(cust, "custProfile").get("shouldChangePassword").getAsBoolean())
            c.code = PASSWORD_EXPIRED;
        return b;
    }

    private JsonElement logout(Call c) {
        if (c.token != null) bank.sessions.remove(c.token);
        c.token = null;
        return new JsonObject();
    }

    /** The customer whose card number (and national id, when sent) match. */
    private JsonObject customerByCard(Call c) {
        String cardNo = ds(c.body, "cardNo", "cardNumber");
        String nid = ds(c.body, "nationalityId");
        for (JsonObject cust : bank.list("customers"))
            if (!cardNo.isEmpty() && cardNo.equals(str(cust, "cardNo")) && (nid.isEmpty() || nid.equals(str(obj(cust, "custProfile"), "nationalityId"))))
                return cust;
        throw fail("The card or ID number is not correct", "رقم البطاقة أو الهوية غير صحيح");
    }

    private JsonElement checkCard(Call c) { return withProfile(customerByCard(c)); }

    private JsonElement signUp(Call c) {
        JsonObject cust = customerByCard(c);
        if (!str(cust, "username").isEmpty()) throw fail("This customer is already registered", "هذا العميل مسجل مسبقا");
        if (step(c) >= 2) {
            String username = ds(c.body, "username"), password = ds(c.body, "password");
            if (username.isEmpty() || password.isEmpty()) throw fail("Username and password are required", "اسم المستخدم وكلمة المرور مطلوبة");
            if (bank.customer(username) != null) throw fail("This username is taken", "اسم المستخدم مستخدم");
            if (bank.otpServices.contains("SignUp")) requireOtp(c);
            cust.addProperty("username", username);
            cust.addProperty("password", password);
            obj(cust, "custProfile").addProperty("username", username);
            obj(cust, "custProfile").addProperty("userId", username);
        }
        return withProfile(cust);
    }

    private JsonElement forgotPassword(Call c) {
        JsonObject cust = customerByCard(c);
        if (str(cust, "username").isEmpty()) throw fail("This customer is not registered", "هذا العميل غير مسجل");
        if (step(c) >= 2) {
            String password = ds(c.body, "password");
            if (password.isEmpty()) throw fail("A new password is required", "كلمة المرور الجديدة مطلوبة");
            c.customer = cust;
            if (bank.otpServices.contains("ForgotPassword")) requireOtp(c);
            cust.addProperty("password", password);
        }
        return withProfile(cust);
    }

    private JsonElement changePassword(Call c) {
        String old = ds(c.body, "oldPassword"), neu = ds(c.body, "newPassword");
        if (!str(c.customer, "password").equals(old)) throw new Fail(INVALID_PIN, "The current password is not correct", "كلمة المرور الحالية غير صحيحة", null);
        if (neu.isEmpty() || neu.equals(old)) throw fail("Choose a new password different from the current one", "اختر كلمة مرور جديدة مختلفة");
        c.customer.addProperty("password", neu);
        obj(c.customer, "custProfile").addProperty("shouldChangePassword", false);
        return new JsonObject();
    }

    private JsonElement changeUsername(Call c) {
        String neu = ds(c.body, "newUsername", "newUserName", "username", "userName");
        if (!str(c.customer, "password").equals(ds(c.body, "password")))
            throw new Fail(INVALID_PIN, "The password is not correct", "كلمة المرور غير صحيحة", null);
        if (neu.isEmpty()) throw fail("A new username is required", "اسم المستخدم الجديد مطلوب");
        JsonObject other = bank.customer(neu);
        if (other != null && other != c.customer) throw fail("This username is taken", "اسم المستخدم مستخدم");
        String old = c.username;
        c.customer.addProperty("username", neu);
        obj(c.customer, "custProfile").addProperty("username", neu);
        for (String k : new String[]{"accounts", "cards", "beneficiaries", "savedBills", "mails"})
            for (JsonObject o : bank.owned(k, old)) o.addProperty("owner", neu);
        for (JsonObject p : bank.pendingTransfers()) {
            if (old.equalsIgnoreCase(str(p, "senderCustID"))) p.addProperty("senderCustID", neu);
            if (old.equalsIgnoreCase(str(p, "recieverCustID"))) p.addProperty("recieverCustID", neu);
        }
        for (Bank.Session s : bank.sessions.values()) if (old.equalsIgnoreCase(s.username)) s.username = neu;
        c.username = neu;
        return withProfile(c.customer);
    }

    private JsonElement biometric(Call c) {
        boolean on = db(c.body, "enableBiometric", "enable", "isLoginBiometricsEnabled");
        c.customer.addProperty("biometric", on);
        if (on) c.customer.addProperty("biometricDevice", c.deviceId);
        obj(c.customer, "custProfile").addProperty("isLoginBiometricsEnabled", on);
        return withProfile(c.customer);
    }

    /** CustProf: kind "Mobile" (asks for an OTP by default), "Email", else the editable profile fields. */
    private JsonElement customerProfile(Call c) {
        JsonObject sent = dObj(c.body, "custProfile", "customerProfile", "profile");
        JsonObject profile = obj(c.customer, "custProfile");
        String kind = "";
        for (String s : strings(c.body, false)) if (s.equalsIgnoreCase("Mobile") || s.equalsIgnoreCase("Email")) kind = s;
        if (!kind.isEmpty() && bank.otpServices.contains("CustProf:" + kind)) requireOtp(c);
        if (kind.equalsIgnoreCase("Mobile")) {
            String mobile = first(str(sent, "mobileNumber"), str(sent, "mobile"), ds(c.body, "mobileNumber", "mobile"));
            if (mobile.length() < 4) throw fail("Enter a valid mobile number", "أدخل رقم جوال صحيح");
            profile.addProperty("mobileNumber", mobile);
            profile.addProperty("mobileNumberMasked", mobile.substring(0, 2) + "*****" + mobile.substring(mobile.length() - 3));
        } else if (kind.equalsIgnoreCase("Email")) {
            String mail = first(str(sent, "eMail"), str(sent, "email"), ds(c.body, "eMail", "email"));
            if (!mail.contains("@")) throw fail("Enter a valid e-mail", "أدخل بريدا إلكترونيا صحيحا");
            profile.addProperty("eMail", mail);
        } else {
            for (String f : new String[]{"eMail", "address1", "address2", "gender", "maritalStatus", "occupation", "childNo", "nationalityCode", "region", "carOwnerShip", "birthDate", "eFullName", "mobileNumber", "image"})
                if (sent.has(f) && !sent.get(f).isJsonNull()) profile.add(f, sent.get(f).deepCopy());
        }
        return withProfile(c.customer);
    }

    // ---- accounts ---------------------------------------------------------------------------------

    private JsonElement accounts(Call c) {
        List<JsonObject> mine = ordered(c);
        JsonArray accounts = new JsonArray(), cards = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        String base = str(obj(bank.data, "settings"), "baseCurrency");
        for (JsonObject a : mine) {
            accounts.add(a.deepCopy());
            if (a.get("enabled").getAsBoolean()) total = total.add(bank.convert(dec(obj(a, "balance"), "available"), bank.currencyOf(a), base));
        }
        for (JsonObject card : bank.cards(c.username)) cards.add(card.deepCopy());
        JsonObject b = new JsonObject();
        b.add("accounts", accounts);
        b.add("cards", cards);
        b.addProperty("availableBalance", total.setScale(2, RoundingMode.HALF_UP).doubleValue());
        return b;
    }

    private List<JsonObject> ordered(Call c) {
        List<JsonObject> mine = bank.accounts(c.username);
        List<String> order = List.of(str(c.customer, "accountsOrder").split(ORDER_SEPARATORS));
        mine.sort((a, b) -> Integer.compare(rank(order, str(a, "accountNumber")), rank(order, str(b, "accountNumber"))));
        return mine;
    }

    /** accountsOrder lists account (and card) ids joined with "#". */
    static final String ORDER_SEPARATORS = "[#,;\\s]+";

    private static int rank(List<String> order, String no) { int i = order.indexOf(no); return i < 0 ? Integer.MAX_VALUE : i; }

    /** UpdateAccount: a new order (accountsOrder), or an account's visibility (enabled) and nickname (nickName). */
    private JsonElement updateAccount(Call c) {
        String order = ds(c.body, "accountsOrder", "orderAccount");
        if (!order.isEmpty()) {
            List<String> nos = new ArrayList<>();
            for (String no : order.split(ORDER_SEPARATORS)) {
                JsonObject a = bank.account(no) != null ? bank.account(no) : bank.card(no);
                // A card in the list goes by its account number (DomainAccount.accountId of a card).
                for (JsonObject card : bank.cards(c.username)) if (a == null && no.equals(str(card, "bankAccountNumber"))) a = card;
                if (a == null || !c.username.equalsIgnoreCase(str(a, "owner"))) throw fail("Unknown account " + no, "حساب غير معروف " + no);
                nos.add(no);
            }
            c.customer.addProperty("accountsOrder", String.join("#", nos));
        }
        JsonObject sent = dObj(c.body, "account");
        if (sent.size() > 0) {
            JsonObject a = own(c, sent);
            if (sent.has("enabled")) a.addProperty("enabled", sent.get("enabled").getAsBoolean());
            if (sent.has("nickName")) a.addProperty("nickName", str(sent, "nickName"));
        } else if (order.isEmpty()) {
            throw fail("Nothing to update", "لا يوجد ما يحدث");
        }
        return new JsonObject();
    }

    private JsonElement history(Call c) {
        String no = ds(c.body, "accountNumber");
        JsonObject a = bank.account(no);
        boolean cardAccount = false;
        for (JsonObject card : bank.cards(c.username)) cardAccount |= no.equals(str(card, "bankAccountNumber"));
        if (!cardAccount && (a == null || !c.username.equalsIgnoreCase(str(a, "owner")))) throw fail("Unknown account", "حساب غير معروف");
        List<JsonObject> list = new ArrayList<>();
        LocalDate from = date(ds(c.body, "fromdate", "fromDate", "dateFrom")), to = date(ds(c.body, "todate", "toDate", "dateTo"));
        String type = ds(c.body, "transactiontype", "transactionType"), contains = ds(c.body, "contains").toLowerCase(Locale.ROOT);
        String amountType = ds(c.body, "amountType").toLowerCase(Locale.ROOT);
        BigDecimal amount = dd(c.body, "amount"), lo = dd(c.body, "fromAmount"), hi = dd(c.body, "toAmount");
        // The app sends "less than x" as (x, 0) and "greater than x" as (1.9E13, x): the two bounds are taken in order.
        if (lo != null && hi != null && lo.compareTo(hi) > 0) { BigDecimal t = lo; lo = hi; hi = t; }
        for (JsonObject t : bank.transactions(no)) {
            LocalDate d = date(str(t, "date"));
            BigDecimal v = dec(t, "amount");
            if (from != null && d != null && d.isBefore(from)) continue;
            if (to != null && d != null && d.isAfter(to)) continue;
            if (!typeMatches(type, str(t, "type"))) continue;
            if (!contains.isEmpty() && !(str(t, "eDesc") + " " + str(t, "aDesc") + " " + str(t, "merchantName") + " " + str(t, "referenceNumber")).toLowerCase(Locale.ROOT).contains(contains)) continue;
            if (lo != null && v.compareTo(lo) < 0) continue;
            if (hi != null && v.compareTo(hi) > 0) continue;
            if (amount != null && amountType.contains("less") && v.compareTo(amount) >= 0) continue;
            if (amount != null && (amountType.contains("great") || amountType.contains("more")) && v.compareTo(amount) <= 0) continue;
            if (amount != null && (amountType.contains("equal") || amountType.equals("exact")) && v.compareTo(amount) != 0) continue;
            list.add(t);
        }
        return transactionsBody(list, (int) num(ds(c.body, "count")));
    }

    private JsonElement cardHistory(Call c) {
        JsonObject card = ownCard(c);
        LocalDate from = date(ds(c.body, "dateFrom", "fromdate")), to = date(ds(c.body, "dateTo", "todate"));
        String type = ds(c.body, "transactionType", "transactiontype");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : bank.transactions(str(card, "cardNumber"))) {
            LocalDate d = date(str(t, "date"));
            if (from != null && d != null && d.isBefore(from)) continue;
            if (to != null && d != null && d.isAfter(to)) continue;
            if (typeMatches(type, str(t, "type"))) list.add(t);
        }
        return transactionsBody(list, 0);
    }

    private static boolean typeMatches(String wanted, String type) {
        String w = wanted.toLowerCase(Locale.ROOT);
        if (w.isEmpty() || w.equals("all")) return true;
        if (w.startsWith("d")) return type.equalsIgnoreCase("Dr");
        if (w.startsWith("c")) return type.equalsIgnoreCase("Cr");
        return true;
    }

    private static JsonElement transactionsBody(List<JsonObject> list, int count) {
        list.sort((a, b) -> str(b, "postDate").compareTo(str(a, "postDate")));
        JsonArray out = new JsonArray();
        for (JsonObject t : list) if (count <= 0 || out.size() < count) out.add(t.deepCopy());
        JsonObject b = new JsonObject();
        b.add("transactions", out);
        return b;
    }

    private JsonElement statement(Call c) {
        JsonObject a = null;
        String no = ds(c.body, "accountNumber");
        if (!no.isEmpty()) a = own(c, new JsonPrimitive(no));
        if (a == null) a = mentionedAccount(c);
        if (a == null) a = bank.accounts(c.username).isEmpty() ? null : bank.accounts(c.username).get(0);
        if (a == null) throw fail("Unknown account", "حساب غير معروف");
        String year = ds(c.body, "year"), month = ds(c.body, "month");
        LocalDate from = date(ds(c.body, "fromDate", "fromdate", "dateFrom")), to = date(ds(c.body, "dateTo", "todate", "toDate"));
        if (!year.isEmpty() && !month.isEmpty()) {
            from = LocalDate.of((int) num(year), (int) num(month), 1);
            to = from.plusMonths(1).minusDays(1);
        }
        List<String> lines = new ArrayList<>();
        lines.add("Account statement " + str(a, "accountNumber") + " (" + bank.currencyOf(a) + ")");
        lines.add("Customer: " + str(obj(c.customer, "custProfile"), "eFullName"));
        lines.add("Period: " + (from == null ? "-" : from) + " to " + (to == null ? "-" : to));
        for (JsonObject t : bank.transactions(str(a, "accountNumber"))) {
            LocalDate d = date(str(t, "date"));
            if (from != null && d != null && d.isBefore(from)) continue;
            if (to != null && d != null && d.isAfter(to)) continue;
            lines.add(str(t, "date") + "  " + str(t, "type") + "  " + str(t, "amount") + "  " + str(t, "eDesc") + "  " + str(t, "referenceNumber"));
        }
        lines.add("Available balance: " + money(bank.balance(str(a, "accountNumber"))));
        keep(c, "AccountStatement");
        JsonObject b = new JsonObject();
        b.addProperty("pdfFile", Base64.getEncoder().encodeToString(pdf(lines)));
        return b;
    }

    // ---- transfers and cards ----------------------------------------------------------------------

    private JsonElement transfer(Call c) {
        if (dEl(c.body, "myAccountPostData") != null) return fees(c);   // the other-bank fee calculation comes as an ExternalTransfer
        List<JsonObject> legs = new ArrayList<>();
        collect(c.body, o -> o.has("amount") && (o.has("fromAccount") || o.has("toAccount")), legs);
        if (legs.isEmpty()) collect(c.body, o -> o.has("amount"), legs);
        if (legs.isEmpty()) throw fail("No transfer was given", "لا توجد حوالة");
        JsonObject bene = dObj(c.body, "beneficiary", "otherAccountPostData");
        String base = str(obj(bank.data, "settings"), "baseCurrency");
        String ref = bank.nextRef("TRF");
        Map<JsonObject, BigDecimal> debits = new LinkedHashMap<>();
        List<Object[]> moves = new ArrayList<>();    // {from, to (account or null), amount, fee, external (JsonObject) }
        BigDecimal total = BigDecimal.ZERO;
        JsonObject fallbackFrom = null;
        for (JsonObject leg : legs) if (leg.has("fromAccount") && !str(leg, "fromAccount").isEmpty()) fallbackFrom = leg;
        for (JsonObject leg : legs) {
            JsonObject from = own(c, leg.has("fromAccount") && !str(leg, "fromAccount").isEmpty() ? leg.get("fromAccount") : fallbackFrom == null ? null : fallbackFrom.get("fromAccount"));
            if (from == null) from = mentionedAccount(c);
            if (from == null) throw fail("Choose the account to transfer from", "اختر الحساب المحول منه");
            BigDecimal amount = dec(leg, "amount");
            if (amount.signum() <= 0) throw fail("Enter an amount greater than zero", "أدخل مبلغا أكبر من صفر");
            JsonObject to = accountRef(leg.get("toAccount"));
            String extNo = "";
            if (to == null) {
                for (String k : new String[]{"iban", "accountNumber", "data", "recieverAccountNumber", "receiverAccountNumber"}) {
                    extNo = first(extNo, str(leg, k));
                    if (to == null) to = accountRef(leg.get(k));
                }
                for (String k : new String[]{"iban", "accountNumber"}) { extNo = first(extNo, str(bene, k)); if (to == null) to = accountRef(bene.get(k)); }
            }
            if ("InternalTransfer".equalsIgnoreCase(c.srvID)) {
                if (to == null || !c.username.equalsIgnoreCase(str(to, "owner"))) throw fail("Choose one of your accounts to transfer to", "اختر أحد حساباتك للتحويل إليه");
            } else if (to == null && extNo.isEmpty()) {
                throw fail("Enter the account to transfer to", "أدخل الحساب المحول إليه");
            }
            if (to == from) throw fail("The accounts must differ", "يجب أن يختلف الحسابان");
            BigDecimal fee = to == null && !"PurTrans".equalsIgnoreCase(c.srvID) ? fee(amount) : BigDecimal.ZERO;
            debits.merge(from, amount.add(fee), BigDecimal::add);
            total = total.add(bank.convert(amount, bank.currencyOf(from), base));
            JsonObject ext = null;
            if (to == null) {
                ext = new JsonObject();
                ext.addProperty("reference", ref);
                ext.addProperty("srvID", c.srvID);
                ext.addProperty("owner", c.username);
                ext.addProperty("fromAccount", str(from, "accountNumber"));
                ext.addProperty("toAccount", extNo);
                ext.addProperty("beneficiaryName", first(str(bene, "name"), str(bene, "beneficiaryName"), str(leg, "beneficiaryName")));
                ext.addProperty("amount", money(amount));
                ext.addProperty("fee", money(fee));
                ext.addProperty("currency", bank.currencyOf(from));
                ext.addProperty("date", LocalDate.now().toString());
            }
            moves.add(new Object[]{from, to, amount, fee, ext});
        }
        for (Map.Entry<JsonObject, BigDecimal> d : debits.entrySet())
            if (bank.balance(str(d.getKey(), "accountNumber")).compareTo(d.getValue()) < 0)
                throw fail("The balance of account " + str(d.getKey(), "accountNumber") + " is not enough", "رصيد الحساب " + str(d.getKey(), "accountNumber") + " غير كاف");
        if (bank.otpThreshold != null && total.compareTo(bank.otpThreshold) > 0) requireOtp(c);
        String what = "PurTrans".equalsIgnoreCase(c.srvID) ? "Purchase" : "Transfer";
        for (Object[] m : moves) {
            JsonObject from = (JsonObject) m[0], to = (JsonObject) m[1], ext = (JsonObject) m[4];
            BigDecimal amount = (BigDecimal) m[2], fee = (BigDecimal) m[3];
            String toNo = to != null ? str(to, "accountNumber") : str(ext, "toAccount");
            bank.post(from, amount, false, what + " to " + toNo, "تحويل إلى " + toNo, ref, "PurTrans".equalsIgnoreCase(c.srvID) ? toNo : "");
            if (fee.signum() > 0) bank.post(from, fee, false, "Transfer fee", "عمولة تحويل", ref, "");
            if (to != null) bank.post(to, bank.convert(amount, bank.currencyOf(from), bank.currencyOf(to)), true,
                    what + " from " + str(from, "accountNumber"), "تحويل من " + str(from, "accountNumber"), ref, "");
            else bank.outgoing.add(ext);
        }
        JsonObject b = new JsonObject();
        b.addProperty("referenceNumber", ref);
        return b;
    }

    private BigDecimal fee(BigDecimal amount) {
        JsonObject s = obj(bank.data, "settings");
        return dec(s, "feeFixed").add(amount.multiply(dec(s, "feePercent")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
    }

    /** Fees of an other-bank transfer: feeA the amount, feeC the fee, feeD what the account pays (feeA + feeC), in the account's currency. */
    private JsonElement fees(Call c) {
        BigDecimal amount = dd(c.body, "amount");
        if (amount == null || amount.signum() <= 0) throw fail("Enter an amount greater than zero", "أدخل مبلغا أكبر من صفر");
        JsonObject from = own(c, dEl(c.body, "fromAccount"));
        if (from == null) from = mentionedAccount(c);
        String named = ds(c.body, "currency", "currencyCode", "fromAccount").trim();
        String currency = from != null ? bank.currencyOf(from)
                : bank.find("rates", "currencyCode", named) != null ? named : str(obj(bank.data, "settings"), "baseCurrency");
        BigDecimal fee = fee(amount);
        JsonObject r = new JsonObject();
        r.addProperty("feeA", money(amount));
        r.addProperty("feeC", money(fee));
        r.addProperty("feeD", money(amount.add(fee)));
        r.addProperty("currencyCode", currency);
        JsonObject b = r.deepCopy();
        b.add("result", r);
        return b;
    }

    /** Pending transfers wait for their sender: type 6 lists them, 1 approves (money moves), 2 rejects. */
    private JsonElement pendingTransfers(Call c) {
        int type = (int) num(ds(c.body, "transactionTypeEnumId", "transactionType", "typeId", "type", "stepNumber"));
        if (type == 0) for (Map.Entry<String, JsonElement> e : c.o().entrySet())
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) { type = e.getValue().getAsInt(); break; }
        if (type == 1 || type == 2) {
            JsonObject p = null;
            List<String> said = strings(c.body, true);
            for (JsonObject t : mine(c)) {
                if (said.contains(str(t, "reference")) || said.contains(str(t, "id"))) { p = t; break; }
                if (said.contains(str(t, "senderAccountNumber")) && said.contains(str(t, "recieverAccountNumber"))) p = t;
            }
            if (p == null) throw fail("This request is no longer pending", "هذا الطلب لم يعد معلقا");
            if (type == 1) {
                JsonObject from = bank.account(str(p, "senderAccountNumber")), to = bank.account(str(p, "recieverAccountNumber"));
                BigDecimal amount = dec(p, "amount");
                if (bank.balance(str(from, "accountNumber")).compareTo(amount) < 0) throw fail("The balance is not enough", "الرصيد غير كاف");
                if (bank.otpThreshold != null && amount.compareTo(bank.otpThreshold) > 0) requireOtp(c);
                bank.post(from, amount, false, "Transfer to " + str(to, "accountNumber"), "تحويل", str(p, "reference"), "");
                if (to != null) bank.post(to, bank.convert(amount, bank.currencyOf(from), bank.currencyOf(to)), true, "Transfer from " + str(from, "accountNumber"), "تحويل", str(p, "reference"), "");
                p.addProperty("status", "Approved");
            } else {
                p.addProperty("status", "Rejected");
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : mine(c)) list.add(t.deepCopy());
        JsonObject b = new JsonObject();
        b.add("transfers", list);
        return b;
    }

    private List<JsonObject> mine(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : bank.pendingTransfers())
            if (c.username.equalsIgnoreCase(str(t, "senderCustID")) && "Pending".equals(str(t, "status"))) out.add(t);
        return out;
    }

    /** Prepaid reload: fromAccount -> toAccount (the prepaid card's account, type "P"). */
    private JsonElement reloadCard(Call c) {
        JsonObject from = own(c, dEl(c.body, "fromAccount")), to = own(c, dEl(c.body, "toAccount"));
        if (from == null || to == null || from == to) throw fail("Choose the account and the card", "اختر الحساب والبطاقة");
        BigDecimal amount = dd(c.body, "amount");
        if (amount == null || amount.signum() <= 0) throw fail("Enter an amount greater than zero", "أدخل مبلغا أكبر من صفر");
        if (bank.balance(str(from, "accountNumber")).compareTo(amount) < 0) throw fail("The balance is not enough", "الرصيد غير كاف");
        String ref = bank.nextRef("RLD");
        bank.post(from, amount, false, "Card reload " + str(to, "accountNumber"), "شحن بطاقة", ref, "");
        bank.post(to, bank.convert(amount, bank.currencyOf(from), bank.currencyOf(to)), true, "Card reload", "شحن بطاقة", ref, "");
        JsonObject b = new JsonObject();
        b.addProperty("referenceNumber", ref);
        return b;
    }

    /** Credit-card payment: the account pays part or all of what the card owes. */
    private JsonElement cardPayment(Call c) {
        JsonObject card = ownCard(c);
        JsonObject from = own(c, dEl(c.body, "account", "fromAccount"));
        if (from == null) throw fail("Choose the account to pay from", "اختر الحساب");
        BigDecimal amount = dd(c.body, "amount");
        if (amount == null || amount.signum() <= 0) throw fail("Enter an amount greater than zero", "أدخل مبلغا أكبر من صفر");
        BigDecimal inCard = bank.convert(amount, bank.currencyOf(from), str(card, "currencyISOCode"));
        BigDecimal due = dec(card, "outStandingBalance");
        if (inCard.compareTo(due) > 0) throw fail("The amount is more than the card's due (" + money(due) + ")", "المبلغ أكبر من المستحق على البطاقة");
        if (bank.balance(str(from, "accountNumber")).compareTo(amount) < 0) throw fail("The balance is not enough", "الرصيد غير كاف");
        String ref = bank.nextRef("CCP");
        bank.post(from, amount, false, "Card payment " + str(card, "cardNumberMasked"), "تسديد بطاقة", ref, "");
        card.addProperty("outStandingBalance", money(due.subtract(inCard)));
        card.addProperty("availableBalance", money(dec(card, "availableBalance").add(inCard)));
        Bank.arr(bank.data, "transactions").add(bank.transaction("cardNumber", str(card, "cardNumber"), str(card, "currencyISOCode"), inCard,
                dec(card, "availableBalance"), true, "Payment", "تسديد", ref, ""));
        JsonObject b = new JsonObject();
        b.addProperty("referenceNumber", ref);
        return b;
    }

    /** Cheque book, ATM card, stop card, card limit, certified statement, interest rate: kept for the bank; stop and limit act on the card. */
    private JsonElement request(Call c) {
        JsonObject kept = keep(c, c.srvID);
        if (c.srvID.equalsIgnoreCase("StopATMCard") || c.srvID.equalsIgnoreCase("ChangeATMCardLimitRequest")) {
            JsonObject card = ownCard(c);
            if (c.srvID.equalsIgnoreCase("StopATMCard")) {
                if ("Stopped".equals(str(card, "status"))) throw fail("This card is already stopped", "هذه البطاقة موقوفة مسبقا");
                card.addProperty("status", "Stopped");
            } else {
                String limit = ds(c.body, "cardLimit", "cardDailyLimit", "creditLimit");
                if (num(limit) <= 0) throw fail("Choose a limit", "اختر الحد");
                card.addProperty("limit", money(new BigDecimal(limit.replace(",", ""))));
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("referenceNumber", str(kept, "reference"));
        return b;
    }

    private JsonObject keep(Call c, String srvID) {
        JsonObject r = new JsonObject();
        r.addProperty("srvID", srvID);
        r.addProperty("username", c.username);
        r.addProperty("reference", bank.nextRef("REQ"));
        r.addProperty("date", LocalDate.now().toString());
        r.add("body", c.body == null ? JsonNull.INSTANCE : c.body.deepCopy());
        bank.requests.add(r);
        return r;
    }

    // ---- bills ------------------------------------------------------------------------------------

    /** BillPayment by reqType: categories, billers, bulkBillInquiry, addBill, deleteBill, payment, bills (saved bills with what is due). */
    private JsonElement billPayment(Call c) {
        String req = ds(c.body, "reqType").toLowerCase(Locale.ROOT);
        if (req.isEmpty()) {
            if (dEl(c.body, "bulkBillInquiryRequestList") != null) req = "bulkbillinquiry";
            else if (dEl(c.body, "bills") != null && dEl(c.body, "account") != null) req = "payment";
            else if (dEl(c.body, "category", "categoryCode") != null) req = "billers";
            else if (dEl(c.body, "bill") != null) req = "addbill";
            else if (c.o().entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber())) req = "categories";
            else req = "bills";
        }
        if (req.contains("categor")) {
            JsonObject b = new JsonObject();
            b.add("categories", copyAll(bank.list("billCategories")));
            return b;
        }
        if (req.contains("biller")) {
            String cat = ds(c.body, "category", "categoryCode", "code");
            Set<String> codes = new HashSet<>();
            for (JsonObject k : bank.list("billCategories"))
                if (cat.equals(str(k, "code")) || cat.equals(str(k, "name")) || cat.equals(str(k, "eDesc")) || cat.equals(str(k, "aDesc")) || cat.equals(str(k, "id"))) codes.add(str(k, "code"));
            JsonArray out = new JsonArray();
            for (JsonObject b : bank.list("billers")) if (cat.isEmpty() || codes.contains(str(b, "category"))) out.add(b.deepCopy());
            JsonObject b = new JsonObject();
            b.add("billers", out);
            b.add("items", out.deepCopy());
            return b;
        }
        if (req.contains("inquir")) {
            JsonArray out = new JsonArray();
            JsonElement items = dEl(c.body, "bulkBillInquiryRequestList", "bills");
            for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonObject due = dueFor(item);
                if (due == null) throw fail("No bill is due for " + first(ds(item, "billingNumber", "billingNo"), item.toString()), "لا توجد فاتورة مستحقة");
                out.add(billView(savedFor(c, due), due));
            }
            return summary(out);
        }
        if (req.contains("add")) {
            JsonObject bill = dObj(c.body, "bill").deepCopy();
            JsonObject due = dueFor(bill);
            String billingNo = first(str(bill, "billingNumber"), due == null ? "" : str(due, "billingNumber"));
            if (billingNo.isEmpty()) throw fail("Enter the billing number", "أدخل رقم الفاتورة");
            for (JsonObject s : bank.savedBills(c.username)) if (billingNo.equals(str(s, "billingNumber"))) throw fail("This bill is already saved", "هذه الفاتورة محفوظة مسبقا");
            bill.addProperty("billingNumber", billingNo);
            bill.addProperty("owner", c.username);
            bill.addProperty("id", bank.nextId());
            bill.remove("authenticate");
            JsonObject biller = bank.find("billers", "id", str(bill, "billerId"));
            if (biller != null) bill.addProperty("billerName", str(biller, "billerName"));
            Bank.arr(bank.data, "savedBills").add(bill);
            return new JsonObject();
        }
        if (req.contains("delete") || req.contains("remove")) {
            List<String> said = strings(c.body, true);
            JsonArray saved = Bank.arr(bank.data, "savedBills");
            int before = saved.size();
            for (int i = saved.size() - 1; i >= 0; i--) {
                JsonObject s = saved.get(i).getAsJsonObject();
                if (c.username.equalsIgnoreCase(str(s, "owner")) && (said.contains(str(s, "billingNumber")) || said.contains(str(s, "id")))) saved.remove(i);
            }
            if (saved.size() == before) throw fail("This bill is not saved", "هذه الفاتورة غير محفوظة");
            return new JsonObject();
        }
        if (req.contains("pay")) return payBills(c);
        JsonArray out = new JsonArray();
        for (JsonObject s : bank.savedBills(c.username)) {
            JsonObject due = dueFor(s);
            out.add(due == null ? s.deepCopy() : billView(s, due));
        }
        return summary(out);
    }

    private JsonElement payBills(Call c) {
        JsonObject from = own(c, dEl(c.body, "account", "fromAccount"));
        if (from == null) throw fail("Choose the account to pay from", "اختر الحساب");
        JsonElement bills = dEl(c.body, "bills");
        List<Object[]> pays = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : bills != null && bills.isJsonArray() ? bills.getAsJsonArray() : new JsonArray()) {
            JsonObject bill = e.getAsJsonObject(), due = dueFor(bill);
            if (due == null) throw fail("No bill is due for " + str(bill, "billingNumber"), "لا توجد فاتورة مستحقة");
            BigDecimal owed = dec(due, "dueAmount");
            BigDecimal amount = first(dec(bill, "amountToPay"), dec(bill, "enteredAmount"), dec(bill, "amount"), owed);
            if (amount.signum() <= 0 || amount.compareTo(owed) > 0) throw fail("The amount must be between 1 and " + owed, "المبلغ يجب أن يكون بين 1 و " + owed);
            if (!"true".equalsIgnoreCase(str(due, "partialPaymentAllowed")) && amount.compareTo(owed) != 0) throw fail("This bill must be paid in full", "يجب تسديد الفاتورة كاملة");
            BigDecimal fee = dec(due, "fees");
            total = total.add(amount).add(fee);
            pays.add(new Object[]{due, amount, fee});
        }
        if (pays.isEmpty()) throw fail("Choose the bills to pay", "اختر الفواتير");
        BigDecimal debit = bank.convert(total, str(obj(bank.data, "settings"), "baseCurrency"), bank.currencyOf(from));
        if (bank.balance(str(from, "accountNumber")).compareTo(debit) < 0) throw fail("The balance is not enough", "الرصيد غير كاف");
        if (bank.otpServices.contains("BillPayment:payment")) requireOtp(c);
        String ref = bank.nextRef("BIL");
        bank.post(from, debit, false, "Bill payment", "تسديد فواتير", ref, "");
        for (Object[] p : pays) {
            JsonObject due = (JsonObject) p[0];
            due.addProperty("dueAmount", dec(due, "dueAmount").subtract((BigDecimal) p[1]).intValue());
            JsonObject paid = new JsonObject();
            paid.addProperty("reference", ref);
            paid.addProperty("username", c.username);
            paid.addProperty("account", str(from, "accountNumber"));
            paid.addProperty("billerCode", str(due, "billerCode"));
            paid.addProperty("billingNumber", str(due, "billingNumber"));
            paid.addProperty("amount", ((BigDecimal) p[1]).intValue());
            paid.addProperty("fees", ((BigDecimal) p[2]).intValue());
            paid.addProperty("date", LocalDate.now().toString());
            bank.payments.add(paid);
        }
        JsonObject b = new JsonObject();
        b.addProperty("referenceNumber", ref);
        return b;
    }

    private JsonObject dueFor(JsonElement item) {
        List<String> said = strings(item, true);
        for (JsonObject d : bank.billsDue()) if (said.contains(str(d, "billingNumber"))) return d;
        return null;
    }

    private JsonObject savedFor(Call c, JsonObject due) {
        for (JsonObject s : bank.savedBills(c.username)) if (str(s, "billingNumber").equals(str(due, "billingNumber"))) return s;
        for (JsonObject b : bank.list("billers")) if (str(b, "billerCode").equals(str(due, "billerCode"))) return b;
        return new JsonObject();
    }

    private static JsonObject billView(JsonObject saved, JsonObject due) {
        JsonObject v = saved.deepCopy();
        v.remove("owner");
        v.remove("items");
        for (String k : new String[]{"billerCode", "billingNumber", "invoiceReferenceNumber", "dueDate", "partialPaymentAllowed", "minimumAmount", "maximumAmount", "fees"}) v.add(k, due.get(k));
        int owed = due.get("dueAmount").getAsInt();
        v.addProperty("amount", owed);
        v.addProperty("dueAmount", owed);
        v.addProperty("totalAmount", owed + due.get("fees").getAsInt());
        return v;
    }

    private static JsonObject summary(JsonArray bills) {
        JsonObject b = new JsonObject();
        b.add("bills", bills);
        int total = 0;
        for (JsonElement e : bills) total += e.getAsJsonObject().has("totalAmount") ? e.getAsJsonObject().get("totalAmount").getAsInt() : 0;
        b.addProperty("totalAmount", total);
        return b;
    }

    /** The read flag of a Mail read call: a key naming it, else the body's first boolean. */
    static boolean readFlag(JsonElement body) {
        JsonElement e = dEl(body, "read", "readFlag", "isRead", "flag");
        if (e != null && e.isJsonPrimitive()) return e.getAsString().equalsIgnoreCase("true");
        for (String s : strings(body, true)) if (s.equals("true") || s.equals("false")) return s.equals("true");
        return true;
    }

    // ---- mail, beneficiaries ------------------------------------------------------------------------

    /** Mail: list (inbox/outbox/trash), send (subject + text), read (ids + flag), delete (isSave true: to trash) or restore (isSave false). */
    private JsonElement mail(Call c) {
        String op = ds(c.body, "operation", "op", "reqType", "action").toLowerCase(Locale.ROOT);
        JsonElement isSave = dEl(c.body, "isSave", "delete", "isDelete");
        if (op.isEmpty()) {
            if (dEl(c.body, "subject") != null || dEl(c.body, "text") != null) op = "send";
            else if (isSave != null) op = isSave.getAsBoolean() ? "delete" : "restore";
            else if (!ids(c.body).isEmpty()) op = "read";
            else op = "list";
        }
        Set<Integer> ids = ids(c.body);
        List<JsonObject> mine = bank.mails(c.username);
        if (op.startsWith("send")) {
            String subject = ds(c.body, "subject"), text = ds(c.body, "text", "body", "message");
            if (text.isEmpty()) throw fail("Write the message", "اكتب الرسالة");
            JsonObject m = new JsonObject();
            m.addProperty("owner", c.username);
            m.addProperty("box", "outbox");
            m.addProperty("id", bank.nextId());
            m.addProperty("date", LocalDate.now().toString());
            m.addProperty("readFlag", true);
            m.addProperty("subject", subject);
            m.addProperty("text", text);
            m.addProperty("sender", c.username);
            Bank.arr(bank.data, "mails").add(m);
        } else if (!op.startsWith("list")) {
            int hit = 0;
            for (JsonObject m : mine) {
                if (!ids.contains(m.get("id").getAsInt())) continue;
                hit++;
                if (op.startsWith("read")) m.addProperty("readFlag", readFlag(c.body));
                else if (op.startsWith("delete") && !"trash".equals(str(m, "box"))) { m.addProperty("from", str(m, "box")); m.addProperty("box", "trash"); }
                else if (op.startsWith("restore") && "trash".equals(str(m, "box"))) m.addProperty("box", first(str(m, "from"), "inbox"));
            }
            if (hit == 0) throw fail("Choose the messages", "اختر الرسائل");
        }
        JsonObject b = new JsonObject();
        for (String box : new String[]{"inbox", "outbox", "trash"}) {
            JsonArray list = new JsonArray();
            for (JsonObject m : bank.mails(c.username)) if (box.equals(str(m, "box"))) list.add(m.deepCopy());
            b.add(box + "List", list);
        }
        return b;
    }

    /** Operation ids of ManageBeneficiary (BeneficiaryOperation.getOperationId()); names work too. */
    static final Map<String, String> BENEFICIARY_OPS = Map.of("0", "list", "1", "add", "2", "update", "3", "delete");

    private JsonElement beneficiary(Call c) {
        JsonObject sent = null;
        String op = "";
        for (Map.Entry<String, JsonElement> e : c.o().entrySet()) {
            if (e.getKey().equals("authenticate") || e.getKey().equals("custProfile")) continue;
            if (e.getValue().isJsonObject() && sent == null) sent = e.getValue().getAsJsonObject();
            else if (e.getValue().isJsonPrimitive() && op.isEmpty()) op = e.getValue().getAsString().toLowerCase(Locale.ROOT);
        }
        op = BENEFICIARY_OPS.getOrDefault(op, op);
        if (op.isEmpty() || op.startsWith("get") || op.startsWith("load")) op = sent == null ? "list" : "add";
        JsonArray all = Bank.arr(bank.data, "beneficiaries");
        if (op.startsWith("add")) {
            String no = first(str(sent, "accountNumber"), str(sent, "iban"));
            if (no.isEmpty()) throw fail("Enter the account number", "أدخل رقم الحساب");
            for (JsonObject b : bank.beneficiaries(c.username)) if (no.equals(str(b, "accountNumber")) || no.equals(str(b, "iban"))) throw fail("This beneficiary already exists", "المستفيد موجود مسبقا");
            JsonObject b = sent.deepCopy();
            b.addProperty("owner", c.username);
            b.addProperty("id", bank.nextId());
            all.add(b);
        } else if (op.startsWith("update") || op.startsWith("edit") || op.startsWith("delete") || op.startsWith("remove")) {
            String id = str(sent, "id");
            int at = -1;
            for (int i = 0; i < all.size(); i++) {
                JsonObject b = all.get(i).getAsJsonObject();
                if (c.username.equalsIgnoreCase(str(b, "owner")) && id.equals(str(b, "id"))) at = i;
            }
            if (at < 0) throw fail("Unknown beneficiary", "مستفيد غير معروف");
            if (op.startsWith("update") || op.startsWith("edit")) {
                JsonObject b = all.get(at).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : sent.entrySet())
                    if (!e.getKey().equals("id") && !e.getKey().equals("owner") && !e.getValue().isJsonNull()) b.add(e.getKey(), e.getValue().deepCopy());
            } else {
                all.remove(at);
            }
        }
        JsonObject b = new JsonObject();
        b.add("beneficiaries", copyAll(bank.beneficiaries(c.username)));
        return b;
    }

    private JsonElement rates(Call c) {
        JsonObject b = new JsonObject();
        JsonArray rates = copyAll(bank.rates());
        // The app's rate rows (Account2) show the buying rate as amount and the selling rate as balance.
        rates.forEach(r -> { JsonObject o = r.getAsJsonObject(); o.add("amount", o.get("buy")); o.add("balance", o.get("sell")); });
        b.add("rates", rates);
        b.add("accounts", rates.deepCopy());
        return b;
    }

    // ---- helpers ------------------------------------------------------------------------------------

    private JsonObject profileOf(JsonObject cust) {
        JsonObject p = obj(cust, "custProfile").deepCopy();
        p.addProperty("isLoginBiometricsEnabled", cust.has("biometric") && cust.get("biometric").getAsBoolean());
        return p;
    }

    private JsonObject withProfile(JsonObject cust) {
        JsonObject b = new JsonObject();
        b.add("custProfile", profileOf(cust));
        return b;
    }

    private int step(Call c) { return (int) num(ds(c.body, "stepNumber")); }

    /** The caller's account named by e (an account number, an IBAN, a text holding the number, or an Account object). */
    private JsonObject own(Call c, JsonElement e) {
        JsonObject a = accountRef(e);
        if (a == null && e != null && e.isJsonPrimitive())
            for (JsonObject x : bank.accounts(c.username)) if (e.getAsString().contains(str(x, "accountNumber"))) a = x;
        if (a == null) return null;
        if (!c.username.equalsIgnoreCase(str(a, "owner"))) throw fail("This account is not yours", "هذا الحساب ليس لك");
        return a;
    }

    private JsonObject accountRef(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            JsonObject a = bank.find("accounts", "accountNumber", str(o, "accountNumber"));
            return a != null ? a : bank.find("accounts", "iban", str(o, "iban"));
        }
        if (!e.isJsonPrimitive()) return null;
        JsonObject a = bank.find("accounts", "accountNumber", e.getAsString().trim());
        return a != null ? a : bank.find("accounts", "iban", e.getAsString().trim());
    }

    /** The caller's first account named anywhere in the body. */
    private JsonObject mentionedAccount(Call c) {
        List<String> said = strings(c.body, true);
        for (JsonObject a : bank.accounts(c.username))
            for (String s : said) if (s.contains(str(a, "accountNumber"))) return a;
        return null;
    }

    /** The caller's card named in the body (card number, masked number or the card's account). */
    private JsonObject ownCard(Call c) {
        List<String> said = strings(c.body, true);
        for (JsonObject card : bank.cards(c.username))
            for (String k : new String[]{"cardNumber", "cardNumberMasked"}) if (said.contains(str(card, k))) return card;
        for (JsonObject card : bank.cards(c.username)) if (said.contains(str(card, "bankAccountNumber"))) return card;
        throw fail("Unknown card", "بطاقة غير معروفة");
    }

    /** First value under any of the keys, searched breadth-first through the body. */
    static JsonElement dEl(JsonElement root, String... keys) {
        for (String k : keys) {
            Deque<JsonElement> q = new ArrayDeque<>();
            if (root != null) q.add(root);
            while (!q.isEmpty()) {
                JsonElement e = q.poll();
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k);
                    o.entrySet().forEach(x -> q.add(x.getValue()));
                } else if (e.isJsonArray()) e.getAsJsonArray().forEach(q::add);
            }
        }
        return null;
    }

    static String ds(JsonElement root, String... keys) {
        for (String k : keys) {
            JsonElement e = dEl(root, k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
        }
        return "";
    }

    static BigDecimal dd(JsonElement root, String key) {
        String s = ds(root, key).replace(",", "").trim();
        try { return s.isEmpty() ? null : new BigDecimal(s); } catch (NumberFormatException e) { return null; }
    }

    static boolean db(JsonElement root, String... keys) {
        for (String k : keys) {
            JsonElement e = dEl(root, k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString().equalsIgnoreCase("true") || e.getAsString().equals("1");
        }
        return false;
    }

    static JsonObject dObj(JsonElement root, String... keys) {
        for (String k : keys) {
            JsonElement e = dEl(root, k);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** Every primitive value in the body as text (deep), or only the top-level ones. */
    static List<String> strings(JsonElement root, boolean deep) {
        List<String> out = new ArrayList<>();
        Deque<JsonElement> q = new ArrayDeque<>();
        if (root != null) q.add(root);
        boolean top = true;
        while (!q.isEmpty()) {
            JsonElement e = q.poll();
            if (e.isJsonPrimitive()) out.add(e.getAsString().trim());
            else if ((deep || top) && e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> q.add(x.getValue()));
            else if ((deep || top) && e.isJsonArray()) e.getAsJsonArray().forEach(q::add);
            top = false;
        }
        return out;
    }

    /** Mail ids: numbers in arrays, or ids of objects in arrays. */
    static Set<Integer> ids(JsonElement root) {
        Set<Integer> out = new java.util.LinkedHashSet<>();
        Deque<JsonElement> q = new ArrayDeque<>();
        if (root != null) q.add(root);
        while (!q.isEmpty()) {
            JsonElement e = q.poll();
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> q.add(x.getValue()));
            else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()) out.add(x.getAsInt());
                else if (x.isJsonPrimitive() && x.getAsString().matches("\\d+")) out.add(Integer.parseInt(x.getAsString()));
                else if (x.isJsonObject() && x.getAsJsonObject().has("id")) out.add(x.getAsJsonObject().get("id").getAsInt());
                else q.add(x);
            }
        }
        return out;
    }

    static void collect(JsonElement root, java.util.function.Predicate<JsonObject> p, List<JsonObject> out) {
        if (root == null) return;
        if (root.isJsonArray()) for (JsonElement e : root.getAsJsonArray()) collect(e, p, out);
        else if (root.isJsonObject()) {
            JsonObject o = root.getAsJsonObject();
            if (p.test(o)) { out.add(o); return; }
            o.entrySet().forEach(e -> collect(e.getValue(), p, out));
        }
    }

    static JsonArray copyAll(List<JsonObject> list) { JsonArray a = new JsonArray(); list.forEach(o -> a.add(o.deepCopy())); return a; }

    static String first(String... s) { for (String x : s) if (x != null && !x.isEmpty()) return x; return ""; }

    static BigDecimal first(BigDecimal... s) { for (BigDecimal x : s) if (x != null && x.signum() != 0) return x; return BigDecimal.ZERO; }

    static double num(String s) { try { return Double.parseDouble(s.replace(",", "").trim()); } catch (RuntimeException e) { return 0; } }

    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        for (String f : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "yyyy/MM/dd", "dd-MM-yyyy"})
            try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DateTimeFormatter.ofPattern(f)); } catch (RuntimeException ignored) { }
        return null;
    }

    static double km(double la1, double lo1, double la2, double lo2) {
        double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A one-page PDF with the lines as text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 50 800 Td 14 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(out.length()); out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
