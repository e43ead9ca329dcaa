/*
 * Stand-in for the app's backend (stub server, see StubServer): the common service
 * /iart-api-cmn/api/cmn/... — platform parameters, app version, splash ads, banners, the home
 * show-index lists and the course categories.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CmnEndpoints {

    private static final String CMN = "/iart-api-cmn/api/cmn/";

    /** Show-index businesstypes: the entry's businessid is a courseid or a teacherid. */
    private static final int COURSE = 1000;
    private static final int TEACHER = 1001;

    private CmnEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(CMN + "platform/parameter", CmnEndpoints::platformParameter);
        routes.put(CMN + "platform/appversion", CmnEndpoints::appVersion);
        routes.put(CMN + "ad/index", CmnEndpoints::ads);
        routes.put(CMN + "banner/index", CmnEndpoints::banners);
        routes.put(CMN + "showindex/queryShowIndexList", CmnEndpoints::showIndex);
        routes.put(CMN + "showindex/querylist", CmnEndpoints::showIndex);
        routes.put(CMN + "classcode/index", CmnEndpoints::classCodeIndex);
    }

    /** BaseDataBean (also read as HotSearchBean by the search page: searchkey). */
    private static Object platformParameter(Call call) {
        return Json.bean(call.store().object("platform"));
    }

    /**
     * AppVersionBean of the request's apptype; resourceurl given as a path is made absolute on
     * this server. A bean without versionname when the apptype has no release.
     */
    private static Object appVersion(Call call) {
        int apptype = Json.integer(call.body(), "apptype", 0);
        JsonObject latest = null;
        for (JsonObject v : call.store().list("appversions")) {
            if (Json.number(v, "apptype", 0) == apptype
                    && (latest == null || Json.number(v, "versioncode", 0) > Json.number(latest, "versioncode", 0))) {
                latest = v;
            }
        }
        if (latest == null) {
            return Json.ok(new JsonObject());
        }
        JsonObject bean = Json.bean(latest);
        String url = Json.string(bean, "resourceurl");
        if (url != null && url.startsWith("/")) {
            bean.addProperty("resourceurl", call.baseUrl() + url);
        }
        return bean;
    }

    /** AdBean list of the place, platformtype and adtype asked for (0 = any), in display order. */
    private static Object ads(Call call) {
        JsonObject q = call.body();
        return filtered(call.store().list("ads"), q, "place", "platformtype", "adtype");
    }

    /** BannerBean list of the place, bannertype and platformtype asked for (0 = any). */
    private static Object banners(Call call) {
        JsonObject q = call.body();
        return filtered(call.store().list("banners"), q, "place", "bannertype", "platformtype");
    }

    private static JsonArray filtered(List<JsonObject> records, JsonObject q, String... intKeys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : records) {
            boolean match = true;
            for (String key : intKeys) {
                match &= Json.matchesInt(q, r, key);
            }
            if (match) {
                rows.add(r);
            }
        }
        rows.sort(Json.byNumber("seqencing"));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            out.add(Json.bean(r));
        }
        return out;
    }

    /**
     * One page (pageNum/pageSize) of a show-index list: entries of the place, businesstype and
     * platformtype asked for (0 = any), whose course or teacher falls in the l/m/s class codes
     * asked for (blank = any), in display order. Teacher entries (TeacherRecomondBean): name,
     * subtitle, image = avatar. Course entries (TearchCursorBean, HomeHotCursorBean): name and
     * subtitle of the teacher, title = course name, reservenumber = lessons, watchcout = learners.
     */
    private static Object showIndex(Call call) {
        JsonObject q = call.body();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject e : call.store().list("showindex")) {
            if (Json.matchesInt(q, e, "place") && Json.matchesInt(q, e, "businesstype")
                    && Json.matchesInt(q, e, "platformtype")) {
                entries.add(e);
            }
        }
        entries.sort(Json.byNumber("seqencing"));
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject e : entries) {
            JsonObject card = card(call.store(), e);
            if (card != null && Json.matchesText(q, card, "lclasscode")
                    && Json.matchesText(q, card, "mclasscode") && Json.matchesText(q, card, "sclasscode")) {
                cards.add(card);
            }
        }
        return Json.page(cards, q);
    }

    private static JsonObject card(Store store, JsonObject entry) {
        String id = Json.string(entry, "businessid");
        JsonObject card = new JsonObject();
        card.addProperty("showindexid", Json.string(entry, "showindexid"));
        card.addProperty("businessid", id);
        card.addProperty("businesstype", Json.number(entry, "businesstype", 0));
        card.addProperty("place", Json.number(entry, "place", 0));
        JsonObject classes;
        switch ((int) Json.number(entry, "businesstype", 0)) {
            case TEACHER: {
                JsonObject teacher = store.find("teachers", "teacherid", id);
                if (teacher == null) {
                    return null;
                }
                card.addProperty("name", Json.string(teacher, "name"));
                card.addProperty("subtitle", Json.string(teacher, "subtitle"));
                card.addProperty("image", Json.string(teacher, "headerimg"));
                classes = teacher;
                break;
            }
            case COURSE: {
                JsonObject course = store.find("courses", "courseid", id);
                if (course == null) {
                    return null;
                }
                JsonObject teacher = store.find("teachers", "teacherid", Json.string(course, "teacherid"));
                card.addProperty("name", teacher == null ? null : Json.string(teacher, "name"));
                card.addProperty("subtitle", teacher == null ? null : Json.string(teacher, "subtitle"));
                card.addProperty("title", Json.string(course, "coursename"));
                card.addProperty("image", Json.string(course, "image"));
                card.addProperty("reservenumber", Json.number(course, "lessoncount", 0));
                card.addProperty("watchcout", Json.number(course, "studycount", 0));
                card.addProperty("teacherid", Json.string(course, "teacherid"));
                classes = course;
                break;
            }
            default:
                return null;
        }
        card.addProperty("lclasscode", Json.string(classes, "lclasscode"));
        card.addProperty("mclasscode", Json.string(classes, "mclasscode"));
        card.addProperty("sclasscode", Json.string(classes, "sclasscode"));
        return Json.ok(card);
    }

    /**
     * Map top category id -> its second-level categories (HomeCursorBean) of the classtype asked
     * for, in display order. Every top category of the classtype has a key, even with no children.
     */
    private static Object classCodeIndex(Call call) {
        JsonObject q = call.body();
        List<JsonObject> codes = new ArrayList<>();
        for (JsonObject c : call.store().list("classcodes")) {
            if (Json.matchesInt(q, c, "classtype")) {
                codes.add(c);
            }
        }
        codes.sort(Json.byNumber("seqencing"));
        JsonObject map = new JsonObject();
        for (JsonObject c : codes) {
            if (Json.number(c, "level", 0) == 1) {
                map.add(Json.string(c, "classcodeid"), new JsonArray());
            }
        }
        for (JsonObject c : codes) {
            String top = Json.string(c, "topid");
            if (Json.number(c, "level", 0) == 2 && top != null && map.has(top)) {
                map.getAsJsonArray(top).add(Json.bean(c));
            }
        }
        return map;
    }
}
