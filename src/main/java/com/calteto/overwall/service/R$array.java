/*
 * Generated resource IDs for the service module's string arrays.
 */
package com.calteto.overwall.service;

public abstract class R$array {
    public static int bypass_private_route = 2130903040;
    public static int bypass_private_route6 = 2130903041;
}
