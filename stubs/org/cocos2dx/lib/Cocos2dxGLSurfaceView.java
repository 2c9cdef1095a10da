/*
 * Stand-in for the CAD engine (a whole host program that is not rebuilt here): only the members
 * the app calls; nothing is drawn.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain View, not GLSurfaceView.
 */
public class Cocos2dxGLSurfaceView extends View {

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
