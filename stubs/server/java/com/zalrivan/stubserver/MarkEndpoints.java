/*
 * Stand-in for the app's backend (stub server, see StubServer): marking by teachers and the
 * customer's works and messages.
 *
 * Kinds: "schedulings" (a marking teacher's offer: teacherid, name, class codes, seqencing), sold as
 * "products" of productcategory 1002 whose referencevalue is the schedulingid (learning = uses per
 * package, limitcount = how many a customer may buy); "businessvouchers" (one use of marking each:
 * status 1001 unused, 8888 started and locked, 1000 under review, 1002 reviewed), made for the
 * customer's paid marking "orders" when they are read; "customerworks" (uploaded works with their
 * resource addresses; status 1000 submitted, 1006 reviewed); "reviews" (the teacher's comments on a
 * work: resourcetype 1000 text, 1003 text with images and labels, 1001 video, 1002 voice at a time
 * of the work's video); "comments" (the customer's rating of a review); "messages" (per customer,
 * messagecategory = the tab asked for, status 1000 unread, 1001 read).
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MarkEndpoints {

    private static final String SCHEDULING = "/iart-api-scm/api/scm/scheduling/";
    private static final String VOUCHER = "/iart-api-crm/api/crm/businessvoucher/";
    private static final String CUSTSERVICE = "/iart-api-crm/api/crm/custservice/";

    private static final int MARKING = 1002;
    static final int UNUSED = 1001;
    static final int LOCKED = 8888;
    static final int REVIEWING = 1000;
    static final int REVIEWED = 1002;
    /** modifyBusinessvoucher's status: the customer started this voucher's upload. */
    private static final int START = 1003;
    private static final int WORK_SUBMITTED = 1000;
    private static final int WORK_REVIEWED = 1006;
    private static final int IMAGE = 1000;
    private static final int VIDEO = 1001;
    private static final int MAX_IMAGES = 3;
    private static final int READ = 1001;
    /** queryByBusinessvoucherInfo: may be used, another one is unfinished, under review, reviewed. */
    static final int MAY_USE = 60091;
    static final int OTHER_UNFINISHED = 60092;
    private static final int NO_VOUCHER = 60093;
    static final int UNDER_REVIEW = 60094;
    static final int DONE = 60095;
    private static final int RATED = 60096;

    private MarkEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(SCHEDULING + "querySchedulingList", MarkEndpoints::schedulings);
        routes.put(SCHEDULING + "queryByScheduling", MarkEndpoints::scheduling);
        routes.put(SCHEDULING + "querySchedulingInfo", MarkEndpoints::packages);
        routes.put("/iart-api-oaf/api/oaf/customer/queryByScheduling", MarkEndpoints::boughtCount);
        routes.put(VOUCHER + "queryBusinessvoucherList", MarkEndpoints::vouchers);
        routes.put(VOUCHER + "modifyBusinessvoucher", MarkEndpoints::startVoucher);
        routes.put(VOUCHER + "queryByBusinessvoucher", MarkEndpoints::voucherOfOrder);
        routes.put(VOUCHER + "queryByBusinessvoucherInfo", MarkEndpoints::voucherInfo);
        routes.put(VOUCHER + "createByCustomerwork", MarkEndpoints::uploadHomework);
        routes.put(VOUCHER + "queryCustomerWorkDetail", MarkEndpoints::homework);
        routes.put("/iart-api-cmn/api/cmn/comment/createByCustomercomment", MarkEndpoints::rate);
        routes.put(CUSTSERVICE + "queryCustomerMessage", MarkEndpoints::messages);
        routes.put(CUSTSERVICE + "modifyCustomerMessageStatus", MarkEndpoints::readMessage);
        routes.put(CUSTSERVICE + "querySchedulingTeacher", MarkEndpoints::reviewTeachers);
        routes.put(CUSTSERVICE + "updateByCustomerwork", MarkEndpoints::askTeacher);
        routes.put(CUSTSERVICE + "queryCustomerWorkDetail", MarkEndpoints::work);
        routes.put(CUSTSERVICE + "queryCustomerWork", MarkEndpoints::works);
        routes.put(CUSTSERVICE + "createByCustomerwork", MarkEndpoints::uploadWork);
    }

    // ---- marking teachers and packages ----

    private static JsonObject schedulingOf(Store store, String schedulingId) {
        JsonObject s = store.find("schedulings", "schedulingid", schedulingId);
        if (s == null) {
            throw ApiError.badRequest("评卷老师不存在");
        }
        return s;
    }

    private static JsonObject teacherOf(Store store, JsonObject record) {
        JsonObject t = store.find("teachers", "teacherid", Json.string(record, "teacherid"));
        return t == null ? new JsonObject() : t;
    }

    /** The marking products of a scheduling, cheapest first. */
    private static List<JsonObject> productsOf(Store store, String schedulingId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.list("products")) {
            if (Json.integer(p, "productcategory", 0) == MARKING && schedulingId.equals(Json.string(p, "referencevalue"))) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingDouble(p -> Double.parseDouble(Json.string(p, "sellprice"))));
        return out;
    }

    /**
     * CursorMarkQuestBean (pageNum, pageSize, lclasscode, mclasscode, sclasscode, sort
     * "createdtimestamp" or "seqencing", order "desc"/"asc", level) -> CursorMarkBean: a page of
     * the marking teachers' offers in those categories (blank: any).
     */
    private static Object schedulings(Call call) {
        JsonObject q = call.body();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : call.store().list("schedulings")) {
            if (Json.matchesText(q, s, "lclasscode") && Json.matchesText(q, s, "mclasscode")
                    && Json.matchesText(q, s, "sclasscode") && Json.matchesInt(q, s, "level")) {
                found.add(s);
            }
        }
        String sort = Json.isBlank(Json.string(q, "sort")) ? "createdtimestamp" : Json.string(q, "sort");
        Comparator<JsonObject> order = Json.byNumber(sort);
        found.sort("asc".equals(Json.string(q, "order")) ? order : order.reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : found) {
            JsonObject teacher = teacherOf(call.store(), s);
            JsonObject row = s.deepCopy();
            row.addProperty("teachername", Json.string(teacher, "name"));
            row.addProperty("teachertitle", Json.string(teacher, "subtitle"));
            row.addProperty("image", Json.string(teacher, "headerimg"));
            rows.add(row);
        }
        return HomeEndpoints.pageBean(rows, q, q.deepCopy());
    }

    /** A marking product as the package list shows it (MarkChoseCountBean). */
    private static JsonObject packageRow(JsonObject product) {
        JsonObject row = product.deepCopy();
        row.addProperty("sellingprice", Double.parseDouble(Json.string(product, "sellprice")));
        row.addProperty("learning", Json.integer(product, "learning", 1));
        row.addProperty("schedulingid", Json.string(product, "referencevalue"));
        return Json.ok(row);
    }

    /** MarkCountQuestBean (schedulingid) -> MarkInfoBean: the offer, its teacher and its packages. */
    private static Object scheduling(Call call) {
        JsonObject s = schedulingOf(call.store(), Json.string(call.body(), "schedulingid"));
        JsonObject teacher = teacherOf(call.store(), s);
        JsonObject bean = s.deepCopy();
        bean.addProperty("teachername", Json.string(teacher, "name"));
        bean.addProperty("teacherimg", Json.string(teacher, "headerimg"));
        JsonArray prices = new JsonArray();
        for (JsonObject p : productsOf(call.store(), Json.string(s, "schedulingid"))) {
            prices.add(packageRow(p));
        }
        bean.add("schedulingpriceDTOList", prices);
        return Json.ok(bean);
    }

    /** MarkCountQuestBean (schedulingid) -> the packages to choose from (MarkChoseCountBean list). */
    private static Object packages(Call call) {
        JsonObject s = schedulingOf(call.store(), Json.string(call.body(), "schedulingid"));
        JsonArray out = new JsonArray();
        for (JsonObject p : productsOf(call.store(), Json.string(s, "schedulingid"))) {
            out.add(packageRow(p));
        }
        return out;
    }

    private static boolean paid(JsonObject order) {
        int status = Json.integer(order, "paymentstatus", 0);
        return status == 1001 || status == 1003 || status == 1004;
    }

    /** The (productid, quantity) lines of an order: its details, or its own fields when it has none. */
    private static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray details = order.getAsJsonArray("details");
        if (details != null && details.size() > 0) {
            for (JsonElement d : details) {
                out.add(d.getAsJsonObject());
            }
        } else {
            out.add(order);
        }
        return out;
    }

    /** MarkPayCountQuestBean (productid) -> MarkPayCountBean: how many the customer has bought. */
    private static Object boughtCount(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        String productId = Json.string(call.body(), "productid");
        int count = 0;
        for (JsonObject order : call.store().list("orders")) {
            if (customerId.equals(Json.string(order, "customerid")) && paid(order)) {
                for (JsonObject line : lines(order)) {
                    if (productId != null && productId.equals(Json.string(line, "productid"))) {
                        count += Json.integer(line, "quantity", 1);
                    }
                }
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("productid", productId);
        bean.addProperty("schedulingcount", count);
        return Json.ok(bean);
    }

    // ---- vouchers ----

    /**
     * The customer's vouchers, latest first, after making the missing ones of each paid marking
     * order: a line of quantity n of a package of m uses gives n x m vouchers.
     */
    static List<JsonObject> vouchersOf(Store store, String customerId) {
        for (JsonObject order : store.list("orders")) {
            if (!customerId.equals(Json.string(order, "customerid")) || !paid(order)) {
                continue;
            }
            for (JsonObject line : lines(order)) {
                JsonObject product = store.find("products", "productid", Json.string(line, "productid"));
                if (product == null || Json.integer(product, "productcategory", 0) != MARKING) {
                    continue;
                }
                int wanted = Json.integer(line, "quantity", 1) * Json.integer(product, "learning", 1);
                int have = 0;
                for (JsonObject v : store.list("businessvouchers")) {
                    if (Json.string(order, "orderid").equals(Json.string(v, "orderid"))
                            && Json.string(product, "productid").equals(Json.string(v, "productid"))) {
                        have++;
                    }
                }
                JsonObject s = store.find("schedulings", "schedulingid", Json.string(product, "referencevalue"));
                for (; have < wanted; have++) {
                    JsonObject v = new JsonObject();
                    v.addProperty("businessvoucherid", store.newId());
                    v.addProperty("customerid", customerId);
                    v.addProperty("orderid", Json.string(order, "orderid"));
                    v.addProperty("productid", Json.string(product, "productid"));
                    v.addProperty("schedulingid", Json.string(product, "referencevalue"));
                    v.addProperty("teacherid", Json.string(s, "teacherid"));
                    v.addProperty("title", Json.string(s, "name"));
                    v.addProperty("status", UNUSED);
                    v.addProperty("createdtimestamp", Json.number(order, "orderdate", System.currentTimeMillis()));
                    store.add("businessvouchers", v);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : store.list("businessvouchers")) {
            if (customerId.equals(Json.string(v, "customerid"))) {
                out.add(v);
            }
        }
        out.sort(Json.byNumber("createdtimestamp").reversed());
        return out;
    }

    /** A voucher as the lists show it: with its teacher's name and picture (UserMarkBean.RowsBean). */
    private static JsonObject voucherRow(Store store, JsonObject voucher) {
        JsonObject teacher = teacherOf(store, voucher);
        JsonObject row = voucher.deepCopy();
        row.addProperty("teachername", Json.string(teacher, "name"));
        row.addProperty("teacherimage", Json.string(teacher, "headerimg"));
        row.addProperty("image", Json.string(teacher, "headerimg"));
        return Json.ok(row);
    }

    private static JsonObject locked(List<JsonObject> vouchers) {
        for (JsonObject v : vouchers) {
            if (Json.integer(v, "status", 0) == LOCKED) {
                return v;
            }
        }
        return null;
    }

    private static JsonObject voucher(Call call, String customerId) {
        JsonObject v = call.store().find("businessvouchers", "businessvoucherid", Json.string(call.body(), "businessvoucherid"));
        if (v == null || !customerId.equals(Json.string(v, "customerid"))) {
            throw ApiError.badRequest("评卷凭证不存在");
        }
        return v;
    }

    /**
     * PageQuestBean -> UserMarkBean: a page of the customer's vouchers, and the voucher whose
     * upload was started and left (custvoucherlock), which has to be finished first.
     */
    private static Object vouchers(Call call) {
        List<JsonObject> vouchers = vouchersOf(call.store(), Json.string(call.customer(), "customerid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : vouchers) {
            rows.add(voucherRow(call.store(), v));
        }
        JsonObject bean = HomeEndpoints.pageBean(rows, call.body(), new JsonObject());
        JsonObject lock = locked(vouchers);
        bean.addProperty("custvoucherstatuslock", lock == null ? 0 : 1);
        bean.add("custvoucherlock", lock == null ? null : voucherRow(call.store(), lock));
        return bean;
    }

    /**
     * ModifyMarkStatusQuestBean (status 1003, businessvoucherid): the customer started this
     * unused voucher's upload and left it; it stays locked until its work is submitted. Refused
     * while another one is locked.
     */
    private static Object startVoucher(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject v = voucher(call, customerId);
        if (Json.integer(call.body(), "status", 0) != START) {
            throw ApiError.badRequest("不支持的状态");
        }
        JsonObject lock = locked(vouchersOf(call.store(), customerId));
        if (lock != null && lock != v) {
            return Json.result(OTHER_UNFINISHED, "您有未完成的阅卷");
        }
        int status = Json.integer(v, "status", 0);
        if (status != UNUSED && status != LOCKED) {
            return Json.result(NO_VOUCHER, "该评卷已提交");
        }
        v.addProperty("status", LOCKED);
        return Json.ok(new JsonObject());
    }

    /** PayMarkQuestBean (referencevalue = orderid) -> PayMarkBean: the order's first voucher to use. */
    private static Object voucherOfOrder(Call call) {
        String orderId = Json.string(call.body(), "referencevalue");
        for (JsonObject v : vouchersOf(call.store(), Json.string(call.customer(), "customerid"))) {
            int status = Json.integer(v, "status", 0);
            if (orderId != null && orderId.equals(Json.string(v, "orderid")) && (status == UNUSED || status == LOCKED)) {
                return voucherRow(call.store(), v);
            }
        }
        return Json.result(NO_VOUCHER, "该订单没有可用的评卷");
    }

    /**
     * MarkMsgStatusQuestBean (businessvoucherid) -> MarkMsgStatusBean whose rtncode tells what
     * the voucher allows: 60091 upload now, 60092 another voucher's upload must be finished first,
     * 60094 under review, 60095 reviewed.
     */
    private static Object voucherInfo(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject v = voucher(call, customerId);
        int status = Json.integer(v, "status", 0);
        JsonObject lock = locked(vouchersOf(call.store(), customerId));
        JsonObject bean;
        if (status == REVIEWING) {
            bean = Json.result(UNDER_REVIEW, "老师点评中");
        } else if (status == REVIEWED) {
            bean = Json.result(DONE, "老师已点评");
        } else if (lock != null && lock != v) {
            bean = Json.result(OTHER_UNFINISHED, "您有未完成的阅卷");
        } else {
            bean = Json.result(MAY_USE, "可以上传作品");
        }
        bean.addProperty("businessvoucherid", Json.string(v, "businessvoucherid"));
        bean.addProperty("status", status);
        return bean;
    }

    // ---- works ----

    /** The addresses of uploaded files: a Qiniu key becomes the address the upload stand-in serves. */
    private static JsonArray addresses(JsonObject q) {
        JsonArray urls = new JsonArray();
        JsonArray given = q.getAsJsonArray("resourceurls");
        for (int i = 0; given != null && i < given.size(); i++) {
            String url = given.get(i).getAsString();
            urls.add(url.startsWith("http") ? url : QiniuStandIn.url(url));
        }
        return urls;
    }

    /** A new work of the customer from an upload: a title and one video or one to three images. */
    private static JsonObject newWork(Call call, String customerId) {
        JsonObject q = call.body();
        JsonArray urls = addresses(q);
        int type = Json.integer(q, "resourcetype", 0);
        if (Json.isBlank(Json.string(q, "title"))) {
            throw ApiError.badRequest("请输入作品标题");
        }
        if (type == VIDEO ? urls.size() != 1 : type != IMAGE || urls.size() < 1 || urls.size() > MAX_IMAGES) {
            throw ApiError.badRequest("请上传一个视频或最多三张图片");
        }
        JsonObject work = new JsonObject();
        work.addProperty("customerworkid", call.store().newId());
        work.addProperty("customerid", customerId);
        for (String field : new String[]{"title", "description", "lclasscode", "mclasscode", "sclasscode"}) {
            work.addProperty(field, Json.string(q, field));
        }
        work.addProperty("resourcetype", type);
        work.addProperty("worktype", Json.integer(q, "worktype", 0));
        work.add("resourceurls", urls);
        work.addProperty("status", WORK_SUBMITTED);
        work.addProperty("createdtimestamp", System.currentTimeMillis());
        return call.store().add("customerworks", work);
    }

    /** The voucher pays for the work's review: it goes to the voucher's teacher. */
    private static void useVoucher(JsonObject voucher, JsonObject work) {
        voucher.addProperty("status", REVIEWING);
        voucher.addProperty("usetime", System.currentTimeMillis());
        voucher.addProperty("customerworkid", Json.string(work, "customerworkid"));
        voucher.addProperty("title", Json.string(work, "title"));
        work.addProperty("teacherid", Json.string(voucher, "teacherid"));
        work.addProperty("businessvoucherid", Json.string(voucher, "businessvoucherid"));
    }

    /**
     * WorkUploadBean (title, resourcetype, businessvoucherid, worktype, description, resourceurls:
     * the uploaded keys) -> UploadWorkBean: the homework goes to the voucher's teacher for review.
     */
    private static Object uploadHomework(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject v = voucher(call, customerId);
        int status = Json.integer(v, "status", 0);
        JsonObject lock = locked(vouchersOf(call.store(), customerId));
        if (lock != null && lock != v) {
            return Json.result(OTHER_UNFINISHED, "您有未完成的阅卷");
        }
        if (status != UNUSED && status != LOCKED) {
            return Json.result(NO_VOUCHER, "该评卷已提交");
        }
        JsonObject work = newWork(call, customerId);
        useVoucher(v, work);
        return Json.bean(work);
    }

    /** Whether the customer rated the review of the work. */
    private static boolean rated(Store store, String customerId, String workId) {
        for (JsonObject c : store.list("comments")) {
            if (customerId.equals(Json.string(c, "customerid")) && workId.equals(Json.string(c, "businessid"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * WorkDetailsBean: the work (images in sources, or the video), its author, the teacher's
     * comments in heads (oldest first), selectTeacher 1 once a teacher has it, buyScheduling 1
     * while the customer has an unused voucher, iscomment Y once its review is rated.
     */
    private static JsonObject workBean(Store store, JsonObject work) {
        String customerId = Json.string(work, "customerid");
        JsonObject customer = store.find("customers", "customerid", customerId);
        JsonObject bean = work.deepCopy();
        bean.addProperty("customername", Json.string(customer, "nickname"));
        bean.addProperty("subheading", Json.string(customer, "headerimg"));
        bean.addProperty("teachername", Json.string(teacherOf(store, work), "name"));
        JsonArray urls = work.getAsJsonArray("resourceurls");
        if (Json.integer(work, "resourcetype", 0) == VIDEO) {
            JsonObject video = new JsonObject();
            video.addProperty("videomid", urls.get(0).getAsString());
            video.addProperty("imgsrc", Json.string(work, "image"));
            bean.add("video", video);
        } else {
            JsonArray sources = new JsonArray();
            for (JsonElement url : urls) {
                JsonObject source = new JsonObject();
                source.addProperty("resourceurl", url.getAsString());
                source.addProperty("resourcetype", IMAGE);
                sources.add(source);
            }
            bean.add("sources", sources);
        }
        List<JsonObject> heads = new ArrayList<>();
        for (JsonObject r : store.list("reviews")) {
            if (Json.string(work, "customerworkid").equals(Json.string(r, "customerworkid"))) {
                heads.add(r);
            }
        }
        heads.sort(Json.byNumber("createdtimestamp"));
        JsonArray headArray = new JsonArray();
        heads.forEach(headArray::add);
        bean.add("heads", headArray);
        bean.addProperty("selectTeacher", Json.isBlank(Json.string(work, "teacherid")) ? 0 : 1);
        boolean canBuyReview = false;
        for (JsonObject v : vouchersOf(store, customerId)) {
            canBuyReview |= Json.integer(v, "status", 0) == UNUSED;
        }
        bean.addProperty("buyScheduling", canBuyReview ? 1 : 0);
        bean.addProperty("iscomment", rated(store, customerId, Json.string(work, "customerworkid")) ? "Y" : "N");
        return Json.ok(bean);
    }

    private static JsonObject workOf(Call call, String customerId, String workId) {
        JsonObject work = call.store().find("customerworks", "customerworkid", workId);
        if (work == null || !customerId.equals(Json.string(work, "customerid"))) {
            throw ApiError.badRequest("作品不存在");
        }
        return work;
    }

    /** MarkDetailsQuestBean (businessvoucherid) -> WorkDetailsBean of the voucher's work. */
    private static Object homework(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject v = voucher(call, customerId);
        if (Json.isBlank(Json.string(v, "customerworkid"))) {
            return Json.result(NO_VOUCHER, "作品还未提交");
        }
        return workBean(call.store(), workOf(call, customerId, Json.string(v, "customerworkid")));
    }

    /**
     * CraateCourseEvaluateQuestBean (businesstype 1002, businessid = customerworkid, content: the
     * chosen ratings): the customer rates the teacher's review of the work, once.
     */
    private static Object rate(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject q = call.body();
        JsonObject work = workOf(call, customerId, Json.string(q, "businessid"));
        if (Json.isBlank(Json.string(q, "content"))) {
            throw ApiError.badRequest("请选择评价");
        }
        if (Json.integer(work, "status", 0) != WORK_REVIEWED) {
            return Json.result(NO_VOUCHER, "老师还未点评");
        }
        if (rated(call.store(), customerId, Json.string(work, "customerworkid"))) {
            return Json.result(RATED, "您已评价");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("commentid", call.store().newId());
        comment.addProperty("customerid", customerId);
        comment.addProperty("businesstype", Json.integer(q, "businesstype", MARKING));
        comment.addProperty("businessid", Json.string(work, "customerworkid"));
        comment.addProperty("teacherid", Json.string(work, "teacherid"));
        comment.addProperty("content", Json.string(q, "content"));
        comment.addProperty("createdtimestamp", System.currentTimeMillis());
        return Json.bean(call.store().add("comments", comment));
    }

    /** ActivityRequestBean (pageNum, pageSize) -> UserWorkBean: a page of the customer's works, latest first. */
    private static Object works(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : call.store().list("customerworks")) {
            if (customerId.equals(Json.string(w, "customerid"))) {
                found.add(w);
            }
        }
        found.sort(Json.byNumber("createdtimestamp").reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : found) {
            JsonObject row = w.deepCopy();
            row.addProperty("teachername", Json.string(teacherOf(call.store(), w), "name"));
            if (!row.has("image") && Json.integer(w, "resourcetype", 0) == IMAGE) {
                row.addProperty("image", w.getAsJsonArray("resourceurls").get(0).getAsString());
            }
            rows.add(row);
        }
        return HomeEndpoints.pageBean(rows, call.body(), new JsonObject());
    }

    /** WorkDetailsQuestBean (customerworkid) -> WorkDetailsBean. */
    private static Object work(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        return workBean(call.store(), workOf(call, customerId, Json.string(call.body(), "customerworkid")));
    }

    /**
     * UploadQuestBean (title, description, resourcetype, resourceurls, category codes) ->
     * UploadWorkBean: a work of the customer's own, no teacher yet.
     */
    private static Object uploadWork(Call call) {
        return Json.bean(newWork(call, Json.string(call.customer(), "customerid")));
    }

    /**
     * VideoQuestBean -> TeacherBean list: the teachers whose marking the customer bought and has
     * unused, one per order (teacherid, orderid, name).
     */
    private static Object reviewTeachers(Call call) {
        JsonArray out = new JsonArray();
        List<String> orders = new ArrayList<>();
        for (JsonObject v : vouchersOf(call.store(), Json.string(call.customer(), "customerid"))) {
            String orderId = Json.string(v, "orderid");
            if (Json.integer(v, "status", 0) == UNUSED && !orders.contains(orderId)) {
                orders.add(orderId);
                JsonObject row = new JsonObject();
                row.addProperty("teacherid", Json.string(v, "teacherid"));
                row.addProperty("orderid", orderId);
                row.addProperty("name", Json.string(teacherOf(call.store(), v), "name"));
                out.add(Json.ok(row));
            }
        }
        return out;
    }

    /**
     * TeacherScheduQuestBean (orderid, teacherid, customerworkid): the customer hands a work of
     * theirs without a teacher to the teacher, paid with an unused voucher of that order.
     */
    private static Object askTeacher(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject q = call.body();
        JsonObject work = workOf(call, customerId, Json.string(q, "customerworkid"));
        if (!Json.isBlank(Json.string(work, "teacherid"))) {
            return Json.result(NO_VOUCHER, "该作品已提交老师点评");
        }
        for (JsonObject v : vouchersOf(call.store(), customerId)) {
            if (Json.integer(v, "status", 0) == UNUSED && Json.string(v, "orderid").equals(Json.string(q, "orderid"))
                    && Json.string(v, "teacherid").equals(Json.string(q, "teacherid"))) {
                useVoucher(v, work);
                JsonObject bean = new JsonObject();
                bean.addProperty("customerid", customerId);
                bean.addProperty("customerworkid", Json.string(work, "customerworkid"));
                bean.addProperty("teacherid", Json.string(v, "teacherid"));
                return Json.ok(bean);
            }
        }
        return Json.result(NO_VOUCHER, "没有可用的评卷");
    }

    // ---- messages ----

    /** MsgQuestBean (messagetype: the tab, pageNum, pageSize) -> HomeMessageBean, latest first. */
    private static Object messages(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : call.store().list("messages")) {
            if (customerId.equals(Json.string(m, "customerid"))
                    && Json.integer(m, "messagecategory", 0) == Json.integer(call.body(), "messagetype", 0)) {
                rows.add(m);
            }
        }
        rows.sort(Json.byNumber("createdtimestamp").reversed());
        return HomeEndpoints.pageBean(rows, call.body(), new JsonObject());
    }

    /** ModifyMsgQuestBean (customermessageid): the message is read. */
    private static Object readMessage(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject m = call.store().find("messages", "customermessageid", Json.string(call.body(), "customermessageid"));
        if (m == null || !customerId.equals(Json.string(m, "customerid"))) {
            throw ApiError.badRequest("消息不存在");
        }
        m.addProperty("status", READ);
        return Json.ok(new JsonObject());
    }
}
