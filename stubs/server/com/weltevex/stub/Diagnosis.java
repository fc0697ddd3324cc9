// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import java.util.Arrays;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Self-diagnosis: body parts, symptoms of a part for a sex (paged), the questionnaire of a symptom,
 * the illnesses that fit a symptom and the ticked answers, and the departments of an illness.
 * Seed keys in data.json: bodyParts, symptoms (Sex 0 = both), questionnaires (by SymptomID),
 * illnesses (with the ids they fit and their SubjectIDs), diagnosisSubjects.
 */
public final class Diagnosis {

    private static final String[] ANSWERS = { "SymptomWith", "Circs", "MedicalRecord" };

    /** Public so that a test that replaced one of these paths can put them back. */
    public static void install(HospitalServer server) {
        server.route("Free/Location.aspx", request -> list(server.data.getAsJsonArray("bodyParts")));
        server.route("Free/Symptom.aspx", request -> {
            String location = request.param("LocationID", null);
            String sex = request.param("Sex", "0");
            if (location == null) {
                return Accounts.result(0, "参数错误");
            }
            JsonArray found = new JsonArray();
            for (JsonElement item : server.data.getAsJsonArray("symptoms")) {
                JsonObject symptom = item.getAsJsonObject();
                String symptomSex = symptom.get("Sex").getAsString();
                if (symptom.get("LocationID").getAsString().equals(location)
                        && (symptomSex.equals("0") || symptomSex.equals(sex))) {
                    found.add(symptom);
                }
            }
            int size = Integer.parseInt(request.param("PageSize", "10"));
            int index = Integer.parseInt(request.param("PageIndex", "0"));
            JsonArray page = new JsonArray();
            for (int i = index * size; i < Math.min(found.size(), (index + 1) * size); i++) {
                page.add(found.get(i));
            }
            JsonObject result = list(page);
            result.addProperty("datacount", found.size());
            return result;
        });
        // All three lists are always there, [] when the symptom has none.
        server.route("Free/Question.aspx", request -> {
            String symptom = request.param("SymptomID", "");
            if (find(server.data.getAsJsonArray("symptoms"), "SymptomID", symptom) == null) {
                return Accounts.result(0, "没有该症状");
            }
            JsonObject questions = server.data.getAsJsonObject("questionnaires").getAsJsonObject(symptom);
            JsonObject result = Accounts.result(1, null);
            for (String answer : ANSWERS) {
                JsonArray items = questions != null && questions.has("data" + answer)
                        ? questions.getAsJsonArray("data" + answer).deepCopy() : new JsonArray();
                for (JsonElement item : items) {
                    item.getAsJsonObject().addProperty("checkedstatus", false);
                }
                result.add("data" + answer, items);
            }
            return result;
        });
        // An illness fits when it has the symptom and every ticked answer (comma-separated ids).
        server.route("Free/Illness.aspx", request -> {
            String symptom = request.param("SymptomID", "");
            JsonArray found = new JsonArray();
            for (JsonElement item : server.data.getAsJsonArray("illnesses")) {
                JsonObject illness = item.getAsJsonObject();
                boolean fits = has(illness, "SymptomIDs", symptom);
                for (String answer : ANSWERS) {
                    for (String id : request.param(answer + "ID", "").split(",")) {
                        fits &= id.isEmpty() || has(illness, answer + "IDs", id);
                    }
                }
                if (fits) {
                    JsonObject copy = illness.deepCopy();
                    for (String key : Arrays.asList("SymptomIDs", "SymptomWithIDs", "CircsIDs", "MedicalRecordIDs", "SubjectIDs")) {
                        copy.remove(key);
                    }
                    found.add(copy);
                }
            }
            return list(found);
        });
        server.route("Free/SubjectOfIllness.aspx", request -> {
            JsonObject illness = find(server.data.getAsJsonArray("illnesses"), "IllnessID", request.param("IllnessID", ""));
            if (illness == null) {
                return Accounts.result(0, "没有该疾病");
            }
            JsonArray found = new JsonArray();
            for (JsonElement id : illness.getAsJsonArray("SubjectIDs")) {
                found.add(find(server.data.getAsJsonArray("diagnosisSubjects"), "SubjectID", id.getAsString()));
            }
            return list(found);
        });
    }

    private static JsonObject list(JsonArray data) {
        JsonObject result = Accounts.result(1, null);
        result.add("data", data);
        return result;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean has(JsonObject illness, String key, String id) {
        for (JsonElement element : illness.getAsJsonArray(key)) {
            if (element.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
