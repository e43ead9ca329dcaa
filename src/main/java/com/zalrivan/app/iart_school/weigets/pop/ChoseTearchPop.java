/*
 * A dimmed teacher picker with a confirm button. The constructor maps each TeacherBean to a
 * TypePopBean holding teacher id, order id and name, then builds a nested dropdown TypePop from
 * those entries. Tapping the selector row opens the dropdown. Choosing an entry stores both ids
 * and shows the name. Confirm passes the stored ids to the listener and closes the popup.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.TeacherBean;
import com.zalrivan.app.iart_school.bean.TypePopBean;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

import java.util.ArrayList;
import java.util.List;

public class ChoseTearchPop extends BasePopup<ChoseTearchPop> {
    private AppCompatImageView ivClose;
    private RelativeLayout rlChoseTeacher;
    private AppCompatTextView tvTeacherName;
    private AppCompatTextView tvComfir;
    private TypePop readTeacherPop;
    private ArrayList<TeacherBean> teacherBeans;
    private OnComfirListenner onComfirListenner;
    /**
     * teacherId and orderId start null and are set only by a dropdown choice, so confirming
     * without choosing passes two nulls.
     */
    private String teacherId;
    private String orderId;

    public ChoseTearchPop(Context context, ArrayList<TeacherBean> teacherBeans) {
        this.teacherBeans = teacherBeans;
        List<TypePopBean> typePopBeans = new ArrayList<>();
        // Each TeacherBean becomes one dropdown entry, in list order: teacher id as id, order id
        // as idTwo, and the name for display.
        for (TeacherBean readTeacherBean : teacherBeans) {
            TypePopBean typePopBean = new TypePopBean();
            typePopBean.setId(readTeacherBean.getTeacherid());
            typePopBean.setIdTwo(readTeacherBean.getOrderid());
            typePopBean.setName(readTeacherBean.getName());
            typePopBeans.add(typePopBean);
        }
        // The dropdown is built once here from the mapped entries and reused on every open.
        readTeacherPop = new TypePop(context, typePopBeans);
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Full width, 255 dp high, with the background dimmed to half.
        setContentView(R.layout.pop_choseteacher, -1, SizeUtils.dp2px(255)).setBackgroundDimEnable(true).setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, ChoseTearchPop choseTearchPop) {
        ivClose = view.findViewById(R.id.iv_close);
        rlChoseTeacher = view.findViewById(R.id.rl_choseteacher);
        tvTeacherName = view.findViewById(R.id.tv_teachername);
        tvComfir = view.findViewById(R.id.tv_comfir);
        setListenner();
    }

    private void setListenner() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rlChoseTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dropdown anchored under the selector row.
                readTeacherPop.showAsDropDown(rlChoseTeacher);
            }
        });
        tvComfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onComfirListenner != null) {
                    // Sends whatever ids the last dropdown choice stored, or nulls if none was
                    // made.
                    onComfirListenner.onComfir(teacherId, orderId);
                }
                dismiss();
            }
        });
        readTeacherPop.setOnClickListenner(new TypePop.OnClickListenner() {
            @Override
            public void onClick(TypePopBean typePopBean) {
                // The casts require the teacher and order ids stored in the constructor to be
                // Strings; any other type throws ClassCastException here.
                teacherId = (String) typePopBean.getId();
                orderId = (String) typePopBean.getIdTwo();
                tvTeacherName.setText(typePopBean.getName());
                // Closes only the dropdown, so this popup stays open for confirmation.
                readTeacherPop.dismiss();
            }
        });
    }

    public void setOnComfirListenner(OnComfirListenner onComfirListenner) {
        this.onComfirListenner = onComfirListenner;
    }

    public interface OnComfirListenner {
        void onComfir(String teacherId, String orderId);
    }
}
