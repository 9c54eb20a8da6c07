package com.applovin.impl;

public class i {
}
