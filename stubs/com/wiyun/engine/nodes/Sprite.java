// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
    private final Texture2D texture;

    private Sprite(Texture2D texture) {
        this.texture = texture;
    }

    public static Sprite make(Texture2D texture) {
        return new Sprite(texture);
    }

    public static Sprite make(int resId) {
        return make(Texture2D.makePNG(resId));
    }

    public Texture2D getTexture() {
        return texture;
    }

    public float getWidth() {
        return texture.getWidth();
    }

    public float getHeight() {
        return texture.getHeight();
    }
}
