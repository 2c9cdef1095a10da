/*
 * Stand-in for the CAD engine (a whole host program that is not rebuilt here): only the members
 * the app calls; nothing is drawn.
 */
package com.MxDraw;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Runs each command by ending it: the running MxDrawActivity hears commandEnded with its name on
 * the main thread. Opening reads the file first and ends nothing for a file it cannot read.
 */
public class MxFunction {

    private static final String TAG = "MxFunction";

    public static void sendStringToExecute(String command) {
        end(command);
    }

    public static void asyncOpenFile(String path) {
        try {
            byte[] content = Files.readAllBytes(new File(path).toPath());
            Log.d(TAG, "read " + content.length + " bytes of " + path);
            end("Mx_OpenFile");
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open " + path, e);
        }
    }

    public static void asyncOpenBufferFile(String path) {
        asyncOpenFile(path);
    }

    private static void end(String command) {
        MxDrawActivity activity = (MxDrawActivity) Cocos2dxActivity.getContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "ended " + command);
                activity.commandEnded(command);
            }
        });
    }
}
