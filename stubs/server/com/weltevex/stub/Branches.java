// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Branch hospitals: the branch list, a branch's departments, the doctors of a department or branch. */
public final class Branches {

    /** Also called by tests to put the routes back after replacing one. */
    public static void install(HospitalServer server) {
        // subjectcount is counted from the branch's departments.
        server.route("Free/FenYuan/Hospital.aspx", request -> {
            JsonArray data = new JsonArray();
            for (JsonElement item : server.data.getAsJsonArray("branches")) {
                JsonObject branch = item.getAsJsonObject().deepCopy();
                branch.addProperty("subjectcount", select(server, "branchSubjects", "HospitalID", branch.get("HospitalID").getAsString()).size());
                data.add(branch);
            }
            return list(data);
        });
        server.route("Free/FenYuan/Subject.aspx", request -> {
            String hospital = request.param("hospitalid", "");
            if (select(server, "branches", "HospitalID", hospital).isEmpty()) {
                return Accounts.result(0, "分院不存在");
            }
            return list(select(server, "branchSubjects", "HospitalID", hospital));
        });
        // subjectid wins over hospitalid; with neither every doctor is listed.
        server.route("Free/FenYuan/Medical.aspx", request -> {
            if (request.param("subjectid") != null) {
                return list(select(server, "branchMedicals", "SubjectID", request.param("subjectid")));
            }
            return list(select(server, "branchMedicals", "HospitalID", request.param("hospitalid")));
        });
    }

    /** The items of a data.json list whose key has the value; all of them when the value is null. */
    private static JsonArray select(HospitalServer server, String list, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : server.data.getAsJsonArray(list)) {
            if (value == null || item.getAsJsonObject().get(key).getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject list(JsonArray data) {
        JsonObject result = Accounts.result(1, null);
        result.add("data", data);
        return result;
    }
}
