/*
 * Runs as a JUnit test under Robolectric. It resolves the launcher intent, builds that activity,
 * reads the latest dialog and taps its OK. It then builds whatever the splash started and clicks
 * three of its tabs. print walks each view tree and writes to standard output only the visible
 * texts, or content descriptions where a view has no text.
 */
package com.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.houcad.dwg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: runs the app from the manifest's launcher activity, accepts the
 * first-open agreement and prints what each screen it reaches shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Goes through the launcher intent rather than naming a class, so the activity is the one
        // the manifest declares.
        Activity splash = start(launch);
        // The agreement is the most recent dialog shown while the splash was set up.
        Dialog agreement = ShadowDialog.getLatestDialog();
        print("Agreement", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.tv_ok).performClick();
        // Runs main-looper work the click posted, so the splash has started its next activity.
        idle();
        // nextStarted returns the intent the splash started, and start builds the activity it
        // names.
        Activity main = start(nextStarted(splash));
        for (int tab : new int[]{R.id.rb_speed, R.id.rb_wifi, R.id.rb_me}) {
            main.findViewById(tab).performClick();
            // Runs posted work so the selected tab's page is in place before its texts are read.
            idle();
            print(main.getClass().getSimpleName() + ", tab " + ((TextView) main.findViewById(tab)).getText(),
                    main.getWindow().getDecorView());
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Skips hidden views and views with no on-screen area, along with all their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // A view with text is printed and not descended into; a text view with empty text falls
        // through to its content description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
