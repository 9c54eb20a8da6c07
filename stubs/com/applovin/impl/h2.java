// Stand-in for the AppLovin SDK's h2: a type only passed along.
package com.applovin.impl;

public class h2 {
}
