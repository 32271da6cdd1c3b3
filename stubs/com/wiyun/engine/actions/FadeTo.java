// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.actions;

/** Keeps its arguments; nothing ticks. */
public class FadeTo extends Action {
    public final float duration;
    public final int fromAlpha, toAlpha;

    private FadeTo(float duration, int fromAlpha, int toAlpha) {
        this.duration = duration;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    public static FadeTo make(float duration, int fromAlpha, int toAlpha) {
        return new FadeTo(duration, fromAlpha, toAlpha);
    }
}
