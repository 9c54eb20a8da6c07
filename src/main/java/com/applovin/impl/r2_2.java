package com.applovin.impl;

public class r2_2 {
}
