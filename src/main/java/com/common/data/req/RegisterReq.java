/*
 * Declares no fields or methods, so each instance is empty.
 */
package com.common.data.req;

public class RegisterReq {
}
