package com.applovin.impl;

public class w0 {
}
