package com.elvomex.qksdk.net;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
