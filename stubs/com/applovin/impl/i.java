// Stand-in for the AppLovin SDK's i: a type only passed along.
package com.applovin.impl;

public class i {
}
