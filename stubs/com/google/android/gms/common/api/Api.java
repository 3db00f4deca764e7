/*
 * Not generic, unlike the library's Api.
 */
package com.google.android.gms.common.api;

/**
 * Stand-in for the services library's API class and its options marker, written from its callers in
 * app.ads.options.
 */
public final class Api {
    public interface ApiOptions {
    }
}
