package com.cymerix.ffly.net;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
