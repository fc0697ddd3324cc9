// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Departments and doctors: the department list, doctors by name or department, and ratings of a
 * doctor or a department (login needed). A doctor's fraction is the mean of the ratings it got.
 */
final class Medical {

    static void install(HospitalServer server) {
        List<Map<String, String>> medicalRatings = new CopyOnWriteArrayList<>();
        List<Map<String, String>> subjectRatings = new CopyOnWriteArrayList<>();
        server.state.put("medicalFractions", medicalRatings);
        server.state.put("subjectFractions", subjectRatings);

        server.route("Free/Subject.aspx", request -> {
            JsonObject result = Accounts.result(1, null);
            result.add("data", server.data.getAsJsonArray("subjects"));
            return result;
        });
        // A name search matches part of the name; without it, subjectid filters; with neither, all.
        server.route("Free/Medical.aspx", request -> {
            String name = request.param("medical", null);
            String subject = request.param("subjectid", null);
            JsonArray found = new JsonArray();
            for (JsonElement item : server.data.getAsJsonArray("medicals")) {
                JsonObject medical = item.getAsJsonObject();
                if (name != null ? medical.get("MedicalName").getAsString().contains(name)
                        : subject == null || medical.get("SubjectID").getAsString().equals(subject)) {
                    found.add(medical);
                }
            }
            JsonObject result = Accounts.result(1, null);
            result.add("data", found);
            return result;
        });
        server.route("MedicleFraction.aspx", request -> {
            if (request.user() == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            JsonObject medical = find(server.data.getAsJsonArray("medicals"), "MedicalID", request.param("medicalid"));
            Integer fraction = fraction(request.param("fraction"));
            if (medical == null || fraction == null) {
                return Accounts.result(0, "评分失败");
            }
            medicalRatings.add(Map.of("user", request.user(), "medicalid", request.param("medicalid"),
                    "fraction", fraction.toString(), "fractionreason", request.param("fractionreason", "")));
            int sum = 0, count = 0;
            for (Map<String, String> rating : medicalRatings) {
                if (rating.get("medicalid").equals(request.param("medicalid"))) {
                    sum += Integer.parseInt(rating.get("fraction"));
                    count++;
                }
            }
            medical.addProperty("fraction", (float) sum / count);
            return Accounts.result(1, null);
        });
        server.route("SubjectFraction.aspx", request -> {
            if (request.user() == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            Integer fraction = fraction(request.param("fraction"));
            if (find(server.data.getAsJsonArray("subjects"), "SubjectID", request.param("subjectid")) == null
                    || fraction == null) {
                return Accounts.result(0, "评分失败");
            }
            subjectRatings.add(Map.of("user", request.user(), "subjectid", request.param("subjectid"),
                    "fraction", fraction.toString(), "fractionreason", request.param("fractionreason", "")));
            return Accounts.result(1, null);
        });
    }

    private static JsonObject find(JsonArray items, String key, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A score 0-100, or null. */
    private static Integer fraction(String value) {
        try {
            int fraction = Integer.parseInt(value);
            return fraction >= 0 && fraction <= 100 ? fraction : null;
        }
        catch (NumberFormatException e) {
            return null;
        }
    }
}
