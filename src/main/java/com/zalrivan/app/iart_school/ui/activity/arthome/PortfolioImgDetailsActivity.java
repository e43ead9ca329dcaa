/*
 * Shows one work as a zoomable image with its title and creation date, and offers to download and
 * show the full-size image. initView builds a local file path from the last segment of the image
 * URL. If that file already exists, it loads the file and hides the download button. Otherwise it
 * shows the thumbnail and a button with the image size. Tapping the button asks for storage
 * permissions, then downloads to that same path with progress in the button text. When the
 * download finishes, the file replaces the thumbnail. The share popup sends a link to the
 * teacher's portfolio.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.core.AppKey;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.utils.CacheUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.DownloadFileUtils;
import com.zalrivan.app.iart_school.utils.ShareUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.FileUtils;
import com.zalrivan.app.iart_school.weigets.pop.SharePop;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//查看作品详情-图片
public class PortfolioImgDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    PhotoView ivImg;
    @BindView(R.id.tv_originalimagesize)
    AppCompatTextView tvOriginalimageSize;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;

    private String teacherinfoId;
    private String thumbnail;
    /**
     * URL of the full-size image. Its last path segment becomes the local file name.
     */
    private String originalImage;
    /**
     * Passed to CacheUtils.getFormatSize for the button label.
     */
    private long imgSize;
    private String title;
    private long date;

    private SharePop sharePop;
    private String storagepath;//存储路径
    /**
     * Full local path of the downloaded image: the existence check, the download target and the
     * final load all use this value.
     */
    private String imgName;//文件名称
    /**
     * One-entry list handed to the downloader, reused on each download.
     */
    private List<String> downloads;

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void startActivity(Context mContext, String teacherinfoId, String thumbnail, String originalImgeUrl, long size, String title, long date) {
        Intent intent = new Intent(mContext, PortfolioImgDetailsActivity.class);
        intent.putExtra("teacherinfoid", teacherinfoId);
        intent.putExtra("thumbnail", thumbnail);
        intent.putExtra("originalImage", originalImgeUrl);
        intent.putExtra("imgSize", size);
        intent.putExtra("title", title);
        intent.putExtra("date", date);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_portfolioimgdetails;
    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected void initView() {
        // Directory inside the app's external files area, under the AppKey.ORIGINALIMAGE folder,
        // ending with a separator so a file name can be appended directly.
        storagepath = getExternalFilesDir(null) + File.separator + AppKey.ORIGINALIMAGE + File.separator;
        sharePop = new SharePop(this);
        downloads = new ArrayList<>();

        teacherinfoId = getIntentString("teacherinfoid");
        thumbnail = getIntentString("thumbnail");
        originalImage = getIntentString("originalImage");
        imgSize = getIntentLong("imgSize");
        title = getIntentString("title");
        date = getIntentLong("date");

        // Takes the last URL segment, so a URL ending in "/works/a.jpg" gives storagepath plus
        // "a.jpg". Two URLs with the same last segment share one local file.
        String[] imgs = originalImage.split("/");
        imgName = storagepath + imgs[imgs.length - 1];//原图下载地址
        boolean isDownload = FileUtils.isFileExists(imgName);
        // A file left by an earlier download is shown instead of the thumbnail, so the full image
        // is fetched only once.
        Glide.with(this).load(isDownload ? imgName : thumbnail).into(ivImg);
        tvOriginalimageSize.setVisibility(isDownload ? View.GONE : View.VISIBLE);//决定显示原图还是原图按钮

        // The label is set even when the button is hidden, so it is ready if the button is shown.
        tvOriginalimageSize.setText(String.format("%s%s", "原图 ", CacheUtils.getFormatSize(imgSize)));
        tvTitle.setText(title);
        // Formats the creation timestamp as a dotted year.month.day string.
        tvDate.setText(String.format("%s%s", "创作时间: ", DateUtils.timeStamp2Date(date, "yyyy.MM.dd")));

        setListenner();
    }

    private void setListenner() {
        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String code) {
                // Shares the work's title and thumbnail with an empty description, pointing at the
                // teacher's portfolio page.
                ShareUtils.getInstance().shareWechatShare(code, title, "", thumbnail, String.format("http://share.example:10010/#/course/work/work?teacherinfoid=%s&share=true&sharecode=%s", teacherinfoId, AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }

            @Override
            public void copyLink() {
                copy(String.format("http://share.example:10010/#/course/work/work?teacherinfoid=%s&share=true&sharecode=%s", teacherinfoId, AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }
        });
    }

    @OnClick({R.id.view_back, R.id.view_share, R.id.tv_originalimagesize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.view_share:
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_originalimagesize:
                //下载原图
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new NetObserver<Permission>() {
                            @Override
                            public void onNext(Permission permission) {
                                if (permission.granted) {
                                    downloadImg();
                                }
                            }
                        });
                break;
        }
    }

    private void downloadImg() {
        // The button is disabled at once so repeated taps cannot start more downloads while this
        // one runs.
        tvOriginalimageSize.setText("0%");
        tvOriginalimageSize.setEnabled(false);

        // Cleared first so the downloader receives only this image's URL.
        downloads.clear();
        downloads.add(originalImage);
        DownloadFileUtils.getInstance(this)
                .setFiles(downloads)
                .setAutoRetryTimes(2)
                .setDownloadPath(imgName)
                .setFileDownloadListenner(new FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // The field can be null if the screen was unbound while the download keeps
                        // sending callbacks.
                        if (tvOriginalimageSize != null)
                            tvOriginalimageSize.setText("0%");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Computed in double before truncating: 512000 of 2048000 bytes gives 25,
                        // shown as "25%".
                        int progress = (int) ((double) soFarBytes / (double) totalBytes * 100);
                        if (tvOriginalimageSize != null)
                            tvOriginalimageSize.setText(String.format("%s%s", progress, "%"));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (tvOriginalimageSize != null) {
                            tvOriginalimageSize.setText("已完成");
                            // Decodes the saved file as a bitmap and then swaps it in for the
                            // thumbnail.
                            Glide.with(PortfolioImgDetailsActivity.this).asBitmap().load(imgName).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ivImg.setImageBitmap(resource);
                                    // Hidden only after the bitmap is shown, so the completed
                                    // label stays visible while the file decodes.
                                    tvOriginalimageSize.setVisibility(View.GONE);
                                }
                            });
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The error and warn callbacks both show the same retry message.
                        toast("加载出错，请重试");
                        if (tvOriginalimageSize != null) {
                            tvOriginalimageSize.setText(String.format("%s%s", "原图 ", CacheUtils.getFormatSize(imgSize)));
                            tvOriginalimageSize.setEnabled(true);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        toast("加载出错，请重试");
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }
                }).start();
    }
}
