/*
 * Shows toasts through one custom layout: the short, long and resource variants all end in
 * showToast(boolean, String), which inflates the view with the application context.
 */
package com.app.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.MyApp;
import com.houcad.dwg.R;

/**
 * 功能描述：全局Toast
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        showToast(true, msg);
    }

    public static void showLongToast(String msg) {
        showToast(false, msg);
    }

    /**
     * Resource text always uses the long duration.
     */
    public static void showResToast(int resId) {
        showLongToast(MyApp.getContext().getString(resId));
    }

    public static void showToast(String msg) {
        showLongToast(msg);
    }

    // 使用自定义布局的Toast
    public static void showToast(boolean isShortToast, String msg) {
        View view = LayoutInflater.from(MyApp.getContext()).inflate(R.layout.layout_toast, null);
        TextView textView = view.findViewById(R.id.txt_toast);
        textView.setText(msg);
        Toast toast = new Toast(MyApp.getContext());
        // Places the toast at the bottom, centred horizontally and raised by a ninth of the screen
        // height, for example 200 px on a 1800 px screen.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, CommonUtils.getScreenHeight() / 9);
        toast.setDuration(isShortToast ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
