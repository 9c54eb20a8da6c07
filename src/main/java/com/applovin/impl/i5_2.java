package com.applovin.impl;

public class i5_2 {
}
