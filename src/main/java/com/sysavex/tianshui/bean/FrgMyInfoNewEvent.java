/*
 * Carries no data; only its type matters to whoever receives an instance.
 */
package com.sysavex.tianshui.bean;

public class FrgMyInfoNewEvent {
}
