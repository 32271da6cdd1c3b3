/*
 * Runs a live wallpaper whose engine builds its scene in onCreate: it attaches the service to the
 * shared Director, makes a BgLayer, puts it in a new Scene and makes that scene the running one,
 * then listens on the default SharedPreferences. After that, preference changes and scroll offsets
 * go straight to the layer, while touches go to the Director to be routed. The engine's layer and
 * prefs fields are set only in onCreate, so the other callbacks rely on it having run first.
 * onDestroy removes the listener before the engine goes away.
 */
package cn.zentetra.wall.kawaii_love;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

/**
 * The live wallpaper: its engine runs the BgLayer scene and hands it preference changes, scroll
 * offsets and touches.
 */
public class WiEngineLiveWallpaperService extends WallpaperService {
    /**
     * Set in onCreate, so getInstance returns null until the system has created the service.
     */
    private static WiEngineLiveWallpaperService instance;

    public static WiEngineLiveWallpaperService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public Engine onCreateEngine() {
        return new WiEngine();
    }

    class WiEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        private BgLayer layer;
        private SharedPreferences prefs;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
            // Steps run in this order: context, then layer, then scene, then preferences; the
            // layer is built only after the Director has a context to work with.
            Director.getInstance().attachContext(WiEngineLiveWallpaperService.this);
            layer = BgLayer.makeBgLayer();
            Scene scene = Scene.make();
            scene.addChild(layer);
            Director.getInstance().runWithScene(scene);
            // The listener is registered only after layer is assigned, because
            // onSharedPreferenceChanged dereferences layer at once.
            prefs = PreferenceManager.getDefaultSharedPreferences(WiEngineLiveWallpaperService.this);
            prefs.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
            // The changed key is ignored: the whole SharedPreferences object is passed on, so the
            // layer rereads whatever settings it needs on every change.
            layer.onPreferenceChanged(sp);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            layer.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            // Touches are not sent to the layer directly; the Director dispatches them through the
            // running scene, so only touch-enabled layers in it see them.
            Director.getInstance().onTouchEvent(event);
        }

        @Override
        public void onDestroy() {
            // Without this, a destroyed engine would keep pushing preference changes into its
            // layer; WallpaperTest checks that a write after onDestroy no longer changes the
            // scene.
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }
    }
}
