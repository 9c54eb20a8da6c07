// Stand-in for the AppLovin SDK's w0: a type only passed along.
package com.applovin.impl;

public class w0 {
}
