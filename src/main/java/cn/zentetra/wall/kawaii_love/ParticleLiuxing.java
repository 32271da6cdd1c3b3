/*
 * Defines an endless system of 15 particles that start along a horizontal band and move at 90
 * degrees, at about 90 units per second, with gravity 5 on y. BgLayer uses it as the snow emitter.
 */
package cn.zentetra.wall.kawaii_love;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleLiuxing extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleLiuxing();
    }

    protected ParticleLiuxing() {
        this(15);
    }
    protected ParticleLiuxing(int p) {
    	
        super(p);
        setDuration(-1);
        setParticleGravity(0, 5);
        setDirectionAngleVariance(90, 0);
        setSpeedVariance(90, 10);
        setRadialAccelerationVariance(0, 1);
        setTangentialAccelerationVariance(0, 0);
        setLifeVariance(11, 1);
        setRotationVariance(0, 0);
        // Centre at half the window width with the same variance spreads spawns across the full
        // width, with no vertical spread.
        setParticlePositionVariance(
        		Director.getInstance().getWindowSize().width/2, 
        		0, 
        		Director.getInstance().getWindowSize().width/2, 
        		0);
        setStartSpinVariance(0, 0);
        setStartSizeVariance(36, 3);
        // 15 particles over an 11-second life gives about 1.36 emissions per second, enough to
        // keep the pool about full.
        setEmissionRate(getMaxParticleCount()/getLife());
        setTexture(Texture2D.makePNG(R.drawable.meteor_one));
        setBlendAdditive(false);
    }
}
