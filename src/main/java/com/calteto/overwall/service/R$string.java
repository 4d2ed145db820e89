/*
 * Generated integer IDs for the service module's strings. They are looked up at runtime through
 * Android Resources and come from the resource build step, so edit the resources rather than these
 * values.
 */
package com.calteto.overwall.service;

public abstract class R$string {
    public static int application_name = 2131755066;
    public static int configuration_yaml = 2131755098;
    public static int format_update_complete = 2131755178;
    public static int format_update_failure = 2131755179;
    public static int gofly_for_android = 2131755181;
    public static int gofly_notification_content = 2131755182;
    public static int gofly_service_status_channel = 2131755183;
    public static int launch_name = 2131755214;
    public static int loading = 2131755216;
    public static int profile_process_result = 2131755346;
    public static int profile_process_status = 2131755347;
    public static int profile_service_status = 2131755348;
    public static int profile_updater = 2131755349;
    public static int profile_updating = 2131755350;
    public static int profiles_and_providers = 2131755351;
    public static int provider_files = 2131755353;
    public static int release_name = 2131755377;
    public static int running = 2131755380;
    public static int stop_service = 2131755437;
    public static int update_failure = 2131755451;
    public static int update_successfully = 2131755452;
}
