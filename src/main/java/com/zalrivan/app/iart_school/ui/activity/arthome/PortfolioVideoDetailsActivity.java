/*
 * Shows one portfolio video full screen with a title and a formatted creation date, and lets the
 * user share or copy a link to the teacher's work page. A caller launches it through the static
 * startActivity, which packs the values into Intent extras. initView reads those extras back,
 * configures the player and wires the share popup. The player's control callbacks close the
 * activity or open the popup. The lifecycle overrides forward resume, pause, back and destroy to
 * static PortfolioVideoPlay methods rather than to the bound portvideo instance.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.ShareUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.pop.SharePop;
import com.zalrivan.app.iart_school.weigets.video.PortfolioVideoPlay;

public class PortfolioVideoDetailsActivity extends BaseActivity {
    @BindView(R.id.portvideo)
    PortfolioVideoPlay portvideo;

    /**
     * These are kept as fields because the share callbacks build their text and link from them
     * after initView returns; the video url is needed only once, so initView keeps it local.
     */
    private String teacherinfoId;
    private String imgSrc;
    private String title;
    private long date;
    private SharePop sharePop;

    /**
     * 启动该Activity
     */
    public static void startActivity(Context mContext, String teacherinfoId, String imgSrc, String url, String title, long date) {
        // The extra keys written here must match the keys initView reads back, or those values
        // will not arrive in the new activity.
        Intent mIntent = new Intent(mContext, PortfolioVideoDetailsActivity.class);
        mIntent.putExtra("teacherinfoid", teacherinfoId);
        mIntent.putExtra("imgsrc", imgSrc);
        mIntent.putExtra("url", url);
        mIntent.putExtra("title", title);
        mIntent.putExtra("date", date);
        ActivityUtils.startActivity(mIntent);
    }


    @Override
    protected void initView() {
        teacherinfoId = getIntentString("teacherinfoid");
        imgSrc = getIntentString("imgsrc");
        String url = getIntentString("url");
        title = getIntentString("title");
        date = getIntentLong("date");

        // The date extra is a timestamp formatted with the pattern yyyy.MM.dd and appended after
        // the fixed creation-time label.
        portvideo.setDescription(title, String.format("%s%s", "创作时间: ", DateUtils.timeStamp2Date(date, "yyyy.MM.dd")));
        portvideo.setUpWithImg("", url, imgSrc);

        // The popup must be built before setListenner runs, because that method registers its
        // listener on this instance.
        sharePop = new SharePop(this);
        setListenner();
    }

    private void setListenner() {
        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String intent) {
                // The share code is the logged-in customer's id, or an empty string when nobody is
                // logged in, so getUserInfo is only called after isLogin has confirmed a user.
                ShareUtils.getInstance().shareWechatShare(intent, title, "", imgSrc,
                        String.format("http://im.portal.example:10010/#/course/work/work?teacherinfoid=%s&share=true&sharecode=%s", teacherinfoId, AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }

            @Override
            public void copyLink() {
                copy(String.format("http://im.portal.example:10010/#/course/work/work?teacherinfoid=%s&share=true&sharecode=%s", teacherinfoId, AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }
        });
        portvideo.setOnControlListenner(new PortfolioVideoPlay.OnControlListenner() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onShare() {
                sharePop.showAtLocation(getWindow().getDecorView(), 80, 0, 0);
            }

            @Override
            public void onComplatePlay() {
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_portfoliovideodetails;
    }


    @Override
    public void onBackPressedSupport() {
        // When the static player reports that it handled the back press, the activity stays open;
        // otherwise the normal back handling runs.
        if (PortfolioVideoPlay.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PortfolioVideoPlay.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PortfolioVideoPlay.goOnPlayOnPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video the static player holds, after the base class has torn down the
        // screen.
        PortfolioVideoPlay.releaseAllVideos();
    }
}
