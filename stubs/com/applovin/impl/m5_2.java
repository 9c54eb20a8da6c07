// Stand-in for the AppLovin SDK's m5_2: a type only passed along.
package com.applovin.impl;

public final class m5_2 {
}
