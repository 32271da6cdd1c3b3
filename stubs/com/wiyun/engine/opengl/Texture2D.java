// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

/**
 * Keeps only a resource id and size; the engine's class uploads the image to OpenGL.
 */
public class Texture2D {
    private final int resId;
    private final int width, height;

    /** Reads only the image's pixel size, with no density scaling. */
    private Texture2D(int resId) {
        this.resId = resId;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inScaled = false;
        BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), resId, options);
        width = options.outWidth;
        height = options.outHeight;
    }

    public static Texture2D makePNG(int resId) {
        return new Texture2D(resId);
    }

    public static Texture2D makeJPG(int resId) {
        return new Texture2D(resId);
    }

    public int getResId() {
        return resId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
