/*
 * Generated resource ID for the service module's color.
 */
package com.calteto.overwall.service;

public abstract class R$color {
    public static int color_gofly = 2131099698;
}
