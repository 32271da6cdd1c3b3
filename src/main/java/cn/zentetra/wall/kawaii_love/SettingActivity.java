package cn.zentetra.wall.kawaii_love;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen, opened from MyActivity and from the wallpaper's own Settings; its values go to
 * the default SharedPreferences that BgLayer reads.
 */
public class SettingActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_layout);
    }
}
