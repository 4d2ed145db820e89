/*
 * Generated resource ID for the service module's drawable.
 */
package com.calteto.overwall.service;

public abstract class R$drawable {
    public static int ic_logo_service = 2131230849;
}
