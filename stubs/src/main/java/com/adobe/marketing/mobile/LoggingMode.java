/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's log levels (com.adobe.marketing.mobile:core, not on
 * Maven Central).
 */
package com.adobe.marketing.mobile;

public enum LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }
