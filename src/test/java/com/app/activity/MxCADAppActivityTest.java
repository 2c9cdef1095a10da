/*
 * Opens the CAD viewer activity three ways: with a "file" path extra, with a file URI and with a
 * content URI. After the load, the progress overlay must be hidden and the toolbar shown. Each
 * toolbar button must log its command under tag MxFunction, and back must show a saving hint and
 * finish the activity after a delay. dwg writes a small file into the app files dir. DwgProvider
 * serves that same file for every content URI and reports the URI path as its display name, so
 * copies made from content URIs can be checked byte for byte.
 */
package com.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;

import com.app.AppTest;
import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public class MxCADAppActivityTest extends AppTest {

    /**
     * Payload written to a.dwg and expected again in the cache copies made from content URIs.
     */
    private static final byte[] DWG = {1, 2};

    /**
     * Always writes to the same name, so repeated calls overwrite one file.
     */
    private static File dwg() throws IOException {
        return Files.write(new File(app().getFilesDir(), "a.dwg").toPath(), DWG).toFile();
    }

    /**
     * The overlay must be visible right after setup. The test then relies on the load completing
     * within one idle plus 500 ms of scheduler time.
     */
    private static MxCADAppActivity open(Intent intent) {
        MxCADAppActivity cad = Robolectric.buildActivity(MxCADAppActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, cad.findViewById(R.id.ll_progress).getVisibility());
        idle();
        idleFor(500);
        return cad;
    }

    /**
     * "Opened" means the progress overlay is gone and the undo button is visible.
     */
    private static void assertOpened(MxCADAppActivity cad) {
        assertEquals(View.GONE, cad.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.VISIBLE, cad.findViewById(R.id.tv_reback).getVisibility());
    }

    @Test
    public void opensFileExtraSendsCommandsAndSavesOnBack() throws Exception {
        MxCADAppActivity cad = open(new Intent().putExtra("file", dwg().getPath()));
        assertOpened(cad);
        int[] buttons = {R.id.tv_reback, R.id.tv_menu, R.id.tv_color};
        String[] commands = {"Mx_Undo", "Mx_Menu", "Mx_Color"};
        // buttons[i] pairs with commands[i]. After each click, the newest MxFunction log must read
        // "ended" plus that command, and the viewer must stay in the opened state.
        for (int i = 0; i < buttons.length; i++) {
            cad.findViewById(buttons[i]).performClick();
            idle();
            List<ShadowLog.LogItem> ended = ShadowLog.getLogsForTag("MxFunction");
            assertEquals("ended " + commands[i], ended.get(ended.size() - 1).msg);
            assertOpened(cad);
        }
        // Back first swaps in the saving hint, shows the overlay and hides the toolbar. The
        // activity is still alive at that point and is finishing only after another 500 ms.
        cad.findViewById(R.id.tv_back).performClick();
        idle();
        assertEquals("正在保存文件...", ((TextView) cad.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(View.VISIBLE, cad.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.GONE, cad.findViewById(R.id.tv_reback).getVisibility());
        assertFalse(cad.isFinishing());
        idleFor(500);
        assertTrue(cad.isFinishing());
    }

    @Test
    public void opensFileAndContentUris() throws Exception {
        assertOpened(open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(dwg()))));
        // Registers DwgProvider under authority dwg.test so the content URIs below resolve to it.
        Robolectric.setupContentProvider(DwgProvider.class, "dwg.test");
        assertOpened(open(new Intent(Intent.ACTION_VIEW, Uri.parse("content://dwg.test/c.dwg"))));
        // The content URI is copied into the external cache dir under its display name, here
        // c.dwg.
        assertArrayEquals(DWG, Files.readAllBytes(new File(app().getExternalCacheDir(), "c.dwg").toPath()));
        // A display name with folders is copied under its own name into the cache folder itself.
        assertOpened(open(new Intent(Intent.ACTION_VIEW, Uri.parse("content://dwg.test/drawings/d.dwg"))));
        assertArrayEquals(DWG, Files.readAllBytes(new File(app().getExternalCacheDir(), "d.dwg").toPath()));
    }

    @Test
    public void unreadableFileKeepsProgress() {
        // The path does not exist. The test expects no crash, with the overlay still showing and
        // the toolbar still hidden after the wait.
        MxCADAppActivity cad = open(new Intent().putExtra("file", "/missing/a.dwg"));
        assertEquals(View.VISIBLE, cad.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.GONE, cad.findViewById(R.id.tv_reback).getVisibility());
    }

    /**
     * Minimal provider. Only query and openFile return anything; the other methods return null or
     * 0.
     */
    public static class DwgProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{uri.getPath().substring(1)});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The uri is ignored and a.dwg is always served, so dwg() must run before any content
            // URI is opened.
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "a.dwg"), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
