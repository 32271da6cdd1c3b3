/*
 * Defines a short burst of 20 particles: for 2 seconds it emits 10 per second in every direction
 * (angle 0, variance 180) at about 20 units per second, with no gravity. BgLayer uses it for the
 * click effect and a second, fixed burst.
 */
package cn.zentetra.wall.kawaii_love;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleFlower extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleFlower();
    }

    protected ParticleFlower() {
        this(20);
    }
    protected ParticleFlower(int p) {
    	
        super(p);
        setDuration(2.0f);
        setParticleGravity(0, 0);
        setDirectionAngleVariance(0, 180);
        setSpeedVariance(20, 2);
        setRadialAccelerationVariance(0, 0);
        setTangentialAccelerationVariance(0, 0);
        setLifeVariance(2, 1);
        setRotationVariance(0, 0);
        setStartSpinVariance(360, 20);
        setStartSizeVariance(64, 3);
        setEmissionRate(10.0f);
        setTexture(Texture2D.makePNG(R.drawable.particle2));
        setBlendAdditive(false);
    }
}
