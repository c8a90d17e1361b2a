package notif;

/**
 * WeChat's notifications: read as the base parser reads them.
 */
public class WeChatNotificationParser extends NotificationParser {
}
