/*
 * Holds app-wide mutable static state shared between a payment's start and its result callback.
 */
package cn.telmedex.user.config;

public class AppConstants {

    /**
     * Where the running WeChat payment started: 110 for an order, otherwise VIP. Set by PayHelper
     * right before the pay request, for the pay-result callback to read.
     */
    public static int currentCodeValue;
}
