/*
 * Hosts the drawing engine's GL view and connects a small toolbar to engine commands. onCreate
 * sets canCreateLayout before the base onCreate runs. createInterfaceLayout then builds the screen
 * and starts opening a file taken from the intent's data Uri or from its "file" extra.
 * commandEnded reacts to the engine's open and start-page commands by toggling the undo button and
 * the progress overlay. Back sends the engine to its start page and, once a file has been opened,
 * also closes the screen shortly after.
 */
package com.app.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MxDraw.MxDrawActivity;
import com.MxDraw.MxFunction;
import com.app.UriUtils;
import com.houcad.dwg.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.ResizeLayout;

public class MxCADAppActivity extends MxDrawActivity {
    public TextView backButton;
    public LinearLayout progressLayout;
    public TextView hintText;
    /**
     * Set when an open starts. It makes a back press close the activity instead of only returning
     * to the start page.
     */
    public boolean isOpeningFile;
    public boolean canCreateLayout = false;

    @Override
    public void commandEnded(String name) {
        super.commandEnded(name);
        // Posted through runOnUiThread so the view updates run on the main thread, whatever thread
        // reports the end of the command.
        runOnUiThread(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(name) && name.equals("Mx_OpenFile")) {
                    findViewById(R.id.tv_reback).setVisibility(View.VISIBLE);
                    // The overlay stays up for 500 ms after the open command ends, then it is
                    // hidden.
                    progressLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                } else if (!TextUtils.isEmpty(name) && name.equals("Mx_StartPage")) {
                    findViewById(R.id.tv_reback).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean createInterfaceLayout() {
        // Returns false and builds nothing while canCreateLayout is still false.
        if (!canCreateLayout) {
            return false;
        }
        setContentView(R.layout.cadglview);
        initInterfaceLayout((ResizeLayout) findViewById(R.id.my_frame),
                (Cocos2dxGLSurfaceView) findViewById(R.id.view_cad));
        backButton = findViewById(R.id.tv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        progressLayout = findViewById(R.id.ll_progress);
        hintText = findViewById(R.id.tv_hint);
        findViewById(R.id.tv_reback).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MxFunction.sendStringToExecute("Mx_Undo");
            }
        });

        findViewById(R.id.tv_menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MxFunction.sendStringToExecute("Mx_Menu");
            }
        });

        findViewById(R.id.tv_color).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MxFunction.sendStringToExecute("Mx_Color");
            }
        });
        Uri uri = getIntent().getData();
        if (uri != null) {
            // For a content Uri, UriUtils may copy the data into the external cache before a path
            // is available.
            String filePath = UriUtils.getFilePathFromUri(Cocos2dxActivity.getContext(), uri);
            Log.e("2222", "extras: " + "filePath" + filePath);
            progressLayout.setVisibility(View.VISIBLE);
            isOpeningFile = true;
            MxFunction.asyncOpenBufferFile(filePath);
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String fileName = extras.getString("file");
                if (!TextUtils.isEmpty(fileName)) {
                    progressLayout.setVisibility(View.VISIBLE);
                    isOpeningFile = true;
                    MxFunction.asyncOpenFile(fileName);
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (isOpeningFile) {
            hintText.setText("正在保存文件...");
            progressLayout.setVisibility(View.VISIBLE);
            progressLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
        // Sent on every back press. With no file opened, the activity stays open and only the
        // engine's start page is shown.
        MxFunction.sendStringToExecute("Mx_StartPage");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so that a createInterfaceLayout call made during the
        // base setup is allowed to build the layout.
        canCreateLayout = true;
        super.onCreate(savedInstanceState);
    }
}
