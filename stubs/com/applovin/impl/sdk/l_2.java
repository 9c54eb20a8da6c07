// Stand-in for the AppLovin SDK's l_2: a type only passed along.
package com.applovin.impl.sdk;

public class l_2 {
}
