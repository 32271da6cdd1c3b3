/*
 * Robolectric tests for the launcher activity and the settings screen. Each test gets its own
 * MyActivity, already taken through create, start and resume by the field initializers. The checks
 * cover the note text and the banner's "Ad" text; the interstitial showing once the main looper is
 * drained; and the banner being cleared when the activity is destroyed. They also cover which
 * screen each button starts and whether the activity finishes, the settings defaults, and the
 * values written after a change.
 */
package cn.zentetra.wall.kawaii_love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * JUnit makes a new test-class instance per test method, so every test starts from a freshly
     * set-up activity.
     */
    private final ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
    private final MyActivity activity = controller.get();

    @Test
    public void launcherShowsNoteBannerAndInterstitialAndDestroysBanner() {
        assertEquals(activity.getString(R.string.note), ((TextView) activity.findViewById(R.id.note)).getText().toString());
        AdView banner = (AdView) ((LinearLayout) activity.findViewById(R.id.AdLinearLayout)).getChildAt(0);
        // The stub AdView sets the text "Ad" only in loadAd, so this shows the banner was loaded
        // during setup.
        assertEquals("Ad", banner.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        controller.destroy();
        // loadAd gave the banner a colored background and the stub's destroy sets it to null, so a
        // null background shows the activity's destruction reached the banner.
        assertNull(banner.getBackground());
    }

    @Test
    public void settingButtonOpensSettings() {
        activity.findViewById(R.id.setting_btn).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The settings button leaves the launcher open, unlike the use button, which is checked to
        // finish the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void useButtonOpensChooserAndFinishes() {
        activity.findViewById(R.id.use_btn).performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsScreenShowsDefaultsAndSavesChanges() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        for (String key : new String[] {"has_snow", "has_moon", "touch_effect"}) {
            // The key is passed as the assertion message, so a failure names which checkbox was
            // not on by default.
            assertTrue(key, ((CheckBoxPreference) settings.findPreference(key)).isChecked());
        }
        ListPreference fall = (ListPreference) settings.findPreference("fall_type");
        assertEquals("none", fall.getValue());

        // Clicking the first row of the list toggles the first preference; the check below shows
        // that this is has_snow, going from true to false.
        shadowOf(settings.getListView()).performItemClick(0);
        fall.setValue("heart");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
        // The fallback is true, so false proves that the click stored the new value rather than
        // the default being read.
        assertFalse(prefs.getBoolean("has_snow", true));
        assertEquals("heart", prefs.getString("fall_type", null));
    }
}
