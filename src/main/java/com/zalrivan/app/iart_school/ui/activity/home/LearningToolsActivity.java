/*
 * Learning-tools menu: it sets its toolbar title, closes on back, and opens CellActivity for one
 * of two tools, passing which one through an int extra named "type".
 */
package com.zalrivan.app.iart_school.ui.activity.home;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.cell.CellActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

/**
 * 学习工具
 */

public class LearningToolsActivity extends BaseActivity {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @Override
    protected int setLayout() {
        return R.layout.activity_learnigtools;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("学习工具");
    }

    @OnClick({R.id.ll_back, R.id.ll_ap,R.id.ll_beat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_ap:
                toCell(0);
                break;
            case R.id.ll_beat:
                toCell(1);
                break;
        }
    }

    /**
     * Receives 0 from the ll_ap row and 1 from the ll_beat row; CellActivity gets the value under
     * the key "type".
     */
    private void toCell(int i) {
        Intent intent = new Intent(LearningToolsActivity.this, CellActivity.class);
        intent.putExtra("type",i);
        ActivityUtils.startActivity(intent);
    }
}
