package notif;

/**
 * Skype's notifications: read as the base parser reads them.
 */
public class SkypeNotificationParser extends NotificationParser {
}
