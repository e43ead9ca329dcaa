/*
 * Collects a title, an optional description, a category from ChoseTypeActivity and one picture or
 * video from the gallery, then uploads it in three steps. First a policy request for a bucket
 * returns a key and token; then the file is put under that key with the application's
 * uploadManager; finally the returned key is sent with the form through UserWorkUploadPresenter.
 * onActivityResult fills the category codes and the file path that upload() checks and
 * uploadFile() reads. On success the screen sets RESULT_OK so the caller reloads its list.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.http.ResponseInfo;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.QiniuBean;
import com.zalrivan.app.iart_school.bean.QiniuResulteBean;
import com.zalrivan.app.iart_school.bean.ReadTearchBean;
import com.zalrivan.app.iart_school.bean.UploadWorkBean;
import com.zalrivan.app.iart_school.bean.requestbean.UploadQuestBean;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserWorkUploadConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.UserWorkUploadPresenter;
import com.zalrivan.app.iart_school.utils.MediaTypeUtils;
import com.zalrivan.app.iart_school.utils.OkHttpUtils;
import com.zalrivan.app.iart_school.utils.PectureSelectUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import annotation.SingleClick;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 上传作品: a work of the user's own, a picture or a video from the gallery with its title,
 * category (picked in ChoseTypeActivity) and description; the file goes to Qiniu, then the work to
 * the server.
 */
public class UserWorkUploadActivity extends BaseActivity<UserWorkUploadConstract.UserWorkUploadPresenter> implements UserWorkUploadConstract.UserWorkUploadView {

    /**
     * Request code for the category picker; the gallery result arrives under
     * PictureConfig.CHOOSE_REQUEST instead.
     */
    private static final int CHOSE_TYPE = 1;
    /**
     * Work type sent to the server: IMG for a picture and VIDEO for a video, chosen by
     * MediaTypeUtils.isVideo on the path.
     */
    private static final int IMG = 1000;
    private static final int VIDEO = 1001;
    private AppCompatEditText etTitle;
    private AppCompatEditText etLeavemsg;
    private AppCompatTextView tvType;
    /**
     * Local path of the picked file; it stays null until the gallery returns one, and upload()
     * refuses to run while it is null.
     */
    private String path;
    /**
     * The three category codes are filled together from ChoseTypeActivity's result; they stay null
     * if no category was chosen and are sent as they are.
     */
    private String lclasscode;
    private String mclasscode;
    private String sclasscode;

    @Override
    protected int setLayout() {
        return R.layout.activity_userworkupload;
    }

    @Override
    protected void initView() {
        mPresenter = new UserWorkUploadPresenter(this);
        ((AppCompatTextView) findViewById(R.id.tv_toolbartitle)).setText("上传作品");
        etTitle = findViewById(R.id.et_title);
        etLeavemsg = findViewById(R.id.et_leavemsg);
        tvType = findViewById(R.id.tv_type);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvType.setOnClickListener(v -> ActivityUtils.startActivityForResult(this, ChoseTypeActivity.class, CHOSE_TYPE));
        // Pictures and videos are both offered; onActivityResult keeps only the first selected
        // file.
        findViewById(R.id.iv_work).setOnClickListener(v -> PectureSelectUtil.openGallery(this, PictureMimeType.ofAll(), 1));
    }

    @SingleClick(id = R.id.tv_comfir)
    private void upload() {
        // The title and the file are required, checked in that order; the description and category
        // are not checked.
        if (TextUtils.isEmpty(etTitle.getText())) {
            toast("请输入作品标题");
            return;
        }
        if (path == null) {
            toast("请选择上传文件");
            return;
        }
        // The bucket depends on the file type: "MV" for a video, "MI" for anything else.
        String bucket = MediaTypeUtils.isVideo(path) ? "MV" : "MI";
        OkHttpUtils.getInstance().getDataAsynFromNet("http://oss.upload.example:8080/api-oss/qiniu/oss/policy?bucket=" + bucket, new OkHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                QiniuBean qiniuBean = new Gson().fromJson(response.body().string(), QiniuBean.class);
                // The policy key gets the file's extension appended, so key "abc" and path
                // "/sdcard/a.mp4" give "abc.mp4". The upload itself is started on the UI thread.
                runOnUiThread(() -> uploadFile(String.format("%s.%s", qiniuBean.getKey(), path.substring(path.lastIndexOf(".") + 1)), qiniuBean.getToken()));
            }

            @Override
            public void failed(Call call, IOException e) {
                // A network failure only shows its message; the path and form are kept, so the
                // user can tap again.
                runOnUiThread(() -> toast(e.getMessage()));
            }
        });
    }

    private void uploadFile(String key, String token) {
        // The final null is the upload options argument, so the SDK's default options apply.
        ZalriVanApp.getInstance().uploadManager.put(path, key, token, (String upKey, ResponseInfo info, JSONObject response) -> {
            // A failed upload shows Qiniu's error text and stops before the server is told
            // anything.
            if (!info.isOK()) {
                toast(info.error);
                return;
            }
            // The server receives the key reported back by Qiniu, not the one that was requested.
            String uploaded = new Gson().fromJson(response.toString(), QiniuResulteBean.class).getKey();
            // The title and description are trimmed. The file goes as a one-element list, and the
            // type constant uses the same isVideo test as the bucket.
            mPresenter.uploadWorks(new UploadQuestBean(etTitle.getText().toString().trim(), etLeavemsg.getText().toString().trim(),
                    MediaTypeUtils.isVideo(path) ? VIDEO : IMG, new ArrayList<>(Collections.singletonList(uploaded)),
                    lclasscode, mclasscode, sclasscode));
        }, null);
    }

    @Override
    public void uploadWorks(UploadWorkBean result) {
        toast("上传成功");
        // RESULT_OK tells UserWorkActivity to reload its list from page 1.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * This screen names no teacher; a work's teacher is chosen on its details screen.
     */
    @Override
    public void getReadtearch(ArrayList<ReadTearchBean> list) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous category and file as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOSE_TYPE) {
            // The extras map to the codes in reverse order: "classid" becomes sclasscode and
            // "classidthree" becomes lclasscode.
            sclasscode = data.getStringExtra("classid");
            mclasscode = data.getStringExtra("classidtwo");
            lclasscode = data.getStringExtra("classidthree");
            tvType.setText(data.getStringExtra("classtxt"));
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is kept; its real path feeds the preview and is also
            // the file uploaded later.
            path = PictureSelector.obtainMultipleResult(data).get(0).getRealPath();
            Glide.with(this).load(path).into((AppCompatImageView) findViewById(R.id.iv_work));
        }
    }
}
