package com.wellatec.svg;

public final class R {
    private R() {
    }
}
