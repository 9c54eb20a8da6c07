package com.applovin.impl;

public class b_2 {
}
