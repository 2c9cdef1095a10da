/*
 * Stand-in for the CAD engine (a whole host program that is not rebuilt here): only the members
 * the app calls; nothing is drawn.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    private static Cocos2dxActivity context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up no engine or view.
        super.onCreate(savedInstanceState);
        context = this;
    }
}
