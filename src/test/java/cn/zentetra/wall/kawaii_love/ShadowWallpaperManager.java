package cn.zentetra.wall.kawaii_love;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host setup, not app code: replaces Robolectric's own WallpaperManager shadow, which cannot load
 * on SDK 35. It keeps the size that a launcher suggests, as a device does.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
    private static int desiredWidth, desiredHeight;

    @Implementation
    protected void suggestDesiredDimensions(int width, int height) {
        desiredWidth = width;
        desiredHeight = height;
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return desiredWidth;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return desiredHeight;
    }
}
