package com.synelio.qksdk.net;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
