// Stand-in for the AppLovin SDK's g3: a type only passed along.
package com.applovin.impl;

public class g3 {
}
