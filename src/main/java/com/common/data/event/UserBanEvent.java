/*
 * Empty class with no state; only the type identifies it.
 */
package com.common.data.event;

public class UserBanEvent {
}
