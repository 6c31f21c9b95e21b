// Stand-in for the MAX ad SDK.
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
