/*
 * Defines a falling particle system that runs without end, with a caller-chosen particle count,
 * speed and radial acceleration and a texture picked by a type name. BgLayer creates it with 15
 * particles and speed -90.
 */
package cn.zentetra.wall.kawaii_love;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleFall extends QuadParticleSystem {

	public static ParticleSystem make(int num, float fallSpeed, float rotateSpeed, String strType) {
		return new ParticleFall(num, fallSpeed, rotateSpeed, strType);
	}

	protected ParticleFall(int num, float fallSpeed, float rotateSpeed, String strType) {
		super(num);
		setDuration(-1);
		setParticleGravity(20, 20);
		setDirectionAngleVariance(155, 5);
		setSpeedVariance(fallSpeed, -23);
		setRadialAccelerationVariance(rotateSpeed, 1);
		setTangentialAccelerationVariance(0, 1);
		// Spawn area is x within 30 of the emitter and y a quarter of the window height above it,
		// give or take a quarter.
		setParticlePositionVariance(0,
				Director.getInstance().getWindowSize().height / 4, 30,
				Director.getInstance().getWindowSize().height / 4);
		setLifeVariance(6, 2);
		setStartSizeVariance(24, 2);
		setRotationVariance(0, 180);
		setEndSpinVariance(0, 220);
		// The rate keeps the pool about full: 15 particles over a 6-second life emit 2.5 per
		// second.
		setEmissionRate(getMaxParticleCount() / getLife());
		setStartColorVariance(0.9f, 0.9f, 0.9f, 1, 0, 0, .1f, 0);
		setEndColorVariance(1, 1, 1, 0, 0, 0, 0, 0);
		if (strType.equalsIgnoreCase("heart")) {
			setTexture(Texture2D.makePNG(R.drawable.star4));
		} else if (strType.equalsIgnoreCase("star")) {
			setTexture(Texture2D.makePNG(R.drawable.snow2));
		} else if (strType.equalsIgnoreCase("snow")) {
			setTexture(Texture2D.makePNG(R.drawable.snow1));
		}
		setBlendAdditive(true);
	}

}
