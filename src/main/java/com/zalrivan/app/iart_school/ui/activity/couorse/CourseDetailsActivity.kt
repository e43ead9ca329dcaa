/*
 * Shows one course's details screen. It asks the presenter for the course list using the id from
 * the intent, then fills in the header, teacher, price, buy state and chapter/lesson lists from
 * the returned CourseListBean. Tapping a lesson, try-see or the start/continue button asks for
 * that lesson's play info, and queryVideoByLession starts the embedded player with it.
 * selectParent and selectChirld are a shared cursor into chirldList that list clicks, the pop-up
 * playlist and the player's previous/next/completion callbacks all move, and changeData keeps both
 * lists' highlight in step with that cursor. Login and pay events re-query the course list, and
 * pausing while finishing saves study progress and releases the player.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import annotation.NetWork

import com.bumptech.glide.Glide
import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.adapter.CourseListAdapter
import com.zalrivan.app.iart_school.appmanager.AppDataManager
import com.zalrivan.app.iart_school.appmanager.AppManager
import com.zalrivan.app.iart_school.base.activity.BaseActivity
import com.zalrivan.app.iart_school.bean.CourseDetailsPlayBean
import com.zalrivan.app.iart_school.bean.CourseListBean
import com.zalrivan.app.iart_school.bean.CreateCollectBean
import com.zalrivan.app.iart_school.event.CellLiveCourseRefreshEvent
import com.zalrivan.app.iart_school.event.PayStatusEvent
import com.zalrivan.app.iart_school.event.UserLoginEvent
import com.zalrivan.app.iart_school.expand.setOnClickListener
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity
import com.zalrivan.app.iart_school.ui.activity.couorse.contract.CourseDetailsContract
import com.zalrivan.app.iart_school.ui.activity.couorse.presenter.CourseDetailsPresenter
import com.zalrivan.app.iart_school.utils.NumberUtils
import com.zalrivan.app.iart_school.utils.ShareUtils
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils
import com.zalrivan.app.iart_school.utils.newblankj.ScreenUtils
import com.zalrivan.app.iart_school.weigets.NetstedExpandableListView
import com.zalrivan.app.iart_school.weigets.ScrollIndicator
import com.zalrivan.app.iart_school.weigets.pop.SharePop
import com.zalrivan.app.iart_school.weigets.pop.VideoPlayListPop
import com.zalrivan.app.iart_school.weigets.video.ArtCourseVideoPlay
import com.zzhoujay.richtext.RichText

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view side of CourseDetailsContract: the presenter is created in initView and calls back
 * queryCourseList, queryVideoByLession and createCollect.
 */
class CourseDetailsActivity : BaseActivity<CourseDetailsContract.CourseDetailsPresenter>(),
    CourseDetailsContract.CourseDetailsView {
    /**
     * Lesson index within the current chapter; together with selectParent it indexes
     * chirldList[selectParent][selectChirld].
     */
    private var selectChirld = 0

    /**
     * Chapter index into chirldList for the current lesson.
     */
    private var selectParent = 0
    /**
     * Chapter names in the same order as chirldList, so index g names the lessons in
     * chirldList[g]; both are cleared and refilled on every queryCourseList.
     */
    lateinit var parentList: ArrayList<String>
    /**
     * The same list object is handed to CourseListAdapter and VideoPlayListPop, so group/child
     * positions from either map straight into it.
     */
    lateinit var chirldList: ArrayList<List<CourseListBean.ChaptersBean.LessonsBean>>
    lateinit var courseId: String
    /**
     * Set just before a play query and reset in queryVideoByLession after a single initPosition
     * call.
     */
    var isInitTrySee: Boolean = false//是否需要根据播放信息定位选中的课时
    /**
     * Assigned only in queryCourseList; the share callbacks check isInitialized first, but the
     * click handlers read it directly.
     */
    lateinit var courseBean: CourseListBean
    /**
     * queryVideoByLession assigns the same object here and to coursePlayBean; the clarity switch
     * reads this one and onPause reads the other.
     */
    lateinit var currentCourse: CourseDetailsPlayBean //当前课程
    lateinit var courselistAdapter: CourseListAdapter //课程列表
    lateinit var coursePlayBean: CourseDetailsPlayBean //当前播放的信息实体
    /**
     * Once true, onDestroy posts CellLiveCourseRefreshEvent.
     */
    var isPay: Boolean = false //是否已获取过播放信息

    override fun setLayout(): Int {
        return R.layout.activity_coursedetails
    }

    lateinit var sharePop: SharePop //分享弹窗
    lateinit var scrollView: NestedScrollView //scrollview
    lateinit var expandableListView: ExpandableListView //课程列表
    lateinit var artCourseVideo: ArtCourseVideoPlay //课程播放器
    lateinit var llCourselist: LinearLayoutCompat //课程列表容器
    lateinit var llCourseIntroduction: LinearLayoutCompat //课程介绍容器
    lateinit var scrollIndictor: ScrollIndicator //滚动指示条
    lateinit var llIndictor: LinearLayoutCompat  //滚动指视图容器
    /**
     * Last clarity index from onClarity (0, 1 or 2); stored but not used when starting a new
     * lesson.
     */
    var shapness: Int = 0 //清晰度
    /**
     * Built in queryCourseList, so it stays null until the first course list arrives; callers use
     * safe calls.
     */
    var videoCourselist: VideoPlayListPop? = null //课程列表弹窗

    /**
     * Cleared by initPosition once it has located a lesson.
     */
    var isFirstInit: Boolean = true//是否首次初始化
    /**
     * Mirrors customercourse == "Y" from the latest course list; onPause saves progress only when
     * this is true and the user is logged in.
     */
    var isBuy: Boolean = false //默认未购买
    /**
     * When true, the next queryVideoByLession sets a seek position from newstudytime before
     * starting, then clears it.
     */
    var keepLearning: Boolean = false//继续学习
    /**
     * Passed unchanged as the type argument of createCustomerstudy in onPause.
     */
    var studyType: Int = 1000
    /**
     * Registers with EventBus before anything else so UserLoginEvent and PayStatusEvent reach the
     * subscribers below, then starts the course list query and binds views.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        mPresenter = CourseDetailsPresenter(this, this)
        courseId = this.getIntentString("courseid")
        mPresenter.queryCourseList(courseId)
        scrollView = findViewById(R.id.scrollv)
        expandableListView = findViewById(R.id.expandList)
        artCourseVideo = findViewById(R.id.artVideo)
        llCourselist = findViewById(R.id.ll_courselist)
        llCourseIntroduction = findViewById(R.id.ll_courseintroduction)
        scrollIndictor = findViewById(R.id.scroll_indictor)
        llIndictor = findViewById(R.id.ll_indictor)
        // Hidden here and made visible only at the end of queryCourseList, once courseBean and the
        // lists exist.
        findViewById<LinearLayoutCompat>(R.id.ll_bottom).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvCourseindictor).paint.isFakeBoldText = true
        // Created empty before any response is handled, because queryCourseList clears and refills
        // them rather than creating them.
        parentList = ArrayList()
        chirldList = ArrayList()
        sharePop = SharePop(this)
        findViewById<AppCompatTextView>(R.id.tv_toolbartitle).text = "\u8bfe\u7a0b\u8be6\u60c5"
        findViewById<AppCompatImageView>(R.id.iv_toolbarend).visibility = View.VISIBLE
        // Both calls need the views bound above; initIndictor draws into llIndictor.
        initIndictor()
        setListenner()

    }

    /**
     * Tab underline: width 15, height 4, corner 2, red, drawn inside llIndictor and starting under
     * tab 0, the course introduction tab.
     */
    private fun initIndictor() {
        scrollIndictor.setWith(15).setHigh(4)
            .setColor(ContextCompat.getColor(this, R.color.red)).setRound(2).setViewGroup(llIndictor)
            .setPosition(0)
    }


    /*
    * 监听网络
    * */
    @NetWork
    fun networkChange(networkType: Int) {
        // Type 0 passes true to the player, 1 and 2 pass false, and any other value is ignored;
        // each branch posts to the UI thread before touching the player view.
        when (networkType) {
            0 -> {
                runOnUiThread {
                    artCourseVideo.changeNetworkType(true)
                }
            }
            1 -> {
                runOnUiThread {
                    artCourseVideo.changeNetworkType(false)
                }
            }
            2 -> {
                runOnUiThread {
                    artCourseVideo.changeNetworkType(false)
                }
            }
        }
    }


    /**
     * Wires the share pop-up, list child clicks, player control callbacks, cover touch blocking
     * and the header/bottom buttons; it runs once from initView.
     */
    private fun setListenner() {
        sharePop.setOnShareListenner(object : SharePop.OnShareListenner {
            override fun share(type: String) {
                // Does nothing before the course list arrives. The link carries the course id and,
                // for a logged-in user, their customer id as sharecode; otherwise sharecode is
                // left empty.
                if (!this@CourseDetailsActivity::courseBean.isInitialized) return
                ShareUtils.getInstance()
                    .shareWechatShare(
                        type,
                        courseBean.sharetitle,
                        courseBean.signature,
                        courseBean.shareicon,
                        String.format("http://share.example:10010/#/course/singleCourseDetail?otherPage=true&businessid=%s&share=true&sharecode=%s", courseBean.courseid,if(AppManager.isLogin()) AppDataManager.getUserInfo().customerid else "")
                    )
            }

            override fun copyLink() {
                // Builds the same link as share and copies it instead of sending it.
                if (!this@CourseDetailsActivity::courseBean.isInitialized) return
                copy(String.format("http://share.example:10010/#/course/singleCourseDetail?otherPage=true&businessid=%s&share=true&sharecode=%s", courseBean.courseid,if(AppManager.isLogin()) AppDataManager.getUserInfo().customerid else ""))
            }
        })

        //课程列表点击监听
        findViewById<NetstedExpandableListView>(R.id.expandList)
            .setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
              if (checkState2Login()){
                  // Only logged-in users can switch lessons; group and child positions index
                  // chirldList directly.
                  val bean = chirldList[groupPosition][childPosition]
                  changePlayVideo(bean, groupPosition, childPosition)
              }
                // Returned whether or not the login check passed, so the list treats every child
                // click as handled.
                true
            }


        //播放器监听
        artCourseVideo.setOnControlListenner(object : ArtCourseVideoPlay.OnControlListenner {
            //课程列表弹窗
            override fun onCourseList() {
                // Null until queryCourseList has built the playlist, so tapping it earlier shows
                // nothing.
                videoCourselist?.showAtLocation(window.decorView, Gravity.END, 0, 0)
            }

            //清晰度
            override fun onClarity(clarity: Int) {
                // 0 uses videolow, 1 videomid and 2 videosrchd from currentCourse with the same
                // soundtrack; any other value only updates shapness. currentCourse must already be
                // set by a play response.
                shapness = clarity
                when (clarity) {
                    0 -> {
                        artCourseVideo.changeShapness(
                            currentCourse.soundtrack,
                            currentCourse.videolow
                        )
                    }
                    1 -> {
                        artCourseVideo.changeShapness(
                            currentCourse.soundtrack,
                            currentCourse.videomid
                        )
                    }
                    2 -> {
                        artCourseVideo.changeShapness(
                            currentCourse.soundtrack,
                            currentCourse.videosrchd
                        )
                    }

                }
            }

            //分享
            override fun onShare() {
                sharePop.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            }

            //立即购买
            override fun buyCourse() {
                if (checkState2Login()){
                    // Always buys through the first price entry's productid.
                    CourseV2PayActivity.startActivity(this@CourseDetailsActivity, courseBean.coursepricedtoes[0].productid)
                }

            }

            //播放完成，自动播放下一节
            override fun onComplatePlay() {
                // Advances the cursor: next lesson in the chapter, else the first lesson of the
                // next chapter. With chapter sizes [3, 2] at (0, 2), nextc is 3, which is not
                // below 3, and nextp 1 is below 2, giving (1, 0). At the last lesson of the last
                // chapter bean stays null and nothing plays.
                val nextp = selectParent + 1
                val nextc = selectChirld + 1
                var bean: CourseListBean.ChaptersBean.LessonsBean? = null
                if (nextc < chirldList[selectParent].size) {
                    // The pre-increment moves the cursor before changePlayVideo, which writes the
                    // same indices again through changeData.
                    bean = chirldList[selectParent][++selectChirld]
                } else if (nextp < chirldList.size) {
                    selectChirld = 0
                    bean = chirldList[++selectParent][selectChirld]
                }
                bean?.let {
                    changePlayVideo(bean, selectParent, selectChirld)
                }
            }

            //上一节
            override fun onLast() {
                // Mirror of onNext: previous lesson in the chapter, else the last lesson of the
                // previous chapter. With sizes [3, 2] at (1, 0), nextc is -1 and nextp is 0, so
                // selectChirld becomes 2 and selectParent 0. At (0, 0) nothing plays.
                val nextp = selectParent - 1
                val nextc = selectChirld - 1
                var bean: CourseListBean.ChaptersBean.LessonsBean? = null
                if (nextc >= 0) {
                    bean = chirldList[selectParent][--selectChirld]
                } else if (nextp >= 0) {
                    // Uses nextp, the chapter about to be entered, so the index is that chapter's
                    // last lesson.
                    selectChirld = chirldList[nextp].size - 1
                    bean = chirldList[--selectParent][selectChirld]
                }
                bean?.let {
                    changePlayVideo(bean, selectParent, selectChirld)
                }
            }

            //下一节
            override fun onNext() {
                // Same stepping as onComplatePlay, triggered by the user instead of the end of
                // playback.
                val nextp = selectParent + 1
                val nextc = selectChirld + 1
                var bean: CourseListBean.ChaptersBean.LessonsBean? = null
                if (nextc < chirldList[selectParent].size) {
                    bean = chirldList[selectParent][++selectChirld]
                } else if (nextp < chirldList.size) {
                    selectChirld = 0
                    bean = chirldList[++selectParent][selectChirld]
                }
                bean?.let {
                    changePlayVideo(bean, selectParent, selectChirld)
                }
            }

        })

        //防止图片穿透
        findViewById<AppCompatImageView>(R.id.ivCover).setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }

        //点击事件
        setOnClickListener(
            findViewById<AppCompatImageView>(R.id.iv_toolbarback),
            findViewById<AppCompatImageView>(R.id.iv_toolbarend),
            findViewById<LinearLayoutCompat>(R.id.llCollect),
            findViewById<RelativeLayout>(R.id.rlPrice),
            findViewById<RelativeLayout>(R.id.llTrysee),
            findViewById<AppCompatTextView>(R.id.tvCourselist),
            findViewById<AppCompatTextView>(R.id.tvCourseindictor),
            findViewById<RelativeLayout>(R.id.rl_teacher)
        ) {
            // The block runs with the clicked view as receiver, so this is compared with each view
            // looked up again by id, and the first match wins.
            when (this) {
                //返回
                this@CourseDetailsActivity.findViewById<AppCompatImageView>(R.id.iv_toolbarback) -> {
                    finish()
                }
                //分享
                this@CourseDetailsActivity.findViewById<AppCompatImageView>(R.id.iv_toolbarend) -> {
                    share()
                }
                //收藏
                findViewById<LinearLayoutCompat>(R.id.llCollect) -> {
                    //只有登录逻辑才可以收藏
                    if (checkState2Login()) {
                        // The same call serves both adding and removing; the collection flag in
                        // the response decides the shown state in createCollect.
                        mPresenter.createCollect(courseBean.courseid,"", 1000)
                    }
                }
                //立即购买\继续学习
                findViewById<RelativeLayout>(R.id.rlPrice) -> {
                    if (checkState2Login()){
                        // Bought and not yet playing: fetch newlessonid when there is a study
                        // record, otherwise the first lesson of the first chapter. Both paths set
                        // keepLearning and isInitTrySee, so the response seeks to newstudytime and
                        // highlights the lesson. Once the player has started, the tap does
                        // nothing. Not bought: open the pay screen with the first price's
                        // productid.
                        if (courseBean.customercourse == "Y") {
                            if (courseBean.customerstudy == "Y")
                            {  //已购买，上次有学习记录
                                if (artCourseVideo.mediaInterface == null) { //尚未起播
                                    keepLearning =true
                                    isInitTrySee = true
                                    mPresenter.queryVideoByLesson(
                                        courseId,courseBean.newlessonid,
                                        null)
                                }
                            }else {
                                if (artCourseVideo.mediaInterface == null) { //尚未起播
                                    keepLearning =true
                                    isInitTrySee = true
                                    mPresenter.queryVideoByLesson(
                                        chirldList[0][0].courseid,
                                        chirldList[0][0].lessonid,
                                        null
                                    )
                                }
                            }


                        }else{
                            CourseV2PayActivity.startActivity(this@CourseDetailsActivity, courseBean.coursepricedtoes[0].productid)
                        }
                    }


                }
                //试听
                findViewById<RelativeLayout>(R.id.llTrysee) -> {
                   if (checkState2Login()){
                       // Try-see always fetches the first lesson of the first chapter;
                       // isInitTrySee makes the response select it in both lists.
                       isInitTrySee = true
                       mPresenter.queryVideoByLesson(
                           courseId,
                           courseBean.chapters[0].lessons[0].lessonid
                       )
                   }
                }
                //课程介绍
                findViewById<AppCompatTextView>(R.id.tvCourseindictor) -> {
                    // Switches the tab styling and underline to tab 0 and swaps which section is
                    // visible.
                    changeTab(llIndictor, findViewById<AppCompatTextView>(R.id.tvCourseindictor))
                    scrollIndictor.setPosition(0)
                    llCourselist.visibility = View.GONE
                    llCourseIntroduction.visibility = View.VISIBLE
                }
                //课程列表
                findViewById<AppCompatTextView>(R.id.tvCourselist) -> {
                    changeTab(llIndictor, findViewById<AppCompatTextView>(R.id.tvCourselist))
                    scrollIndictor.setPosition(1)
                    llCourselist.visibility = View.VISIBLE
                    llCourseIntroduction.visibility = View.GONE
                    // top is relative to the list's parent, and scrolling the outer
                    // NestedScrollView to it brings the lesson list into view.
                    val top = expandableListView.top
                    scrollView.smoothScrollTo(
                        0, top
                    )
                }
                //老师主页
                findViewById<RelativeLayout>(R.id.rl_teacher) -> {
                    // Opens the teacher's home page by teacherid; queryCourseList disables this
                    // row when the teacher's arthome is not "Y".
                    val intent = Intent(this@CourseDetailsActivity, ArtHomeV2Activity::class.java)
                    intent.putExtra("id", courseBean.teacherid)
                    ActivityUtils.startActivity(intent)
                }
            }

        }
    }


    /**
     * Every child of tablayout must be an AppCompatTextView or the cast throws. It greys and
     * unbolds all tabs, then bolds and colours tvTab. Because of the post-increment, index - 1
     * runs from 0 to childCount - 1.
     */
    private fun changeTab(tablayout: ViewGroup, tvTab: AppCompatTextView) {
        val childCount = tablayout.childCount
        if (childCount > 0) {
            var index = 0
            while (index++ < childCount) {
                val tv = tablayout.getChildAt(index - 1) as AppCompatTextView
                tv.paint.isFakeBoldText = false
                tv.setTextColor(getResourceColor(R.color.gray_ff9999))
            }
        }
        tvTab.paint.isFakeBoldText = true
        tvTab.setTextColor(getResourceColor(R.color.home_like))
    }

    /*
     * 分享
     * */
    private fun share() {
        sharePop.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Runs for every course list response: the initial load, after login and after a pay status
     * change. Each run overwrites courseBean and rebuilds the lists, the adapter and the playlist
     * pop-up.
     */
    override fun queryCourseList(courseListBean: CourseListBean) {
        courseBean = courseListBean
        /*
        * 基础信息
        * */
        findViewById<AppCompatTextView>(R.id.tv_title).text = courseListBean.name
        // The learner count is formatted by NumberUtils and followed by a fixed suffix.
        findViewById<AppCompatTextView>(R.id.tv_learningcount).text = String.format(
            "%s%s",
            NumberUtils.getformatNumber(courseListBean.watchcout),
            "\u4eba\u5b66\u8fc7"
        )

        //老师信息
        if ("Y" != courseListBean.teacher.arthome) { //不显示老师箭头 禁用点击
            findViewById<RelativeLayout>(R.id.rl_teacher).isEnabled = false
            findViewById<AppCompatImageView>(R.id.iv_toarthome).visibility = View.GONE
        }
        // Teacher avatar, name, title and counts all come from courseListBean.teacher.
        Glide.with(this).load(courseListBean.teacher.iconimg).into(findViewById<CircleImageView>(R.id.iv_teacherimg))
        findViewById<AppCompatTextView>(R.id.tv_teachername).text = courseListBean.teacher.name
        findViewById<AppCompatTextView>(R.id.tv_teachertitle).text = courseListBean.teacher.title
        // Renders the profile as rich text bound to this activity; onDestroy calls
        // RichText.recycle.
        RichText.from(courseListBean.profile).size(Int.MAX_VALUE, Int.MIN_VALUE)
            .bind(this).into(findViewById<AppCompatTextView>(R.id.tv_introduction))
        findViewById<AppCompatTextView>(R.id.tv_coursecount).text =
            courseListBean.teacher.coursecount.toString()
        findViewById<AppCompatTextView>(R.id.tv_fanshcount).text =
            NumberUtils.getformatNumber(courseListBean.teacher.fanscount)

        /*
        * 课程内容
        * */
        findViewById<AppCompatTextView>(R.id.tv_title).text = courseListBean.name
        Glide.with(this).load(courseListBean.image)
            .into(findViewById<AppCompatImageView>(R.id.ivCover))
        //价格信息
        isBuy = courseListBean.customercourse == "Y"

        // Shows the first price entry's sellingprice to two decimals after a currency sign;
        // coursepricedtoes must hold at least one entry.
        findViewById<AppCompatTextView>(R.id.tvPrice).text =
            String.format("%s%s", "\u00a5", courseListBean.coursepricedtoes[0]?.let {
                NumberUtils.getDoubleTwoPoint(
                    it.sellingprice
                )
            })
        // The original price is shown struck through only when marketprice is above sellingprice,
        // e.g. 199.00 over 99.00; when equal or lower, the view is hidden.
        if (courseListBean.coursepricedtoes[0]?.marketprice!! > courseListBean.coursepricedtoes[0]?.sellingprice!!) {
            findViewById<AppCompatTextView>(R.id.originalPrice).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG //中划线
            findViewById<AppCompatTextView>(R.id.originalPrice).text =
                String.format(String.format("%s%s", "\u00a5",
                    courseListBean.coursepricedtoes[0]?.let { NumberUtils.getDoubleTwoPoint(it.marketprice) }
                ))

        } else {
            findViewById<AppCompatTextView>(R.id.originalPrice).visibility = View.GONE
        }
        //购买状态
        if (courseListBean.customercourse == "Y") {  //已购买
            // A bought course with newstudytime 0 gets one label, and any other value gets the
            // continue label.
            findViewById<AppCompatTextView>(R.id.tv_buy).text =
                if (courseBean.newstudytime == 0L) "\u5f00\u59cb\u5b66\u4e60" else "\u7ee7\u7eed\u5b66\u4e60"
            findViewById<RelativeLayout>(R.id.llTrysee).visibility = View.GONE
        } else {        //未购买
            findViewById<AppCompatTextView>(R.id.tv_buy).text = "\u7acb\u5373\u8d2d\u4e70"
            // Try-see is offered only for unbought courses whose trysee flag is "Y".
            if (courseListBean.trysee == "Y") {
                findViewById<RelativeLayout>(R.id.llTrysee).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.llTrysee).visibility = View.GONE
            }

            // Gives the player the minimum price for its buy prompt; this is set only for unbought
            // courses.
            artCourseVideo.setCoursePrice(courseListBean.minprice)
        }
        //收藏情况
        isCollection(courseListBean.collection == "Y")

        //重新加载时先清空旧的章节数据
        parentList.clear()
        // The lists are filled in parallel from chapters, so parentList[g] names chirldList[g].
        chirldList.clear()
        for (element in courseListBean.chapters) {
            parentList.add(element.name)
            chirldList.add(element.lessons)
        }

        //课程列表
        courselistAdapter = CourseListAdapter(
            this,
            courseListBean.customercourse == "Y",
            parentList,
            chirldList
        )
        findViewById<NetstedExpandableListView>(R.id.expandList)?.let {
            it.setAdapter(courselistAdapter)
            it.findViewById<NetstedExpandableListView>(R.id.expandList)
                .expandGroup(0)
        }

        // Recreated on each response with the same shared lists and bought flag.
        videoCourselist =
            VideoPlayListPop(
                this,
                courseListBean.customercourse == "Y",
                parentList,
                chirldList
            )
        videoCourselist?.setOnVideoItemClick(object : VideoPlayListPop.OnVideoItemClick {
            override fun onVideoClcik(
                selectParent: Int,
                selectChirld: Int,
                videoDataBean: CourseListBean.ChaptersBean.LessonsBean
            ) {
                    // Login is checked here, and the pop-up's indices map into chirldList.
                    if (checkState2Login()){
                        val bean = chirldList[selectParent][selectChirld]
                        changePlayVideo(bean, selectParent, selectChirld)
                    }

            }

        })
        // Reveals the bottom bar hidden in initView, now that courseBean is set.
        findViewById<LinearLayoutCompat>(R.id.ll_bottom).visibility = View.VISIBLE
    }

    /**
     * Bought courses always request the lesson and mark it as playing. For unbought courses, a
     * lesson with a non-null needLogin is requested. A lesson with null needLogin shows the buy
     * prompt, hides try-see and the cover, stops all videos, and moves the cursor without marking
     * any lesson as playing.
     */
    fun changePlayVideo(
        lessonsBean: CourseListBean.ChaptersBean.LessonsBean?,
        groupPosition: Int,
        childPosition: Int
    ) {
        if (courseBean.customercourse == "Y") {
            artCourseVideo.showHideBuyCourse(false)
            mPresenter.queryVideoByLesson(
                lessonid = lessonsBean?.lessonid,
                trysee = null
            )
            // The highlight moves as soon as the request is made, before the play response
            // arrives.
            changeData(groupPosition, childPosition)

        } else {
            if (lessonsBean?.needLogin!=null){ //可以试学
                artCourseVideo.showHideBuyCourse(false)
                mPresenter.queryVideoByLesson(
                    lessonid = lessonsBean.lessonid
                )
                changeData(groupPosition, childPosition)
            }else if (lessonsBean?.needLogin==null) {  //不能试看
                artCourseVideo.showHideBuyCourse(true)
                findViewById<RelativeLayout>(R.id.llTrysee)?.visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.ivCover)?.visibility = View.GONE
                ArtCourseVideoPlay.releaseAllVideos()
                changeData(groupPosition, childPosition, false)
            }

        }
    }

    /*
    * 创建收藏
    * */
    override fun createCollect(createCollect: CreateCollectBean) {
        // Updates the icon and label from the response, then toasts one of two messages by the
        // same flag.
        isCollection(createCollect.collection == "Y")
        toast(if (createCollect.collection == "Y") "\u6536\u85cf\u6210\u529f" else "\u53d6\u6d88\u6536\u85cf")
    }

    /**
     * Switches the collect icon and its label between the collected and uncollected states.
     */
    private fun isCollection(isCollection: Boolean) {
        if (isCollection) {
            findViewById<AppCompatImageView>(R.id.ivCollect).setImageDrawable(
                getResouceDrawable(
                    R.drawable.icon_collection
                )
            )
            findViewById<AppCompatTextView>(R.id.tvCollection).text = "\u5df2\u6536\u85cf"
        } else {
            findViewById<AppCompatImageView>(R.id.ivCollect).setImageDrawable(
                getResouceDrawable(
                    R.drawable.icon_uncollection
                )
            )
            findViewById<AppCompatTextView>(R.id.tvCollection).text = "\u6536\u85cf"
        }
    }

    /*
    * 课程视频视频播放地址
    * */
    override fun queryVideoByLession(course: CourseDetailsPlayBean) {
        // Each play response hides try-see and the cover, then starts the player. Lesson
        // positioning and the resume seek are both applied before setUpAndStartVideo, so the seek
        // takes effect on that start.
        coursePlayBean = course
        isPay = true
        findViewById<RelativeLayout>(R.id.llTrysee)?.visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.ivCover)?.visibility = View.GONE
        currentCourse = course
        if (isInitTrySee) {
            initPosition(currentCourse.chapterid, currentCourse.lessonid)
            isInitTrySee = false
        }
        if (keepLearning) {
            // newstudytime is stored in seconds and the player takes milliseconds, e.g. 90 becomes
            // 90000; onPause divides by 1000 when saving.
            artCourseVideo.seekToInAdvance=courseBean.newstudytime*1000
            keepLearning = false
        }
        // Always starts with videomid whatever shapness holds; orientation argument is 1 in
        // landscape, otherwise 0.
        artCourseVideo.setUpAndStartVideo(
            course.soundtrack,
            course.videomid,
            if (ScreenUtils.isLandscape()) 1 else 0//按当前屏幕方向起播
        )
    }

    /*
    * 根据chapterid和lessonid定位选中的课时
    * */
    private fun initPosition(chapterid: String?, lessonid: String) {
        // Finds chapterid among courseBean.chapters, then lessonid within that chapter. A match
        // sets the cursor, highlights the lesson and breaks only the inner loop. With no match the
        // cursor keeps its old value, and that chapter is expanded. It relies on chapters and
        // chirldList sharing order, since both come from the same response.
        var c = 0
        var l = 0
        for ((indexc, element) in courseBean.chapters.withIndex()) {
            if (element.chapterid == chapterid) {
                c = indexc
                for ((indexl, elementl) in element.lessons.withIndex()) {
                    if (elementl.lessonid == lessonid) {
                        l = indexl
                        selectParent = c
                        selectChirld = l
                        changeData(c, l)
                        isFirstInit = false
                        break
                    }
                }
            }
        }
        expandableListView.expandGroup(selectParent)//展开指定分组
    }

    /**
     * Clears stat to 0 on every lesson, then sets stat 1 on the chosen one when isPlay is true,
     * and pushes the same data to both the list adapter and the playlist pop-up. The positions
     * must lie inside chirldList.
     */
    fun changeData(groupPosition: Int, childPosition: Int, isPlay: Boolean = true) {
        selectParent = groupPosition
        selectChirld = childPosition
        for (status in chirldList) {
            for (bean in status) {
                bean.setStat(0)
            }
        }
        if (isPlay) { //切换播放当前状态
            chirldList[groupPosition][childPosition].setStat(1)
        }
        courselistAdapter.setNewData(chirldList)
        videoCourselist?.changeData(groupPosition, childPosition, isPlay)
    }

    /*
        * 登录后刷新数据
        * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(loginEvent: UserLoginEvent) {
        // Re-querying after login refreshes the bought, collected and study state for this course.
        mPresenter.queryCourseList(courseId)
    }

    /*
        * 支付状态变化后刷新数据
        * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginRefresh(payStatusEvent: PayStatusEvent) {
        // Handles PayStatusEvent by re-querying, so a completed purchase updates the buy state and
        // the unlocked lessons.
        mPresenter.queryCourseList(courseId)
    }

    override fun onBackPressedSupport() {
        // When the player consumes the back press, for example by leaving full screen, the
        // activity stays open.
        if (ArtCourseVideoPlay.backPress()) { //先退出全屏
            return
        }
        super.onBackPressedSupport()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the player paused in onPause.
        ArtCourseVideoPlay.goOnPlayOnResume()

    }

    override fun onPause() {
        super.onPause()
        ArtCourseVideoPlay.goOnPlayOnPause()
        // Progress is saved only when finishing, after playback has started, for a logged-in user
        // who bought the course. The position is sent in seconds, e.g. 125400 ms becomes 125.
        if (this.isFinishing) {
            if (artCourseVideo.mediaInterface!=null){ //已经起播
                if (AppManager.isLogin()&&isBuy){
                    //保存学习进度
                    coursePlayBean.businessid.run { mPresenter.createCustomerstudy(coursePlayBean.businessid, null, coursePlayBean.courseid, studyType, (artCourseVideo.currentPositionWhenPlaying/1000).toInt()) }
                }
            }

            // The player is released on finish even when no progress was saved.
            ArtCourseVideoPlay.releaseAllVideos()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the refresh event only if at least one play response arrived during this screen's
        // life.
        if (isPay) {
            EventBus.getDefault().post(CellLiveCourseRefreshEvent())
        }
        // Frees the rich text bound in queryCourseList and unregisters the EventBus registration
        // from initView.
        RichText.recycle()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context,courseId:String) {
            val intent = Intent(context, CourseDetailsActivity::class.java)
            intent.putExtra("courseid", courseId)
            ActivityUtils.startActivity(intent)
        }
    }
}
