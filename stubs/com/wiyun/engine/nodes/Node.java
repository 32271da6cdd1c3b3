// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private final List<Node> children = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();
    private int zOrder;
    private float x, y;
    private float scaleX = 1, scaleY = 1;
    private boolean visible = true;

    public void addChild(Node child) {
        addChild(child, 0);
    }

    /** Children stay in drawing order: by z, and in the order added within one z. */
    public void addChild(Node child, int z) {
        child.zOrder = z;
        int i = 0;
        while (i < children.size() && children.get(i).zOrder <= z) {
            i++;
        }
        children.add(i, child);
    }

    public void removeChild(Node child, boolean cleanup) {
        children.remove(child);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPosition(WYPoint p) {
        setPosition(p.x, p.y);
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /** Multiplies the scale on both axes by s. */
    public void scale(float s) {
        scaleX *= s;
        scaleY *= s;
    }

    /** Nothing is drawn, so the anchor changes nothing. */
    public void setAnchor(float x, float y) {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void runAction(Action action) {
        actions.add(action);
    }

    /** Nothing to free in Java. */
    public void autoRelease() {
    }

    public List<Node> getChildren() {
        return children;
    }

    public List<Action> getActions() {
        return actions;
    }

    public int getZOrder() {
        return zOrder;
    }

    public float getPositionX() {
        return x;
    }

    public float getPositionY() {
        return y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean isVisible() {
        return visible;
    }
}
