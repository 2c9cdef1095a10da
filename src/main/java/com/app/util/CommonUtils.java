/*
 * Static helpers for an Android app: they make the status bar transparent, read the screen size in
 * pixels or dp, format durations and timestamps, read network and Wi-Fi details and the app
 * version code, and save an image file to the gallery. The screen, dp and gallery helpers reach
 * resources and the content resolver through MyApp.getContext(), so they need that application
 * context to be available. The network helpers build on each other: getLocalIp uses getHostAddress
 * for a connected mobile network and getWifiIp for connected Wi-Fi, and the Wi-Fi IP helpers turn
 * WifiInfo's int address into text with the byte converters.
 */
package com.app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 通用工具类
 */
public class CommonUtils {

    /**
     * 设置活动窗口透明状态栏参数
     */
    public static void setTransparentStatusBar(Activity activity) {
        int apiVersion = Build.VERSION.SDK_INT;//获取安卓版本
        Window window = activity.getWindow();//获取窗口
        View decor = window.getDecorView();//获取DecorView
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;//系统ui标记稳定界面布局|系统只有全屏界面布局
        decor.setSystemUiVisibility(option);
        // The window paints the status bar color set on the next line only while this flag is set,
        // so it must be added for the transparent color to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加绘制系统条背景
        window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色透明
        if (apiVersion >= Build.VERSION_CODES.M) {//判断安卓版本：安卓6.0或更高版本
            // On Android 6.0+ this flag set replaces the earlier one rather than adding to it:
            // LIGHT_STATUS_BAR asks for dark status-bar icons, and LAYOUT_STABLE from the first
            // call is not kept.
            option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;//分别为系统ui标记浅色状态栏和系统界面布局全屏
            decor.setSystemUiVisibility(option);
        }
    }

    /**
     * Read from the application context's display metrics, so no Activity is needed; the values
     * are pixels, and the Dp variants convert them with pxToDp.
     */
    public static int getScreenHeight() {
        return MyApp.getContext().getResources().getDisplayMetrics().heightPixels;
    }
    public static int getScreenHeightDp() {
        return CommonUtils.pxToDp(MyApp.getContext().getResources().getDisplayMetrics().heightPixels);
    }
    public static int getScreenWidth() {
        return MyApp.getContext().getResources().getDisplayMetrics().widthPixels;
    }
    public static int getScreenWidthDp() {
        return CommonUtils.pxToDp(MyApp.getContext().getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * 将像素值转换为密度无关像素值（dp）。
     */
    public static int pxToDp(int px) {
        float density = MyApp.getContext().getResources().getDisplayMetrics().density;
        // Divides by the display density and rounds to the nearest int, e.g. 1080 px at density
        // 3.0 gives 360 dp, and 1000 px at density 2.75 gives 363.6, which rounds to 364.
        return Math.round(px / density);
    }
    /**
     * 将给定的持续时间（毫秒）格式化为小时、分钟或秒的字符串表示。
     */
    public static String formatDuration(long duration) {
        // Milliseconds are cut to whole seconds, and only the largest non-zero unit is returned,
        // e.g. 3,725,000 ms gives 3725 s, so hours 1, minutes 2 and seconds 5, and only the hour
        // text comes back.
        int totalSeconds = (int) (duration / 1000L);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return hours + "小时";
        } else if (hours == 0 && minutes > 0) {
            return minutes + "分钟";
        } else {
            // Anything under a minute, including 0 ms, falls through to seconds, e.g. 45,000 ms
            // gives 45.
            return seconds + "秒";
        }
    }
    /**
     * 获取当前日期的格式化字符串。
     */
    public static String getCurrentDate() {
        // A formatter is created per call, so no SimpleDateFormat instance is shared between
        // threads; the date uses the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date currentDate = new Date();
        return dateFormat.format(currentDate);
    }
    /**
     * 将秒级时间戳格式化为日期字符串。
     */
    public static String formatDate(long timeStamp) {
        // The input is in seconds and Date expects milliseconds, hence the factor of 1000; e.g.
        // 86400 is one day after the epoch and prints 1970/01/02 when the default time zone is
        // UTC.
        Date date = new Date(timeStamp * 1000L);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(date);

    }
    /**
     * 获取本地IP地址。
     */
    public static String getLocalIp(Context context) {
        // A null context yields an empty string instead of an exception.
        if (context == null) {
            return "";
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo gprs_network = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi_network = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Mobile data is checked before Wi-Fi, so when both are connected the address comes from
        // getHostAddress and not from WifiInfo; with neither connected the result is empty.
        if (gprs_network != null && gprs_network.isConnected()) {
            return getHostAddress();
        } else if (wifi_network != null && wifi_network.isConnected()) {
            return getWifiIp(context);
        } else {
            return "";
        }
    }
    /**
     * 获取WiFi的BSSID。
     */
    public static String getWifiBssid(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // On any exception, such as a missing Wi-Fi service, the catch below returns a message
            // text followed by the exception message instead of a BSSID.
            return wifiInfo.getBSSID();
        } catch (Exception e) {
            return " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();
        }
    }

    /**
     * Walks every network interface and its addresses in enumeration order and returns the first
     * IPv4 address that is not loopback; IPv6 addresses are skipped, and an empty string comes
     * back when none is found or the interface list can't be read.
     */
    public static String getHostAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getWifiIpAddress(Context context) {
        try {
            //获取wifi服务
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            // Uses the same low-byte-first conversion as getWifiIp, and the catch returns the same
            // message text as getWifiBssid.
            return intToIpString(ipAddress);
        } catch (Exception e) {
            return " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();
        }
    }

    public static String getWifiSsid(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The SSID is returned as WifiInfo gives it; an exception yields the same message text
            // as the other Wi-Fi getters.
            return wifiInfo.getSSID();
        } catch (Exception e) {
            return " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();
        }
    }

    /**
     * 获取文件的MIME类型。
     */
    public static String getMimeType(File file) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // The type is looked up only from the file name's extension in the platform's file name
        // map; the file's content is never read.
        return fileNameMap.getContentTypeFor(file.getName());

    }

    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Stays 0 when the package lookup fails, so a 0 result means the version could not be
        // read.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
             versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
  
    /**
     * 获取WiFi连接的IP地址。
     */
    public static String getWifiIp(Context context) {
        if (context == null) {
            return "";
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        int ipAddress = wifiInfo.getIpAddress();

        return intToIpAddress(ipAddress);
    }

    /**
     * 将整型IP地址转换为点分十进制格式（如 "192.168.1.1"）。
     */
    public static String intToIpAddress(int i) {

        // The lowest byte becomes the first octet: for 0x0101A8C0 the bytes read from low to high
        // are C0, A8, 01, 01, which gives 192.168.1.1.
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                ((i >> 24) & 0xFF);
    }

    /**
     * 将整型IP地址转换为点分十进制格式（如 "192.168.1.1"）。
     */
    public static String intToIpString(int ipAddress) {
        // Same low-byte-first order as intToIpAddress; the & 0xFF after each shift drops the
        // copied sign bits, so an int with its top bit set still gives octets in 0..255.
        return ((ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                (ipAddress >> 24 & 0xFF));
    }
    /**
     * 检查Wi-Fi是否处于激活状态。
     */
    public static boolean isWifiActive(Context icontext) {
        ConnectivityManager connectivity;
        Context context = icontext.getApplicationContext();
        connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // True only when an active network exists, is available and is Wi-Fi; an active mobile
            // network gives false even if Wi-Fi is also connected.
            if (info != null && info.isAvailable()) {
                return info.getType() == ConnectivityManager.TYPE_WIFI;
            }
        }
        return false;
    }

    /**
     * 检查Wi-Fi是否已连接。
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Looks only at the Wi-Fi network entry and not at which network is active, unlike
        // isWifiActive.
        if (wifiNetworkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 格式化时间为时:分:秒的格式。
     */
    public static String formatElapsedTime(long millis) {
        // 创建一个SimpleDateFormat实例，并设置格式为"mm:ss"，小时另算，不在一天处折回
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.CHINA);
        // 设置时区为GMT（格林尼治标准时间），这样格式化的时间将不会受到本地时区的影响
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // 将毫秒转换为时:分:秒的格式，并返回字符串结果
        return String.format(Locale.CHINA, "%02d:", millis / 3_600_000) + sdf.format(new Date(millis));
    }
    /**
     * 将图片保存到相册
     */
    public static void saveImageToGallery(File file) {
        // Both branches use this MIME type: on Android 10+ it is stored with the new MediaStore
        // row, and on older versions it is passed to the media scanner.
        String mimeType = getMimeType(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用 MediaStore
            String fileName = file.getName();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            // The image is placed in the shared DCIM folder under its own file name; the source
            // file is left where it is.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            ContentResolver resolver = MyApp.getContext().getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                // Copies the file's bytes into the new MediaStore entry; try-with-resources closes
                // both streams whether or not the copy succeeds.
                try (OutputStream os = resolver.openOutputStream(uri);
                     FileInputStream is = new FileInputStream(file)) {
                    FileUtils.copy(is, os);
                    ToastUtil.showToast("图片保存成功");
                } catch (IOException e) {
                    e.printStackTrace();
                    // The entry inserted above stays empty, so it is removed again.
                    resolver.delete(uri, null, null);
                    ToastUtil.showToast("图片保存失败");
                }
            } else {
                // insert returned no Uri, so nothing was written.
                ToastUtil.showToast("图片保存失败");
            }
        } else {
            // Android 9 及以下使用 MediaScannerConnection
            MediaScannerConnection.scanFile(
                    MyApp.getContext(),
                    new String[]{file.getPath()},
                    new String[]{mimeType},
                    CommonUtils::onMediaScanCompleted
            );
        }
    }

    public static void onMediaScanCompleted(String path, Uri uri) {
        // Invoked by MediaScannerConnection once the scan ends; the toast shows the scanned path.
        ToastUtil.showToast("图片已成功保存到" + path);
    }
    
}
