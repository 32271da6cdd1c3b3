// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.actions;

/** Keeps its argument; nothing ticks. */
public class RepeatForever extends Action {
    public final Action action;

    private RepeatForever(Action action) {
        this.action = action;
    }

    public static RepeatForever make(Action action) {
        return new RepeatForever(action);
    }
}
