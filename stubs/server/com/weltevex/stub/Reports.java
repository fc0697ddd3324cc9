// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Lab (LIS) and imaging (RIS) reports, per patient, found by hospital card or ID card number. */
final class Reports {

    static void install(HospitalServer server) {
        server.route("Report/LISReportList.aspx", request -> list(server, request, "lisReports"));
        server.route("Report/RISReportList.aspx", request -> list(server, request, "risReports"));
        server.route("Report/LISReportDetail.aspx", request -> {
            if (request.user() == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            JsonElement items = server.data.getAsJsonObject("lisDetails").get(request.param("ReportNo", ""));
            JsonObject result = his(items == null ? "-1" : "0", items == null ? "没有该报告单" : null);
            result.add("items", items == null ? new JsonArray() : items);
            return result;
        });
        server.route("Report/RISReportDetail.aspx", request -> {
            if (request.user() == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            JsonElement detail = server.data.getAsJsonObject("risDetails").get(request.param("RISID", ""));
            JsonObject result = detail == null ? his("-1", "没有该报告单") : detail.getAsJsonObject().deepCopy();
            if (detail != null) {
                result.add("ResultCode", his("0", null).get("ResultCode"));
                result.add("ErrorMsg", null);
            }
            return result;
        });
    }

    /** The patient's reports: QueryType 0 is the hospital card, 1 the ID card number. */
    @SuppressWarnings("unchecked")
    private static Object list(HospitalServer server, HospitalServer.Request request, String key) {
        if (request.user() == null) {
            return HospitalServer.NOT_LOGGED_IN;
        }
        String field = "1".equals(request.param("QueryType")) ? "IDCard" : "HospitalCard";
        String patient = null;
        for (JsonObject account : ((Map<String, JsonObject>) server.state.get("accounts")).values()) {
            if (account.has(field) && account.get(field).getAsString().equals(request.param("QueryValue", ""))) {
                patient = account.get("PatientID").getAsString();
            }
        }
        if (patient == null) {
            return his("-1", "没有该患者的信息");
        }
        JsonArray items = new JsonArray();
        for (JsonElement report : server.data.getAsJsonArray(key)) {
            if (report.getAsJsonObject().get("PatientId").getAsString().equals(patient)) {
                items.add(report);
            }
        }
        JsonObject result = his("0", null);
        result.add("items", items);
        return result;
    }

    private static JsonObject his(String code, String error) {
        JsonObject result = new JsonObject();
        result.addProperty("ResultCode", code);
        result.addProperty("ErrorMsg", error);
        return result;
    }
}
