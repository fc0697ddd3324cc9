// Part of the stand-in for the hospital backend (see HospitalServer), not the real server.
package com.weltevex.stub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Booking: department and expert schedules (data.json "deptSchedules", "expertSchedules", their
 * "Day" counted from today), trades (a booking lowers the slot's count), order signing for the
 * payment, and my registration records ("regRecords" plus the trades made).
 */
public final class Booking {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** SchedulID -> schedule row (Date filled in, Count as booked down) */
    final Map<String, JsonObject> schedules = new ConcurrentHashMap<>();
    /** records: the seed ones and one per trade, each with its username, RegType and Date (yyyyMMdd) */
    final List<JsonObject> records = new CopyOnWriteArrayList<>();
    final byte[] signKey = new byte[32];

    public static void install(HospitalServer server) {
        Booking self = new Booking();
        new java.security.SecureRandom().nextBytes(self.signKey);
        for (String key : new String[] { "deptSchedules", "expertSchedules" }) {
            for (JsonElement element : server.data.getAsJsonArray(key)) {
                JsonObject row = dated(element.getAsJsonObject());
                self.schedules.put(row.get("SchedulID").getAsString(), row);
            }
        }
        for (JsonElement element : server.data.getAsJsonArray("regRecords")) {
            self.records.add(dated(element.getAsJsonObject()));
        }
        server.state.put("booking.schedules", self.schedules);
        server.route("API/GetExpertDeptList.aspx", request -> {
            JsonArray items = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonElement element : server.data.getAsJsonArray("expertSchedules")) {
                JsonObject row = element.getAsJsonObject();
                if (seen.add(row.get("DeptID").getAsString())) {
                    JsonObject dept = new JsonObject();
                    dept.add("DeptID", row.get("DeptID"));
                    dept.add("DeptName", row.get("DeptName"));
                    items.add(dept);
                }
            }
            return api(items);
        });
        server.route("API/GetExpertList.aspx", request -> api(self.rows("expertSchedules", server, request.param("DeptID"))));
        server.route("API/GetDeptList.aspx", request -> {
            JsonObject reply = api(self.rows("deptSchedules", server, null));
            reply.addProperty("ServerTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            return reply;
        });
        server.route("CreateTrade.aspx", request -> {
            String user = request.user();
            if (user == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            JsonObject slot = self.schedules.get(request.param("SchedulID", ""));
            if (slot == null) {
                return Accounts.result(0, "没有该排班");
            }
            synchronized (slot) {
                int count = slot.get("Count").getAsInt();
                if (count <= 0) {
                    return Accounts.result(0, "该号已约满");
                }
                slot.addProperty("Count", String.valueOf(count - 1));
            }
            boolean expert = "expert".equals(request.param("HISIDType"));
            JsonObject record = new JsonObject();
            record.addProperty("username", user);
            record.addProperty("RegType", expert ? "expert" : "normal");
            record.add("Date", slot.get("Date"));
            record.addProperty("MZLSH", String.format("MZ%06d", self.records.size() + 1));
            record.addProperty("TreaID", request.param("out_trade_no", ""));
            record.add("DeptName", slot.get("DeptName"));
            record.addProperty("DoctorName", expert ? request.param("HISName", "") : "");
            record.addProperty("FeeName", expert ? "专家挂号费" : "普通挂号费");
            record.addProperty("TypeName", expert ? "专家号" : "普通号");
            record.addProperty("Fee", request.param("fee", ""));
            self.records.add(record);
            return Accounts.result(1, null);
        });
        // signs an Alipay order string of a trade this user made (SignResult)
        server.route("Sign.aspx", request -> {
            String user = request.user();
            if (user == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            String content = request.param("content", "");
            boolean own = self.records.stream().anyMatch(record -> record.get("username").getAsString().equals(user)
                    && content.contains("out_trade_no=\"" + record.get("TreaID").getAsString() + "\""));
            if (!own) {
                return Accounts.result(0, "订单不存在");
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(self.signKey, "HmacSHA256"));
            JsonObject reply = Accounts.result(1, null);
            reply.addProperty("data", Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes("UTF-8"))));
            return reply;
        });
        // my records: StartTime, EndTime (yyyyMMdd), RegType normal/expert
        server.route("API/GetRegInfo.aspx", request -> {
            String user = request.user();
            if (user == null) {
                return HospitalServer.NOT_LOGGED_IN;
            }
            String start = request.param("StartTime", "");
            String end = request.param("EndTime", "");
            JsonArray items = new JsonArray();
            for (JsonObject record : self.records) {
                String date = record.get("Date").getAsString();
                if (record.get("username").getAsString().equals(user)
                        && record.get("RegType").getAsString().equals(request.param("RegType", "normal"))
                        && date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[] { "MZLSH", "TreaID", "DeptName", "DoctorName", "FeeName", "TypeName", "Fee" }) {
                        item.add(field, record.get(field));
                    }
                    item.addProperty("RegDate", LocalDate.parse(date, DAY).toString());
                    items.add(item);
                }
            }
            return api(items);
        });
    }

    /** The schedule rows of one data.json list (of one department, or all), with today's counts. */
    JsonArray rows(String key, HospitalServer server, String deptId) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray(key)) {
            JsonObject row = schedules.get(element.getAsJsonObject().get("SchedulID").getAsString()).deepCopy();
            if (deptId == null || deptId.equals(row.get("DeptID").getAsString())) {
                row.remove("Day");
                items.add(row);
            }
        }
        return items;
    }

    /** A copy of the row with its Date: today plus its Day. */
    static JsonObject dated(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.addProperty("Date", LocalDate.now().plusDays(row.get("Day").getAsLong()).format(DAY));
        return copy;
    }

    /** The API family reply: {ResultCode, ErrorMsg, items}. */
    static JsonObject api(JsonArray items) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ResultCode", "0");
        reply.add("ErrorMsg", null);
        reply.add("items", items);
        return reply;
    }
}
