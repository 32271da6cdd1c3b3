package cn.zentetra.wall.kawaii_love;

public final class R {
    public static final class array {
        /**  Animation Type 
         */
        public static final int anim_type=0x7f050002;
        /**  Animation Type values 
         */
        public static final int anim_type_value=0x7f050003;
        /**  Fall type 
         */
        public static final int fall_type=0x7f050000;
        /**  Fall type values 
         */
        public static final int fall_type_value=0x7f050001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int butterfly=0x7f020001;
        public static final int chris=0x7f020002;
        public static final int dandelion3=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int love_pre=0x7f020005;
        public static final int meteor_one=0x7f020006;
        public static final int meteor_one1=0x7f020007;
        public static final int moon=0x7f020008;
        public static final int particle2=0x7f020009;
        public static final int snow1=0x7f02000a;
        public static final int snow2=0x7f02000b;
        public static final int star1=0x7f02000c;
        public static final int star2=0x7f02000d;
        public static final int star3=0x7f02000e;
        public static final int star4=0x7f02000f;
    }
    public static final class id {
        public static final int AdLinearLayout=0x7f070003;
        public static final int note=0x7f070000;
        public static final int setting_btn=0x7f070002;
        public static final int use_btn=0x7f070001;
    }
    public static final class layout {
        public static final int butterfly_layout=0x7f030000;
        public static final int chris_layout=0x7f030001;
        public static final int my_layout=0x7f030002;
    }
    public static final class string {
        /**  Animation layout summary 
         */
        public static final int anim_summary=0x7f060006;
        /**  Animation layout title 
         */
        public static final int anim_title=0x7f060005;
        public static final int app_name=0x7f060000;
        public static final int butterfly=0x7f060012;
        public static final int chris=0x7f060013;
        /**  fall type summary 
         */
        public static final int fall_summary=0x7f060008;
        /**  fall type title 
         */
        public static final int fall_title=0x7f060007;
        public static final int five_star=0x7f06000d;
        /**  Has moon type title 
         */
        public static final int has_moon_title=0x7f06000a;
        /**  Has snow type title 
         */
        public static final int has_snow_title=0x7f060009;
        public static final int has_touch_effect=0x7f06000b;
        /**  More apps 
         */
        public static final int more_app=0x7f06000c;
        public static final int more_wallpaper=0x7f06000e;
        public static final int note=0x7f060014;
        public static final int rate=0x7f06000f;
        public static final int setting=0x7f060011;
        public static final int setting_summary=0x7f060004;
        public static final int setting_title=0x7f060003;
        public static final int use=0x7f060010;
        public static final int wallpaper_desc=0x7f060002;
        public static final int wallpaper_label=0x7f060001;
    }
    public static final class xml {
        public static final int settings_layout=0x7f040000;
        public static final int snow=0x7f040001;
    }
}
