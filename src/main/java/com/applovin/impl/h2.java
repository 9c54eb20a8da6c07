package com.applovin.impl;

public class h2 {
}
