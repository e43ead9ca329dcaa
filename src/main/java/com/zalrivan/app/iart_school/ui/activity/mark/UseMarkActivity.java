/*
 * Screen for uploading a student work (a single video or up to several images) with a title and an
 * optional message, for the business id passed in the launch intent. The type popup sets the mode,
 * the gallery result fills `uploads` or the image grid adapter, and text watchers plus
 * changeButttonStatus keep the confirm button in step with that state. Pressing confirm uploads
 * the files one at a time: for each one, a key and token are fetched over OkHttp, the file is sent
 * through the Qiniu UploadManager, and the next file starts only from the previous file's
 * completion callback. After the last file, the collected keys go to the presenter, whose
 * uploadWorks callback returns RESULT_OK and closes the screen.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UploadImgAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.QiniuBean;
import com.zalrivan.app.iart_school.bean.QiniuResulteBean;
import com.zalrivan.app.iart_school.bean.TypePopBean;
import com.zalrivan.app.iart_school.bean.UploadWorkBean;
import com.zalrivan.app.iart_school.bean.WorkUploadBean;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.UseMarkContract;
import com.zalrivan.app.iart_school.ui.activity.mark.presenter.UseMarkPresenter;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.MediaTypeUtils;
import com.zalrivan.app.iart_school.utils.OkHttpUtils;
import com.zalrivan.app.iart_school.utils.PectureSelectUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.pop.ProgressPop;
import com.zalrivan.app.iart_school.weigets.pop.TypePop;
import com.zalrivan.app.iart_school.weigets.video.JzViewOutLineProvider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * View side of the UseMark contract; the presenter is created in initView and reports back through
 * uploadWorks.
 */
public class UseMarkActivity extends BaseActivity<UseMarkContract.UseMarkPresenter> implements UseMarkContract.UseMarkView {
    @BindView(R.id.et_title)
    AppCompatEditText etTitle;
    @BindView(R.id.tv_maxnumber)
    AppCompatTextView tvMaxnumber;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.iv_type)
    AppCompatImageView ivType;
    @BindView(R.id.rl_promot)
    RelativeLayout rlPromot;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_leavemsg)
    AppCompatEditText etLeavemsg;
    @BindView(R.id.tv_leavemsgmaxnum)
    AppCompatTextView tvLeavemsgmaxnum;
    @BindView(R.id.tv_comfir)
    AppCompatTextView tvComfir;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_teachername)
    AppCompatTextView tvTeachername;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.jzvd)
    JzvdStd jzvd;
    @BindView(R.id.ll_delete)
    LinearLayoutCompat llDelete;
    @BindView(R.id.ll_video)
    LinearLayoutCompat llVideo;
    /**
     * Read from the "id" extra; sent as the business voucher id of the work and posted on the
     * "refreshlist" bus in onDestroy.
     */
    private String businessvoucherid;
    /**
     * Sent as the resource type of the work and chooses which list upLoadQiniu sends; the type
     * popup always changes it together with fileType.
     */
    private int uploadType = VIDEO;//上传类型 视频或图片
    /**
     * Chooses the bucket parameter of the token request in getQiniuToken.
     */
    private int fileType = VIDEO;//文件类型
    /**
     * Not reassigned anywhere in this class, so every submitted work carries IMG as its work type.
     */
    private int worktype = IMG;//作品类型
    private LocalMedia selectPhoto;
    /**
     * Remaining image slots as returned by the adapter after each add, remove or reset; passed as
     * the maximum count when the grid opens the gallery.
     */
    private int selectCount = 3;
    private String[] types;
    private TypePop typePop;
    private List<TypePopBean> typeList;
    /**
     * Parallel to `types`: the entry at index i is the id of the popup item named types[i].
     */
    private int[] typesId;
    private ProgressPop progressPop;
    private UploadImgAdapter uploadImgAdapter;
    /**
     * Keys from successful upload responses, in the same order as `sending`; cleared at the start
     * of every submit.
     */
    private List<String> uploadKeys;//已上传文件的key
    /**
     * Index into `sending` of the file being uploaded now.
     */
    private int currentCount; //当前上传第几个
    private int totalCount; //总上传个数
    private boolean isCancelled = false;//取消上传标识
    /**
     * In video mode, holds at most the one chosen path. resetPhotos puts a placeholder entry "up"
     * in it, and changeButttonStatus treats "up" in first place as nothing chosen.
     */
    private List<String> uploads;//待上传的文件
    private List<String> sending;//本次上传的文件
    /**
     * Kept current by the title watcher; read by changeButttonStatus and onDestroy.
     */
    private boolean titleEmpty=true;//标题是否为空
    String title;
    String leavemsg;
    /**
     * Set only in uploadWorks, so that onDestroy does not post the refresh event after a finished
     * upload.
     */
    private boolean isUpload = false;//作品是否完成作品上传


    /**
     * Both starters put the same three extras that initView reads: "id" for the business id, "url"
     * for the avatar image and "name" for the teacher label.
     */
    public static void startActivityForResulte(Activity act, String id, String url, String name, int requestCode) {
        Intent intent = new Intent(act, UseMarkActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        ActivityUtils.startActivityForResult(act, intent, requestCode);
    }

    public static void startActivity(Activity act, String id, String url, String name) {
        Intent intent = new Intent(act, UseMarkActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        mPresenter = new UseMarkPresenter(this);
        tvToolbartitle.setText("上传作品");
        businessvoucherid = getIntentString("id");
        String url = getIntentString("url");
        String name = getIntentString("name");
        Glide.with(this).load(url).into(ivHeadimg);
        tvTeachername.setText(name);
        // Must be set before initWorkTypeList, which reads typesId[i] for every entry of `types`.
        typesId = new int[]{VIDEO, IMG};
        types = new String[]{"视频作品", "图片作品"};
        typeList = initWorkTypeList(types);
        typePop = new TypePop(this, typeList);
        progressPop = new ProgressPop(this);
        // The lists and the adapter must exist before setListener, which registers listeners on
        // the popups and the adapter created here.
        uploadKeys=new ArrayList<>();
        uploads=new ArrayList<>();
        uploadImgAdapter = new UploadImgAdapter(uploads,selectCount);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setItemAnimator(new DefaultItemAnimator());
        rvPhoto.setAdapter(uploadImgAdapter);
        // Clips the player to an outline with 5dp corners.
        jzvd.setOutlineProvider(new JzViewOutLineProvider(SizeUtils.dp2px(5)));
        jzvd.setClipToOutline(true);
        setListener();
    }

    private void setListener() {
        // Switching to video drops any chosen images and shows the pick prompt. Switching to
        // images resets the grid to its placeholder and releases any video player. Both branches
        // set uploadType and fileType together, so the token bucket matches the resource type sent
        // with the work.
        typePop.setOnClickListenner(new TypePop.OnClickListenner() {
            @Override
            public void onClick(TypePopBean typeTypePopBean) {
                if (null != typeTypePopBean) {
                    int type = (int) typeTypePopBean.getId();
                    switch (type) {
                        case VIDEO:
                            uploadType = VIDEO;
                            fileType = VIDEO;
                            tvType.setText("视频作品");
                            llDelete.setVisibility(View.GONE);
                            rlPromot.setVisibility(View.VISIBLE);
                            rvPhoto.setVisibility(View.GONE);
                            typePop.dismiss();
                            uploads.clear();
                            break;
                        case IMG:
                            uploadType = IMG;
                            fileType = IMG;
                            tvType.setText("图片作品");
                            llDelete.setVisibility(View.GONE);
                            rvPhoto.setVisibility(View.VISIBLE);
                            rlPromot.setVisibility(View.GONE);
                            llVideo.setVisibility(View.GONE);
                            typePop.dismiss();
                            resetPhotos();
                            JzvdStd.releaseAllVideos();
                            break;
                    }
                }
            }
        });

        typePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivType.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_dropdown));
            }
        });

        // On delete, the adapter removes the item and returns the new number of free slots. On the
        // add cell, the gallery opens limited to that many images.
        uploadImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        selectCount = uploadImgAdapter.removeSource(position);
                        changeButttonStatus();
                        break;
                    case R.id.rl_upload:
                        PectureSelectUtil.openGallery(UseMarkActivity.this, PictureMimeType.ofImage(), selectCount);
                        break;
                }
            }
        });

        // Only raises the flag; the UpCancellationSignal given to the running put returns it to
        // the upload SDK.
        progressPop.setOnCancelListenner(new ProgressPop.OnCancelListenner() {
            @Override
            public void onCancel() {
                isCancelled = true;
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                int textcount = input.length();
                titleEmpty=textcount<=0;
                changeButttonStatus();
                if (textcount > 30) {
                    String newinput = input.substring(0, 30);
                    etTitle.setText(newinput);
                    etTitle.setSelection(newinput.length());
                    textcount = 30;
                }
                tvMaxnumber.setTextColor(getResourceColor(textcount <= 0 ? R.color.all_ccc : R.color.home_like));
                tvMaxnumber.setText(String.format("%s%s", textcount, "/30"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etLeavemsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                int textcount = input.length();
                changeButttonStatus();
                if (textcount > 200) {
                    String newinput = input.substring(0, 200);
                    etLeavemsg.setText(newinput);
                    etLeavemsg.setSelection(newinput.length());
                    textcount = 200;
                }
                tvLeavemsgmaxnum.setTextColor(getResourceColor(textcount <= 0 ? R.color.all_ccc : R.color.home_like));
                tvLeavemsgmaxnum.setText(String.format("%s%s", textcount, "/200"));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Leaves only the "up" placeholder in `uploads` and takes the full slot count back from the
     * adapter, so the button becomes disabled.
     */
    private void resetPhotos() {
        uploads.clear();
        uploads.add("up");
        selectCount = uploadImgAdapter.resetSelectCount();
        uploadImgAdapter.notifyDataSetChanged();
        changeButttonStatus();
    }


    /**
     * Builds one popup item per label, taking its id from typesId at the same index; both arrays
     * must be the same length.
     */
    private List<TypePopBean> initWorkTypeList(String[] types) {
        List<TypePopBean> workTypeList = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            TypePopBean typeTypePopBean = new TypePopBean();
            typeTypePopBean.setId(typesId[i]);
            typeTypePopBean.setName(types[i]);
            workTypeList.add(typeTypePopBean);
        }
        return workTypeList;
    }

    /**
     * Decodes a frame of the local video through MediaMetadataRetriever; used as the player
     * thumbnail after a pick.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    @OnClick({R.id.iv_black, R.id.ll_type, R.id.rl_promot, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.ll_type:
                ivType.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_up));
                typePop.showAsDropDown(tvType);
                break;
            case R.id.rl_promot:
                openSelect(uploadType);
                break;
            case R.id.ll_delete:
                llDelete.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
                rlPromot.setVisibility(View.VISIBLE);
                JzvdStd.releaseAllVideos();
                uploads.clear();
                changeButttonStatus();
                break;
        }
    }

    @SingleClick(id = R.id.tv_comfir)
    public void upLoadQiniu() {
        currentCount = 0;
        uploadKeys.clear();
        if (TextUtils.isEmpty(etTitle.getText())) {
            toast("请输入作业标题");
            return;
        }
        sending = uploadType == IMG ? uploadImgAdapter.getSourceData() : uploads;
        if (sending.isEmpty()) {
            toast("请选择上传文件");
            return;
        }
        title = etTitle.getText().toString().trim();
        leavemsg = etLeavemsg.getText().toString().trim();
        // Clears any cancel left from an earlier run, before the first put can read the flag.
        isCancelled = false;
        totalCount = sending.size();
        progressPop.showLocation(getWindow().getDecorView());
        getQiniuToken(sending.get(currentCount));
    }


    public void openSelect(int intdex) {
        // Always asks for a single item. Several images are picked only through the grid's add
        // cell, which passes selectCount.
        switch (intdex) {
            case VIDEO:
                PectureSelectUtil.openGallery(this, PictureMimeType.ofVideo(), 1);
                break;
            case IMG:
                PectureSelectUtil.openGallery(this, PictureMimeType.ofImage(), 1);
                break;
        }
    }

    /**
     * 获取本地视频时长
     */
    public static int getLocalVideoDuration(String filePath) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(filePath);
            int duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return duration / (60 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取七牛上传的token
     */
    private void getQiniuToken(String type) {
        switch (fileType) {
            case IMG:
                uploadQiniu("http://oss.upload.example:8080/api-oss/qiniu/oss/policy?bucket=MI", type);
                break;
            case VIDEO:
                uploadQiniu("http://oss.upload.example:8080/api-oss/qiniu/oss/policy?bucket=MV", type);
                break;
        }
    }

    /**
     * 开始上传文件
     */
    private void uploadQiniu(String url, String path) {
        OkHttpUtils.getInstance().getDataAsynFromNet(url, new OkHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                QiniuBean qiniuBean = gson.fromJson(response.body().string(), QiniuBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String key = qiniuBean.getKey();
                        String extension = path.substring(path.lastIndexOf(".") + 1);
                        String uploadkey = String.format("%s.%s", key, extension);
                        uploadFile(path, uploadkey, qiniuBean.getToken());

                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFailed(e.getMessage());
                    }
                });
            }
        });
    }


    /**
     * Puts the file through the app-wide UploadManager. On an OK response for the last index, it
     * closes the progress popup, stores the returned key and submits the work. On an OK response
     * for any other index, it stores the key, advances the index and requests a token for the next
     * file. Any response that is not OK ends the run in uploadFailed.
     */
    private void uploadFile(String path, String key, String token) {
        UploadManager uploadManager=ZalriVanApp.getInstance().uploadManager;
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    if (currentCount == totalCount - 1) {
                        progressPop.dismiss();
                        Gson gson = new Gson();
                        QiniuResulteBean qiniuResulteBean = gson.fromJson(response.toString(), QiniuResulteBean.class);
                        uploadKeys.add(qiniuResulteBean.getKey());
                        WorkUploadBean uploadBean=new WorkUploadBean();
                        uploadBean.setTitle(title);
                        uploadBean.setResourcetype(uploadType);
                        uploadBean.setBusinessvoucherid(businessvoucherid);
                        uploadBean.setWorktype(worktype);
                        // The description is set only when the trimmed message is not empty.
                        if(!StringUtils.isEmpty(leavemsg)){
                            uploadBean.setDescription(leavemsg);
                        }
                        uploadBean.setResourceurls(uploadKeys);
                        mPresenter.uploadWorks(uploadBean);
                    }else {
                        currentCount++;
                        Gson gson = new Gson();
                        QiniuResulteBean qiniuResulteBean = gson.fromJson(response.toString(), QiniuResulteBean.class);
                        uploadKeys.add(qiniuResulteBean.getKey());
                        if (totalCount > 1) {
                            // currentCount is already advanced, so it counts finished files: after
                            // the first of 3, (1 / 3) * 100 truncates to 33. With several files
                            // the bar moves per finished file; with one file the progress handler
                            // below moves it.
                            int cu = (int) ((double) currentCount / (double) totalCount * 100);
                            progressPop.setProgress(cu);
                        }
                        getQiniuToken(sending.get(currentCount));
                    }

                }else{
                    uploadFailed(info.error);
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // The SDK reports percent from 0 to 1 for the current file, so 0.42 shows as 42;
                // used only when there is a single file.
                if (totalCount == 1) {
                    progressPop.setProgress((int) (percent * 100));
                }
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                //上传取消
                return isCancelled;
            }
        }));
    }


    /**
     * 上传失败：重置进度并关闭进度框
     */
    private void uploadFailed(String error) {
        totalCount = 0;
        currentCount = 0;
        progressPop.setProgress(0);
        progressPop.dismiss();
        toast(error);
    }

    private void changeButttonStatus() {
          // Enabled only when the title is not empty and `uploads` has a first entry other than
          // the "up" placeholder; otherwise grey and disabled, else red with white text.
          if(titleEmpty||uploads.isEmpty()||"up".equals(uploads.get(0))){
              tvComfir.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_login_bg));
              tvComfir.setTextColor(getResourceColor(R.color.gray));
              tvComfir.setEnabled(false);
          }else {
              tvComfir.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
              tvComfir.setTextColor(getResourceColor(R.color.white));
              tvComfir.setEnabled(true);
          }
    }

    @Override
    public void uploadWorks(UploadWorkBean uploadWorkBean) {
        isUpload=true;
        setResult(RESULT_OK);
        finish();
        toast("上传成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    selectPhoto = result.get(0);
                    if (null != selectPhoto) {
                        String filePath = selectPhoto.getRealPath();
                        if (MediaTypeUtils.isPictrue(filePath)) {
                            for (LocalMedia localMedia : result) {
                                String path;
                                // Path choice per image: cropped but not compressed gives the cut
                                // path; not compressed gives the real path; compressed, with or
                                // without cropping, gives the compressed path.
                                if (localMedia.isCut() && !localMedia.isCompressed()) {
                                    // 裁剪过
                                    path = localMedia.getCutPath();
                                } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                                    // 原图地址,既没有裁剪也没有压缩 那么原图
                                    path = localMedia.getRealPath();
                                } else {
                                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                    path = localMedia.getCompressPath();
                                }
                                // Each add returns the slots still free, and that value limits the
                                // next gallery open.
                                selectCount = uploadImgAdapter.addSource(path);
                            }
                            changeButttonStatus();
                        } else if (MediaTypeUtils.isVideo(filePath)) {
                            int duration = getLocalVideoDuration(filePath);
                            // Duration is in whole minutes, so a video of 4:59 gives 4 and is
                            // accepted, while 5:00 or longer is refused with a toast and leaves
                            // the state unchanged.
                            if (duration >= 5) {
                                toast("视频过长");
                            } else {
                                Bitmap videoThumb = getVideoThumb(filePath);
                                rlPromot.setVisibility(View.VISIBLE);
                                llDelete.setVisibility(View.VISIBLE);
                                llVideo.setVisibility(View.VISIBLE);
                                jzvd.setUp(filePath, "");
                                Glide.with(this).load(videoThumb).apply(ConerTranfomerUtils.getAllCorners(5)).into(jzvd.thumbImageView);
                                // a work is one video: a new pick replaces the one shown
                                uploads.clear();
                                uploads.add(filePath);
                                changeButttonStatus();
                            }
                        }
                    }
                    break;
            }
        }
    }


    /**
     * 如果在全屏的情况
     */
    @Override
    public void onBackPressedSupport() {
        // backPress returns true when the player used the key itself, so the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the player in step with the activity lifecycle, resuming here what onPause paused.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player before deciding whether to post the refresh event.
        JzvdStd.releaseAllVideos();
        // The event is posted only when the work was not uploaded and either a title was typed or
        // media was chosen.
        if((titleEmpty&&(uploads.isEmpty()||"up".equals(uploads.get(0))))||isUpload){
            //作品信息未填写 或作品已上传完成
        }else{
            LiveDataBus.get().with("refreshlist").setValue(businessvoucherid);//提醒上一个界面刷新
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_usemark;
    }

    /**
     * The same values serve as popup item ids, mode flags and the resource type sent with the
     * work.
     */
    private static final int IMG = 1000;
    private static final int VIDEO = 1001;
}
