// Stand-in for the AppLovin SDK's i5_2: a type only passed along.
package com.applovin.impl;

public class i5_2 {
}
