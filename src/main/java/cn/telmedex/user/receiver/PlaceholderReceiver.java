/*
 * Empty class with no members, holding no state or behavior.
 */
package cn.telmedex.user.receiver;

public class PlaceholderReceiver {
}
