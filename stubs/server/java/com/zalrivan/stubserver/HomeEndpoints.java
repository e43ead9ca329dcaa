/*
 * Stand-in for the app's backend (stub server, see StubServer): home and discovery of the CRM
 * service /iart-api-crm/api/crm/... — search over courses, teachers, lives, activities and teacher
 * posts with each customer's search history; the customer's category navigation; follows
 * (kind "subscribes"), likes and reports; the artists list.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeEndpoints {

    private static final String CRM = "/iart-api-crm/api/crm/";
    private static final String CUSTSERVICE = CRM + "custservice/";
    private static final String NAVIGATION = CRM + "customernavigation/";

    /** SearchRequestBean.searchtype: all kinds at once, and one kind each. */
    private static final int SEARCH_ALL = 1000;
    private static final int SEARCH_TEACHER = 1001;
    private static final int SEARCH_COURSE = 1002;
    private static final int SEARCH_ACTIVITY = 1004;
    private static final int SEARCH_POST = 1005;
    private static final int SEARCH_LIVE = 1028;
    /** subscribetype of a teacher followed. */
    static final int SUBSCRIBE_TEACHER = 1000;

    private HomeEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(CUSTSERVICE + "customerSearch", HomeEndpoints::search);
        routes.put(CUSTSERVICE + "historySearchWord", HomeEndpoints::history);
        routes.put(CUSTSERVICE + "removeSearchWords", HomeEndpoints::removeHistory);
        routes.put(CUSTSERVICE + "createCustomerSubscribe", HomeEndpoints::toggleSubscribe);
        routes.put(CUSTSERVICE + "queryCustomerSubscribe", HomeEndpoints::subscribes);
        routes.put(CUSTSERVICE + "createCustomerlikes", HomeEndpoints::toggleLike);
        routes.put(CRM + "complaint/createByComplaint", HomeEndpoints::complaint);
        routes.put(CRM + "teacher/queryByArtTeacherList", HomeEndpoints::artists);
        routes.put(NAVIGATION + "queryNavigationList", HomeEndpoints::navigation);
        routes.put(NAVIGATION + "queryCustomerNavigation", HomeEndpoints::navigation);
        routes.put(NAVIGATION + "createByNavigation", HomeEndpoints::saveNavigation);
    }

    // ---- search ----

    /**
     * SearchRequestBean (word, searchtype, pageNum, pageSize). Type 1000: a map kind -> {rtotal,
     * object: first page} for COURSE, TEACHER, LIVE, ACTIVITY and TEACHERINFO (posts); the word is
     * then kept in the signed-in customer's history. Other types: SearchOtherBean {search, total,
     * pages, rows} of that kind. A word matches a text field that contains it, case ignored.
     */
    private static Object search(Call call) {
        JsonObject q = call.body();
        String word = Json.string(q, "word");
        int type = Json.integer(q, "searchtype", SEARCH_ALL);
        JsonObject customer = call.customerOrNull();
        if (type == SEARCH_ALL) {
            if (customer != null && !Json.isBlank(word)) {
                remember(call.store(), Json.string(customer, "customerid"), word.trim());
            }
            JsonObject map = new JsonObject();
            map.add("COURSE", item(found(call, SEARCH_COURSE, word, customer), q));
            map.add("TEACHER", item(found(call, SEARCH_TEACHER, word, customer), q));
            map.add("LIVE", item(found(call, SEARCH_LIVE, word, customer), q));
            map.add("ACTIVITY", item(found(call, SEARCH_ACTIVITY, word, customer), q));
            map.add("TEACHERINFO", item(found(call, SEARCH_POST, word, customer), q));
            return map;
        }
        List<JsonObject> rows = found(call, type, word, customer);
        JsonObject search = new JsonObject();
        search.addProperty("word", word);
        search.addProperty("searchtype", type);
        search.addProperty("pageNum", Json.integer(q, "pageNum", 1));
        search.addProperty("pageSize", Json.integer(q, "pageSize", 10));
        return pageBean(rows, q, search);
    }

    /** {search, total, pages, rows: the page asked for}, rtncode 1. */
    static JsonObject pageBean(List<JsonObject> rows, JsonObject q, JsonObject search) {
        JsonObject bean = Json.pageBean(rows, q);
        bean.add("search", search);
        bean.addProperty("systemtime", System.currentTimeMillis());
        return bean;
    }

    private static JsonObject item(List<JsonObject> rows, JsonObject q) {
        JsonObject item = new JsonObject();
        item.addProperty("rtotal", rows.size());
        item.add("object", Json.page(rows, q));
        return item;
    }

    private static List<JsonObject> found(Call call, int type, String word, JsonObject customer) {
        Store store = call.store();
        String customerId = customer == null ? null : Json.string(customer, "customerid");
        List<JsonObject> rows = new ArrayList<>();
        switch (type) {
            case SEARCH_COURSE:
                for (JsonObject course : store.list("courses")) {
                    JsonObject teacher = store.find("teachers", "teacherid", Json.string(course, "teacherid"));
                    if (matches(word, course, "coursename") || matches(word, teacher, "name")) {
                        JsonObject row = new JsonObject();
                        row.addProperty("productcategory", 1000);
                        row.addProperty("referencevalue", Json.string(course, "courseid"));
                        row.addProperty("productname", Json.string(course, "coursename"));
                        row.addProperty("image", Json.string(course, "image"));
                        row.addProperty("lessoncount", Json.number(course, "lessoncount", 0));
                        row.addProperty("watchcout", Json.number(course, "studycount", 0));
                        row.addProperty("teacherid", Json.string(course, "teacherid"));
                        row.addProperty("teachername", Json.string(teacher, "name"));
                        row.addProperty("teachertitle", Json.string(teacher, "subtitle"));
                        rows.add(row);
                    }
                }
                break;
            case SEARCH_TEACHER:
                for (JsonObject teacher : store.list("teachers")) {
                    if (matches(word, teacher, "name") || matches(word, teacher, "subtitle")) {
                        JsonObject row = ArtHomeEndpoints.teacherCard(store, teacher);
                        row.addProperty("subscribe", ArtHomeEndpoints.follows(store, customerId,
                                Json.string(teacher, "teacherid")) ? "Y" : "N");
                        rows.add(row);
                    }
                }
                break;
            case SEARCH_LIVE:
            case SEARCH_ACTIVITY:
                for (JsonObject r : store.list(type == SEARCH_LIVE ? "lives" : "activities")) {
                    if (matches(word, r, "name") || matches(word, r, "title")) {
                        rows.add(type == SEARCH_LIVE ? LiveEndpoints.priced(store, r) : r.deepCopy());
                    }
                }
                break;
            case SEARCH_POST:
                for (JsonObject post : store.list("posts")) {
                    if (matches(word, post, "title") || matches(word, post, "content")) {
                        rows.add(ArtHomeEndpoints.postRow(call, post, customerId));
                    }
                }
                break;
            default:
                throw ApiError.badRequest("不支持的搜索类型: " + type);
        }
        return rows;
    }

    private static boolean matches(String word, JsonObject record, String field) {
        String text = Json.string(record, field);
        return Json.isBlank(word) || (text != null
                && text.toLowerCase(Locale.ROOT).contains(word.trim().toLowerCase(Locale.ROOT)));
    }

    /** A word searched again moves to the top of the history and counts one more search (pv). */
    private static void remember(Store store, String customerId, String word) {
        for (JsonObject w : store.list("searchwords")) {
            if (customerId.equals(Json.string(w, "customerid")) && word.equals(Json.string(w, "word"))) {
                w.addProperty("pv", Json.number(w, "pv", 0) + 1);
                w.addProperty("createdtimestamp", System.currentTimeMillis());
                return;
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("searchwordsid", store.newId());
        w.addProperty("customerid", customerId);
        w.addProperty("word", word);
        w.addProperty("searchtype", SEARCH_ALL);
        w.addProperty("pv", 1);
        w.addProperty("createdtimestamp", System.currentTimeMillis());
        store.add("searchwords", w);
    }

    /** PageQuestBean -> SearchHistoryBean list of the signed-in customer, latest first. */
    private static Object history(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> words = new ArrayList<>();
        for (JsonObject w : call.store().list("searchwords")) {
            if (customerId.equals(Json.string(w, "customerid"))) {
                words.add(w);
            }
        }
        words.sort(Json.byNumber("createdtimestamp").reversed());
        JsonArray out = new JsonArray();
        for (JsonElement w : Json.page(words, call.body())) {
            out.add(Json.bean(w.getAsJsonObject()));
        }
        return out;
    }

    /** RemoveSearchQuest: one word by searchwordsid, or without it all of the customer's words. */
    private static Object removeHistory(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        String id = Json.string(call.body(), "searchwordsid");
        call.store().removeIf("searchwords", w -> customerId.equals(Json.string(w, "customerid"))
                && (id == null || id.equals(Json.string(w, "searchwordsid"))));
        JsonObject bean = new JsonObject();
        bean.addProperty("customerid", customerId);
        bean.addProperty("searchwordsid", id);
        return Json.ok(bean);
    }

    // ---- follows, likes, reports ----

    /**
     * ArthomeCreateSubscribeQuestBean (referencevalue = teacherid, subscribetype): follows the
     * teacher, or unfollows one already followed; the teacher's fanscount follows. Answers
     * ArthomeSubscribeBean with subscribe "1" (now followed) or "0".
     */
    private static Object toggleSubscribe(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        String teacherId = Json.string(call.body(), "referencevalue");
        int type = Json.integer(call.body(), "subscribetype", SUBSCRIBE_TEACHER);
        JsonObject teacher = call.store().find("teachers", "teacherid", teacherId);
        if (teacher == null) {
            throw ApiError.badRequest("老师不存在");
        }
        boolean followed = ArtHomeEndpoints.follows(call.store(), customerId, teacherId);
        if (followed) {
            call.store().removeIf("subscribes", s -> customerId.equals(Json.string(s, "customerid"))
                    && teacherId.equals(Json.string(s, "teacherid")));
        } else {
            JsonObject s = new JsonObject();
            s.addProperty("customerid", customerId);
            s.addProperty("teacherid", teacherId);
            s.addProperty("subscribetype", type);
            s.addProperty("createdtimestamp", System.currentTimeMillis());
            call.store().add("subscribes", s);
        }
        teacher.addProperty("fanscount", Math.max(0, Json.number(teacher, "fanscount", 0) + (followed ? -1 : 1)));
        JsonObject bean = new JsonObject();
        bean.addProperty("customerid", customerId);
        bean.addProperty("referencevalue", teacherId);
        bean.addProperty("subscribetype", type);
        bean.addProperty("subscribe", followed ? "0" : "1");
        return Json.ok(bean);
    }

    /**
     * UserAttentionQuestBean (subscribetype, pageNum, pageSize) -> UserAttationBean: the
     * customer's followed teachers, latest first.
     */
    private static Object subscribes(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : call.store().list("subscribes")) {
            if (customerId.equals(Json.string(s, "customerid")) && Json.matchesInt(call.body(), s, "subscribetype")) {
                mine.add(s);
            }
        }
        mine.sort(Json.byNumber("createdtimestamp").reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : mine) {
            JsonObject teacher = call.store().find("teachers", "teacherid", Json.string(s, "teacherid"));
            if (teacher == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("subscribeid", Json.string(s, "teacherid"));
            row.addProperty("customerid", customerId);
            row.addProperty("referencevalue", Json.string(s, "teacherid"));
            row.addProperty("subscribetype", Json.number(s, "subscribetype", SUBSCRIBE_TEACHER));
            row.addProperty("subscribetime", Json.number(s, "createdtimestamp", 0));
            row.addProperty("subscribe", "1");
            row.addProperty("title", Json.string(teacher, "name"));
            row.addProperty("subheading", Json.string(teacher, "subtitle"));
            row.addProperty("image", Json.string(teacher, "headerimg"));
            row.addProperty("fanscount", Json.number(teacher, "fanscount", 0));
            row.addProperty("lclasscode", Json.string(teacher, "lclasscode"));
            row.addProperty("arthome", "Y");
            rows.add(row);
        }
        JsonObject search = new JsonObject();
        search.addProperty("customerid", customerId);
        search.addProperty("subscribetype", Json.integer(call.body(), "subscribetype", SUBSCRIBE_TEACHER));
        return pageBean(rows, call.body(), search);
    }

    /**
     * DanymicCreatelikeQuestBean (likestype, referencevalue = teacherinfoid): likes the post, or
     * takes back a like given before; the post's likescount follows.
     */
    private static Object toggleLike(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        String id = Json.string(call.body(), "referencevalue");
        JsonObject post = call.store().find("posts", "teacherinfoid", id);
        if (post == null) {
            throw ApiError.badRequest("动态不存在");
        }
        boolean liked = ArtHomeEndpoints.likes(call.store(), customerId, id);
        if (liked) {
            call.store().removeIf("likes", l -> customerId.equals(Json.string(l, "customerid"))
                    && id.equals(Json.string(l, "referencevalue")));
        } else {
            JsonObject like = new JsonObject();
            like.addProperty("customerid", customerId);
            like.addProperty("likestype", Json.integer(call.body(), "likestype", SEARCH_POST));
            like.addProperty("referencevalue", id);
            like.addProperty("createdtimestamp", System.currentTimeMillis());
            call.store().add("likes", like);
        }
        post.addProperty("likescount", Math.max(0, Json.number(post, "likescount", 0) + (liked ? -1 : 1)));
        JsonObject bean = new JsonObject();
        bean.addProperty("likes", liked ? 0 : 1);
        bean.addProperty("likescount", Json.number(post, "likescount", 0));
        return Json.ok(bean);
    }

    /**
     * DanymicReportQuestBean (responseid = reason, priorityid, businesstype, businessid,
     * description): a report of a post or any other message to the platform (the suggestion
     * screen sends its text this way), kept with the customer when one is signed in.
     */
    private static Object complaint(Call call) {
        JsonObject q = call.body();
        if (Json.isBlank(Json.string(q, "businessid")) && Json.isBlank(Json.string(q, "description"))) {
            throw ApiError.badRequest("举报内容不能为空");
        }
        JsonObject customer = call.customerOrNull();
        JsonObject complaint = q.deepCopy();
        complaint.addProperty("complaintid", call.store().newId());
        complaint.addProperty("customerid", customer == null ? null : Json.string(customer, "customerid"));
        complaint.addProperty("createdtimestamp", System.currentTimeMillis());
        call.store().add("complaints", complaint);
        return Json.bean(complaint);
    }

    // ---- artists ----

    /**
     * ArtistListV2QuestBean (name, pageNum, pageSize, l/m/sclasscode, sort, order, arthome) ->
     * TeacherV2ListBean: teachers with an art home whose name contains the name and whose class
     * codes match (blank = any), sorted by the field asked for (likecount: followers; none:
     * display order), desc unless order is "asc".
     */
    private static Object artists(Call call) {
        JsonObject q = call.body();
        String customerId = call.customerOrNull() == null ? null : Json.string(call.customerOrNull(), "customerid");
        List<JsonObject> teachers = new ArrayList<>();
        for (JsonObject t : call.store().list("teachers")) {
            if (matches(Json.string(q, "name"), t, "name") && Json.matchesText(q, t, "lclasscode")
                    && Json.matchesText(q, t, "mclasscode") && Json.matchesText(q, t, "sclasscode")
                    && (!"Y".equals(Json.string(q, "arthome")) || !"N".equals(Json.string(t, "arthome")))) {
                teachers.add(t);
            }
        }
        String sort = Json.string(q, "sort");
        if (!Json.isBlank(sort)) {
            // popularity (likecount) of a teacher is the number of followers
            Comparator<JsonObject> order = Json.byNumber("likecount".equals(sort) ? "fanscount" : sort);
            teachers.sort("asc".equals(Json.string(q, "order")) ? order : order.reversed());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : teachers) {
            JsonObject row = ArtHomeEndpoints.teacherCard(call.store(), t);
            row.addProperty("subscribe", ArtHomeEndpoints.follows(call.store(), customerId,
                    Json.string(t, "teacherid")) ? 1 : 0);
            rows.add(row);
        }
        return pageBean(rows, q, q.deepCopy());
    }

    // ---- category navigation ----

    /**
     * The art types the customer put on the page of the top category lclasscode, in the
     * customer's order (ArtTypeBean / UserClassificationBean); without a saved list (or signed
     * out) all second-level categories of that top, in display order.
     */
    private static Object navigation(Call call) {
        String top = Json.string(call.body(), "lclasscode");
        if (Json.isBlank(top)) {
            throw ApiError.badRequest("lclasscode不能为空");
        }
        JsonObject customer = call.customerOrNull();
        JsonObject saved = customer == null ? null : savedNavigation(call.store(), Json.string(customer, "customerid"), top);
        List<String> codes = new ArrayList<>();
        if (saved != null) {
            for (JsonElement e : saved.getAsJsonArray("classcodeids")) {
                codes.add(e.getAsString());
            }
        } else {
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject c : call.store().list("classcodes")) {
                if (Json.number(c, "level", 0) == 2 && top.equals(Json.string(c, "topid"))) {
                    children.add(c);
                }
            }
            children.sort(Json.byNumber("seqencing"));
            for (JsonObject c : children) {
                codes.add(Json.string(c, "classcodeid"));
            }
        }
        JsonObject topCode = call.store().find("classcodes", "classcodeid", top);
        JsonArray out = new JsonArray();
        for (String code : codes) {
            JsonObject c = call.store().find("classcodes", "classcodeid", code);
            if (c == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("customernavigationid", saved == null ? null : Json.string(saved, "customernavigationid"));
            row.addProperty("customerid", customer == null ? null : Json.string(customer, "customerid"));
            row.addProperty("lclasscode", top);
            row.addProperty("lclassname", Json.string(topCode, "classcodename"));
            row.addProperty("sclasscode", code);
            row.addProperty("sclassname", Json.string(c, "classcodename"));
            row.addProperty("levellogo", Json.string(c, "levellogo"));
            row.addProperty("logo", Json.string(c, "logo"));
            row.addProperty("toolid", Json.string(c, "toolid"));
            row.addProperty("seqencing", Json.number(c, "seqencing", 0));
            row.addProperty("level", 2);
            out.add(Json.ok(row));
        }
        return out;
    }

    private static JsonObject savedNavigation(Store store, String customerId, String top) {
        for (JsonObject n : store.list("navigations")) {
            if (customerId.equals(Json.string(n, "customerid")) && top.equals(Json.string(n, "lclasscode"))) {
                return n;
            }
        }
        return null;
    }

    /** CreateClassifactionQuestBean (classcodeids in order, lclasscode): the customer's list. */
    private static Object saveNavigation(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        String top = Json.string(call.body(), "lclasscode");
        JsonElement ids = call.body().get("classcodeids");
        if (Json.isBlank(top) || ids == null || !ids.isJsonArray()) {
            throw ApiError.badRequest("lclasscode和classcodeids不能为空");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject c = call.store().find("classcodes", "classcodeid", id.getAsString());
            if (c == null || !top.equals(Json.string(c, "topid"))) {
                throw ApiError.badRequest("分类不属于该门类: " + id.getAsString());
            }
        }
        JsonObject saved = savedNavigation(call.store(), customerId, top);
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("customernavigationid", call.store().newId());
            saved.addProperty("customerid", customerId);
            saved.addProperty("lclasscode", top);
            call.store().add("navigations", saved);
        }
        saved.add("classcodeids", ids.deepCopy());
        return Json.bean(saved);
    }
}
