/*
 * Consent dialog that turns the two bracketed document titles in its text into links and records
 * the user's consent. initView reads the bound content text, finds the first and last occurrence
 * of each title, attaches a clickable span and a colour span to each, and installs
 * LinkMovementMethod so taps reach the spans. Accepting stores KEY_FIRST_OPEN as false, notifies
 * the listener and dismisses; declining dismisses and finishes the host Activity captured in the
 * constructor.
 */
package com.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.activity.WebActivity;
import com.app.base.BaseDialog;
import com.app.util.CommonDataStore;
import com.app.util.PrefKeys;
import com.houcad.dwg.R;

public class XieYiDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;
    Activity activity;

    public XieYiDialog(@NonNull Context context) {
        super(context);
        // The cast requires an Activity context, since the cancel button calls finish(); any other
        // Context throws ClassCastException here.
        activity= (Activity) context;
    }

    @Override
    public void initView() {
        // The three TextViews must already be bound by XieYiDialog_ViewBinding. Indices are taken
        // on the trimmed text, and the SpannableStringBuilder below is built from the same trimmed
        // text, so the positions agree.
        String content = tv_content.getText().toString().trim();
        // indexOf and lastIndexOf give the same index when a title appears once, so both spans
        // then cover the same range; with no occurrence they return -1, which setSpan rejects, so
        // the layout text must contain both titles.
        int startYhxy = content.indexOf("《用户协议》");
        int startYhxy2 = content.lastIndexOf("《用户协议》");

        int start_yszc = content.indexOf("《隐私政策》");
        int start_yszc2 = content.lastIndexOf("《隐私政策》");


        // Each span keeps the paint's link colour but drops the underline; the two spans for one
        // title open the same page in WebActivity.
        ClickableSpan clickableSpan_yhxy = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//设置是否有下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), "用户协议", "http://legal.example/agreement/com.example.app/vivo.html");
            }
        };
        ClickableSpan clickableSpan_yhxy2_end = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//设置是否有下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), "用户协议", "http://legal.example/agreement/com.example.app/vivo.html");
            }
        };
        ClickableSpan clickableSpan_yszc = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//设置是否有下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), "隐私政策", "http://legal.example/privacy/com.example.app/vivo.html");
            }
        };
        ClickableSpan clickableSpan_yszc2_end = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);//设置是否有下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), "隐私政策", "http://legal.example/privacy/com.example.app/vivo.html");
            }
        };
        SpannableStringBuilder style = new SpannableStringBuilder(tv_content.getText().toString().trim());
        //先设置要处理的文字，这里是全部文字
        // 设置部分文字点击事件
        style.setSpan(clickableSpan_yhxy, startYhxy, startYhxy + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each title is 6 characters including its brackets, so a title found at index 10 gets
        // spans over 10 to 16; a fixed blue colour span is laid over the same range.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), startYhxy, startYhxy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件
        style.setSpan(clickableSpan_yhxy2_end, startYhxy2, startYhxy2 + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), startYhxy2, startYhxy2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 设置部分文字点击事件
        style.setSpan(clickableSpan_yszc, start_yszc, start_yszc + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), start_yszc, start_yszc + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件
        style.setSpan(clickableSpan_yszc2_end, start_yszc2, start_yszc2 + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), start_yszc2, start_yszc2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_content.setText(style);
        //要让点击事件生效必须设置这句
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference is written before the listener runs, so the listener already sees
                // KEY_FIRST_OPEN as false; the listener is optional and receives an empty string.
                CommonDataStore.putBoolean(PrefKeys.KEY_FIRST_OPEN,false);
                if (listener != null){
                    listener.onSelect("");
                }
                dismiss();
            }
        });

        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                activity.finish();
            }
        });


    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_xieyi;
    }
}
