package cn.zentetra.wall.kawaii_love;

public final class BuildConfig {

    public final static boolean DEBUG = false;

}
