// Stand-in for Vungle's ad web view.
package com.vungle.ads.internal.ui.view;

public class n_2 {
}
