// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Campus map: the floors of one building (BuildingID) with the departments on each floor. */
final class Maps {

    static void install(HospitalServer server) {
        server.route("Free/Building.aspx", request -> {
            JsonArray floors = new JsonArray();
            for (JsonElement item : server.data.getAsJsonArray("buildings")) {
                JsonObject floor = item.getAsJsonObject();
                if (floor.get("BuildingID").getAsString().equals(request.param("BuildingID", ""))) {
                    floors.add(floor);
                }
            }
            if (floors.size() == 0) {
                return Accounts.result(0, "没有该建筑");
            }
            JsonObject result = Accounts.result(1, null);
            result.add("data", floors);
            return result;
        });
    }
}
