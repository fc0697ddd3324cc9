// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonObject;

/** Feedback from logged-in users, kept in order. */
public final class Feedback {

    public static void install(HospitalServer server) {
        List<JsonObject> feedback = new CopyOnWriteArrayList<>();
        server.state.put("feedback", feedback);
        server.route("feedback.aspx", request -> {
            if (request.user() == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            if (request.param("title", "").isEmpty() || request.param("content", "").isEmpty()) {
                return Accounts.result(0, "标题和内容不能为空");
            }
            JsonObject item = new JsonObject();
            item.addProperty("user", request.user());
            item.addProperty("title", request.param("title"));
            item.addProperty("content", request.param("content"));
            feedback.add(item);
            return Accounts.result(1, null);
        });
    }
}
