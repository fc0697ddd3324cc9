// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** News: categories, a category's articles page by page (newest first), one article by id. */
final class News {

    static void install(HospitalServer server) {
        server.route("Free/InformationCategory.aspx", request -> {
            JsonObject result = Accounts.result(1, null);
            result.add("data", server.data.getAsJsonArray("newsCategories"));
            return result;
        });
        // Without CategoryID (the home slideshow) every category's news is paged.
        server.route("Free/Information.aspx", request -> {
            String category = request.param("CategoryID", null);
            int index = Integer.parseInt(request.param("PageIndex", "0"));
            int size = Integer.parseInt(request.param("PageSize", "10"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : server.data.getAsJsonArray("news")) {
                JsonObject news = item.getAsJsonObject();
                if (category == null || news.get("CategoryID").getAsString().equals(category)) {
                    found.add(news);
                }
            }
            found.sort((a, b) -> b.get("AddDate").getAsString().compareTo(a.get("AddDate").getAsString()));
            JsonArray page = new JsonArray();
            for (int i = index * size; i < Math.min(found.size(), (index + 1) * size); i++) {
                page.add(found.get(i));
            }
            JsonObject result = Accounts.result(1, null);
            result.addProperty("datacount", found.size());
            result.add("data", page);
            return result;
        });
        server.route("Free/InformationSingle.aspx", request -> {
            for (JsonElement item : server.data.getAsJsonArray("news")) {
                if (item.getAsJsonObject().get("InformationID").getAsString().equals(request.param("InformationID"))) {
                    JsonObject result = Accounts.result(1, null);
                    result.addProperty("datacount", 1);
                    JsonArray data = new JsonArray();
                    data.add(item);
                    result.add("data", data);
                    return result;
                }
            }
            JsonObject result = Accounts.result(0, "资讯不存在");
            result.addProperty("datacount", 0);
            result.add("data", new JsonArray());
            return result;
        });
    }
}
