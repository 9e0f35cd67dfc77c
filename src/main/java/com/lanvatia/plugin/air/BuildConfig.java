package com.lanvatia.plugin.air;

public final class BuildConfig {
}
