// Stand-in for the WiEngine engine (not rebuilt): see README.
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {
    protected QuadParticleSystem(int maxParticleCount) {
        super(maxParticleCount);
    }
}
