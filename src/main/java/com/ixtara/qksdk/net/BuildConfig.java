package com.ixtara.qksdk.net;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
