// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.actions;

public abstract class Action {
}
