/*
 * Holds the server endpoint URLs and shared constants for the agent app. BASE is built from the
 * "agent.server" system property and falls back to a fixed default host when that property is
 * unset. Every endpoint is BASE plus a PHP script name, so changing the host or scheme in BASE
 * moves all of them at once.
 */
package com.telletia.agent;

public class Config
{
    //base paths
    static final String BASE = "http://" + System.getProperty("agent.server", "203.0.113.10") + "/api/rescue_app_services/";
    static final String Login = BASE + "rescue_agent_user_login.php";
    static final String report_list = BASE + "get_agentuser_list.php";
    static final String report_list_completed = BASE + "get_agentuser_list_comp.php";
    static final String total_task = BASE + "get_total_task.php";
    static final String complete_task = BASE + "get_comp_task.php";
    static final String pending_task = BASE + "get_pend_task.php";
    static final String notification = BASE + "rescue_agent_notifi_id.php";
    static final String upload_report = BASE + "report_agent_accident.php";
    static final String upload_image = BASE + "upload_image.php";
    /**
     * These are plain string keys and a preferences name; the code shown here never reads them.
     */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String SHARED_PREF = "ah_firebase";
    /**
     * The two ids differ because Android replaces a posted notification that has the same id.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    // Topic name can be replaced with your own topic
    // E.g if your applications name is Hello, then topic name can be "hello"
    public static final String TOPIC_GLOBAL = "global";
}
