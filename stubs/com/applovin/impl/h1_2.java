// Stand-in for the AppLovin SDK's h1_2: a type only passed along.
package com.applovin.impl;

public class h1_2 {
}
