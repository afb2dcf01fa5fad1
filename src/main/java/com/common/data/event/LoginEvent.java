/*
 * Empty class with no state; its type is the only information.
 */
package com.common.data.event;

public class LoginEvent {
}
