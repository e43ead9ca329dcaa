/*
 * Shows a single button that asks for camera permission and, once it is granted, opens the
 * code-scanning screen. When a result comes back with request code 1 and RESULT_OK, its "code"
 * extra is read as a String and opened in a web view through the base activity's openWebView.
 */
package com.zalrivan.app.iart_school.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yxing.ScanCodeActivity;
import com.yxing.ScanCodeConfig;

public class TestActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_click).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // The RxPermissions instance is tied to this activity, so the permission request
                // runs in this activity's context.
                RxPermissions rx = new RxPermissions(TestActivity.this);
                // requestEachCombined emits one combined Permission for all the permissions asked
                // for; with only CAMERA requested, that result is the camera result.
                rx.requestEachCombined(Manifest.permission.CAMERA)
                        .subscribe(new NetObserver<Permission>() {
                            @Override
                            public void onNext(Permission permission) {
                                // A denied permission does nothing: no scanner opens and no
                                // message is shown.
                                if (permission.granted) {
                                    ScanCodeConfig.create(TestActivity.this)
                                            .setStyle(1001)
                                            .buidler()
                                            .start(ScanCodeActivity.class);
                                }
                            }
                        });



            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Result codes other than 1 fall through the
        // switch with no effect.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // This reads the extras of the returned Intent directly, so the result must
                    // carry an Intent with a String "code" extra.
                    Bundle bundle = data.getExtras();
                    String QRcodeURL = (String) bundle.get("code");
                    openWebView(QRcodeURL);
                    break;
            }
        }
    }
}
