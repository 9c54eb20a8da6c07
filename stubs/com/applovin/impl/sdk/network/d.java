// Stand-in for the AppLovin SDK's network d: a type only passed along.
package com.applovin.impl.sdk.network;

public class d {
}
