// Stand-in for an InMobi SDK internal type that its callbacks pass along.
package com.inmobi.media;

public class Jq {
}
