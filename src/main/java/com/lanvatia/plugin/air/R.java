package com.lanvatia.plugin.air;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
    }
    public static final class string {
    }
    public static final class style {
    }
}
