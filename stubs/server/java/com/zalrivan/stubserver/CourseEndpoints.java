/*
 * Stand-in for the app's backend (stub server, see StubServer): courses and study —
 * /iart-api-scm/api/scm/{tool,course,lesson,product}/... (category pages, course lists, course
 * details, lesson videos, products) and the customer's collections, study records and bought
 * courses of /iart-api-crm/api/crm/custservice/....
 *
 * Records (data.json "courses", data/courses.json): courses; lessons (courseid, chapterid,
 * chaptername, trial "Y" = playable before buying, timelength s, video address per clarity);
 * products (productcategory 1000 course, 1010/1012 package whose courseids it gives); orders (a
 * customer has bought a course when an order of paymentstatus 1001/1003/1004 names a product
 * giving it, until the order's expiredate, else the product's); studies (sourceid = lessonid,
 * studytime = position in s); collections (businessid, collectiontype 1000 course, 1004
 * activity, 1028 live); tools (the category page of a level-2 class code, by toolid). Also the
 * course levels of /iart-api-cmn/api/cmn/data/index.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CourseEndpoints {

    private static final String SCM = "/iart-api-scm/api/scm/";
    private static final String CUSTSERVICE = "/iart-api-crm/api/crm/custservice/";

    /** Envelope code of a lesson or study record of a course the customer has not bought. */
    static final int NOT_BOUGHT = 60020;

    private static final int COURSE = 1000;
    private static final List<Long> PAID = Arrays.asList(1001L, 1003L, 1004L);
    /** queryCusStudyCourse performance: 0 all, studying, finished (every lesson studied), expired. */
    private static final int STUDYING = 1001;
    private static final int FINISHED = 1003;
    private static final int EXPIRED = 1005;

    private static final Map<Long, String> LEVELS = new LinkedHashMap<>();

    static {
        LEVELS.put(1000L, "入门");
        LEVELS.put(1001L, "进阶");
        LEVELS.put(1002L, "专业");
    }

    private CourseEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(SCM + "tool/querytool", CourseEndpoints::tool);
        routes.put(SCM + "tool/queryCourseList", CourseEndpoints::courseList);
        routes.put(SCM + "course/queryByCourse", CourseEndpoints::course);
        routes.put(SCM + "lesson/queryVideoByLesson", CourseEndpoints::lessonVideo);
        routes.put(SCM + "product/queryproducts", CourseEndpoints::product);
        routes.put(CUSTSERVICE + "createCollection", CourseEndpoints::createCollection);
        routes.put(CUSTSERVICE + "queryCustomerCollection", CourseEndpoints::collections);
        routes.put(CUSTSERVICE + "createCustomerstudy", CourseEndpoints::createStudy);
        routes.put(CUSTSERVICE + "queryCusStudyCourse", CourseEndpoints::studyCourses);
        routes.put("/iart-api-cmn/api/cmn/data/index", CourseEndpoints::dataIndex);
    }

    /**
     * CourseLevelQuestBean (Domainname) / TearchMarkCourseLevelQuestBean (domainname) -> the entries
     * {domaincode, shortnamecn} of that data domain: "LEVEL" the course levels, another none.
     */
    private static Object dataIndex(Call call) {
        String domain = Json.string(call.body(), "Domainname");
        JsonArray out = new JsonArray();
        if ("LEVEL".equals(domain != null ? domain : Json.string(call.body(), "domainname"))) {
            for (Map.Entry<Long, String> level : LEVELS.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("domaincode", level.getKey());
                row.addProperty("shortnamecn", level.getValue());
                out.add(row);
            }
        }
        return out;
    }

    /** CourseTopQuestBean (toolid) -> CourseTopDataBean: picture, profile and class codes. */
    private static Object tool(Call call) {
        JsonObject tool = call.store().find("tools", "toolid", Json.string(call.body(), "toolid"));
        if (tool == null) {
            throw ApiError.badRequest("分类不存在");
        }
        return Json.bean(tool);
    }

    /**
     * CourseDataQuestBean -> CouseDataBean: one page of the courses under the class code asked for
     * as sclasscode (any level of the course's codes; blank = all), of the teachers and levels
     * asked for (empty = all), by the numeric field named in sort and order ("desc" = largest
     * first), or most studied first when sort is blank. PRODUCTCOUNT counts all that match.
     */
    private static Object courseList(Call call) {
        JsonObject q = call.body();
        String code = Json.string(q, "sclasscode");
        List<String> teachers = strings(q, "teacherids");
        List<String> levels = strings(q, "levels");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store().list("courses")) {
            boolean inClass = Json.isBlank(code) || code.equals(Json.string(c, "lclasscode"))
                    || code.equals(Json.string(c, "mclasscode")) || code.equals(Json.string(c, "sclasscode"));
            if (inClass && (teachers.isEmpty() || teachers.contains(Json.string(c, "teacherid")))
                    && (levels.isEmpty() || levels.contains(String.valueOf(Json.number(c, "level", 0))))) {
                rows.add(c);
            }
        }
        String sort = Json.string(q, "sort");
        Comparator<JsonObject> by = Json.isBlank(sort) ? Json.byNumber("studycount").reversed()
                : "desc".equalsIgnoreCase(Json.string(q, "order")) ? Json.byNumber(sort).reversed() : Json.byNumber(sort);
        rows.sort(by);
        JsonArray page = new JsonArray();
        for (JsonElement c : Json.page(rows, q)) {
            page.add(courseRow(call.store(), c.getAsJsonObject()));
        }
        JsonObject bean = Json.ok(new JsonObject());
        bean.addProperty("PRODUCTCOUNT", rows.size());
        bean.add("PRODUCTLIST", page);
        return bean;
    }

    /** PRODUCTLISTBean of a course. */
    private static JsonObject courseRow(Store store, JsonObject course) {
        JsonObject row = course.deepCopy();
        JsonObject teacher = store.find("teachers", "teacherid", Json.string(course, "teacherid"));
        row.addProperty("name", Json.string(course, "coursename"));
        row.addProperty("teachername", Json.string(teacher, "name"));
        row.addProperty("teachertitle", Json.string(teacher, "subtitle"));
        row.addProperty("watchcout", Json.number(course, "studycount", 0));
        row.addProperty("chaptercount", chapters(store, Json.string(course, "courseid")).size());
        row.addProperty("levelname", LEVELS.get(Json.number(course, "level", 0)));
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonObject p : products(store, Json.string(course, "courseid"))) {
            min = Math.min(min, price(p, "sellprice"));
            max = Math.max(max, price(p, "sellprice"));
        }
        row.addProperty("minprice", min == Double.MAX_VALUE ? 0 : min);
        row.addProperty("maxprice", max);
        return row;
    }

    /**
     * CoursesQuestBean (courseid) -> CourseListBean: the course with its teacher, prices, chapters
     * and lessons (needLogin set on the trial lessons), and for a signed-in customer whether it is
     * bought (customercourse), studied (customerstudy, with the last lesson studied and its
     * position as newlessonid / newstudytime) and collected.
     */
    private static Object course(Call call) {
        Store store = call.store();
        JsonObject course = store.find("courses", "courseid", Json.string(call.body(), "courseid"));
        if (course == null) {
            throw ApiError.badRequest("课程不存在");
        }
        String courseId = Json.string(course, "courseid");
        JsonObject customer = call.customerOrNull();
        String customerId = Json.string(customer, "customerid");
        JsonObject bean = Json.bean(course);
        bean.addProperty("name", Json.string(course, "coursename"));
        bean.addProperty("watchcout", Json.number(course, "studycount", 0));
        bean.addProperty("sharetitle", Json.string(course, "coursename"));
        bean.addProperty("shareicon", Json.string(course, "image"));
        JsonObject teacher = store.find("teachers", "teacherid", Json.string(course, "teacherid"));
        bean.addProperty("signature", Json.string(teacher, "name") + " " + Json.string(teacher, "subtitle"));
        bean.add("teacher", teacherBean(store, teacher));

        JsonArray prices = new JsonArray();
        double min = Double.MAX_VALUE;
        for (JsonObject p : products(store, courseId)) {
            JsonObject price = new JsonObject();
            price.addProperty("productid", Json.string(p, "productid"));
            price.addProperty("sellingprice", price(p, "sellprice"));
            price.addProperty("marketprice", price(p, "originalprice"));
            prices.add(price);
            min = Math.min(min, price(p, "sellprice"));
        }
        bean.add("coursepricedtoes", prices);
        bean.addProperty("minprice", min == Double.MAX_VALUE ? 0 : min);

        boolean trial = false;
        JsonArray chapters = new JsonArray();
        for (List<JsonObject> lessons : chapters(store, courseId).values()) {
            JsonObject chapter = new JsonObject();
            chapter.addProperty("chapterid", Json.string(lessons.get(0), "chapterid"));
            chapter.addProperty("name", Json.string(lessons.get(0), "chaptername"));
            JsonArray rows = new JsonArray();
            for (JsonObject lesson : lessons) {
                JsonObject row = lesson.deepCopy();
                boolean isTrial = "Y".equals(Json.string(lesson, "trial"));
                row.addProperty("needLogin", isTrial ? "Y" : null);
                trial |= isTrial;
                rows.add(row);
            }
            chapter.add("lessons", rows);
            chapters.add(chapter);
        }
        bean.add("chapters", chapters);
        bean.addProperty("trysee", trial ? "Y" : "N");

        bean.addProperty("customercourse", customer != null && boughtUntil(store, customerId, courseId) > now() ? "Y" : "N");
        JsonObject last = lastStudy(store, customerId, courseId);
        bean.addProperty("customerstudy", last != null ? "Y" : "N");
        bean.addProperty("newlessonid", Json.string(last, "sourceid"));
        bean.addProperty("newstudytime", Json.number(last, "studytime", 0));
        bean.addProperty("collection", findCollection(store, customerId, courseId, COURSE) != null ? "Y" : "N");
        return bean;
    }

    private static JsonObject teacherBean(Store store, JsonObject teacher) {
        JsonObject bean = new JsonObject();
        String teacherId = Json.string(teacher, "teacherid");
        String arthome = Json.string(teacher, "arthome");
        bean.addProperty("arthome", arthome == null ? "Y" : arthome);
        bean.addProperty("iconimg", Json.string(teacher, "headerimg"));
        bean.addProperty("name", Json.string(teacher, "name"));
        bean.addProperty("title", Json.string(teacher, "subtitle"));
        int courses = 0;
        for (JsonObject c : store.list("courses")) {
            courses += teacherId != null && teacherId.equals(Json.string(c, "teacherid")) ? 1 : 0;
        }
        int fans = 0;
        for (JsonObject s : store.list("subscribes")) {
            fans += teacherId != null && teacherId.equals(Json.string(s, "teacherid")) ? 1 : 0;
        }
        bean.addProperty("coursecount", courses);
        bean.addProperty("fanscount", fans);
        return bean;
    }

    /**
     * CoursePlayQuestBean (lessonid; a courseid given must be the lesson's) -> [CourseDetailsPlayBean] of the lesson:
     * its video address per clarity; businessid is the lesson, the id a study record is kept by.
     * Needs a signed-in customer; a lesson that is neither a trial lesson nor of a bought course is
     * refused with NOT_BOUGHT.
     */
    private static Object lessonVideo(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject lesson = call.store().find("lessons", "lessonid", Json.string(call.body(), "lessonid"));
        String courseId = Json.string(call.body(), "courseid");
        if (lesson == null || !(Json.isBlank(courseId) || courseId.equals(Json.string(lesson, "courseid")))) {
            throw ApiError.badRequest("课时不存在");
        }
        if (!"Y".equals(Json.string(lesson, "trial"))
                && boughtUntil(call.store(), customerId, Json.string(lesson, "courseid")) <= now()) {
            throw new ApiError(NOT_BOUGHT, "购买课程后才能观看");
        }
        JsonObject course = call.store().find("courses", "courseid", Json.string(lesson, "courseid"));
        JsonObject play = new JsonObject();
        play.addProperty("businessid", Json.string(lesson, "lessonid"));
        play.addProperty("businesstype", COURSE);
        for (String key : new String[]{"courseid", "chapterid", "lessonid", "videolow", "videomid", "videosrchd"}) {
            play.addProperty(key, Json.string(lesson, key));
        }
        play.addProperty("soundtrack", Json.string(lesson, "name"));
        play.addProperty("length", Json.number(lesson, "timelength", 0));
        play.addProperty("coversrc", Json.string(course, "image"));
        JsonArray out = new JsonArray();
        out.add(play);
        return out;
    }

    /**
     * CoursePackgeQuestBean (productid) -> CoursePackgeBean: the product, with the chapters and
     * lessons of the courses it gives (coursecount of a package) and its expiry date.
     */
    private static Object product(Call call) {
        Store store = call.store();
        JsonObject product = store.find("products", "productid", Json.string(call.body(), "productid"));
        if (product == null) {
            throw ApiError.badRequest("商品不存在");
        }
        return productBean(store, product);
    }

    /** A course or package product with coursecount, chaptercount and lessoncount of its courses. */
    static JsonObject productBean(Store store, JsonObject product) {
        List<String> courseIds = courseIds(product);
        int chapters = 0;
        int lessons = 0;
        for (String courseId : courseIds) {
            for (List<JsonObject> chapter : chapters(store, courseId).values()) {
                chapters++;
                lessons += chapter.size();
            }
        }
        JsonObject bean = Json.bean(product);
        bean.addProperty("coursecount", courseIds.size());
        bean.addProperty("chaptercount", chapters);
        bean.addProperty("lessoncount", lessons);
        return bean;
    }

    /**
     * CreateCollectQuestBean / CreateCollectionQuestBean (referencevalue = the course, activity or
     * live; productid; collectiontype) -> CreateCollectBean: collects it, or drops the collection
     * when the customer has it already; collection tells which ("Y" collected).
     */
    private static Object createCollection(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject q = call.body();
        String businessId = Json.string(q, "referencevalue");
        int type = Json.integer(q, "collectiontype", 0);
        if (Json.isBlank(businessId) || type == 0) {
            throw ApiError.badRequest("收藏内容不能为空");
        }
        JsonObject record = findCollection(call.store(), customerId, businessId, type);
        if (record != null) {
            JsonObject collected = record;
            call.store().removeIf("collections", c -> c == collected);
        } else {
            record = new JsonObject();
            record.addProperty("collectionid", call.store().newId());
            record.addProperty("customerid", customerId);
            record.addProperty("businessid", businessId);
            record.addProperty("collectiontype", type);
            record.addProperty("productid", Json.string(q, "productid"));
            record.addProperty("createdtimestamp", now());
            call.store().add("collections", record);
        }
        JsonObject bean = Json.bean(record);
        bean.addProperty("referencevalue", businessId);
        bean.addProperty("collection", findCollection(call.store(), customerId, businessId, type) != null ? "Y" : "N");
        return bean;
    }

    /**
     * CollectionQuestBean (collectiontype, pageNum, pageSize) -> CollectionCourseBean: one page of
     * the customer's collections of the type, latest first; a row carries the item's id as
     * referencevalue and its name, picture and counts (courses here; activities and lives from
     * the "activities" and "lives" records by activityid).
     */
    private static Object collections(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject q = call.body();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : call.store().list("collections")) {
            if (customerId.equals(Json.string(c, "customerid")) && Json.matchesInt(q, c, "collectiontype")) {
                mine.add(c);
            }
        }
        mine.sort(Json.byNumber("createdtimestamp").reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine) {
            rows.add(collectionRow(call.store(), c));
        }
        return Json.pageBean(rows, q);
    }

    private static JsonObject collectionRow(Store store, JsonObject collection) {
        String id = Json.string(collection, "businessid");
        JsonObject row = collection.deepCopy();
        row.addProperty("referencevalue", id);
        row.addProperty("collection", "Y");
        row.addProperty("collectiontime", Json.number(collection, "createdtimestamp", 0));
        JsonObject course = store.find("courses", "courseid", id);
        JsonObject live = store.find("lives", "activityid", id);
        JsonObject item = course != null ? courseRow(store, course)
                : live != null ? LiveEndpoints.priced(store, live) : store.find("activities", "activityid", id);
        if (item != null) {
            for (Map.Entry<String, JsonElement> field : item.entrySet()) {
                if (!row.has(field.getKey())) {
                    row.add(field.getKey(), field.getValue());
                }
            }
        }
        if (course != null) {
            row.addProperty("title", Json.string(course, "coursename"));
            row.addProperty("referencename", Json.string(course, "coursename"));
            row.addProperty("subtitle", Json.string(item, "teachername"));
        } else if (item != null) {
            row.addProperty("referencename", Json.string(item, "name"));
        }
        return row;
    }

    /**
     * LearnRecodeQuestBean (sourceid = lesson, courseid, studytype, studytime in s) ->
     * LearnRecordBean: keeps the position as the customer's study record of the lesson (one per
     * lesson, the latest wins). Only for a bought course (else NOT_BOUGHT).
     */
    private static Object createStudy(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject q = call.body();
        JsonObject lesson = call.store().find("lessons", "lessonid", Json.string(q, "sourceid"));
        if (lesson == null) {
            throw ApiError.badRequest("课时不存在");
        }
        String courseId = Json.string(lesson, "courseid");
        if (boughtUntil(call.store(), customerId, courseId) <= now()) {
            throw new ApiError(NOT_BOUGHT, "购买课程后才能记录学习");
        }
        JsonObject study = null;
        for (JsonObject s : call.store().list("studies")) {
            if (customerId.equals(Json.string(s, "customerid")) && Json.string(lesson, "lessonid").equals(Json.string(s, "sourceid"))) {
                study = s;
            }
        }
        if (study == null) {
            study = new JsonObject();
            study.addProperty("studyid", call.store().newId());
            study.addProperty("customerid", customerId);
            study.addProperty("courseid", courseId);
            study.addProperty("sourceid", Json.string(lesson, "lessonid"));
            call.store().add("studies", study);
        }
        study.addProperty("studytype", Json.integer(q, "studytype", COURSE));
        study.addProperty("studytime", Math.max(0, Json.integer(q, "studytime", 0)));
        study.addProperty("lastmodifiedtimestamp", now());
        return Json.bean(study);
    }

    /**
     * RecordCourseQuestBean (pageNum, pageSize, performance) -> RecordCourseBean: one page of the
     * customer's bought courses of that study status (0 = all), latest bought or studied first,
     * with the chapter and lesson number (from 1) of the last lesson studied and the expiry date.
     * COUNT counts all of that status.
     */
    private static Object studyCourses(Call call) {
        Store store = call.store();
        String customerId = Json.string(call.customer(), "customerid");
        int performance = Json.integer(call.body(), "performance", 0);
        Map<String, Long> latest = new LinkedHashMap<>();
        for (JsonObject order : paidOrders(store, customerId)) {
            for (String courseId : orderCourses(store, order)) {
                latest.merge(courseId, Json.number(order, "orderdate", 0), Math::max);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String courseId : latest.keySet()) {
            JsonObject course = store.find("courses", "courseid", courseId);
            if (course == null) {
                continue;
            }
            long expires = boughtUntil(store, customerId, courseId);
            Map<String, List<JsonObject>> chapters = chapters(store, courseId);
            int lessons = 0;
            int studied = 0;
            for (List<JsonObject> chapter : chapters.values()) {
                for (JsonObject lesson : chapter) {
                    lessons++;
                    studied += studyOf(store, customerId, Json.string(lesson, "lessonid")) != null ? 1 : 0;
                }
            }
            int status = expires <= now() ? EXPIRED : lessons > 0 && studied == lessons ? FINISHED : STUDYING;
            if (performance != 0 && performance != status) {
                continue;
            }
            JsonObject teacher = store.find("teachers", "teacherid", Json.string(course, "teacherid"));
            JsonObject row = new JsonObject();
            row.addProperty("courseid", courseId);
            row.addProperty("studyname", Json.string(course, "coursename"));
            row.addProperty("courseimg", Json.string(course, "image"));
            row.addProperty("teachername", Json.string(teacher, "name"));
            row.addProperty("teachertitle", Json.string(teacher, "subtitle"));
            row.addProperty("expiredate", expires);
            row.addProperty("status", status);
            JsonObject last = lastStudy(store, customerId, courseId);
            int chapterNo = 0;
            for (List<JsonObject> chapter : chapters.values()) {
                chapterNo++;
                for (int i = 0; last != null && i < chapter.size(); i++) {
                    if (Json.string(chapter.get(i), "lessonid").equals(Json.string(last, "sourceid"))) {
                        row.addProperty("lastplaychanum", chapterNo);
                        row.addProperty("lastplaylesnum", i + 1);
                    }
                }
            }
            long when = Math.max(latest.get(courseId), Json.number(last, "lastmodifiedtimestamp", 0));
            row.addProperty("lastmodifiedtimestamp", when);
            rows.add(row);
        }
        rows.sort(Json.byNumber("lastmodifiedtimestamp").reversed());
        JsonObject bean = Json.ok(new JsonObject());
        bean.addProperty("COUNT", rows.size());
        bean.add("rows", Json.page(rows, call.body()));
        return bean;
    }

    /** The lessons of a course grouped by chapter, both in seed order. */
    private static Map<String, List<JsonObject>> chapters(Store store, String courseId) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject lesson : store.list("lessons")) {
            if (courseId != null && courseId.equals(Json.string(lesson, "courseid"))) {
                out.computeIfAbsent(Json.string(lesson, "chapterid"), k -> new ArrayList<>()).add(lesson);
            }
        }
        return out;
    }

    /** The course products (productcategory 1000) of a course. */
    private static List<JsonObject> products(Store store, String courseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.list("products")) {
            if (Json.number(p, "productcategory", 0) == COURSE && courseId.equals(Json.string(p, "referencevalue"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The courses a product gives: a package's courseids, else its referencevalue. */
    static List<String> courseIds(JsonObject product) {
        List<String> ids = strings(product, "courseids");
        if (ids.isEmpty() && Json.string(product, "referencevalue") != null) {
            ids.add(Json.string(product, "referencevalue"));
        }
        return ids;
    }

    private static List<JsonObject> paidOrders(Store store, String customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : store.list("orders")) {
            if (customerId != null && customerId.equals(Json.string(order, "customerid"))
                    && PAID.contains(Json.number(order, "paymentstatus", 0))) {
                out.add(order);
            }
        }
        return out;
    }

    /** The courses the products of an order (its details, else its productid) give. */
    private static List<String> orderCourses(Store store, JsonObject order) {
        List<String> productIds = new ArrayList<>();
        JsonElement details = order.get("details");
        if (details != null && details.isJsonArray()) {
            for (JsonElement d : details.getAsJsonArray()) {
                productIds.add(Json.string(d.getAsJsonObject(), "productid"));
            }
        }
        if (productIds.isEmpty()) {
            productIds.add(Json.string(order, "productid"));
        }
        List<String> out = new ArrayList<>();
        for (String productId : productIds) {
            JsonObject product = store.find("products", "productid", productId);
            if (product != null) {
                out.addAll(courseIds(product));
            }
        }
        return out;
    }

    /** When the customer's access to the course ends (ms), or 0 when it was never bought. */
    private static long boughtUntil(Store store, String customerId, String courseId) {
        long until = 0;
        for (JsonObject order : paidOrders(store, customerId)) {
            if (orderCourses(store, order).contains(courseId)) {
                long expires = Json.number(order, "expiredate", 0);
                if (expires == 0) {
                    JsonObject product = store.find("products", "productid", Json.string(order, "productid"));
                    expires = Json.number(product, "expiredate", Long.MAX_VALUE);
                }
                until = Math.max(until, expires);
            }
        }
        return until;
    }

    private static JsonObject studyOf(Store store, String customerId, String lessonId) {
        for (JsonObject s : store.list("studies")) {
            if (customerId.equals(Json.string(s, "customerid")) && lessonId.equals(Json.string(s, "sourceid"))) {
                return s;
            }
        }
        return null;
    }

    /** The customer's latest study record of the course, or null. */
    private static JsonObject lastStudy(Store store, String customerId, String courseId) {
        JsonObject last = null;
        for (JsonObject s : store.list("studies")) {
            if (customerId != null && customerId.equals(Json.string(s, "customerid")) && courseId.equals(Json.string(s, "courseid"))
                    && (last == null || Json.number(s, "lastmodifiedtimestamp", 0) >= Json.number(last, "lastmodifiedtimestamp", 0))) {
                last = s;
            }
        }
        return last;
    }

    private static JsonObject findCollection(Store store, String customerId, String businessId, int type) {
        for (JsonObject c : store.list("collections")) {
            if (customerId != null && customerId.equals(Json.string(c, "customerid"))
                    && businessId.equals(Json.string(c, "businessid")) && Json.number(c, "collectiontype", 0) == type) {
                return c;
            }
        }
        return null;
    }

    /** The texts of a JSON array field (numbers as text); empty when missing. */
    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonPrimitive()) {
                    out.add(item.getAsJsonPrimitive().isNumber() ? String.valueOf(item.getAsLong()) : item.getAsString());
                }
            }
        }
        return out;
    }

    private static double price(JsonObject product, String key) {
        JsonElement e = product.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsDouble() : 0;
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
