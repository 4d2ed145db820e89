/*
 * Generated resource IDs for the service module's view IDs.
 */
package com.calteto.overwall.service;

public abstract class R$id {
    public static int nf_gofly_status = 2131361945;
    public static int nf_gofly_stop = 2131361946;
    public static int nf_profile_worker = 2131361947;
    public static int nf_vpn_status = 2131361948;
}
