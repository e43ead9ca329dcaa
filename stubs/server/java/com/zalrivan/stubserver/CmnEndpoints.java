/*
 * Stand-in for the app's backend (stub server, see StubServer): the common service
 * /iart-api-cmn/api/cmn/... — platform parameters, app version, splash ads, banners, the home
 * show-index lists, the course categories, complaint categories and help entries.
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
        routes.put(CMN + "classcode/queryClassCodeList", CmnEndpoints::classCodeTree);
        routes.put(CMN + "classcode/queryClassCode", CmnEndpoints::classCodeTree);
        routes.put(CMN + "classcode/querylclasscodeByclasstype", CmnEndpoints::topClassCodes);
        routes.put(CMN + "classcode/getClassCodeByTopId", CmnEndpoints::classCodesOfTop);
        routes.put(CMN + "complaintcategory/queryCategory", CmnEndpoints::complaintCategories);
        routes.put(CMN + "platform/queryHelp", CmnEndpoints::help);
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

    /** Categories of the classtype asked for (0 = any), in display order. */
    private static List<JsonObject> classCodes(Call call) {
        List<JsonObject> codes = new ArrayList<>();
        for (JsonObject c : call.store().list("classcodes")) {
            if (Json.matchesInt(call.body(), c, "classtype")) {
                codes.add(c);
            }
        }
        codes.sort(Json.byNumber("seqencing"));
        return codes;
    }

    /**
     * Top categories (AllTypeBean, CoueseTypeBean) each with its second-level categories in
     * "classcodes", and each of those with its third-level ones (none seeded) in its own. A
     * classcodename keeps the second-level categories whose name contains it (and
     * a top whose own name contains it keeps all of them); tops left with none are dropped. A
     * "scheduling" of Y keeps only the categories that have marking teachers (scheduling Y).
     */
    private static Object classCodeTree(Call call) {
        String name = Json.string(call.body(), "classcodename");
        List<JsonObject> codes = classCodes(call);
        JsonArray out = new JsonArray();
        for (JsonObject top : codes) {
            if (Json.number(top, "level", 0) != 1) {
                continue;
            }
            boolean topMatches = Json.isBlank(name) || Json.string(top, "classcodename").contains(name);
            JsonArray children = new JsonArray();
            for (JsonObject c : childrenOf(call, Json.string(top, "classcodeid"))) {
                if ((topMatches || Json.string(c, "classcodename").contains(name))
                        && Json.matchesText(call.body(), c, "scheduling")) {
                    JsonObject child = Json.bean(c);
                    child.add("classcodes", thirdLevelOf(codes, Json.string(c, "classcodeid")));
                    children.add(child);
                }
            }
            if (children.size() > 0 || (topMatches && Json.isBlank(Json.string(call.body(), "scheduling")))) {
                JsonObject bean = Json.bean(top);
                bean.add("classcodes", children);
                out.add(bean);
            }
        }
        return out;
    }

    private static List<JsonObject> childrenOf(Call call, String topId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : classCodes(call)) {
            if (Json.number(c, "level", 0) == 2 && topId.equals(Json.string(c, "topid"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** The third-level categories under a second-level one, as beans. */
    private static JsonArray thirdLevelOf(List<JsonObject> codes, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject g : codes) {
            if (Json.number(g, "level", 0) == 3 && parentId.equals(Json.string(g, "parentid"))) {
                out.add(Json.bean(g));
            }
        }
        return out;
    }

    /** The top categories of the classtype (AllTypeBean without children). */
    private static Object topClassCodes(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject c : classCodes(call)) {
            if (Json.number(c, "level", 0) == 1) {
                out.add(Json.bean(c));
            }
        }
        return out;
    }

    /**
     * ClassficationBean list: the second-level categories under the top classcodeid, highest
     * seqencing first (the order in which the category editor inserts a category back).
     */
    private static Object classCodesOfTop(Call call) {
        String top = Json.string(call.body(), "classcodeid");
        if (Json.isBlank(top)) {
            throw ApiError.badRequest("classcodeid不能为空");
        }
        List<JsonObject> children = childrenOf(call, top);
        children.sort(Json.byNumber("seqencing").reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : children) {
            out.add(Json.bean(c));
        }
        return out;
    }

    /** CategotyBean list: the report reasons under the parent complaintcategoryid asked for. */
    private static Object complaintCategories(Call call) {
        String parent = Json.string(call.body(), "complaintcategoryid");
        JsonArray out = new JsonArray();
        for (JsonObject c : call.store().list("complaintcategories")) {
            if (parent != null && parent.equals(Json.string(c, "parentid"))) {
                out.add(Json.bean(c));
            }
        }
        return out;
    }

    /** HelperMsgBean (icon, resourceurl) of the helptype asked for; empty when there is none. */
    private static Object help(Call call) {
        for (JsonObject h : call.store().list("helps")) {
            if (Json.matchesInt(call.body(), h, "helptype")) {
                return Json.bean(h);
            }
        }
        return Json.ok(new JsonObject());
    }
}
