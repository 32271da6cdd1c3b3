// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.actions;

/** Keeps its arguments; nothing ticks. */
public class Sequence extends Action {
    public final Action first, second;

    private Sequence(Action first, Action second) {
        this.first = first;
        this.second = second;
    }

    public static Sequence make(Action first, Action second) {
        return new Sequence(first, second);
    }
}
