package com.app.util;

import com.app.MyApp;

public class ToastUtil2 {
    public static void showResToast(int resId) {
        // Both methods show the long toast; resource ids are resolved through the application
        // context.
        ToastUtil.showLongToast(MyApp.getContext().getString(resId));
    }
    public static void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }
}
