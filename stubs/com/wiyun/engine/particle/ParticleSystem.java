// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

/** Keeps what a caller reads and emits nothing; the setters whose values nothing reads are empty. */
public abstract class ParticleSystem extends Node {
    private final int maxParticleCount;
    private float life;
    private Texture2D texture;
    private boolean active = true;

    protected ParticleSystem(int maxParticleCount) {
        this.maxParticleCount = maxParticleCount;
    }

    public int getMaxParticleCount() {
        return maxParticleCount;
    }

    /**
     * This stub drops the variance and keeps only the life; the engine's particle system keeps
     * both, spreading particle lifetimes around the life.
     */
    public void setLifeVariance(float life, float variance) {
        this.life = life;
    }

    public float getLife() {
        return life;
    }

    public void setTexture(Texture2D texture) {
        this.texture = texture;
    }

    public Texture2D getTexture() {
        return texture;
    }

    public void stopSystem() {
        active = false;
    }

    public void resetSystem() {
        active = true;
    }

    public boolean isActive() {
        return active;
    }

    public WYPoint getCenterOfGravity() {
        return WYPoint.makeZero();
    }

    public void setEmissionRate(float emissionRate) {
    }

    public void setDuration(float duration) {
    }

    public void setParticleGravity(float x, float y) {
    }

    public void setDirectionAngleVariance(float angle, float variance) {
    }

    public void setSpeedVariance(float speed, float variance) {
    }

    public void setRadialAccelerationVariance(float accel, float variance) {
    }

    public void setTangentialAccelerationVariance(float accel, float variance) {
    }

    public void setParticlePositionVariance(float x, float y, float varianceX, float varianceY) {
    }

    public void setStartSizeVariance(float size, float variance) {
    }

    public void setRotationVariance(float rotation, float variance) {
    }

    public void setStartSpinVariance(float spin, float variance) {
    }

    public void setEndSpinVariance(float spin, float variance) {
    }

    public void setStartColorVariance(float r, float g, float b, float a, float varR, float varG, float varB, float varA) {
    }

    public void setEndColorVariance(float r, float g, float b, float a, float varR, float varG, float varB, float varA) {
    }

    public void setBlendAdditive(boolean additive) {
    }
}
