package com.weltevex.ui;

public final class R {
}
