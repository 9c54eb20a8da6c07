package com.applovin.impl;

public class h1_2 {
}
