package com.applovin.impl;

public final class m5_2 {
}
