// Stand-in for the AppLovin SDK's r2_2: a type only passed along.
package com.applovin.impl;

public class r2_2 {
}
