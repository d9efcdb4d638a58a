/* Stand-in for the AdMob SDK's ad request: an ad service is not rebuilt here; it carries nothing. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The agent is dropped here, while the AdMob builder stores it on the request.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
