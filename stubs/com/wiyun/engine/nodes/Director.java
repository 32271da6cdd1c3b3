// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

public class Director {
    private static final Director instance = new Director();
    private Context context;
    private Scene runningScene;

    public static Director getInstance() {
        return instance;
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public WYSize getWindowSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return WYSize.make(metrics.widthPixels, metrics.heightPixels);
    }

    /** From the view's top-left origin to the engine's bottom-left one. */
    public WYPoint convertToGL(float x, float y) {
        return WYPoint.make(x, getWindowSize().height - y);
    }

    public void runWithScene(Scene scene) {
        runningScene = scene;
    }

    public Scene getRunningScene() {
        return runningScene;
    }

    /** Hands a touch to each touch-enabled layer of the running scene. */
    public void onTouchEvent(MotionEvent event) {
        dispatch(runningScene, event);
    }

    private void dispatch(Node node, MotionEvent event) {
        if (node instanceof Layer && ((Layer) node).isTouchEnabled()) {
            // Only down and move reach a layer in this stub; up and cancel events are dropped,
            // whereas the engine also hands those to a layer's ended and cancelled handlers.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ((Layer) node).wyTouchesBegan(event);
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                ((Layer) node).wyTouchesMoved(event);
            }
        }
        for (Node child : node.getChildren()) {
            dispatch(child, event);
        }
    }
}
