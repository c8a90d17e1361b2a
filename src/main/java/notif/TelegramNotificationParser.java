package notif;

/**
 * Telegram's notifications: read as the base parser reads them.
 */
public class TelegramNotificationParser extends NotificationParser {
}
