/*
 * Runs the splash screen: it makes sure the privacy agreement has been accepted, loads base app
 * data, then asks for a launch ad and either shows it with a countdown or moves straight to
 * MainActivity. The presenter reports back through three callbacks. getBaseData stores the result
 * and requests the ad, getAd shows the first ad, and erro falls back to the main screen. While an
 * ad shows, an RxJava interval drives the countdown label and opens MainActivity when it ends.
 * Tapping the ad opens a detail or web screen, tapping the skip area leaves at once, and onDestroy
 * cancels the countdown.
 */
package com.zalrivan.app.iart_school.ui.activity.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.base.activity.BaseNewActivity;
import com.zalrivan.app.iart_school.bean.AdBean;
import com.zalrivan.app.iart_school.bean.BaseDataBean;
import com.zalrivan.app.iart_school.core.AppKey;
import com.zalrivan.app.iart_school.event.InitEvent;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.start.contract.StartConstract;
import com.zalrivan.app.iart_school.ui.activity.start.presenter.StartPresenter;
import com.zalrivan.app.iart_school.ui.activity.web.StartWebView;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;
import com.zalrivan.app.iart_school.utils.MediaTypeUtils;
import com.zalrivan.app.iart_school.weigets.dialog.AssementDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class StartActivity extends BaseNewActivity<StartPresenter> implements StartConstract.StartView {

    @BindView(R.id.tv_adcount)
    AppCompatTextView tvAdcount;
    @BindView(R.id.iv_bg)
    AppCompatImageView ivBg;

    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.iv_statimg)
    AppCompatImageView ivStatimg;
    @BindView(R.id.iv_starttxt)
    AppCompatImageView ivStarttxt;
    /**
     * Subscription of the ad countdown, kept so onDestroy can stop it; it stays null when no ad is
     * shown.
     */
    private Disposable adDispose;
    /**
     * First ad from getAd; onViewClicked returns early while it is null, so taps on the background
     * before an ad arrives do nothing.
     */
    private AdBean currentAdBean;
    private Animation animation;
    private AssementDialog assementDialog;
    /**
     * Private preferences holding the "agreeprotocol" flag that decides whether the agreement
     * dialog is shown.
     */
    private SharedPreferences sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        sp= getSharedPreferences(AppKey.STRORAG_ZALRIVAN, Context.MODE_PRIVATE);

        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // The presenter is created after binding because its callbacks end up updating the bound
        // views.
        mPresenter=new StartPresenter(this);

        animation = AnimationUtils.loadAnimation(this, R.anim.alpha);

        assementDialog=new AssementDialog(this);
        // Base data and the InitEvent broadcast wait until the user has accepted the agreement, so
        // on first launch nothing loads until onAgree runs.
        if (!sp.getBoolean("agreeprotocol",false)){
            assementDialog.show();
        }else{
            EventBus.getDefault().post(new InitEvent());
            mPresenter.getBaseData();
        }
        setListenner();

    }
    private void setListenner() {
        assementDialog.setOnPravicyListenner(new AssementDialog.OnPravicyListenner() {
            @Override
            public void onAgree() {
                // Saving the flag lets the next launch skip the dialog and go straight to loading.
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("agreeprotocol",true);
                edit.apply();
                // Same two steps as the accepted branch in onCreate, here in the opposite order.
                mPresenter.getBaseData();
                EventBus.getDefault().post(new InitEvent());

            }

            @Override
            public void onPrivacy() {
                // Both links open relative routes on the portal through openH5WebView.
                openH5WebView("/protocol/privacy");
            }

            @Override
            public void onUserAgreement() {
                openH5WebView("/protocol/service");
            }

        });
    }
    @Override
    public void getAd(ArrayList<AdBean> data) {
        // An empty ad list means there is no launch ad, so the splash goes straight to
        // MainActivity; a non-empty list uses only its first entry.
        if (data.size() <=0){
            startActivity(new Intent(StartActivity.this,MainActivity.class));
            finish();
        }else{
            this.currentAdBean = data.get(0);
            startAd(data.get(0).getImage());
        }
    }

    /**
     * A failed request also leaves the splash for MainActivity, so a network failure does not keep
     * the user on the start screen.
     */
    @Override
    public void erro() {
        startActivity(new Intent(StartActivity.this,MainActivity.class));
        finish();
    }

    @Override
    public void getBaseData(BaseDataBean baseData) {
        // Base data has to be stored before the ad is requested, because startAd reads the ad time
        // from AppDataManager.
        AppDataManager.setBaseData(baseData);
        mPresenter.getAd();
    }

    private void startAd(String url) {
        // Hides the logo and title images and reveals the ad container with its counter.
        ivStatimg.setVisibility(View.GONE);
        ivStarttxt.setVisibility(View.GONE);
        rlAd.setVisibility(View.VISIBLE);
        // A configured ad time of 0 falls back to 3 seconds, matching countTime below.
        tvAdcount.setText(String.valueOf(AppDataManager.getBaseData().getAdtime()==0?3:AppDataManager.getBaseData().getAdtime()));
        if (MediaTypeUtils.isGif(url)) {
            ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).asGif().load(url).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // GIF ads play once instead of looping, and they get no fade-in, unlike static
                    // images.
                    if (resource != null)
                        resource.setLoopCount(1);
                    return false;
                }
            }).into(ivBg);
        }else{
            ivBg.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Static images fade the ad container in with the alpha animation once loaded;
                    // returning false lets Glide still put the image into ivBg.
                    startAphla(rlAd);
                    return false;
                }
            }).into(ivBg);
        }
        // Countdown in seconds; defaults to 3 when no ad time is configured
        int countTime = AppDataManager.getBaseData().getAdtime()==0?3:AppDataManager.getBaseData().getAdtime();
        // Ticks every second and takes countTime+1 values mapped to a falling count. With
        // countTime 3 it emits 3, 2, 1, 0 at 1 s through 4 s and then completes, so the ad stays
        // about countTime+1 seconds.
        Observable.interval(1000L,TimeUnit.MILLISECONDS).take(countTime+1).map(aLong -> countTime-aLong).compose(NetObservableTransformer.threadChange())
                .subscribe(new NetObserver<Long>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription so onDestroy can cancel it.
                        adDispose=d;
                    }

                    @Override
                    public void onNext(Long o) {
                        tvAdcount.setText(String.valueOf(o));
                    }

                    @Override
                    public void onComplete() {
                        // When the count finishes without a tap, the splash hands over to
                        // MainActivity and closes.
                        startActivity(new Intent(StartActivity.this,MainActivity.class));
                        finish();
                    }
                });
    }


    @OnClick({R.id.iv_bg, R.id.ll_jumpad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                if (currentAdBean == null) return;
                // Navigation type 1000 maps the ad's url string to a native screen and passes
                // templateparam as the id, or as "courseid" for courses.
                if(currentAdBean.getNavigationtype()==1000){

                    Intent intent=null;
                    switch(currentAdBean.getUrl()){
                        case "NavigationActivityDetail":
                            intent=new Intent(StartActivity.this, ActivV2DetailsActivity.class);
                            intent.putExtra("id", currentAdBean.getTemplateparam());
                            break;
                        case "NavigationLiveDetail":
                            intent=new Intent(StartActivity.this, LiveDetailsActivity.class);
                            intent.putExtra("id", currentAdBean.getTemplateparam());
                            break;
                        case "NavigationTeacherDetail":
                            intent =new Intent(StartActivity.this, ArtHomeV2Activity.class);
                            intent.putExtra("id", currentAdBean.getTemplateparam());
                            break;
                        case "NavigationCourseDetail":
                            intent =new Intent(StartActivity.this, CourseDetailsActivity.class);
                            intent.putExtra("courseid", currentAdBean.getTemplateparam());
                            break;
                    }
                    // MainActivity sits below the detail screen so going back from the detail
                    // lands on the main screen. An unmatched url leaves intent null, so nothing
                    // starts and the countdown keeps running.
                    Intent[] intents={new Intent(this,MainActivity.class),intent};
                    if(intents[1]!=null){
                        startActivities(intents);
                        finish();
                    }
                }

                // Type 1001 treats url as a web address, and MainActivity starts first so the page
                // opens on top of it. Any other type ignores the tap.
                if(currentAdBean.getNavigationtype()==1001){
                    startActivity(new Intent(this,MainActivity.class));
                    openWebView(currentAdBean.getUrl());
                    finish();
                }
                break;
            // The skip area cuts the ad short and goes to MainActivity.
            case R.id.ll_jumpad:
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
        }
    }

    private void startAphla(View view) {
        view.startAnimation(animation);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so a countdown that is still running cannot start
        // MainActivity after this screen is gone.
        if (adDispose!=null)
            adDispose.dispose();
    }


    protected void openH5WebView(String url){
        Intent intent=new Intent(this, StartWebView.class);
        // Joins the fixed portal base, which ends in "#", with the route, so "/protocol/privacy"
        // becomes a hash route ending in "#/protocol/privacy".
        String absoluteUrl= String.format("%s%s", "http://portal.example:9090/#",url);
        intent.putExtra("url",absoluteUrl);
        startActivity(intent);
    }
    /**
     * Unlike openH5WebView, this passes the url to WebActivity unchanged.
     */
    protected void openWebView(String url){
        Intent intent=new Intent(this, WebActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
