/*
 * Plays the host's part with Robolectric and prints what appears, asserting nothing. First it
 * takes MyActivity through setup and drains the main looper so the interstitial can show. It then
 * prints the view trees of the activity's content and of the latest dialog. Next it suggests a 960
 * x 800 wallpaper size, creates the wallpaper engine and calls its onCreate by hand, then prints
 * the Director's running scene as a node tree. The activity field links the two halves: the node
 * printer resolves texture resource names through it, so start must assign it before printing any
 * node.
 */
package cn.zentetra.wall.kawaii_love;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: does the host's part (a launcher opening MyActivity, the system running the
 * wallpaper) and prints what each shows. Run with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Launch {
    private Activity activity;

    @Test
    public void start() {
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The interstitial answer is posted to the main looper, so idling runs it and the dialog
        // exists before it is read below.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== Launcher screen");
        print(activity.findViewById(android.R.id.content), "");
        System.out.println("== Interstitial dialog, showing: " + ShadowDialog.getLatestDialog().isShowing());
        print(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "");

        // The size is kept in static fields of the shadow WallpaperManager, so it must be set
        // before the engine builds the scene; WallpaperTest expects a moon x of 960 / 2 - 300 =
        // 180 from this width.
        WallpaperManager.getInstance(activity).suggestDesiredDimensions(960, 800);
        // onCreateEngine only constructs the engine; nothing here attaches a surface, so the scene
        // appears only once onCreate is called below.
        WallpaperService.Engine engine = Robolectric.setupService(WiEngineLiveWallpaperService.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        System.out.println("== Wallpaper scene");
        print(Director.getInstance().getRunningScene(), "");
    }

    private void print(View view, String indent) {
        // Only TextViews get their text, in quotes, so a line reads like ViewName "text" 480 x
        // 800; other views show just the class name and size.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + " " + view.getWidth() + " x " + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private void print(Node node, String indent) {
        // One line per node, for example Sprite z=0 at (0.0, 0.0), with " hidden" added when the
        // node is not visible.
        String line = indent + node.getClass().getSimpleName() + " z=" + node.getZOrder() + " at (" + node.getPositionX()
                + ", " + node.getPositionY() + ")" + (node.isVisible() ? "" : " hidden");
        if (node instanceof Sprite) {
            Sprite sprite = (Sprite) node;
            // The printed size is the texture's pixel size times the node's scale, so a texture
            // 400 high at scale 2 prints 800.0; any attached action marks the sprite as twinkling.
            line += " " + activity.getResources().getResourceEntryName(sprite.getTexture().getResId())
                    + " " + sprite.getWidth() * node.getScaleX() + " x " + sprite.getHeight() * node.getScaleY()
                    + (node.getActions().isEmpty() ? "" : " twinkling");
        } else if (node instanceof ParticleSystem && !((ParticleSystem) node).isActive()) {
            // A particle system is marked only when it is stopped, such as a touch burst that has
            // not fired yet.
            line += " stopped";
        }
        System.out.println(line);
        // Children are printed in the order the node keeps them, which is drawing order by z,
        // indented two spaces per level.
        for (Node child : node.getChildren()) {
            print(child, indent + "  ");
        }
    }
}
