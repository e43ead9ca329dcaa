/*
 * Stand-in for the app's backend (stub server, see StubServer): the teacher's art home of the CRM
 * service /iart-api-crm/api/crm/teacher/... and .../teacherInfo/... — the teacher's details with
 * the customer's follow, trips by year and month (kind "trips"), courses (read from "courses"),
 * posts (kind "posts") and works (kind "works": portfolios, infotype 2000, with their dated work
 * groups, and cultural entries, infotype 2001), and the share count.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class ArtHomeEndpoints {

    private static final String TEACHER = "/iart-api-crm/api/crm/teacher/";
    private static final String TEACHER_INFO = "/iart-api-crm/api/crm/teacherInfo/";

    /** Trips are dated in the platform's time zone. */
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private ArtHomeEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(TEACHER + "queryTeacherDetail", ArtHomeEndpoints::detail);
        routes.put(TEACHER + "queryTeacherTripinfo", ArtHomeEndpoints::trips);
        routes.put(TEACHER + "queryTeacherCourse", ArtHomeEndpoints::courses);
        routes.put(TEACHER + "queryTeacherCultural", ArtHomeEndpoints::posts);
        routes.put(TEACHER + "createTeacherSharecount", ArtHomeEndpoints::share);
        routes.put(TEACHER_INFO + "queryByTeacherWorkList", ArtHomeEndpoints::works);
        routes.put(TEACHER_INFO + "queryByTeacherWorkInfo", ArtHomeEndpoints::workInfo);
    }

    /** Whether the customer (null: nobody signed in) follows the teacher. */
    static boolean follows(Store store, String customerId, String teacherId) {
        for (JsonObject s : store.list("subscribes")) {
            if (customerId != null && customerId.equals(Json.string(s, "customerid"))
                    && teacherId.equals(Json.string(s, "teacherid"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the customer (null: nobody signed in) likes the post. */
    static boolean likes(Store store, String customerId, String teacherinfoid) {
        for (JsonObject l : store.list("likes")) {
            if (customerId != null && customerId.equals(Json.string(l, "customerid"))
                    && teacherinfoid.equals(Json.string(l, "referencevalue"))) {
                return true;
            }
        }
        return false;
    }

    /** A teacher as the lists show one: title = subtitle, image = avatar, course count. */
    static JsonObject teacherCard(Store store, JsonObject teacher) {
        JsonObject card = teacher.deepCopy();
        card.addProperty("title", Json.string(teacher, "subtitle"));
        card.addProperty("image", Json.string(teacher, "headerimg"));
        card.addProperty("fanscount", Json.number(teacher, "fanscount", 0));
        card.addProperty("courseCount", coursesOf(store, Json.string(teacher, "teacherid")).size());
        return card;
    }

    /** A post (DanymicV2Bean.RowsBean, SearchOtherBean.RowsBean) with the customer's like. */
    static JsonObject postRow(Call call, JsonObject post, String customerId) {
        JsonObject row = post.deepCopy();
        JsonObject teacher = call.store().find("teachers", "teacherid", Json.string(post, "teacherid"));
        row.addProperty("teachername", Json.string(teacher, "name"));
        row.addProperty("teacherimg", Json.string(teacher, "headerimg"));
        row.addProperty("likes", likes(call.store(), customerId, Json.string(post, "teacherinfoid")) ? 1 : 0);
        return row;
    }

    private static String customerId(Call call) {
        JsonObject customer = call.customerOrNull();
        return customer == null ? null : Json.string(customer, "customerid");
    }

    private static JsonObject teacher(Call call) {
        JsonObject teacher = call.store().find("teachers", "teacherid", Json.string(call.body(), "teacherid"));
        if (teacher == null) {
            throw ApiError.badRequest("老师不存在");
        }
        return teacher;
    }

    /**
     * ArthomeMsgQuestData (teacherid) -> ArtHomeMsgBean: the teacher's page, image and iconimg =
     * avatar, images = page backgrounds, subscribe 1 when the customer follows.
     */
    private static Object detail(Call call) {
        JsonObject teacher = teacher(call);
        JsonObject bean = teacherCard(call.store(), teacher);
        if (!bean.has("images")) {
            bean.add("images", new JsonArray());
        }
        bean.addProperty("iconimg", Json.string(teacher, "headerimg"));
        JsonObject top = call.store().find("classcodes", "classcodeid", Json.string(teacher, "lclasscode"));
        bean.addProperty("lclassname", Json.string(top, "classcodename"));
        bean.addProperty("subscribe", follows(call.store(), customerId(call), Json.string(teacher, "teacherid")) ? 1 : 0);
        bean.addProperty("systemtime", System.currentTimeMillis());
        return Json.ok(bean);
    }

    /**
     * ArthomeTripinfoQuestBean (teacherid, pageNum, pageSize, year, month) -> ArthomeTripBean: a
     * page of the teacher's trips of that month (year 0: all), earliest first, and the calendar
     * the month picker offers: each year with trips and its months 1 to 12.
     */
    private static Object trips(Call call) {
        JsonObject q = call.body();
        String teacherId = Json.string(teacher(call), "teacherid");
        int year = Json.integer(q, "year", 0);
        int month = Json.integer(q, "month", 0);
        List<JsonObject> rows = new ArrayList<>();
        TreeSet<Integer> years = new TreeSet<>();
        for (JsonObject trip : call.store().list("trips")) {
            if (!teacherId.equals(Json.string(trip, "teacherid"))) {
                continue;
            }
            ZonedDateTime at = Instant.ofEpochMilli(Json.number(trip, "endtimepoint", 0)).atZone(ZONE);
            years.add(at.getYear());
            if (year == 0 || (at.getYear() == year && at.getMonthValue() == month)) {
                rows.add(trip);
            }
        }
        rows.sort(Json.byNumber("endtimepoint"));
        JsonArray calendar = new JsonArray();
        for (int y : years) {
            JsonObject entry = new JsonObject();
            entry.addProperty("tripyear", y);
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                JsonObject monthEntry = new JsonObject();
                monthEntry.addProperty("tripyear", m);
                months.add(monthEntry);
            }
            entry.add("yearList", months);
            calendar.add(entry);
        }
        JsonObject bean = new JsonObject();
        bean.add("rows", Json.page(rows, q));
        bean.add("tripinfoyeardate", calendar);
        bean.addProperty("systemtime", System.currentTimeMillis());
        return Json.ok(bean);
    }

    private static List<JsonObject> coursesOf(Store store, String teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("courses")) {
            if (teacherId != null && teacherId.equals(Json.string(c, "teacherid"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** ArthomeCourseQuestBean (pageNum, pageSize, teacherid) -> a page of ArthomeCourseData. */
    private static Object courses(Call call) {
        JsonObject teacher = teacher(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : coursesOf(call.store(), Json.string(teacher, "teacherid"))) {
            JsonObject row = c.deepCopy();
            row.addProperty("name", Json.string(c, "coursename"));
            row.addProperty("watchcout", Json.number(c, "studycount", 0));
            row.addProperty("teachername", Json.string(teacher, "name"));
            row.addProperty("teachertitle", Json.string(teacher, "subtitle"));
            rows.add(row);
        }
        return Json.page(rows, call.body());
    }

    /**
     * ArthomeDanymicQuestBean (pageNum, pageSize, teacherid, infotype) -> DanymicV2Bean: a page
     * of the teacher's posts, latest first, with the customer's likes.
     */
    private static Object posts(Call call) {
        JsonObject q = call.body();
        String teacherId = Json.string(teacher(call), "teacherid");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : call.store().list("posts")) {
            if (teacherId.equals(Json.string(p, "teacherid")) && Json.matchesInt(q, p, "infotype")) {
                posts.add(p);
            }
        }
        posts.sort(Json.byNumber("createdtimestamp").reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : posts) {
            rows.add(postRow(call, p, customerId(call)));
        }
        return HomeEndpoints.pageBean(rows, q, q.deepCopy());
    }

    /** ShareTeacherQuestBean (teacherId) -> ShareTeacherBean; the teacher's sharecount grows. */
    private static Object share(Call call) {
        JsonObject teacher = call.store().find("teachers", "teacherid", Json.string(call.body(), "teacherId"));
        if (teacher == null) {
            throw ApiError.badRequest("老师不存在");
        }
        teacher.addProperty("sharecount", Json.number(teacher, "sharecount", 0) + 1);
        JsonObject bean = new JsonObject();
        bean.addProperty("teacherid", Json.string(teacher, "teacherid"));
        bean.addProperty("sharecount", Json.number(teacher, "sharecount", 0));
        return Json.ok(bean);
    }

    /** Number of works (images and videos) in a portfolio's groups. */
    private static int workCount(JsonObject work) {
        int count = 0;
        JsonArray groups = work.getAsJsonArray("sources");
        for (int i = 0; groups != null && i < groups.size(); i++) {
            JsonArray items = groups.get(i).getAsJsonObject().getAsJsonArray("infosourcedtos");
            count += items == null ? 0 : items.size();
        }
        return count;
    }

    /**
     * PortfolioQuestBean (teacherid, infotype, pageNum, pageSize) -> PortfolioBean: a page of the
     * teacher's portfolios (2000, with their workcount) or cultural entries (2001), latest first.
     */
    private static Object works(Call call) {
        JsonObject q = call.body();
        String teacherId = Json.string(teacher(call), "teacherid");
        List<JsonObject> works = new ArrayList<>();
        for (JsonObject w : call.store().list("works")) {
            if (teacherId.equals(Json.string(w, "teacherid")) && Json.matchesInt(q, w, "infotype")) {
                works.add(w);
            }
        }
        works.sort(Json.byNumber("createdtimestamp").reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : works) {
            JsonObject row = absolute(call, w.deepCopy());
            row.addProperty("workcount", workCount(w));
            rows.add(row);
        }
        return HomeEndpoints.pageBean(rows, q, q.deepCopy());
    }

    /**
     * PortfolioDetailsQuestBean (teacherinfoid, pageNum, pageSize) -> PortfolioDetailsBean: the
     * portfolio with a page of its work groups; opening it (page 1) counts one more reader.
     */
    private static Object workInfo(Call call) {
        JsonObject q = call.body();
        JsonObject work = call.store().find("works", "teacherinfoid", Json.string(q, "teacherinfoid"));
        if (work == null) {
            throw ApiError.badRequest("作品集不存在");
        }
        if (Json.integer(q, "pageNum", 1) <= 1) {
            work.addProperty("readcount", Json.number(work, "readcount", 0) + 1);
        }
        JsonObject bean = absolute(call, work.deepCopy());
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement g : bean.getAsJsonArray("sources")) {
            groups.add(g.getAsJsonObject());
        }
        bean.add("sources", Json.page(groups, q));
        bean.addProperty("workcount", workCount(work));
        bean.addProperty("systemtime", System.currentTimeMillis());
        return Json.ok(bean);
    }

    /** Media addresses given as paths ("/download/...") made absolute on this server. */
    private static JsonObject absolute(Call call, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/download/")) {
                e.setValue(new JsonPrimitive(call.baseUrl() + v.getAsString()));
            } else if (v.isJsonObject()) {
                absolute(call, v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        absolute(call, item.getAsJsonObject());
                    }
                }
            }
        }
        return o;
    }
}
