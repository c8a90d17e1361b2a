package notif;

/**
 * Viber's notifications: read as the base parser reads them.
 */
public class ViberNotificationParser extends NotificationParser {
}
