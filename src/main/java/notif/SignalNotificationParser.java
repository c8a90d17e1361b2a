package notif;

/**
 * Signal's notifications: read as the base parser reads them.
 */
public class SignalNotificationParser extends NotificationParser {
}
