package com.weltevex.stub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Accounts and sessions: login, sign-up, logout, my info and password. */
final class Accounts {

    /** user name -> account (pwd and the my-info fields) */
    final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();

    static void install(HospitalServer server) {
        Accounts self = new Accounts();
        for (JsonElement account : server.data.getAsJsonArray("accounts")) {
            JsonObject copy = account.getAsJsonObject().deepCopy();
            self.accounts.put(copy.get("username").getAsString(), copy);
        }
        server.state.put("accounts", self.accounts);
        server.route("login.aspx", request -> {
            JsonObject account = self.accounts.get(request.param("username", ""));
            if (account == null || !account.get("pwd").getAsString().equals(request.param("pwd"))) {
                return result(0, "用户名或密码错误");
            }
            request.login(account.get("username").getAsString());
            return result(1, null);
        });
    }

    static JsonObject result(int code, String errormsg) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("errormsg", errormsg);
        return result;
    }
}
