package com.applovin.impl;

public class g3 {
}
