// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Online consultation (ui/online, more.MyOnlineQuestionUI): departments taking questions, experts
 * and online doctors, a doctor's evaluations and questions, one user's history, asking (login) and
 * my questions (login). Seed from data.json "onlineSubjects", "onlineMedicals", "onlineQuestions";
 * a question has a reply only when the seed gives one.
 */
final class Online {

    /** Every question, seed and asked; newest first in every answer. */
    final List<JsonObject> questions = new ArrayList<>();
    int lastId;

    static void install(HospitalServer server) {
        Online self = new Online();
        for (JsonElement question : server.data.getAsJsonArray("onlineQuestions")) {
            JsonObject copy = question.getAsJsonObject().deepCopy();
            self.lastId = Math.max(self.lastId, copy.get("QuestionID").getAsInt());
            copy.addProperty("medicalname", self.doctorName(server, copy.get("MedicalID").getAsString()));
            self.questions.add(copy);
        }
        server.route("Free/SubjectOfOnlineAsk.aspx", request -> list(server.data.getAsJsonArray("onlineSubjects")));
        server.route("Free/Expert.aspx", request -> doctors(server, request.param("subjectid"), true));
        server.route("Free/MedicalOnline.aspx", request -> doctors(server, request.param("subjectid"), false));
        // 评价: 该医生已被评分的提问
        server.route("Free/MedicalFraction.aspx", request -> self.page(request, q -> same(q, "MedicalID", request.param("MedicalID"))
                && !q.get("FractionReason").isJsonNull()));
        server.route("Free/MedicalQuestion.aspx", request -> self.page(request, q -> same(q, "MedicalID", request.param("MedicalID"))));
        server.route("Free/OnlineQuestionHis.aspx", request -> self.page(request, q -> same(q, "MedicalID", request.param("MedicalID"))
                && same(q, "UserName", request.param("RegUserName"))));
        server.route("OnlineQuestion.aspx", request -> {
            if (request.user() == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            String doctor = self.doctorName(server, request.param("MedicalID", ""));
            if (doctor == null || request.param("Question", "").trim().isEmpty()) {
                return Accounts.result(0, "咨询内容或医生有误");
            }
            JsonObject question = new JsonObject();
            synchronized (self) {
                question.addProperty("QuestionID", ++self.lastId);
            }
            question.addProperty("Question", request.param("Question"));
            question.add("Reply", null);
            question.addProperty("MedicalID", Integer.parseInt(request.param("MedicalID")));
            question.addProperty("medicalname", doctor);
            question.addProperty("UserName", request.user());
            question.addProperty("Status", "未回复");
            question.add("ReplyTime", null);
            question.addProperty("Fraction", 0);
            question.add("FractionReason", null);
            question.addProperty("AddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            synchronized (self.questions) {
                self.questions.add(question);
            }
            return Accounts.result(1, null);
        });
        // 我的提问: Status 0 未回复, 1 已回复; MedicalID optional
        server.route("MyOnlineQuestion.aspx", request -> {
            String user = request.user();
            if (user == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            String medicalId = request.param("MedicalID");
            boolean answered = "1".equals(request.param("Status"));
            return self.page(request, q -> same(q, "UserName", user) && (medicalId == null || same(q, "MedicalID", medicalId))
                    && q.get("Reply").isJsonNull() != answered);
        });
    }

    private static boolean same(JsonObject object, String key, String value) {
        return object.get(key).getAsString().equals(value);
    }

    private static JsonObject list(JsonArray data) {
        JsonObject result = Accounts.result(1, null);
        result.add("data", data);
        return result;
    }

    /** Doctors of the department; experts only, or every doctor who answers online. */
    private static JsonObject doctors(HospitalServer server, String subjectId, boolean experts) {
        JsonArray data = new JsonArray();
        for (JsonElement doctor : server.data.getAsJsonArray("onlineMedicals")) {
            JsonObject medical = doctor.getAsJsonObject();
            if (same(medical, "SubjectID", subjectId) && (!experts || medical.get("IsExpert").getAsBoolean())) {
                data.add(medical);
            }
        }
        return list(data);
    }

    private String doctorName(HospitalServer server, String medicalId) {
        for (JsonElement doctor : server.data.getAsJsonArray("onlineMedicals")) {
            if (same(doctor.getAsJsonObject(), "MedicalID", medicalId)) {
                return doctor.getAsJsonObject().get("MedicalName").getAsString();
            }
        }
        return null;
    }

    /** Rows [PageIndex*PageSize, (PageIndex+1)*PageSize) of the matching questions, newest first, with datacount. */
    private JsonObject page(HospitalServer.Request request, Predicate<JsonObject> filter) {
        int size = Integer.parseInt(request.param("PageSize", "10"));
        int index = Integer.parseInt(request.param("PageIndex", "0"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (questions) {
            for (JsonObject question : questions) {
                if (filter.test(question)) {
                    found.add(question);
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject q) -> q.get("AddTime").getAsString())
                .thenComparing(q -> q.get("QuestionID").getAsInt()).reversed());
        JsonArray data = new JsonArray();
        for (int i = index * size; i < Math.min(found.size(), (index + 1) * size); i++) {
            data.add(found.get(i));
        }
        JsonObject result = Accounts.result(1, null);
        result.addProperty("datacount", found.size());
        result.add("data", data);
        return result;
    }
}
