/*
 * Empty final class that declares no fields or methods.
 */
package com.landelor.reader.app2023;

public final class PlaceholderHolder {
}
