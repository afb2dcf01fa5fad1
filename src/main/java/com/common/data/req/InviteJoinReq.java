/*
 * Has no fields or methods, so an instance carries no values.
 */
package com.common.data.req;

public class InviteJoinReq {
}
