/*
 * Stand-in for the CAD engine (a whole host program that is not rebuilt here): only the members
 * the app calls; nothing is drawn.
 */
package com.MxDraw;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.ResizeLayout;

public class MxDrawActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createInterfaceLayout();
    }

    /**
     * The subclass sets its own layout here and hands the engine its views.
     */
    public boolean createInterfaceLayout() {
        return false;
    }

    public void initInterfaceLayout(ResizeLayout layout, Cocos2dxGLSurfaceView view) {
    }

    /**
     * Called by the engine on the main thread when a command has ended.
     */
    public void commandEnded(String name) {
    }
}
