// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.nodes;

public class Scene extends Node {
    public static Scene make() {
        return new Scene();
    }
}
