/*
 * Collects invoice details for an order and hands them back to the calling screen as JSON.
 * initView reads a JSON invoice bean from the "invoice" intent extra, fills the four inputs from
 * it and, if its type is COMPANY, switches to the company layout. Tapping the person or company
 * tab sets invoiceType, restyles the tabs through changeType, and shows or hides the company
 * fields. The confirm button checks the fields that the current invoiceType requires, builds a
 * fresh bean, returns it as JSON under the same "invoice" key with RESULT_OK, and closes the
 * screen.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.regex.Pattern;

public class InvoiceActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_invoice;
    }
    /**
     * These codes are kept in invoiceType and written to the bean as strings, so a person invoice
     * is sent as "1000" and a company invoice as "1001"; initView parses the incoming type and
     * compares it with COMPANY.
     */
    private static final int PERSON = 1000;
    private static final int COMPANY = 1001;
    private OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfo;
    /**
     * Starts as PERSON, so the person rules apply unless initView or a tab tap switches it.
     */
    private int invoiceType =PERSON;

    /**
     * Accepts exactly 11 digits, a three-digit prefix from the listed groups followed by eight
     * digits: 13812345678 is 138 plus 12345678 and passes, while a number starting 154 fails the
     * 15[^4] group.
     */
    private static final String REX_PHONE = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    @BindView(R.id.toolbartitle)
    AppCompatTextView tvToolbartitle;
    //公司名称
    @BindView(R.id.et_companyname)
    AppCompatEditText etCompanyname;
    //纳税识别码
    @BindView(R.id.et_identifier)
    AppCompatEditText etIdentifier;
    //收票人手机
    @BindView(R.id.et_userphone)
    AppCompatEditText etUserphone;
    //收票人邮箱
    @BindView(R.id.et_useremail)
    AppCompatEditText etUseremail;

    @BindView(R.id.ll_companyshow)
    LinearLayoutCompat llCompanyshow;
    @BindView(R.id.tv_person)
    AppCompatTextView tvPerson;
    @BindView(R.id.tv_company)
    AppCompatTextView tvCompany;

    @Override
    protected void initView() {
        tvToolbartitle.setText("申请开票");
        // Confirm writes its result under this same key, so a bean returned from here can be
        // passed straight back in to prefill the form.
        String intentString = getIntentString("invoice");

        OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean =
                new Gson().fromJson(intentString, OrderMessageQuest.OrderinvoiceinfoBean.class);


        // Gson returns null for a null or empty extra, and then the form stays empty with the
        // person type selected.
        if(orderinvoiceinfoBean!=null){
            etUserphone.setText(orderinvoiceinfoBean.getTelphone());
            etUseremail.setText(orderinvoiceinfoBean.getEmail());
            etCompanyname.setText(orderinvoiceinfoBean.getInvoicetitle());
            etIdentifier.setText(orderinvoiceinfoBean.getInvoiceobjcode());
            // Any type other than COMPANY leaves invoiceType at PERSON and the tabs unchanged.
            if(Integer.parseInt(orderinvoiceinfoBean.getInvoiceobjtype())==COMPANY){
                invoiceType=COMPANY;
                changeType(tvCompany);
                llCompanyshow.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_details, R.id.tv_type, R.id.btn_comfirm,R.id.tv_person,R.id.tv_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.tv_details:
                //开票详情
                break;
            case R.id.tv_type:
                //发票类型
                break;

            case R.id.tv_person:
                //个人
                invoiceType=PERSON;
                changeType(tvPerson);
                llCompanyshow.setVisibility(View.GONE);
                break;
            case R.id.tv_company:
                //单位
                invoiceType=COMPANY;
                changeType(tvCompany);
                llCompanyshow.setVisibility(View.VISIBLE);

                break;
            case R.id.btn_comfirm:

                // A new bean is built on each confirm, so fields the chosen branch does not set
                // keep their defaults instead of carrying over values from the input.
                orderinvoiceinfo=new OrderMessageQuest.OrderinvoiceinfoBean();
                switch (invoiceType){
                    case PERSON://个人
                        // The checks run in order and stop at the first failure, which shows one
                        // toast and leaves the screen open; the phone must be non-empty and match
                        // REX_PHONE, and the email must be non-empty and match the platform email
                        // pattern.
                        if (TextUtils.isEmpty(etUserphone.getText())) {//手机号
                            toast("请输入收票人手机");
                            return;
                        }
                        if(!checkRegex(Pattern.compile(REX_PHONE),etUserphone.getText().toString().trim())){
                            toast("请输入正确手机号码");
                            return;
                        }
                        if(TextUtils.isEmpty(etUseremail.getText())){
                            toast("请输入接收邮箱");
                            return;
                        }
                        if(!checkRegex(Patterns.EMAIL_ADDRESS,etUseremail.getText().toString().trim())){
                            toast("请输入正确邮箱地址");
                            return;
                        }
                        // A person invoice sets only type, phone and email, so a company name or
                        // tax code left in the hidden fields is not sent.
                        String charSequenceuserPhone=etUserphone.getText().toString().trim();
                        String charSequenceuserEmail = etUseremail.getText().toString().trim();

                        orderinvoiceinfo.setInvoiceobjtype(String.valueOf(invoiceType));
                        orderinvoiceinfo.setTelphone(charSequenceuserPhone);
                        orderinvoiceinfo.setEmail(charSequenceuserEmail);


                        String person = new Gson().toJson(orderinvoiceinfo);
                        Intent personIntent = new Intent();
                        personIntent.putExtra("invoice",person);
                        setResult(RESULT_OK,personIntent);
                        finish();
                        break;
                    case COMPANY://公司
                        // A company invoice requires all four fields to be non-empty, checked in
                        // the order they appear on screen.
                        if (TextUtils.isEmpty(etCompanyname.getText())) {//公司名称
                            toast("请输入单位名称");
                            return;
                        }
                        if (TextUtils.isEmpty(etIdentifier.getText())) {//纳税识别码
                            toast("请输入纳税识别码");
                            return;
                        }
                        if (TextUtils.isEmpty(etUserphone.getText())) {//手机号
                            toast("请输入收票人手机");
                            return;
                        }
                        if(TextUtils.isEmpty(etUseremail.getText())){
                            toast("请输入接受邮箱");
                            return;
                        }
                        // Values are trimmed before they are stored, so leading and trailing
                        // spaces never reach the result.
                        String charSequenceCompany=etCompanyname.getText().toString().trim();
                        String charSequenceIdentifier=etIdentifier.getText().toString().trim();
                        String charSequenceUserPhone=etUserphone.getText().toString().trim();
                        String charSequenceUserEmail=etUseremail.getText().toString().trim();

                        orderinvoiceinfo.setInvoiceobjtype(String.valueOf(invoiceType));
                        orderinvoiceinfo.setInvoicetitle(charSequenceCompany);
                        orderinvoiceinfo.setInvoiceobjcode(charSequenceIdentifier);
                        orderinvoiceinfo.setTelphone(charSequenceUserPhone);
                        orderinvoiceinfo.setEmail(charSequenceUserEmail);


                        String company = new Gson().toJson(orderinvoiceinfo);
                        Intent companyIntent = new Intent();
                        companyIntent.putExtra("invoice",company);
                        setResult(RESULT_OK,companyIntent);
                        finish();

                        break;
                }



                break;
        }
    }

    /**
     * Both tabs are reset to the unselected colour and background before tvChange is highlighted.
     * The reset must come first, or it would overwrite the chosen tab, and it lets either tab be
     * passed in whichever was selected before.
     */
    private void changeType(AppCompatTextView tvChange) {
        tvPerson.setTextColor(getResourceColor(R.color.home_like));
        tvPerson.setBackgroundDrawable(getResouceDrawable(R.drawable.course_level_notclick));
        tvCompany.setTextColor(getResourceColor(R.color.home_like));
        tvCompany.setBackgroundDrawable(getResouceDrawable(R.drawable.course_level_notclick));
        tvChange.setTextColor(getResourceColor(R.color.red));
        tvChange.setBackgroundDrawable(getResouceDrawable(R.drawable.course_level_click));
    }
}
