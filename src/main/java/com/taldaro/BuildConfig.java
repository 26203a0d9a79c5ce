package com.taldaro;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
