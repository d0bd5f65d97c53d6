// Stand-in for the Facebook Audience Network SDK's Ad interface: the common type handed to ad listeners.
package com.facebook.ads;

public interface Ad {

    void loadAd();

    void destroy();
}
