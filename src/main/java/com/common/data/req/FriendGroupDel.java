/*
 * An empty class with no fields and no methods, so instances carry nothing.
 */
package com.common.data.req;

public class FriendGroupDel {
}
