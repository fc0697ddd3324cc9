// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Accounts and sessions: login, sign-up, logout, my info and password. */
public final class Accounts {

    /** user name -> account (pwd and the my-info fields) */
    final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** phone -> the verification code last drawn for it */
    final Map<String, String> validCodes = new ConcurrentHashMap<>();
    final Random random = new Random();

    static void install(HospitalServer server) {
        Accounts self = new Accounts();
        for (JsonElement account : server.data.getAsJsonArray("accounts")) {
            JsonObject copy = account.getAsJsonObject().deepCopy();
            self.accounts.put(copy.get("username").getAsString(), copy);
        }
        server.state.put("accounts", self.accounts);
        server.state.put("validCodes", self.validCodes);
        server.route("login.aspx", request -> {
            JsonObject account = self.accounts.get(request.param("username", ""));
            if (account == null || !account.get("pwd").getAsString().equals(request.param("pwd"))) {
                return result(0, "用户名或密码错误");
            }
            request.login(account.get("username").getAsString());
            return result(1, null);
        });
        server.route("logout.aspx", request -> {
            if (request.user() == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            request.logout();
            return result(1, null);
        });
        // the verification-code image for a phone number: a PNG showing a new 4-digit code
        server.route("Reg/ValidCode.aspx", request -> {
            String code = String.format("%04d", self.random.nextInt(10000));
            self.validCodes.put(request.param("phone", ""), code);
            return new HospitalServer.Reply(200, "image/png", png(code));
        });
        server.route("Reg/Reg.aspx", request -> {
            String phone = request.param("phone", "");
            String pwd = request.param("pwd", "");
            if (phone.isEmpty() || pwd.isEmpty()) {
                return result(0, "手机号码和密码不能为空");
            }
            if (self.accounts.containsKey(phone)) {
                return result(4, "用户已存在");
            }
            if (!request.param("smscode", "").equals(self.validCodes.get(phone))) {
                return result(5, "验证码错误");
            }
            self.validCodes.remove(phone);
            JsonObject account = new JsonObject();
            account.addProperty("username", phone);
            account.addProperty("pwd", pwd);
            account.addProperty("Phone", phone);
            account.addProperty("Sex", true);
            self.accounts.put(phone, account);
            return result(1, null);
        });
        // the push service's user id for the logged-in account
        server.route("AddUpdateAppUserId.aspx", request -> {
            JsonObject account = request.user() == null ? null : self.accounts.get(request.user());
            if (account == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            account.addProperty("AppUserId", request.param("userid", ""));
            return result(1, null);
        });
        server.route("myinfo.aspx", request -> {
            JsonObject account = request.user() == null ? null : self.accounts.get(request.user());
            return account == null ? HospitalServer.NOT_LOGGED_IN : myInfo(account);
        });
        // saving my info: Name, Phone, Sex (true/false), IDCard, HospitalCard; a patient id is given on first save
        server.route("modifymyinfo.aspx", request -> {
            JsonObject account = request.user() == null ? null : self.accounts.get(request.user());
            if (account == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            for (String field : new String[] { "Name", "Phone", "IDCard", "HospitalCard" }) {
                if (request.param(field) != null) {
                    account.addProperty(field, request.param(field));
                }
            }
            if (request.param("Sex") != null) {
                account.addProperty("Sex", Boolean.parseBoolean(request.param("Sex")));
            }
            if (!account.has("PatientID") || account.get("PatientID").getAsString().isEmpty()) {
                account.addProperty("PatientID", String.valueOf(100000 + self.accounts.size()));
            }
            return myInfo(account);
        });
        // changing the password: oldpwd, pwd
        server.route("modifypwd.aspx", request -> {
            JsonObject account = request.user() == null ? null : self.accounts.get(request.user());
            if (account == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            if (!account.get("pwd").getAsString().equals(request.param("oldpwd"))) {
                return result(0, "原密码错误");
            }
            if (request.param("pwd", "").isEmpty()) {
                return result(0, "新密码不能为空");
            }
            account.addProperty("pwd", request.param("pwd"));
            return result(1, null);
        });
    }

    /** The code the last verification-code image for this phone showed, as a person reads it. */
    public static String validCode(HospitalServer server, String phone) {
        @SuppressWarnings("unchecked")
        Map<String, String> codes = (Map<String, String>) server.state.get("validCodes");
        return codes.get(phone);
    }

    static JsonObject result(int code, String errormsg) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("errormsg", errormsg);
        return result;
    }

    /** MyInfoResult: {code, errormsg, data: MyInfo} */
    static JsonObject myInfo(JsonObject account) {
        JsonObject info = new JsonObject();
        for (String field : new String[] { "PatientID", "Name", "Sex", "Phone", "HospitalCard", "IDCard" }) {
            info.add(field, account.get(field));
        }
        info.addProperty("UserName", account.get("username").getAsString());
        JsonObject result = result(1, null);
        result.add("data", info);
        return result;
    }

    static byte[] png(String code) throws java.io.IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x1565C0));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        g.drawString(code, 12, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
