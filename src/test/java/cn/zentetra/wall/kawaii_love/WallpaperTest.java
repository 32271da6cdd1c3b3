/*
 * Robolectric tests that drive the live wallpaper engine the way the system would. Before each
 * test a service is created, a 960 x 800 size is suggested, and the engine is created and set up.
 * The test then keeps the BgLayer from the Director's running scene, along with the default
 * preferences. The helpers find emitters by class and z among the layer's children, write
 * preferences that the engine's listener passes on to the layer, and send touches through the
 * engine. The tests cover the default scene, settings added and removed at run time, fall
 * textures, scroll ratios and the conversion of touch coordinates.
 */
package cn.zentetra.wall.kawaii_love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class WallpaperTest {
    private WallpaperService.Engine engine;
    private BgLayer layer;
    private SharedPreferences prefs;

    @Before
    public void startWallpaper() {
        WiEngineLiveWallpaperService service = Robolectric.setupService(WiEngineLiveWallpaperService.class);
        WallpaperManager.getInstance(service).suggestDesiredDimensions(960, 800);
        engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // The Director is a single static instance, so each setup's runWithScene replaces the
        // scene left by the previous test; the layer is the new scene's only child.
        layer = (BgLayer) Director.getInstance().getRunningScene().getChildren().get(0);
        prefs = PreferenceManager.getDefaultSharedPreferences(service);
    }

    /**
     * Returns the first child that matches both class and z, or null, so tests can assert that an
     * emitter was removed.
     */
    private ParticleSystem emitter(Class<?> type, int z) {
        for (Node child : layer.getChildren()) {
            if (type.isInstance(child) && child.getZOrder() == z) {
                return (ParticleSystem) child;
            }
        }
        return null;
    }

    private Node moon() {
        return layer.layerMoon.getChildren().get(0);
    }

    private void set(String key, boolean value) {
        // The write reaches the listener registered in the engine's onCreate, which hands the
        // preferences to the layer; the assertions that follow each write depend on that.
        prefs.edit().putBoolean(key, value).commit();
    }

    private void fall(String type) {
        prefs.edit().putString("fall_type", type).commit();
    }

    private void touch(int action, float x, float y) {
        // Down and event times and meta state are all 0; x and y are view pixels measured from the
        // top-left corner.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void sceneIsBuiltFromDefaults() {
        // Eight children are the background sprite at index 0 plus seven stars, and each star runs
        // a RepeatForever action.
        assertEquals(8, layer.layerBg.getChildren().size());
        for (Node star : layer.layerBg.getChildren().subList(1, 8)) {
            assertTrue(star.getActions().get(0) instanceof RepeatForever);
        }
        assertTrue(moon().isVisible());
        // The moon's x comes from the suggested width: 960 / 2 - 300 = 180.
        assertEquals(960 / 2 - 300, moon().getPositionX(), 0.001);
        assertEquals(1, layer.layerPre.getChildren().size());
        Sprite bg = (Sprite) layer.layerBg.getChildren().get(0), pre = (Sprite) layer.layerPre.getChildren().get(0);
        // The background is scaled so that its drawn height matches the suggested 800; the
        // foreground is scaled to 0.7 of that, 560.
        assertEquals(800, bg.getHeight() * bg.getScaleY(), 0.001);
        assertEquals(800 * 0.7f, pre.getHeight() * pre.getScaleY(), 0.001);
        // With the defaults there is a flower emitter at z 1, a liuxing emitter at z 2 and a
        // stopped flower burst at z 7 waiting for a touch; there is no fall emitter, because
        // fall_type defaults to none.
        assertNotNull(emitter(ParticleFlower.class, 1));
        assertNotNull(emitter(ParticleLiuxing.class, 2));
        assertFalse(emitter(ParticleFlower.class, 7).isActive());
        assertNull(emitter(ParticleFall.class, 7));
    }

    @Test
    public void preferenceChangesReachTheScene() {
        set("has_snow", false);
        // Turning has_snow off removes the z 2 emitter, not merely hides it, while has_moon below
        // only changes the moon's visibility.
        assertNull(emitter(ParticleLiuxing.class, 2));
        set("has_moon", false);
        assertFalse(moon().isVisible());
        set("touch_effect", false);
        assertNull(emitter(ParticleFlower.class, 7));
        fall("snow");
        assertEquals(R.drawable.snow1, emitter(ParticleFall.class, 7).getTexture().getResId());

        set("has_snow", true);
        assertNotNull(emitter(ParticleLiuxing.class, 2));
        set("has_moon", true);
        assertTrue(moon().isVisible());
        set("touch_effect", true);
        assertNotNull(emitter(ParticleFlower.class, 7));
        fall("none");
        assertNull(emitter(ParticleFall.class, 7));

        // After onDestroy unregisters the listener, later writes no longer reach the layer, so the
        // z 2 emitter stays.
        engine.onDestroy();
        set("has_snow", false);
        assertNotNull(emitter(ParticleLiuxing.class, 2));
    }

    @Test
    public void fallTypesPickTheirTexture() {
        // The expected textures treat the value case-insensitively: SNOW still picks snow1, and
        // NONE below removes the emitter. An unknown value such as rain keeps a fall emitter but
        // gives it no texture.
        String[] types = {"heart", "star", "SNOW"};
        int[] textures = {R.drawable.star4, R.drawable.snow2, R.drawable.snow1};
        for (int i = 0; i < types.length; i++) {
            fall(types[i]);
            assertEquals(types[i], textures[i], emitter(ParticleFall.class, 7).getTexture().getResId());
        }
        fall("rain");
        assertNull(emitter(ParticleFall.class, 7).getTexture());
        fall("NONE");
        assertNull(emitter(ParticleFall.class, 7));
    }

    @Test
    public void layersFollowTheScrollByTheirRatio() {
        // A pixel offset of -200 moves each layer by its ratio: the background by 0.8 to -160, the
        // moon by 1.2 to -240 and the foreground by 1.0 to -200.
        engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, -200, 0);
        assertEquals(-160, layer.layerBg.getPositionX(), 0.001);
        assertEquals(-240, layer.layerMoon.getPositionX(), 0.001);
        assertEquals(-200, layer.layerPre.getPositionX(), 0.001);
    }

    @Test
    public void touchMovesTheBurstInEngineCoordinates() {
        // Touch y is measured from the top and engine y from the bottom, so a touch 300 down lands
        // at height - 300.
        float height = Director.getInstance().getWindowSize().height;
        ParticleSystem burst = emitter(ParticleFlower.class, 7);
        touch(MotionEvent.ACTION_DOWN, 100, 300);
        assertEquals(100, burst.getPositionX(), 0.001);
        assertEquals(height - 300, burst.getPositionY(), 0.001);
        assertTrue(burst.isActive());
        // A move only repositions the burst; it is already active from the down event.
        touch(MotionEvent.ACTION_MOVE, 150, 350);
        assertEquals(height - 350, burst.getPositionY(), 0.001);

        set("touch_effect", false);
        // With the touch effect off the burst is removed, and a later down does not bring it back.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        assertNull(emitter(ParticleFlower.class, 7));
    }
}
