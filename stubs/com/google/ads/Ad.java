// Stand-in for the AdMob SDK (an ad service, not rebuilt): see README.
package com.google.ads;

public interface Ad {
}
