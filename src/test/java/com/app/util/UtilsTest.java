/*
 * Covers small helpers: cache size formatting, directory sums and deletion, duration, IP and date
 * formatting, saving an image to the media store, rename suffixes and URI paths, SwitchBean
 * parcelling, the auto-dismiss progress dialog, and toast durations. toast reads the text from the
 * custom toast layout.
 */
package com.app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import com.app.AppTest;
import com.app.FileNameUtils;
import com.app.UriUtils;
import com.app.bean.SwitchBean;
import com.app.dialog.AutoDismissProgressDialog;
import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.TimeZone;

public class UtilsTest extends AppTest {

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast)).getText().toString();
    }

    @Test
    public void cacheUtilFormatsSizesAndWalksDirs() throws Exception {
        assertEquals("0Byte", CacheUtil.formatFileSize(0));
        // 512 bytes may print as "512Byte" or "512.0Byte", and the pattern accepts both.
        assertTrue(CacheUtil.formatFileSize(512).matches("512(\\.0)?Byte"));
        // 1536 / 1024 = 1.5, shown with two decimals as "1.50KB". The same 1.5 factor checks MB,
        // GB and TB.
        assertEquals("1.50KB", CacheUtil.formatFileSize(1536));
        assertEquals("1.50MB", CacheUtil.formatFileSize(1.5 * (1 << 20)));
        assertEquals("1.50GB", CacheUtil.formatFileSize(1.5 * (1 << 30)));
        assertEquals("1.50TB", CacheUtil.formatFileSize(1.5 * (1L << 40)));
        File dir = new File(app().getCacheDir(), "a/b");
        dir.mkdirs();
        Files.write(new File(dir.getParentFile(), "x").toPath(), new byte[10]);
        // setLength gives a 3 GiB file without writing data. 3L << 30 = 3221225472, above
        // Integer.MAX_VALUE, so the sum must be held in a long.
        try (RandomAccessFile big = new RandomAccessFile(new File(dir, "big"), "rw")) {
            big.setLength(3L << 30);
        }
        // The sum covers nested folders: 3 GiB in a/b plus 10 bytes in a.
        assertEquals((3L << 30) + 10, CacheUtil.getDirSize(dir.getParentFile()));
        assertTrue(CacheUtil.deleteRecursively(dir.getParentFile()));
        assertFalse(dir.getParentFile().exists());
    }

    @Test
    public void commonUtilsFormats() {
        // 3,725,000 ms is 1 h 2 min 5 s, yet only the hour count appears. 150,000 ms is 2.5 min,
        // shown as 2 minutes. 59,999 ms is shown as 59 s, so values are truncated.
        assertEquals("1小时", CommonUtils.formatDuration(3_725_000));
        assertEquals("2分钟", CommonUtils.formatDuration(150_000));
        assertEquals("59秒", CommonUtils.formatDuration(59_999));
        // The lowest byte comes first: 0xC0 = 192, 0xA8 = 168, then 1 and 1.
        assertEquals("192.168.1.1", CommonUtils.intToIpAddress(0x0101A8C0));
        assertTrue(CommonUtils.getCurrentDate().matches("\\d{4}年\\d{2}月\\d{2}日"));
        TimeZone zone = TimeZone.getDefault();
        // The default zone is fixed to GMT+8 so the expected strings do not depend on the host,
        // and it is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            // The input is read as seconds since the epoch. Read as milliseconds, the expected day
            // could not come out.
            assertEquals("2023/11/15", CommonUtils.formatDate(1_700_000_000L));
            // 3,723,000 ms = 3723 s = 1 h 2 min 3 s, padded to two digits each.
            assertEquals("01:02:03", CommonUtils.formatElapsedTime(3_723_000));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void saveImageToGalleryInsertsIntoMediaStore() throws Exception {
        File image = Files.write(new File(app().getCacheDir(), "p.png").toPath(), new byte[]{1, 2}).toFile();
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The test expects the insert to return row 1 of the images URI. Bytes written to that URI
        // are captured in saved.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        CommonUtils.saveImageToGallery(image);
        assertEquals("p.png", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertArrayEquals(new byte[]{1, 2}, saved.toByteArray());
        assertEquals("图片保存成功", toast());
    }

    @Test
    public void fileNamesAndUris() throws Exception {
        // "_1" goes before the extension, or at the end when there is none.
        assertEquals("dwg_1.dwg", FileNameUtils.appendRenameSuffix("dwg.dwg"));
        assertEquals("dwg_1", FileNameUtils.appendRenameSuffix("dwg"));
        File file = Files.write(new File(app().getCacheDir(), "f.dwg").toPath(), new byte[1]).toFile();
        // An existing file yields the same folder with f_1.dwg; a missing file yields "".
        assertEquals(file.getParent() + "/f_1.dwg", FileNameUtils.getSuffixedFilePath(file.getPath()));
        assertEquals("", FileNameUtils.getSuffixedFilePath("/missing/f.dwg"));
        // The file URI's encoded space is decoded in the returned path.
        assertEquals("/sdcard/a b.dwg", UriUtils.getFilePathFromUri(app(), Uri.fromFile(new File("/sdcard/a b.dwg"))));
    }

    @Test
    public void switchBeanSurvivesParcel() {
        // Built from an empty parcel, then every field is set explicitly.
        SwitchBean bean = new SwitchBean(Parcel.obtain());
        bean.setConfigId(7);
        bean.setName("n");
        bean.setConfigCode("c");
        bean.setChannel("h");
        bean.setNumberVal("5");
        bean.setOpenFlag(true);
        bean.setCustomParam("p");
        bean.setRemark("r");
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start.
        parcel.setDataPosition(0);
        SwitchBean b = SwitchBean.CREATOR.createFromParcel(parcel);
        // The eight fields are concatenated so one assertion checks them all, for example 7 + "n"
        // + ... gives "7nch5truepr".
        assertEquals("7nch5truepr", b.getConfigId() + b.getName() + b.getConfigCode() + b.getChannel()
                + b.getNumberVal() + b.isOpenFlag() + b.getCustomParam() + b.getRemark());
    }

    @Test
    public void autoDismissDialogClosesAfterFiveSeconds() {
        AutoDismissProgressDialog dialog = new AutoDismissProgressDialog(app());
        dialog.show();
        idle();
        // Back does not close the dialog. It is still showing at 4900 ms and closes at 5000 ms.
        dialog.onBackPressed();
        idleFor(4900);
        assertTrue(dialog.isShowing());
        idleFor(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toastsShowLayoutToastText() {
        ToastUtil.showShortToast("short");
        assertEquals("short", toast());
        // showShortToast uses LENGTH_SHORT and showToast uses LENGTH_LONG, and both use the custom
        // layout.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        ToastUtil.showToast("long");
        assertEquals("long", toast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
