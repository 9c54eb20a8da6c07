// Stand-in for the AppLovin SDK's b_2: a type only passed along.
package com.applovin.impl;

public class b_2 {
}
