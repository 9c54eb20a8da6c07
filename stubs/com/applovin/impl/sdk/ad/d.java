// Stand-in for the AppLovin SDK's ad d: a type only passed along.
package com.applovin.impl.sdk.ad;

public class d {
}
