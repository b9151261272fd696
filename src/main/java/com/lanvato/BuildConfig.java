package com.lanvato;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
