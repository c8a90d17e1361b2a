// Stand-in for Firebase Remote Config (not served by the registry here): one value and where it came
// from (0 static, 1 default, 2 remote).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public long asLong() {
        return (long) asDouble();
    }

    public double asDouble() {
        try {
            return Double.parseDouble(asString().trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean asBoolean() {
        return java.util.Arrays.asList("1", "true", "t", "yes", "y", "on").contains(asString().trim().toLowerCase());
    }
}
